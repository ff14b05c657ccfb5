/*
 * Runs DataDBAdapter's queries against the bundled quiz.sqlite after createDatabase and open, and
 * checks that a copy already on disk is not replaced.
 */
package com.AlvaDex.Paid;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDBAdapterTest {
	private DataDBAdapter adapter;

	@Before
	public void openBundledDatabase() {
		adapter = new DataDBAdapter(RuntimeEnvironment.getApplication()).createDatabase().open();
	}

	@Test
	public void groupSubjectMatchesGroupsByPrefix() {
		// "History" yields categories 13 and 14 in that order; "Modern" yields none.
		Cursor cur = adapter.GroupSubject("History");
		assertEquals(2, cur.getCount());
		cur.moveToFirst();
		assertEquals("13", cur.getString(0));
		assertEquals("Ancient World", cur.getString(1));
		cur.moveToNext();
		assertEquals("14", cur.getString(0));
		assertEquals(0, adapter.GroupSubject("Modern").getCount());
	}

	@Test
	public void questionQueriesReturnTheCategorysRows() {
		Cursor group = adapter.GroupQuestions("16");
		Cursor random = adapter.AllQuestions("16");
		assertEquals(2, group.getCount());
		assertEquals(2, random.getCount());
		int category = group.getColumnIndexOrThrow(DataDBAdapter.QUESTION_GROUP_ID);
		// The single & advances both cursors on every pass, so row n of each cursor is compared
		// with row n of the other.
		while (group.moveToNext() & random.moveToNext()) {
			assertEquals(16, group.getInt(category));
			// Column 6 of AllQuestions holds the category and column 5 the answer, which is C for
			// both rows.
			assertEquals(16, random.getInt(6));
			assertEquals("C", random.getString(5));
		}
	}

	@Test
	public void createDatabaseLeavesAnExistingCopyAlone() {
		// The adapter's handle is closed before the file is opened read-write and changed.
		adapter.close();
		String path = RuntimeEnvironment.getApplication().getDatabasePath("quiz.sqlite").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		ContentValues row = new ContentValues();
		row.put(DataDBAdapter.QUE_SUBJECT_SUBJECT, "Music");
		db.insert("questionsubject", null, row);
		db.close();

		adapter.createDatabase().open();
		// The asset holds three subjects, so a count of 4 shows that the inserted Music row
		// survived the second createDatabase.
		assertEquals(4, adapter.getallCols().getCount());
	}
}
