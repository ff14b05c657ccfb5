/*
 * Builds the report screen from the three extras that QuestionsGame sends, then checks the labels
 * it shows and that its PaidApps button opens ChooseSubject.
 */
package com.AlvaDex.Paid.Questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.AlvaDex.Paid.ChooseSubject;
import com.AlvaDex.Paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinalReportCardTest {
	@Test
	public void showsTheResultAndGoesBackToTheSubjects() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalReportCard.class)
				.putExtra("Percentage", 50.0).putExtra("RightAns", 1).putExtra("WrongAns", 1);
		FinalReportCard report = Robolectric.buildActivity(FinalReportCard.class, intent).setup().get();

		assertEquals("  Right Answer :: 1", ((TextView) report.findViewById(R.id.Right_Ans)).getText().toString());
		assertEquals("  Wrong Answer :: 1", ((TextView) report.findViewById(R.id.Wrong_Ans)).getText().toString());
		assertEquals("  Total Percentage :: 50.0 %",
				((TextView) report.findViewById(R.id.Percentage)).getText().toString());

		// The click both starts ChooseSubject and finishes the report; the next two checks cover
		// each.
		report.findViewById(R.id.PaidApps).performClick();
		assertEquals(ChooseSubject.class.getName(),
				shadowOf(report).getNextStartedActivity().getComponent().getClassName());
		assertTrue(report.isFinishing());
	}
}
