/*
 * Opens GroupName for the Science subject and checks its title, its two group rows, and that
 * tapping a row starts QuestionsGame for that group.
 */
package com.AlvaDex.Paid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.AlvaDex.Paid.Questions.QuestionsGame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupNameTest {
	@Test
	public void listsTheSubjectsGroupsAndTapOpensQuiz() {
		// Copies the asset database into place first, so the file exists at the database path when
		// the screen is built.
		new DataDBAdapter(RuntimeEnvironment.getApplication()).createDatabase();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupName.class)
				.putExtra("ID", "1").putExtra("Subject", "Science");
		// setup runs the activity through create, start and resume, so the list is filled before
		// the checks.
		GroupName activity = Robolectric.buildActivity(GroupName.class, intent).setup().get();

		assertEquals("Science", ((TextView) activity.findViewById(R.id.Subject_Title)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.GroupNameList);
		assertEquals(Arrays.asList("Physics", "Biology"), ChooseSubjectTest.rows(list));

		// Row 1 is Biology; the intent must carry that group's ID "12", not the subject's "1".
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuestionsGame.class.getName(), started.getComponent().getClassName());
		assertEquals("12", started.getStringExtra("ID"));
		assertEquals("Biology", started.getStringExtra("GroupName"));
	}
}
