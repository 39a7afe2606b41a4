/*
 * Exercises the daily weather entry screen against two registered Cuttack locations. It covers
 * submitting a day, SMWs at week edges, range and crossed-value errors shown while typing,
 * refusing missing values, bad dates and repeat days, and updating and then deleting a tapped row.
 * readings() fills the form's figures, and stored() reads back the columns that the screen
 * derives.
 */
package nic.weatherltc;

import static nic.weatherltc.Screens.assertUpTo;
import static nic.weatherltc.Screens.cell;
import static nic.weatherltc.Screens.open;
import static nic.weatherltc.Screens.pickDate;
import static nic.weatherltc.Screens.pickPlace;
import static nic.weatherltc.Screens.started;
import static nic.weatherltc.Screens.tap;
import static nic.weatherltc.Screens.text;
import static nic.weatherltc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepTest {

	private DatabaseHandler db;

	@Before
	public void registerLocations() {
		db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		db.insertrecord("Odisha", "Cuttack", "Naraj");
	}

	/**
	 * Rainfall, sunshine and wind stay at 12.5, 8 and 4; only the temperatures and humidities
	 * vary.
	 */
	private static void readings(WeatherRep screen, String max, String min, String mrh, String erh) {
		type(screen, R.id.max, max);
		type(screen, R.id.min, min);
		type(screen, R.id.mrh, mrh);
		type(screen, R.id.erh, erh);
		type(screen, R.id.rainfall, "12.5");
		type(screen, R.id.sunshine, "8");
		type(screen, R.id.wind, "4");
	}

	/** The stored weather rows, each as "location date smw max meantemp meanrh". */
	private String stored() {
		Cursor c = db.getAllData2();
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			// Columns 8 and 11 hold means that the screen computes: max 34 and min 22 give 28.0,
			// and morning RH 90 and evening RH 60 give 75.0.
			rows.append(c.getString(3) + " " + c.getString(4) + " " + c.getString(5) + " "
					+ c.getString(6) + " " + c.getString(8) + " " + c.getString(11) + ";");
		}
		c.close();
		return rows.toString();
	}

	@Test
	public void submitRecordsTheDayAndListsIt() {
		WeatherRep screen = open(WeatherRep.class, null);
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		pickDate(screen, 2024, 3, 5);
		// The form shows the date without leading zeros, while the stored and listed date is
		// 2024-03-05.
		assertEquals("5-3-2024", text(screen, R.id.date));
		assertEquals("10-2024", text(screen, R.id.smw));
		readings(screen, "34", "22", "90", "60");
		screen.findViewById(R.id.b1).performClick();

		assertEquals("Weather data recorded", ShadowToast.getTextOfLatestToast());
		assertEquals("Naraj 2024-03-05 10-2024 34 28.0 75.0;", stored());
		WeatherRep restarted = started(screen, WeatherRep.class);
		assertEquals("2024-03-05", cell(restarted, R.id.mylist, 0, R.id.t5));

		restarted.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertUpTo(restarted, Home.class);
	}

	@Test
	public void smwFollowsTheWeekEdges() {
		WeatherRep screen = open(WeatherRep.class, null);
		// The week turns between 4 and 5 March 2024, from 9 to 10, and 31 December 2023 stays in
		// week 52 of 2023.
		pickDate(screen, 2024, 3, 4);
		assertEquals("9-2024", text(screen, R.id.smw));
		pickDate(screen, 2023, 12, 31);
		assertEquals("52-2023", text(screen, R.id.smw));
	}

	private static String error(WeatherRep screen, int id) {
		CharSequence error = ((EditText) screen.findViewById(id)).getError();
		return error == null ? null : error.toString();
	}

	@Test
	public void fieldErrorsFlagOutOfRangeAndCrossedValues() {
		WeatherRep screen = open(WeatherRep.class, null);
		// A lone "." must pass without throwing before 41 breaks the minimum's range of 0 to 40.
		type(screen, R.id.min, ".");
		type(screen, R.id.min, "41");
		assertEquals("Range 0 to 40", error(screen, R.id.min));
		// Max 60 is over 55 and morning RH 100 is over 99. Min 35 is in range and below max, so
		// its error clears.
		readings(screen, "60", "35", "100", "50");
		assertEquals("Range 15 to 55", error(screen, R.id.max));
		assertNull(error(screen, R.id.min));
		assertEquals("Range 0 to 99", error(screen, R.id.mrh));
		type(screen, R.id.sunshine, "16");
		assertEquals("Range 0 to 15", error(screen, R.id.sunshine));

		// Max 30 is in range, but min 35 above it and evening RH 90 above morning 60 raise the
		// crossed-value errors. Sunshine back at 8 clears its error.
		readings(screen, "30", "35", "60", "90");
		assertNull(error(screen, R.id.max));
		assertEquals("Max Temp > Min Temp", error(screen, R.id.min));
		assertEquals("Morning RH > Evening RH", error(screen, R.id.erh));
		assertNull(error(screen, R.id.sunshine));
	}

	@Test
	public void missingFieldAndSecondRecordOfADayAreRefused() {
		WeatherRep screen = open(WeatherRep.class, null);
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		pickDate(screen, 2024, 3, 5);
		readings(screen, "34", "22", "90", "60");
		// An empty wind field, and then a max of only ".", each count as missing, so nothing is
		// stored.
		type(screen, R.id.wind, "");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("Please insert value ", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		type(screen, R.id.wind, "4");
		type(screen, R.id.max, ".");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("Please insert value ", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		type(screen, R.id.max, "34");
		// insertrecord2 takes the two means as floats, 25 and 65 here. A stored row for the same
		// place and day makes the screen refuse the form.
		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-03-05", "30", "20", "80", "50", "0",
				"7", "3", "", 25f, 65f, "10-2024");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("You already submit your weather data of 2024-03-05. please check your location and Date",
				ShadowToast.getTextOfLatestToast());
		assertEquals("Naraj 2024-03-05 10-2024 30 25.0 65.0;", stored());
	}

	@Test
	public void tappedRowIsUpdatedInPlaceThenDeleted() {
		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-03-05", "30", "20", "80", "50", "0",
				"7", "3", "", 25f, 65f, "10-2024");
		WeatherRep screen = open(WeatherRep.class, null);
		tap(screen, R.id.mylist, 0);
		assertEquals("05-03-2024", text(screen, R.id.date));
		assertEquals("Naraj", text(screen, R.id.tvlocation2));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tvlocation2).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.update).getVisibility());

		type(screen, R.id.max, "36");
		// Max 36 with min 20 gives a mean temperature of 28.0, while the mean RH stays 65.0 from
		// 80 and 50.
		screen.findViewById(R.id.update).performClick();
		assertEquals("weather record updated", ShadowToast.getTextOfLatestToast());
		assertEquals("Naraj 2024-03-05 10-2024 36 28.0 65.0;", stored());

		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-03-06", "31", "21", "80", "50", "0",
				"7", "3", "", 26f, 65f, "10-2024");
		screen = started(screen, WeatherRep.class);
		tap(screen, R.id.mylist, 0);
		type(screen, R.id.date, "06-03-2024");
		screen.findViewById(R.id.delete).performClick();
		assertEquals("Record Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals("Naraj 2024-03-06 10-2024 31 26.0 65.0;", stored());
	}

	@Test
	public void aDateThatDoesNotParseIsRefused() {
		WeatherRep screen = open(WeatherRep.class, null);
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		readings(screen, "34", "22", "90", "60");
		type(screen, R.id.date, "5/3/2024");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		db.insertrecord2("Odisha", "Cuttack", "Naraj", "2024-03-05", "30", "20", "80", "50", "0",
				"7", "3", "", 25f, 65f, "10-2024");
		screen = open(WeatherRep.class, null);
		tap(screen, R.id.mylist, 0);
		// An empty date is refused by update and delete alike, and the row keeps its values.
		type(screen, R.id.date, "");
		screen.findViewById(R.id.update).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		screen.findViewById(R.id.delete).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		assertEquals("Naraj 2024-03-05 10-2024 30 25.0 65.0;", stored());
	}
}
