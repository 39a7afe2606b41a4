/*
 * Robolectric tests that seed the database with weather records, open the WeatherReport screen and
 * drive its date-, SMW- and month-wise queries through the Screens helpers. Each query is checked
 * three ways: the rows it lists, the detail screen started by tapping a row, and the rows written
 * to the exported spreadsheet. Every test starts from the records stored before it, and each list
 * is read, tapped or exported only after a query has filled it.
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

@RunWith(RobolectricTestRunner.class)
public class WeatherReportTest {

	private WeatherReport screen;

	@Before
	public void storeWeather() {
		// Three Naraj records fall in weeks 2-2024 and 8-2024, spanning January and February. The
		// Bidyadharpur record shares week 2-2024 and January, so it would change the Naraj counts
		// and averages if location filtering failed.
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-01-10", "30", "20", "90", "60",
				"10", "8", "4", "", 25f, 75f, "2-2024");
		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-01-12", "34", "22", "80", "50",
				"5", "6", "2", "cloudy", 28f, 65f, "2-2024");
		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-02-20", "36", "24", "70", "40",
				"0", "9", "3", "", 30f, 55f, "8-2024");
		db.insertrecord2("Odisha", "Cuttack", "Bidyadharpur", "2024-01-11", "31", "21", "85",
				"55", "1", "7", "5", "", 26f, 70f, "2-2024");
		screen = open(WeatherReport.class, null);
	}

	/**
	 * Reads the row count from the adapter of the ListView with the given id.
	 */
	private int count(int listId) {
		return ((ListView) screen.findViewById(listId)).getAdapter().getCount();
	}

	@Test
	public void dateWiseListOpensTheTappedDay() {
		query(screen, "Naraj", R.id.r1, "2024-01-10", "2024-01-12", R.id.b1);
		// Two of the three Naraj dates fall in the inclusive range, and the Bidyadharpur record is
		// excluded.
		assertEquals(2, count(R.id.mylistdate));
		assertEquals("2024-01-12", cell(screen, R.id.mylistdate, 1, R.id.t5));
		tap(screen, R.id.mylistdate, 0);
		WeatherShowReport day = started(screen, WeatherShowReport.class);
		assertEquals("2024-01-10", text(day, R.id.date));
		assertEquals("30", text(day, R.id.max));
		assertEquals("8", text(day, R.id.sunshine));
	}

	@Test
	public void smwWiseListAveragesEachWeek() {
		query(screen, "Naraj", R.id.r2, "2-2024", "8-2024", R.id.b2);
		assertEquals(2, count(R.id.mylistsmw));
		tap(screen, R.id.mylistsmw, 0);
		WeatherShowReportSMW week = started(screen, WeatherShowReportSMW.class);
		assertEquals("2-2024", text(week, R.id.smw));
		assertEquals("Naraj", text(week, R.id.location));
		// Week 2-2024 has two Naraj records, so max is 32, the average of 30 and 34.
		assertEquals("32", text(week, R.id.max));
		// Mean temperature is 26.5, the average of 25 and 28. Mean humidity is 70, the average of
		// 75 and 65.
		assertEquals("26.5", text(week, R.id.meantemp));
		assertEquals("70", text(week, R.id.meanrh));
		// Rainfall is summed rather than averaged: 10 plus 5 gives 15.
		assertEquals("15", text(week, R.id.rainfall));

		// Going back from the week screen must return to the report screen.
		week.onBackPressed();
		assertUpTo(week, WeatherReport.class);
	}

	@Test
	public void monthWiseListOpensTheTappedMonth() {
		query(screen, "Naraj", R.id.r3, "January", "February", R.id.b3);
		assertEquals(2, count(R.id.mylistmonth));
		assertEquals("February", cell(screen, R.id.mylistmonth, 1, R.id.t5));
		tap(screen, R.id.mylistmonth, 0);
		WeatherShowReportMonth month = started(screen, WeatherShowReportMonth.class);
		assertEquals("January", text(month, R.id.month));
		// The January values average only the two Naraj records: max (30+34)/2 = 32 and sunshine
		// (8+6)/2 = 7.
		assertEquals("32", text(month, R.id.max));
		assertEquals("7", text(month, R.id.sunshine));
	}

	@Test
	public void exportsWriteTheListedRows() throws Exception {
		query(screen, "Naraj", R.id.r1, "2024-01-10", "2024-02-20", R.id.b1);
		String[][] rows = export(screen, R.id.export1, "WeatherReport(Datewise).xls");
		// A header row plus the three Naraj records.
		assertEquals(4, rows.length);
		assertEquals("Date", rows[0][4]);
		assertEquals("2024-02-20", rows[3][4]);

		query(screen, "Naraj", R.id.r2, "2-2024", "8-2024", R.id.b2);
		rows = export(screen, R.id.export2, "WeatherReport(SMWwise).xls");
		// A header row plus one row for each of the two weeks.
		assertEquals(3, rows.length);
		assertEquals("SMW", rows[0][4]);
		assertEquals("8-2024", rows[2][4]);

		query(screen, "Naraj", R.id.r3, "January", "January", R.id.b3);
		rows = export(screen, R.id.export3, "WeatherReport(Month-wise).xls");
		assertEquals(2, rows.length);
		assertEquals("Month", rows[0][4]);
		assertEquals("January", rows[1][4]);
		assertEquals("32", rows[1][5]);
	}

	@Test
	public void aRangeThatMatchesNothingListsAndExportsNoRow() throws Exception {
		// The start date is after the end date, so no record matches. The export still writes its
		// header row.
		query(screen, "Naraj", R.id.r1, "2024-02-20", "2024-01-10", R.id.b1);
		assertEquals(0, count(R.id.mylistdate));
		String[][] rows = export(screen, R.id.export1, "WeatherReport(Datewise).xls");
		assertEquals(1, rows.length);
		assertEquals("Record_Id", rows[0][0]);
	}
}
