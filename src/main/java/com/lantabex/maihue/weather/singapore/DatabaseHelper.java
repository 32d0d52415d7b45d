/*
 * Opens the app's SQLite file and, on first creation, builds the city table (T_City) and then the
 * country table from SQL strings kept in ContantCreateDatabase.
 */
package com.lantabex.maihue.weather.singapore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//sqlite database of T_City and T_Country
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "weathersingapore.db";
    /**
     * Raising this number makes onUpgrade drop both tables and recreate them empty, so every
     * stored row is lost.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ContantCreateDatabase.CREATE_TableThanhPho);
        db.execSQL(ContantCreateDatabase.CREATE_TableCountry);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(ContantCreateDatabase.Drop_TableThanhPho);
        db.execSQL(ContantCreateDatabase.Drop_TableCountry);
        onCreate(db);
    }
}
