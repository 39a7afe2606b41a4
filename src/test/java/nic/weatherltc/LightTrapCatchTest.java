/*
 * Exercises the light-trap entry screen against two registered Cuttack locations. It covers
 * submitting a day's catch, refusing a missing place or date, an unparseable date or a second
 * record for the same day, and updating and then deleting a tapped row. stored() reads the table
 * back, so each test can check exactly which rows exist afterwards.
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

import android.database.Cursor;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LightTrapCatchTest {

	private DatabaseHandler db;

	@Before
	public void registerLocations() {
		db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		db.insertrecord("Odisha", "Cuttack", "Naraj");
	}

	/** The stored light-trap rows, each as "state district location date smw ysb dlb cw". */
	private String stored() {
		// Column 0 sits before the stored values, so each column is one past its insertrecord3
		// argument: 14 holds argument 13 (dlb) and 24 holds the last (cw).
		Cursor c = db.getAllDataLTC2();
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			rows.append(c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + " "
					+ c.getString(4) + " " + c.getString(5) + " " + c.getString(6) + " "
					+ c.getString(14) + " " + c.getString(24) + ";");
		}
		c.close();
		return rows.toString();
	}

	private void storeOne() {
		// Naraj, 5 March 2024, week 10-2024, with ysb 5, dlb 4 and cw 1; the later assertions
		// expect these figures back.
		db.insertrecord3("Odisha", "Cuttack", "Naraj", "2024-03-05", "10-2024", "5", "0", "0",
				"0", "0", "0", "0", "0", "4", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1");
	}

	@Test
	public void submitRecordsTheCatchAndListsIt() {
		LightTrapCatch screen = open(LightTrapCatch.class, null);
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		pickDate(screen, 2023, 12, 31);
		// The last day of 2023 falls in week 52 of 2023, and 5 March 2024 falls in week 10.
		assertEquals("52-2023", text(screen, R.id.smw));
		pickDate(screen, 2024, 3, 5);
		assertEquals("10-2024", text(screen, R.id.smw));
		type(screen, R.id.ysb, "3");
		// The butter field lands in the dlb column: the stored row ends 3 2 7.
		type(screen, R.id.butter, "2");
		type(screen, R.id.cw, "7");
		screen.findViewById(R.id.b1).performClick();

		assertEquals("Weather data recorded", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Naraj 2024-03-05 10-2024 3 2 7;", stored());
		LightTrapCatch restarted = started(screen, LightTrapCatch.class);
		assertEquals("Naraj", cell(restarted, R.id.mylist, 0, R.id.t4));

		restarted.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertUpTo(restarted, Home.class);
	}

	@Test
	public void missingPlaceOrDateAndSecondRecordOfADayAreRefused() {
		LightTrapCatch screen = open(LightTrapCatch.class, null);
		pickDate(screen, 2024, 3, 5);
		screen.findViewById(R.id.b1).performClick();
		// A date without a place is refused. So is a place whose date has been cleared, and
		// neither attempt stores a row.
		assertEquals("Please Select Location & Date ", ShadowToast.getTextOfLatestToast());
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		type(screen, R.id.date, "");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("Please Select Location & Date ", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		// With a Naraj row for 5 March already stored, picking that date again is refused and the
		// stored figures stay 5 4 1.
		storeOne();
		pickDate(screen, 2024, 3, 5);
		screen.findViewById(R.id.b1).performClick();
		assertEquals("You already submit your weather data of 2024-03-05. please check your location and Date",
				ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Naraj 2024-03-05 10-2024 5 4 1;", stored());
	}

	@Test
	public void tappedRowIsUpdatedInPlaceThenDeleted() {
		storeOne();
		LightTrapCatch screen = open(LightTrapCatch.class, null);
		// The tap loads the row into the form: the date comes back as 05-03-2024, and submit gives
		// way to delete.
		tap(screen, R.id.mylist, 0);
		assertEquals("05-03-2024", text(screen, R.id.date));
		assertEquals("4", text(screen, R.id.butter));
		assertEquals("Naraj", text(screen, R.id.tvlocation2));
		assertEquals(View.GONE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.delete).getVisibility());

		type(screen, R.id.butter, "9");
		screen.findViewById(R.id.update).performClick();
		assertEquals("record updated", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Naraj 2024-03-05 10-2024 5 9 1;", stored());

		db.insertrecord3("Odisha", "Cuttack", "Naraj", "2024-03-06", "10-2024", "6", "0", "0",
				"0", "0", "0", "0", "0", "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1");
		// The update restarts the screen; the second row is inserted first, so the reopened list
		// holds both days.
		screen = started(screen, LightTrapCatch.class);
		tap(screen, R.id.mylist, 0);
		type(screen, R.id.date, "06-03-2024");
		screen.findViewById(R.id.delete).performClick();
		assertEquals("Record Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Naraj 2024-03-06 10-2024 6 2 1;", stored());
	}

	@Test
	public void aDateThatDoesNotParseIsRefused() {
		LightTrapCatch screen = open(LightTrapCatch.class, null);
		pickPlace(screen, "Odisha", "Cuttack", "Naraj");
		// A date with slashes does not parse. Submit, update and delete each refuse it and leave
		// the table as it was.
		type(screen, R.id.date, "5/3/2024");
		screen.findViewById(R.id.b1).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		storeOne();
		screen = open(LightTrapCatch.class, null);
		tap(screen, R.id.mylist, 0);
		type(screen, R.id.date, "5/3/2024");
		screen.findViewById(R.id.update).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		// Clearing the update's toast proves that delete raised its own.
		ShadowToast.reset();
		screen.findViewById(R.id.delete).performClick();
		assertEquals("Please insert a valid date", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Naraj 2024-03-05 10-2024 5 4 1;", stored());
	}
}
