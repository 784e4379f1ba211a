package com.example.kososo.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app's database, creating it and its person table when absent. Each call returns a new
 * handle, which its caller may close.
 */
public class SQLdm {

	public static final String DATABASE_NAME = "kososo.db";

	public static SQLiteDatabase openDatabase(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS person (personid INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "book_morning text, book_nooning text, book_evening text, book_trip text, "
				+ "book_shopping text, book_recreation text, book_else text, "
				+ "book_morningX text, book_nooningX text, book_eveningX text, book_tripX text, "
				+ "book_shoppingX text, book_recreationX text, book_elseX text, "
				+ "book_date text, name text)");
		return db;
	}
}
