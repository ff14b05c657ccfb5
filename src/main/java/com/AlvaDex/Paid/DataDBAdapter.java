/*
 * Gives the activities read-only queries over a bundled quiz database holding subject, question
 * group and question tables. DataBaseHelper prepares the file and opens it. createDatabase must
 * run before open(), open() sets the shared mDb handle, and close() releases it. Every query
 * method returns a live Cursor over mDb, so callers must read it before calling close().
 */
package com.AlvaDex.Paid;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

public class DataDBAdapter {
	protected static final String TAG = DataDBAdapter.class.getName();
	private static String QUE_SUBJECT_TABLE = "questionsubject";
	public static String QUE_SUBJECT_ID = "_id";
	public static String QUE_SUBJECT_SUBJECT = "Subject";
	
	private static String QUE_GROUP_TABLE = "QuestionGroup";
	public static String QUE_GROUP_ID = "_id";
	public static String QUE_GROUP_NAME = "GroupName";
	public static String QUE_GROUP_GROUPS = "Groups";
	public static String QUE_GROUP_ORDER_NUMBER = "OrderNumber";
	
	private static String QUE_TABLE = "Questions";
	public static String QUESTION_QUESTIONS = "Questions";
	public static String QUESTION_OPTION_A = "OptionA";
	public static String QUESTION_OPTION_B = "OptionB";
	public static String QUESTION_OPTION_C = "OptionC";
	public static String QUESTION_OPTION_D = "OptionD";
	public static String QUESTION_ANSWER = "Answer";
	/**
	 * Questions are linked to a group or subject through this Category column.
	 */
	public static String QUESTION_GROUP_ID = "Category";
	
	
	private DataBaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	
	private final Context mCtx;		
	
	public DataDBAdapter(Context ctx){
		mCtx = ctx;
		mDbHelper = new DataBaseHelper(mCtx);
	}

	public DataDBAdapter createDatabase() throws SQLException {
        try {
        	mDbHelper.createDataBase();
        	Log.v(TAG, "database created");
        } catch (IOException ioe) {
        Log.v(TAG, ioe.toString() + "  Unable to create database.");
            // Turns the checked IOException into an Error, so callers need no try block and a
            // failure cannot be absorbed by catch (Exception).
            throw new Error("Unable to create database");
        }
        return this;
    }
	public DataDBAdapter open() throws SQLException {
        try {
            mDbHelper.openDataBase();
            // The handle from openDataBase is closed, and mDb is taken from getReadableDatabase
            // instead; every query below uses that handle.
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
            
        } catch (SQLException sqle) {
        Log.v(TAG, sqle.toString());
            throw sqle;
        }
        return this;
    }
	
	public void close() {
		mDbHelper.close();
	}
	

	public Cursor getallCols() throws SQLException{
		 Cursor mCursor = mDb.query(QUE_SUBJECT_TABLE, new String[] {QUE_SUBJECT_ID, QUE_SUBJECT_SUBJECT
         }, null, null, null, null, null);
		 Log.e("getallcols ", "opening successfull");
         	
		return mCursor;		
	}
	
	public Cursor GroupSubject(String GroupName){
		  // Prefix match on the group column; the name is bound as an argument
		  Cursor mCursor = mDb.query(QUE_GROUP_TABLE, new String[] {QUE_GROUP_ID,
				  QUE_GROUP_NAME}, QUE_GROUP_GROUPS + " LIKE ?", new String[] {String.valueOf(GroupName) + "%"}, null, null, null);
		return mCursor;	
	}
	
	public Cursor GroupQuestions(String ID){
		 // A null projection returns all columns. ID is written straight into the SQL, so "3"
		 // gives the clause Category = 3.
		 Cursor mCursor = mDb.query(QUE_TABLE, null, QUESTION_GROUP_ID + " = " + ID,
		           null, null, null, null);
		return mCursor;	
	}
	
	public Cursor AllQuestions(String ID){		
		String sql = "SELECT * FROM " + QUE_TABLE + " Where " + QUESTION_GROUP_ID + 
				" = " + ID +
				"  ORDER BY RANDOM() LIMIT 0, 50";
		Cursor data = mDb.rawQuery(sql, null);
		return data;	
	}
}
