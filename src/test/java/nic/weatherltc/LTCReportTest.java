/*
 * Drives the light-trap report screen over four stored catches: three at Naraj across two SMWs and
 * two months, and one at Bidyadharpur that every Naraj query must leave out. Each test picks a
 * place, mode and range through Screens.query, then checks the list, the detail screen that a
 * tapped row opens, the exported sheet or the way back.
 */
package nic.weatherltc;

import static nic.weatherltc.Screens.assertUpTo;
import static nic.weatherltc.Screens.cell;
import static nic.weatherltc.Screens.export;
import static nic.weatherltc.Screens.open;
import static nic.weatherltc.Screens.query;
import static nic.weatherltc.Screens.started;
import static nic.weatherltc.Screens.tap;
import static nic.weatherltc.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LTCReportTest {

	private LTCReport screen;

	/**
	 * Only location, date, SMW, ysb and dlb vary; the last argument is the cw count, so two rows
	 * in one week sum to 4.
	 */
	private static void store(DatabaseHandler db, String location, String date, String smw,
			String ysb, String dlb) {
		db.insertrecord3("Odisha", "Cuttack", location, date, smw, ysb, "1", "0", "0", "0", "0",
				"0", "0", dlb, "0", "0", "0", "0", "0", "0", "0", "0", "0", "2");
	}

	@Before
	public void storeCatches() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		store(db, "Naraj", "2024-01-10", "2-2024", "3", "1");
		store(db, "Naraj", "2024-01-12", "2-2024", "4", "2");
		store(db, "Naraj", "2024-02-20", "8-2024", "5", "6");
		// This row shares week 2-2024 and January with Naraj, so its 9s would show in any sum that
		// ignored the location.
		store(db, "Bidyadharpur", "2024-01-11", "2-2024", "9", "9");
		screen = open(LTCReport.class, null);
	}

	private int count(int listId) {
		return ((ListView) screen.findViewById(listId)).getAdapter().getCount();
	}

	@Test
	public void dateWiseListOpensTheTappedDay() {
		query(screen, "Naraj", R.id.r1, "2024-01-10", "2024-01-12", R.id.b1);
		assertEquals(2, count(R.id.mylistdate));
		tap(screen, R.id.mylistdate, 0);
		LTCShowDateReport day = started(screen, LTCShowDateReport.class);
		assertEquals("2024-01-10", text(day, R.id.date));
		assertEquals("3", text(day, R.id.ysb));
		assertEquals("1", text(day, R.id.dlb));

		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertUpTo(screen, Home.class);
	}

	@Test
	public void smwWiseListSumsEachWeek() {
		query(screen, "Naraj", R.id.r2, "2-2024", "8-2024", R.id.b2);
		assertEquals(2, count(R.id.mylistsmw));
		tap(screen, R.id.mylistsmw, 0);
		LTCShowSMWReport week = started(screen, LTCShowSMWReport.class);
		assertEquals("2-2024", text(week, R.id.smw));
		// Week 2-2024 holds the Naraj catches of 10 and 12 January: ysb 3+4=7, dlb 1+2=3, cw
		// 2+2=4.
		assertEquals("7", text(week, R.id.ysb));
		assertEquals("3", text(week, R.id.dlb));
		assertEquals("4", text(week, R.id.cw));

		week.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertUpTo(week, LTCReport.class);
	}

	@Test
	public void monthWiseListSumsEachMonth() {
		query(screen, "Naraj", R.id.r3, "January", "February", R.id.b3);
		// January comes first, so February is row 1; January's sums match week 2's because the
		// same two days make up both.
		assertEquals("February", cell(screen, R.id.mylistmonth, 1, R.id.t5));
		tap(screen, R.id.mylistmonth, 0);
		LTCShowMonthReport month = started(screen, LTCShowMonthReport.class);
		assertEquals("January", text(month, R.id.month));
		assertEquals("7", text(month, R.id.ysb));
		assertEquals("3", text(month, R.id.dlb));

		month.onBackPressed();
		assertUpTo(month, LTCReport.class);
	}

	@Test
	public void exportsWriteTheListedRows() throws Exception {
		query(screen, "Naraj", R.id.r1, "2024-01-10", "2024-02-20", R.id.b1);
		String[][] rows = export(screen, R.id.export1, "LTCReport(Datewise).xls");
		// A header plus the three Naraj catches from 10 January to 20 February; row 3 is the 20
		// February catch, with ysb 5.
		assertEquals(4, rows.length);
		assertEquals("Yellow Stem Borer", rows[0][6]);
		assertEquals("5", rows[3][6]);

		query(screen, "Naraj", R.id.r2, "2-2024", "2-2024", R.id.b2);
		rows = export(screen, R.id.export2, "LTCReport(SMWwise).xls");
		assertEquals(2, rows.length);
		assertEquals("SMW", rows[0][4]);
		assertEquals("7", rows[1][5]);

		query(screen, "Naraj", R.id.r3, "January", "February", R.id.b3);
		rows = export(screen, R.id.export3, "LTCReport(Month-wise).xls");
		assertEquals(3, rows.length);
		assertEquals("Month", rows[0][4]);
		assertEquals("February", rows[2][4]);
	}

	@Test
	public void aRangeThatMatchesNothingListsAndExportsNoRow() throws Exception {
		// The range runs backwards, from week 8 to week 2, so nothing matches; the export still
		// writes its header row.
		query(screen, "Naraj", R.id.r2, "8-2024", "2-2024", R.id.b2);
		assertEquals(0, count(R.id.mylistsmw));
		String[][] rows = export(screen, R.id.export2, "LTCReport(SMWwise).xls");
		assertEquals(1, rows.length);
		assertEquals("Record_Id", rows[0][0]);
	}
}
