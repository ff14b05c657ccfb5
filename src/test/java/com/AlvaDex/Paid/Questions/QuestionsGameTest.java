/*
 * Drives QuestionsGame on the bundled data, choosing answers by looking up the correct letter of
 * the question on screen. The tests cover scoring a right pick, ignoring later submits, hiding
 * empty options, moving through every question to FinalReportCard, and closing on an empty
 * category.
 */
package com.AlvaDex.Paid.Questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.AlvaDex.Paid.DataDBAdapter;
import com.AlvaDex.Paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionsGameTest {
	/**
	 * Index order matches the answer letters: 0 is A and 3 is D.
	 */
	private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};

	private QuestionsGame game;

	/** Starts the quiz of one category as the subject and group lists do. */
	private void startQuiz(String id) {
		// Copies the asset database first, so that both the activity and shownQuestionRow find the
		// file.
		new DataDBAdapter(RuntimeEnvironment.getApplication()).createDatabase();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsGame.class)
				.putExtra("ID", id).putExtra("GroupName", "Physics");
		game = Robolectric.buildActivity(QuestionsGame.class, intent).setup().get();
	}

	/** The shown question's row from the data: OptionC, OptionD, Answer. */
	private String[] shownQuestionRow() {
		String question = text(R.id.question_name);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("quiz.sqlite").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// The question is found by its text, so the first row with that text is used.
		Cursor cur = db.rawQuery("SELECT OptionC, OptionD, Answer FROM Questions WHERE Questions = ?",
				new String[] {question});
		cur.moveToFirst();
		String[] row = {cur.getString(0), cur.getString(1), cur.getString(2)};
		cur.close();
		db.close();
		return row;
	}

	private RadioButton option(int index) {
		return (RadioButton) game.findViewById(OPTIONS[index]);
	}

	private int rightIndex() {
		// An answer of "c" becomes 'C' - 'A' = 2, the optionC button.
		return Character.toUpperCase(shownQuestionRow()[2].charAt(0)) - 'A';
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		game.findViewById(id).performClick();
	}

	@Test
	public void rightPickCountsOneRightAndLocksTheQuestion() {
		startQuiz("1");
		option(rightIndex()).setChecked(true);
		click(R.id.submit);

		assertEquals("Right Answer : 1", text(R.id.RightAnswer));
		assertEquals("", text(R.id.WrongAnswer));
		assertFalse(game.findViewById(R.id.submit).isEnabled());
		for (int i = 0; i < OPTIONS.length; i++) {
			assertFalse(option(i).isEnabled());
		}
	}

	@Test
	public void onlyTheFirstCheckedSubmitIsScored() {
		startQuiz("1");
		// Submitting with nothing checked scores nothing.
		click(R.id.submit);
		assertEquals("", text(R.id.RightAnswer));
		assertEquals("", text(R.id.WrongAnswer));

		int right = rightIndex();
		// Picks option 0 unless it is the right one, in which case it picks option 1, so this pick
		// is always wrong.
		option(right == 0 ? 1 : 0).setChecked(true);
		click(R.id.submit);
		// This second pick is the right one, but it comes after the first checked submit and must
		// not be counted.
		option(right).setChecked(true);
		click(R.id.submit);

		assertEquals("Wrong Answer : 1", text(R.id.WrongAnswer));
		assertEquals("", text(R.id.RightAnswer));
	}

	@Test
	public void walksEveryQuestionThenOpensTheReport() {
		startQuiz("11");
		// Category 11 holds two questions, so the header runs "Que. 1 of 2" and then "Que. 2 of
		// 2".
		for (int q = 1; q <= 2; q++) {
			assertEquals("Que. " + q + " of 2", text(R.id.QuestionID));
			String[] row = shownQuestionRow();
			// An empty OptionC or OptionD must hide that button.
			assertEquals(row[0].equals("") ? View.GONE : View.VISIBLE, option(2).getVisibility());
			assertEquals(row[1].equals("") ? View.GONE : View.VISIBLE, option(3).getVisibility());
			option(rightIndex()).setChecked(true);
			click(R.id.submit);
			// Submitting does not open the report; Next after the last question does.
			assertNull(shadowOf(game).getNextStartedActivity());
			click(R.id.Next);
		}

		Intent report = shadowOf(game).getNextStartedActivity();
		assertEquals(FinalReportCard.class.getName(), report.getComponent().getClassName());
		// Two right answers out of two give 100.0 percent.
		assertEquals(100.0, report.getDoubleExtra("Percentage", -1), 0);
		assertEquals(2, report.getIntExtra("RightAns", -1));
		assertEquals(0, report.getIntExtra("WrongAns", -1));
	}

	@Test
	public void aCategoryWithNoQuestionsClosesTheQuiz() {
		// Category "99" has no questions, so the activity must finish itself at start.
		startQuiz("99");
		assertTrue(game.isFinishing());
	}
}
