/*
 * Exercises the location register screen: adding, editing, updating and deleting a
 * state-district-location row through its form and list. It also checks that empty, duplicate and
 * unmatched input is refused, that a location with weather rows is locked, and that an upgrade
 * rebuilds the tables. Every button click restarts the screen, so later steps act on the activity
 * that click() returns.
 */
package nic.weatherltc;

import static nic.weatherltc.Screens.assertUpTo;
import static nic.weatherltc.Screens.cell;
import static nic.weatherltc.Screens.open;
import static nic.weatherltc.Screens.started;
import static nic.weatherltc.Screens.tap;
import static nic.weatherltc.Screens.text;
import static nic.weatherltc.Screens.type;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationregTest {

	private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	private static void typePlace(Locationreg screen, String state, String district, String location) {
		type(screen, R.id.state, state);
		type(screen, R.id.district, district);
		type(screen, R.id.location, location);
	}

	/** Clicks the button and returns the screen that the click restarts. */
	private static Locationreg click(Locationreg screen, int button) {
		screen.findViewById(button).performClick();
		// started() asserts that the click launched Locationreg and opens it with that same
		// intent.
		return started(screen, Locationreg.class);
	}

	/** The stored locations, each as "state district location". */
	private String stored() {
		Cursor c = db.getAllData();
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) {
			// Column 0 is skipped; columns 1 to 3 hold state, district and location.
			rows.append(c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + ";");
		}
		c.close();
		return rows.toString();
	}

	@Test
	public void addEditUpdateAndDeleteALocation() {
		Locationreg screen = open(Locationreg.class, null);
		typePlace(screen, "Odisha", "Cuttack", "Bidyadharpur");
		screen = click(screen, R.id.b1);
		assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Bidyadharpur;", stored());
		assertEquals("Bidyadharpur", cell(screen, R.id.mylist, 0, R.id.t4));

		// The tap fills the form, hides insert and shows update and delete, so the edit replaces
		// the row rather than adding one.
		tap(screen, R.id.mylist, 0);
		assertEquals("Cuttack", text(screen, R.id.district));
		assertEquals(View.GONE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.update).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.delete).getVisibility());
		type(screen, R.id.district, "Khordha");
		screen = click(screen, R.id.update);
		assertEquals("Data Update", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Khordha Bidyadharpur;", stored());

		tap(screen, R.id.mylist, 0);
		screen = click(screen, R.id.delete);
		assertEquals("Data Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertUpTo(screen, Home.class);
	}

	@Test
	public void emptyDuplicateAndUnmatchedAreRefused() {
		// Insert with every field empty stores nothing.
		Locationreg screen = click(open(Locationreg.class, null), R.id.b1);
		assertEquals("Please insert value ", ShadowToast.getTextOfLatestToast());
		assertEquals("", stored());

		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		typePlace(screen, "Odisha", "Cuttack", "Bidyadharpur");
		// The same three values as a stored row are refused as a duplicate.
		screen = click(screen, R.id.b1);
		assertEquals("this record already exist please check the details",
				ShadowToast.getTextOfLatestToast());

		typePlace(screen, "Odisha", "Cuttack", "Nowhere");
		// A location that matches no row is not deleted, and the stored row stays.
		click(screen, R.id.delete);
		assertEquals("Data not Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals("Odisha Cuttack Bidyadharpur;", stored());
	}

	@Test
	public void anUpgradeRebuildsTheTables() {
		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		// Upgrading from 1 to 2 drops the stored row and leaves tables that accept new inserts.
		db.onUpgrade(db.getWritableDatabase(), 1, 2);
		assertEquals("", stored());
		db.insertrecord("Odisha", "Cuttack", "Naraj");
		assertEquals("Odisha Cuttack Naraj;", stored());
	}

	@Test
	public void aLocationWithWeatherRowsIsLocked() {
		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		// One weather row for the location locks it: the tap only warns, the form stays empty and
		// insert remains the visible button.
		db.insertrecord2("Odisha", "Cuttack", "Bidyadharpur", "2024-03-05", "34", "22", "90",
				"60", "0", "8", "4", "", 28f, 75f, "10-2024");
		Locationreg screen = open(Locationreg.class, null);
		tap(screen, R.id.mylist, 0);
		assertEquals("You can't make changes in it.", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.location));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.update).getVisibility());
	}
}
