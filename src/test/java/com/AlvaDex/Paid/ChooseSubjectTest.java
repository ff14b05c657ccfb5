/*
 * Checks that the first screen lists three numbered subjects and that tapping one starts
 * QuestionsGame with that subject's ID and display name; rows gives the texts that the other list
 * tests compare.
 */
package com.AlvaDex.Paid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.AlvaDex.Paid.Questions.QuestionsGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseSubjectTest {
	@Test
	public void firstStartListsSubjectsAndTapOpensQuiz() {
		ChooseSubject activity = Robolectric.buildActivity(ChooseSubject.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.SubjectList);
		assertEquals(Arrays.asList("1.  SCIENCE", "2.  HISTORY", "3.  GEOGRAPHY"), rows(list));

		// Position 1 is the second row, so the started intent must carry ID "2" and the mixed-case
		// name "History" rather than the upper-case row label.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuestionsGame.class.getName(), started.getComponent().getClassName());
		assertEquals("2", started.getStringExtra("ID"));
		assertEquals("History", started.getStringExtra("GroupName"));
	}

	/** The texts that a list's rows show. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row comes from the adapter with no view to reuse, so this reads every item even
			// when the list has not been laid out.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.subject_name)).getText().toString());
		}
		return rows;
	}
}
