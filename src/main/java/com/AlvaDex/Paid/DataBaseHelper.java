/*
 * Places the SQLite file shipped in the app's assets at the context's database path and opens that
 * copy read-only. createDataBase has to run before openDataBase, which opens the file at that path
 * without creating it. onCreate and onUpgrade are empty, so the helper never builds or changes the
 * schema; the tables come only from the asset.
 */
package com.AlvaDex.Paid;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a copy of the database bundled in assets at the app's database path and opens it.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	/**
	 * One name serves as the asset name, the database file name and the helper name, so all three
	 * must match.
	 */
	private static String DB_NAME = "quiz.sqlite";
	
	private final Context myContext;
	/**
	 * Null until openDataBase runs; close checks for that.
	 */
	private SQLiteDatabase myDataBase;
	
	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}
	
	/**
	 * Copies the bundled database into place; an existing copy is left as it is.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.close();
		myInput.close();
	}
	
	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}
	
	@Override
	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
