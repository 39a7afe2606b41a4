/*
 * Stores and reports data for an Android app in one SQLite file that holds three tables. The
 * location table holds state, district and location names; the weather table holds daily readings
 * per location and date, each tagged with an SMW value; the lighttrap table holds, per location
 * and date, a row of text counts under short column names. Every writer binds its values as
 * parameters. The check methods count matching rows so an existing entry can be spotted before
 * inserting. The Cursor getters return open cursors that the caller must close. The label methods
 * feed cascading pickers (state, then district, then location, then date, SMW or month bounds)
 * whose picks the range getters turn into reports.
 */
package nic.weatherltc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
	/**
	 * Name of the database file that SQLiteOpenHelper opens or creates in the app's database
	 * directory.
	 */
	private static final String DATABASE_NAME = "weather_ltc";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which here drops
	 * all three tables and so discards every stored row.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_NAME1 = "location";
	private static final String TABLE_NAME2 = "weather";
	private static final String TABLE_NAME3 = "lighttrap";
	/**
	 * Name of the autoincrement key declared by all three tables; the create statements spell it
	 * literally rather than through this constant.
	 */
	public static final String COLUMN_ID = "_id";
	/**
	 * SQLite matches column names without regard to case, so the lower-case names in the insert,
	 * select and update strings refer to these same mixed-case columns.
	 */
	private static final String STATE = "State";
	private static final String DISTRICT = "District";
	private static final String LOCATION = "Location";
	private static final String DATE = "Date";
	private static final String SMW = "SMW";
	private static final String MAX = "Max";
	private static final String MIN = "Min";
	private static final String MEANTEMP = "MeanTemp";
	private static final String MRH = "Mrh";
	private static final String ERH = "Erh";
	private static final String MEANRH = "MeanRH";
	private static final String RAINFALL = "Rainfall";
	private static final String SUNSHINE = "Sunshine";
	private static final String WIND = "Wind";
	private static final String REMARK = "Remark";
	/**
	 * Column names of the lighttrap table, all stored as TEXT. The insert, update and report
	 * queries also spell them in literal strings, so renaming one here means editing those strings
	 * too.
	 */
	public static final String ysb = "ysb";
	private static final String wsb = "wsb";
	private static final String gm = "gm";
	private static final String bph = "bph";
	private static final String wlh = "wlh";
	private static final String lf = "lf";
	private static final String co = "co";
	private static final String ehb = "ehb";
	private static final String dlb = "dlb";
	private static final String pb = "pb";
	private static final String dhb = "dhb";
	private static final String glh = "glh";
	private static final String wbph = "wbph";
	private static final String zzlh = "zzlh";
	private static final String gmb = "gmb";
	private static final String bb = "bb";
	private static final String paint = "paint";
	private static final String sc = "sc";
	private static final String cw = "cw";

	/**
	 * Only records the name and version. The file is opened, and built through onCreate if absent,
	 * on the first getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// No UNIQUE constraint is declared, so a repeated state, district and location triple is
		// stored again unless checkrecord is consulted first.
		db.execSQL("Create Table " + TABLE_NAME1 + "(_id integer primary key autoincrement,"
				+ STATE + " TEXT," + DISTRICT + " TEXT," + LOCATION
				+ " TEXT)");
		// Every reading column is TEXT, so the AVG and SUM report queries rely on SQLite reading
		// numeric-looking text as numbers; text that does not look numeric counts as 0. The DATE
		// type name gets NUMERIC affinity, so a value such as 2021-03-04, which is not a number,
		// stays stored as text that strftime can read.
		db.execSQL("Create Table " + TABLE_NAME2 + "(_id integer primary key autoincrement,"
				+ STATE + " TEXT," + DISTRICT + " TEXT," + LOCATION + " TEXT," + DATE + " DATE," + SMW + " TEXT," + MAX
				+ " TEXT," + MIN + " TEXT," + MEANTEMP + " TEXT," + MRH + " TEXT," + ERH + " TEXT," + MEANRH + " TEXT," + RAINFALL
				+ " TEXT," + SUNSHINE + " TEXT," + WIND + " TEXT," + REMARK + " TEXT)");
		// Each lighttrap count is TEXT as well; the report queries sum them, so a blank count adds
		// 0 to a total.
		db.execSQL("Create Table " + TABLE_NAME3 + "(_id integer primary key autoincrement,"
				+ STATE + " TEXT," + DISTRICT + " TEXT," + LOCATION + " TEXT," + DATE
				+ " DATE," + SMW + " TEXT," + ysb + " TEXT," + wsb + " TEXT," + gm + " TEXT," + bph + " TEXT," + wlh + " TEXT," + lf + " TEXT," + co + " TEXT," + ehb + " TEXT," + dlb + " TEXT," + pb + " TEXT," + dhb + " TEXT,"+ glh + " TEXT,"+ wbph + " TEXT,"+ zzlh + " TEXT,"+ gmb + " TEXT,"+ bb + " TEXT,"+ paint + " TEXT,"+ sc + " TEXT,"+ cw + " TEXT"
				+ ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No foreign keys tie the tables together, so the drop order does not matter; onCreate
		// then rebuilds all three empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME3);
		onCreate(db);
	}

	/**
	 * Appends one location row without looking for an existing one; checkrecord gives that count.
	 */
	public void insertrecord(String s, String d, String l) {
		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "insert into "+ TABLE_NAME1 +" (state,district,location) values(?,?,?)";
		db.execSQL(sql, new Object[] { s, d, l });
	}

	/**
	 * Parameters arrive in a different order from the columns: smw is last here but fifth in the
	 * statement, and meantemp and meanrh come after remark. Both means are stored as text through
	 * String.valueOf, so 26.5f becomes "26.5", and a null Float becomes the four-letter string
	 * "null" rather than SQL NULL.
	 */
	public void insertrecord2(String st, String di, String l, String d, String ma, String mi, String mr, String er,
			String r, String s, String w, String re, Float meantemp, Float meanrh, String smw) {
		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "insert into "+ TABLE_NAME2 +" (state,district,location,date,smw,max,min,meantemp,mrh,erh,meanrh,rainfall,sunshine,wind,remark) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.execSQL(sql, new Object[] { st, di, l, d, smw, ma, mi, String.valueOf(meantemp), mr, er, String.valueOf(meanrh), r, s, w, re });
	}

	/**
	 * Binds 24 values in the same order as the parameter list, which also matches the column list
	 * of the statement. Each parameter shadows the field constant of the same name, so inside this
	 * method each name holds the passed value, not the column name.
	 */
	public void insertrecord3(String st, String di, String l, String d, String smw, String ysb, String wsb, String gm, String bph, String wlh, String lf, String co, String ehb, String dlb, String pb, String dhb, String glh, String wbph, String zzlh, String gmb, String bb, String paint, String sc, String cw) {
		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "insert into "+ TABLE_NAME3 +" (state,district,location,date,smw, ysb, wsb, gm, bph, wlh, lf, co, ehb, dlb, pb, dhb, glh, wbph, zzlh, gmb, bb, paint, sc, cw) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.execSQL(sql, new Object[] { st, di, l, d, smw, ysb, wsb, gm, bph, wlh, lf, co, ehb, dlb, pb, dhb, glh, wbph, zzlh, gmb, bb, paint, sc, cw });
	}

	/**
	 * Counts weather rows for a location across all dates, so any nonzero result means the
	 * location has at least one reading. String.valueOf returns a non-null string as it is and
	 * turns null into the text "null", so a null argument searches for that word.
	 */
	public int checkrecord2(String l) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME2 + " where "+LOCATION+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(l) });
		int x = cursor.getCount();
		cursor.close();
		return x;
	}

	/**
	 * Returns how many weather rows already exist for this location on this date. Matching is
	 * exact string equality, so the date must be in the stored format: 2021-03-04 does not match
	 * 04-03-2021.
	 */
	public int checkdate(String l,String d) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME2 + " where "+LOCATION+"=? and "+DATE+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(l), String.valueOf(d) });
		int x = cursor.getCount();
		cursor.close();
		return x;
	}

	/**
	 * Same count as checkdate, taken from the lighttrap table instead of weather.
	 */
	public int checkdate2(String l,String d) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME3 + " where "+LOCATION+"=? and "+DATE+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(l), String.valueOf(d) });
		int x = cursor.getCount();
		cursor.close();
		return x;
	}

	/**
	 * Counts location rows that match all three names exactly; a result above 0 means the triple
	 * is already stored.
	 */
	public int checkrecord(String s,String d,String l) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME1 + " where "+STATE+"=? and "+DISTRICT+"=? and "+LOCATION+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(s), String.valueOf(d), String.valueOf(l) });
		int x = cursor.getCount();
		cursor.close();
		return x;
	}

	/**
	 * Returns every location row with _id first and leaves the cursor open for the caller. The _id
	 * column is what Android's CursorAdapter requires, so this cursor can feed one directly.
	 */
	public Cursor getAllData() {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME1;
		Cursor cursor = db.rawQuery(selectQuery, null);
		return cursor;
	}

	/**
	 * All weather rows in storage order; the caller closes the cursor.
	 */
	public Cursor getAllData2() {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME2;
		Cursor cursor = db.rawQuery(selectQuery, null);
		return cursor;
	}

	/**
	 * All lighttrap rows; getAllData22 runs the identical query.
	 */
	public Cursor getAllDataLTC2() {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME3;
		Cursor cursor = db.rawQuery(selectQuery, null);
		return cursor;
	}


	/**
	 * Same query and result as getAllDataLTC2.
	 */
	public Cursor getAllData22() {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME3;
		Cursor cursor = db.rawQuery(selectQuery, null);
		return cursor;
	}

	/**
	 * The query aggregates without GROUP BY, so the result is always exactly one row covering
	 * every matching reading; when none match, the aggregates are null. _id, state, district and
	 * smw come from one of the matched rows. Mean temperature is the mean of the two averages: max
	 * 30 and 32 with min 20 and 22 give (31 + 21) / 2 = 26. Rainfall is summed, not averaged.
	 */
	public Cursor getAllData3(String startSmw, String endSmw, String location) {
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT distinct _id, state, district, location,  smw, cast(avg(max) as decimal(10,2)) max , cast(avg(min) as decimal(10,2)) min, cast(((avg(max)) + (avg(min)))/2 as decimal(10,2)) as Meantemp, cast(avg(mrh) as decimal(10,2)) mrh, cast(avg(erh) as decimal(10,2)) erh, cast(((avg(mrh)) + (avg(erh)))/2 as decimal(10,2)) as MeanRH, cast(sum(rainfall) as decimal(10,2)) as rainfall, avg(sunshine) as Sunshine, avg(wind) as  Wind   FROM " + TABLE_NAME2 + " where location = ? and smw between ? and ? order by location";
			// smw is TEXT and the bounds are bound as strings, so the range is compared as text:
			// bounds 10 and 12 pick 10, 11 and 12, but a bound of 5 sorts after 12.
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startSmw), String.valueOf(endSmw) });
			return cursor;
		}

	/**
	 * Deletes the location rows with this name. The return value is the number of rows deleted.
	 */
	public Integer deleteData(String location){
		// Rows are matched by location name alone, so the same name filed under two districts is
		// removed from both; db.delete returns 0 when nothing matches.
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(TABLE_NAME1, "location = ?",new String[] {location});
	}

	/**
	 * Removes the weather rows for one location on one date. The bound array lists d before l
	 * because the WHERE clause names date first. Returns true whether or not a row matched.
	 */
	public boolean deleteData2(String l,String d){
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "delete from " + TABLE_NAME2 + " where " + DATE + "=? and " + LOCATION + "=?";
		db.execSQL(query, new Object[] { d, l });
		return true;
	}

	/**
	 * Same removal as deleteData2, applied to the lighttrap table.
	 */
	public boolean deleteData3(String l,String d){
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "delete from " + TABLE_NAME3 + " where " + DATE + "=? and " + LOCATION + "=?";
		db.execSQL(query, new Object[] { d, l });
		return true;
	}

	/**
	 * Finds rows by the location passed in and writes that same location back, so only state and
	 * district change, and every row holding that name is changed. Returns true whatever count
	 * db.update reports.
	 */
	public boolean updateData(String state, String district, String location) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(STATE, state);
		contentValues.put(DISTRICT, district);
		contentValues.put(LOCATION, location);
		db.update(TABLE_NAME1, contentValues, "location = ?", new String[] { location });
		return true;
	}

	/**
	 * ll and dd select the existing row by its stored location and date; every other parameter is
	 * a new value, so a row can be moved to another date or location. The means are stored as
	 * text, as in insertrecord2.
	 */
	public boolean updateData2(String st, String di, String l, String d, String ma, String mi, String mr, String er,
			String r, String s, String w, String re, String ll, String dd, Float meantemp, Float meanrh, String smw) {
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "update " + TABLE_NAME2 + " set " + STATE + " = ?, " + DISTRICT + " = ?, "
				+ LOCATION + " =?," + DATE + "=?," + SMW + "=?," + MAX + "=?,"
				+ MIN + "=?," + MEANTEMP + "=?," + MRH + "=?," + ERH + "=?,"
				+ MEANRH + "=?," + RAINFALL + "=?," + SUNSHINE + "=?," + WIND
				+ "=?," + REMARK + "=? where " + DATE + "=? and " + LOCATION + "=?";
		// Values follow the placeholders left to right: smw is fifth, meantemp eighth and meanrh
		// eleventh, then dd and ll in the WHERE clause's date-then-location order.
		db.execSQL(query, new Object[] { st, di, l, d, smw, ma, mi, String.valueOf(meantemp), mr, er,
				String.valueOf(meanrh), r, s, w, re, dd, ll });
		return true;

	}

	/**
	 * Rewrites every column of the lighttrap row whose stored date is dd and location is ll. Those
	 * two key values come last, in the same date-then-location order as the WHERE clause, and all
	 * earlier parameters are new values.
	 */
	public boolean updateData3(String st, String di, String l, String d, String smw, String ysb, String wsb, String gm, String bph, String wlh, String lf, String co, String ehb, String dlb, String pb, String dhb, String glh, String wbph, String zzlh, String gmb, String bb, String paint, String sc, String cw, String dd, String ll) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Column names are written out because the parameters shadow the column-name constants
		String query = "update " + TABLE_NAME3 + " set " + STATE + " = ?, " + DISTRICT + " = ?, "
				+ LOCATION + " =?," + DATE + "=?," + SMW + "=?,"
				+ "ysb=?,wsb=?,gm=?,bph=?,wlh=?," +
						"lf=?,co=?,ehb=?,dlb=?," +
						"pb=?,dhb=?,glh=?,wbph=?," +
						"zzlh=?,gmb=?,bb=?,paint=?," +
						"sc=?,cw=? where " + DATE + "=? and " + LOCATION + "=?";
		db.execSQL(query, new Object[] { st, di, l, d, smw, ysb, wsb, gm, bph, wlh, lf, co, ehb, dlb, pb, dhb, glh,
				wbph, zzlh, gmb, bb, paint, sc, cw, dd, ll });
		return true;

	}

	/**
	 * Lists every name in the location table in storage order after a prompt at index 0, so list
	 * index n holds cursor row n-1. No DISTINCT is applied, so a name stored twice appears twice.
	 */
	public List<String> getAllUsers() {
		List<String> userlist = new ArrayList<String>();
		
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT "+LOCATION+" FROM " + TABLE_NAME1;
		
		Cursor cursor = db.rawQuery(selectQuery, null);
		// The prompt is added before any row, so a picker shows it first and the list is never
		// empty, even when the table is.
		userlist.add("Select Location");
		
		// moveToFirst returns false on an empty result, which skips the do-while; without this
		// check, getString would be called on a cursor with no current row.
		if (cursor.moveToFirst()) {
			do {
				userlist.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}

		cursor.close();
		// Closes the helper's cached database; the next getReadableDatabase or getWritableDatabase
		// call opens it again.
		db.close();
		return userlist;
	}

	/**
	 * Pairs an id with a display string for picker adapters. toString returns the string because
	 * ArrayAdapter shows each item's toString. Being an inner, non-static class, each instance
	 * keeps a reference to the DatabaseHandler that created it. The other SpinnerObject classes
	 * repeat this shape; those with a String id hold the label text itself as the id.
	 */
	public class SpinnerObject1 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject1(int databaseId, String databaseValue) {
		    this.databaseId = databaseId;
            this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for states read from the location table.
	 */
	public class SpinnerObject11 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject11(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for districts read from the location table.
	 */
	public class SpinnerObject12 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject12(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for locations read from the location table.
	 */
	public class SpinnerObject13 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject13(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for districts that have weather readings.
	 */
	public class SpinnerObject2 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject2(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for locations that have weather readings.
	 */
	public class SpinnerObject3 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject3(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for the from-date picker over weather dates.
	 */
	public class SpinnerObject4 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject4(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper with a String id, so the to-date picker can hand back the date text itself.
	 */
	public class SpinnerObject5 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObject5(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Same wrapper, used for the from-SMW picker over weather rows.
	 */
	public class SpinnerObject6 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject6(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * String-id wrapper for the to-SMW picker; the id carries the SMW text.
	 */
	public class SpinnerObject7 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObject7(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Builds the state picker from states that have weather readings, sorted by name, after a
	 * "Select State" entry with id 0. Each id comes from cursor.getInt on the state text, which is
	 * not a row id: text without leading digits reads as 0, so ids cannot tell states apart, and
	 * getValue carries the name.
	 */
	public List<SpinnerObject1> getAllLabels() {
		List<SpinnerObject1> labels = new ArrayList<>();

		String selectQuery = "select distinct state from weather order by state ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		labels.add(new SpinnerObject1(0,"Select State"));

		if (cursor.moveToFirst()) {
			do {
				labels.add(new SpinnerObject1(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels;
	}

	/**
	 * Same list drawn from the location table, so states registered without any readings appear
	 * here too.
	 */
	public List<SpinnerObject11> getAllLabels11() {
		List<SpinnerObject11> labels = new ArrayList<>();

		String selectQuery = "select distinct state from location order by state ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		labels.add(new SpinnerObject11(0,"Select State"));

		if (cursor.moveToFirst()) {
			do {
				labels.add(new SpinnerObject11(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels;
	}

	/**
	 * Districts of the given state that have weather readings. The state must equal the stored
	 * text exactly, so passing the prompt text "Select State" matches nothing and yields a list
	 * holding only "Select District".
	 */
	public List<SpinnerObject2> getAllLabels2(String state) {
		List<SpinnerObject2> labels1 = new ArrayList<>();

		String selectQuery = "select distinct district from weather where state= ? order by district";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state) });
		labels1.add(new SpinnerObject2(0, "Select District"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObject2(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Same district list drawn from the location table.
	 */
	public List<SpinnerObject12> getAllLabels22(String state) {
		List<SpinnerObject12> labels1 = new ArrayList<>();

		String selectQuery = "select distinct district from location where state= ? order by district";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state) });
		labels1.add(new SpinnerObject12(0, "Select District"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObject12(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Locations with readings under both the given state and district, sorted by name after the
	 * prompt.
	 */
	public List<SpinnerObject3> getAllLabels3(String state, String district) {
		List<SpinnerObject3> labels1 = new ArrayList<>();

		String selectQuery = "select distinct location from weather where state= ? and district= ? order by location";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state), String.valueOf(district) });
		labels1.add(new SpinnerObject3(0, "Select Location"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObject3(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Same location list drawn from the location table.
	 */
	public List<SpinnerObject13> getAllLabels33(String state, String district) {
		List<SpinnerObject13> labels1 = new ArrayList<>();

		String selectQuery = "select distinct location from location where state= ? and district= ? order by location";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state), String.valueOf(district) });
		labels1.add(new SpinnerObject13(0, "Select Location"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObject13(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Distinct reading dates for a location, sorted as text, which is chronological only when
	 * dates are stored year first with fixed widths. The int id is parsed from the date text, so
	 * it does not single out one date.
	 */
	public List<SpinnerObject4> getAllLabels4(String location) {
		List<SpinnerObject4> labels2 = new ArrayList<>();

		String selectQuery = "select distinct date from weather where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject4(0,"From Date"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject4(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Same dates for the To picker. The id is the date text itself, so getId gives a value usable
	 * directly as a query bound; the prompt's id is "0".
	 */
	public List<SpinnerObject5> getAllLabels5(String location) {
		List<SpinnerObject5> labels2 = new ArrayList<>();

		String selectQuery = "select distinct date from weather where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject5("0","To Date"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject5(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Returns every weather row for a location whose date lies between the bounds, inclusive.
	 * Dates are compared as text, so both bounds must use the stored format. With no ORDER BY, row
	 * order is whatever SQLite produces, and the caller closes the cursor.
	 */
	public Cursor getAllData4(String startDate, String endDate, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME2 + " where location = ? and date between ? and ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startDate), String.valueOf(endDate) });
		return cursor;
	}

	/**
	 * Groups by smw, so unlike getAllData3 this gives one row per SMW value in range, each
	 * averaged over its days and rounded to two places: max 30.5 and 31.25 average 30.875, shown
	 * as 30.88. Mean RH is (avg mrh + avg erh) / 2, so 80 and 60 give 70. Ordering is by location
	 * only, which is fixed here, so the order of the SMW rows is not set.
	 */
	public Cursor getAllData5(String startSmw, String endSmw, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT distinct _id, state, district, location,  smw, round(avg(max),2) as max, round(avg(min),2) as min, round((((avg(max)) + (avg(min)))/2),2) as MeanTemp, round(avg(mrh),2) as mrh, round(avg(erh),2) as erh, round((((avg(mrh)) + (avg(erh)))/2),2) as MeanRH, sum(rainfall) as rainfall, round(avg(sunshine),2) as sunshine, round(avg(wind),2) as wind  FROM " + TABLE_NAME2 + " where location = ? and smw between ? and ? group by location, smw order by location";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startSmw), String.valueOf(endSmw) });
		return cursor;
	}

	/**
	 * strftime('%m', date) gives "01" to "12" for a readable date and NULL otherwise, which the
	 * CASE turns into ''. The bounds are compared with that two-digit text, so "03" and "05" cover
	 * March to May. Grouping by month name merges the same month across years: January 2020 and
	 * January 2021 form one row.
	 */
	public Cursor getAllData6(String startMonth, String endMonth, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT distinct _id, state, district, location, case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month, round(avg(max),2) as max, round(avg(min),2) as min, round((((avg(max)) + (avg(min)))/2),2) as MeanTemp, round(avg(mrh),2) as mrh, round(avg(erh),2) as erh, round((((avg(mrh)) + (avg(erh)))/2),2) as MeanRH, sum(rainfall) as rainfall, round(avg(sunshine),2) as sunshine, round(avg(wind),2) as wind  FROM " + TABLE_NAME2 + " where location = ? and strftime('%m',date) between ? and ? group by location,month order by date";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startMonth), String.valueOf(endMonth) });
		return cursor;
	}

	/**
	 * From-SMW list sorted as text, so "10" comes before "2" unless values are zero-padded; the
	 * int id is parsed from the SMW text.
	 */
	public List<SpinnerObject6> getAllLabels6(String location) {
		List<SpinnerObject6> labels2 = new ArrayList<>();

		String selectQuery = "select distinct smw from weather where location= ? order by smw ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject6(0,"From SMW"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject6(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * To-SMW list, where id and label are both the SMW text, ready to pass as a bound to
	 * getAllData5.
	 */
	public List<SpinnerObject7> getAllLabels7(String location) {
		List<SpinnerObject7> labels2 = new ArrayList<>();

		String selectQuery = "select distinct smw from weather where location= ? order by smw ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject7("0","To SMW"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject7(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Same wrapper, used for the from-month picker.
	 */
	public class SpinnerObject8 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObject8(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * String-id wrapper for the to-month picker; the id holds the month name.
	 */
	public class SpinnerObject9 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObject9(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Month names in which the location has readings, one entry per name, so a month seen in
	 * several years appears once. getInt on a month name reads 0 for every entry, so only getValue
	 * tells the months apart.
	 */
	public List<SpinnerObject8> getAllLabels8(String location) {
		List<SpinnerObject8> labels2 = new ArrayList<>();

		String selectQuery = "select distinct case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month from weather where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject8(0,"From Month"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject8(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Id and label are both a month name such as "March". getAllData6 and getAllDataLTC6 compare
	 * against two-digit month text, so the name has to become, say, "03" before being passed
	 * there.
	 */
	public List<SpinnerObject9> getAllLabels9(String location) {
		List<SpinnerObject9> labels2 = new ArrayList<>();

		String selectQuery = "select distinct case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month from weather where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObject9("0","To Month"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObject9(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Same wrapper, used for states read from the lighttrap table.
	 */
	public class SpinnerObjectLTC1 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC1(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * State picker built from the lighttrap table; the ids behave as in getAllLabels.
	 */
	public List<SpinnerObjectLTC1> getAllLabelsLTC() {
		List<SpinnerObjectLTC1> labels = new ArrayList<>();

		String selectQuery = "select distinct state from lighttrap order by state ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		labels.add(new SpinnerObjectLTC1(0,"Select State"));

		if (cursor.moveToFirst()) {
			do {
				labels.add(new SpinnerObjectLTC1(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels;
	}

	/**
	 * Same wrapper, used for lighttrap districts.
	 */
	public class SpinnerObjectLTC2 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC2(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Districts of the given state that have lighttrap rows, matched by exact text.
	 */
	public List<SpinnerObjectLTC2> getAllLabelsLTC2(String state) {
		List<SpinnerObjectLTC2> labels1 = new ArrayList<>();

		String selectQuery = "select distinct district from lighttrap where state= ? order by district";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state) });
		labels1.add(new SpinnerObjectLTC2(0, "Select District"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObjectLTC2(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Same wrapper, used for lighttrap locations.
	 */
	public class SpinnerObjectLTC3 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC3(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Locations with lighttrap rows under both the given state and district.
	 */
	public List<SpinnerObjectLTC3> getAllLabelsLTC3(String state, String district) {
		List<SpinnerObjectLTC3> labels1 = new ArrayList<>();

		String selectQuery = "select distinct location from lighttrap where state= ? and district= ? order by location";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(state), String.valueOf(district) });
		labels1.add(new SpinnerObjectLTC3(0, "Select Location"));

		if (cursor.moveToFirst()) {
			do {
				labels1.add(new SpinnerObjectLTC3(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels1;
	}

	/**
	 * Same wrapper, used for the lighttrap from-date picker.
	 */
	public class SpinnerObjectLTC4 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC4(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Distinct lighttrap dates for a location, sorted as text; the int id is parsed from the date
	 * text, as in getAllLabels4.
	 */
	public List<SpinnerObjectLTC4> getAllLabelsLTC4(String location) {
		List<SpinnerObjectLTC4> labels2 = new ArrayList<>();

		String selectQuery = "select distinct date from lighttrap where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC4(0,"From Date"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC4(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * String-id wrapper for the lighttrap to-date picker.
	 */
	public class SpinnerObjectLTC5 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObjectLTC5(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Lighttrap dates for the To picker, with the date text as the id.
	 */
	public List<SpinnerObjectLTC5> getAllLabelsLTC5(String location) {
		List<SpinnerObjectLTC5> labels2 = new ArrayList<>();

		String selectQuery = "select distinct date from lighttrap where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC5("0","To Date"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC5(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Every lighttrap row for a location with a date between the bounds, inclusive, compared as
	 * text; the caller closes the cursor.
	 */
	public Cursor getAllDataLTC4(String startDate, String endDate, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + TABLE_NAME3 + " where location = ? and date between ? and ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startDate), String.valueOf(endDate) });
		return cursor;
	}

	/**
	 * Sums each count column per SMW value: three rows with ysb 4, 0 and 6 give 10, and a blank
	 * count adds 0. _id, state and district come from one row in each group, and the SMW bounds
	 * are compared as text, as in getAllData3.
	 */
	public Cursor getAllDataLTC5(String startSmw, String endSmw, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT distinct _id, state, district, location,  smw, sum(ysb) as ysb, sum(wsb) as wsb, sum(gm) as gm, sum(bph) as bph, sum(wlh) as wlh, sum(lf) as lf, sum(co) as co, sum(ehb) as ehb, sum(dlb) as dlb, sum(pb) as pb, sum(dhb) as dhb, sum(glh) as glh, sum(wbph) as wbph, sum(zzlh) as zzlh, sum(gmb) as gmb, sum(bb) as bb, sum(paint) as paint, sum(sc) as sc, sum(cw) as cw  FROM " + TABLE_NAME3 + " where location = ? and smw between ? and ? group by location, smw order by location";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startSmw), String.valueOf(endSmw) });
		return cursor;
	}

	/**
	 * Month report over lighttrap counts, with the same month extraction, two-digit bounds and
	 * cross-year merging as getAllData6, but with each column summed rather than averaged.
	 */
	public Cursor getAllDataLTC6(String startMonth, String endMonth, String location) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  distinct _id, state, district, location, case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month, sum(ysb) as ysb, sum(wsb) as wsb, sum(gm) as gm, sum(bph) as bph, sum(wlh) as wlh, sum(lf) as lf, sum(co) as co, sum(ehb) as ehb, sum(dlb) as dlb, sum(pb) as pb, sum(dhb) as dhb, sum(glh) as glh, sum(wbph) as wbph, sum(zzlh) as zzlh, sum(gmb) as gmb, sum(bb) as bb, sum(paint) as paint, sum(sc) as sc, sum(cw) as cw  FROM " + TABLE_NAME3 + " where location = ? and strftime('%m',date) between ? and ? group by location,month order by date";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location), String.valueOf(startMonth), String.valueOf(endMonth) });
		return cursor;
	}

	/**
	 * Same wrapper, used for the lighttrap from-SMW picker.
	 */
	public class SpinnerObjectLTC6 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC6(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Distinct lighttrap SMW values for a location, sorted as text after the prompt.
	 */
	public List<SpinnerObjectLTC6> getAllLabelsLTC6(String location) {
		List<SpinnerObjectLTC6> labels2 = new ArrayList<>();

		String selectQuery = "select distinct smw from lighttrap where location= ? order by smw ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC6(0,"From SMW"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC6(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * String-id wrapper for the lighttrap to-SMW picker.
	 */
	public class SpinnerObjectLTC7 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObjectLTC7(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Lighttrap SMW values for the To picker, where id and label are both the SMW text.
	 */
	public List<SpinnerObjectLTC7> getAllLabelsLTC7(String location) {
		List<SpinnerObjectLTC7> labels2 = new ArrayList<>();

		String selectQuery = "select distinct smw from lighttrap where location= ? order by smw ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC7("0","To SMW"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC7(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * Same wrapper, used for the lighttrap from-month picker.
	 */
	public class SpinnerObjectLTC8 {
		private int databaseId;
		private String databaseValue;

		public SpinnerObjectLTC8(int databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public int getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Month names in which the location has lighttrap rows; getInt on a name gives 0, so only the
	 * value identifies a month.
	 */
	public List<SpinnerObjectLTC8> getAllLabelsLTC8(String location) {
		List<SpinnerObjectLTC8> labels2 = new ArrayList<>();

		String selectQuery = "select distinct case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month from lighttrap where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC8(0,"From Month"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC8(cursor.getInt(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

	/**
	 * String-id wrapper for the lighttrap to-month picker.
	 */
	public class SpinnerObjectLTC9 {
		private String databaseId;
		private String databaseValue;

		public SpinnerObjectLTC9(String databaseId, String databaseValue) {
			this.databaseId = databaseId;
			this.databaseValue = databaseValue;
		}

		public String getId() {
			return this.databaseId;
		}

		public String getValue() {
			return this.databaseValue;
		}

		public String toString() {
			return this.databaseValue;
		}
	}

	/**
	 * Id and label are both the month name, which needs turning into two-digit text before it can
	 * bound getAllDataLTC6.
	 */
	public List<SpinnerObjectLTC9> getAllLabelsLTC9(String location) {
		List<SpinnerObjectLTC9> labels2 = new ArrayList<>();

		String selectQuery = "select distinct case strftime('%m', date) when '01' then 'January' when '02' then 'February' when '03' then 'March' when '04' then 'April' when '05' then 'May' when '06' then 'June' when '07' then 'July' when '08' then 'August' when '09' then 'September' when '10' then 'October' when '11' then 'November' when '12' then 'December' else '' end as month from lighttrap where location= ? order by date ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(location) });
		labels2.add(new SpinnerObjectLTC9("0","To Month"));

		if (cursor.moveToFirst()) {
			do {
				labels2.add(new SpinnerObjectLTC9(cursor.getString(0), cursor.getString(0)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return labels2;
	}

}
