/*
 * Wraps one writable SQLite connection to the T_Country and T_City tables and offers inserts,
 * cursor reads, Id maximums, counts and a LastData update. Every data method closes that
 * connection in its finally block. So an instance serves one call, and callers build a fresh
 * CL_Data for each operation.
 */
package com.lantabex.maihue.weather.singapore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class CL_Data {
	private SQLiteDatabase database;
	private DatabaseHelper dbHelper;

	public CL_Data(Context context) {
		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Inserts one row and returns its new row id, or -1 when insert fails or throws; the exception
	 * is only printed.
	 */
	public long createData(ContentValues values, String TableName) {
		long result = -1;
		try {
			result = database.insert(TableName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return result;
	}

	public Cursor getT_Country() {
		Cursor mCursor = null;
		try {
			String sql = "Select * from T_Country order by Country asc";
			mCursor = database.rawQuery(sql, null);

			if (mCursor != null) {
				mCursor.moveToFirst();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return mCursor;
	}

	/**
	 * Returns the largest T_Country Id, or 0 on an empty table, because max over no rows yields
	 * one row holding null. For Ids 1 to 5 the query gives "5", parsed to 5.
	 */
	public int getMaxCountry() {
		int value = 0;
		try {
			String sql = "Select max(Id) as Id from T_Country";
			Cursor mCursor = database.rawQuery(sql, null);

			if (mCursor != null) {
				mCursor.moveToFirst();
				if (mCursor.getCount() > 0) {
					if (mCursor.getString(mCursor.getColumnIndex("Id")) != null) {
						value = Integer.parseInt(mCursor.getString(mCursor
								.getColumnIndex("Id")));
					}
				}
				mCursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return value;
	}

	/**
	 * Same pattern for T_City: the highest existing Id, or 0 when the table is empty.
	 */
	public int getMaxCity() {
		int value = 0;
		try {
			String sql = "Select max(Id) as Id from T_City";
			Cursor mCursor = database.rawQuery(sql, null);

			if (mCursor != null) {
				mCursor.moveToFirst();
				if (mCursor.getCount() > 0) {
					if (mCursor.getString(mCursor.getColumnIndex("Id")) != null) {
						value = Integer.parseInt(mCursor.getString(mCursor
								.getColumnIndex("Id")));
					}
				}
				mCursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return value;
	}

	/**
	 * Counts the T_City rows from the weather file (they have a Lat) or from the city file (no Lat).
	 */
	public int getCountCity(boolean weatherFile) {
		int value = 0;
		try {
			// count(*) always yields one row, so value stays 0 only when nothing matches or an
			// error occurs.
			String sql = "Select count(*) from T_City where Lat is " + (weatherFile ? "not null" : "null");
			Cursor mCursor = database.rawQuery(sql, null);
			if (mCursor.moveToFirst()) {
				value = mCursor.getInt(0);
			}
			mCursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return value;
	}

	/**
	 * Stamps Update_Date alongside LastData and returns the number of rows changed, 0 when no Id
	 * matches or the update throws.
	 */
	public int updateCity(String Id, String data) {
		int value = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("LastData", data);
			values.put("Update_Date", Utilities.getDateNow());
			String Where = "Id=?";
			String[] args = new String[] { Id };
			value = database.update("T_City", values, Where, args);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}
		return value;
	}

	public Cursor getT_City(String countryid, String strinput) {
		Cursor mCursor = null;
		try {
			// sqlEscapeString quotes countryid and doubles any quotes inside it.
			String sql = "Select * from T_City Where CountryId="
					+ (countryid == null ? "null" : DatabaseUtils.sqlEscapeString(countryid));

			// A non-empty filter matches Address or ThanhPho containing it; quotes are doubled, so
			// O'Hare becomes O''Hare inside the literal.
			if (strinput != null && !strinput.equals("")) {
				sql += " and (Address like '%" + strinput.replace("'", "''")
						+ "%' or ThanhPho like '%"
						+ strinput.replace("'", "''") + "%') ";
			}

			sql += " Order by ThanhPho ASC";
			mCursor = database.rawQuery(sql, null);

			if (mCursor != null) {
				mCursor.moveToFirst();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return mCursor;
	}

	public Cursor getT_City() {
		Cursor mCursor = null;
		try {
			String sql = "Select * from T_City ";

			mCursor = database.rawQuery(sql, null);

			if (mCursor != null) {
				mCursor.moveToFirst();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

		return mCursor;
	}

	public void CloseDB() {
		database.close();
	}

}
