package nic.weatherltc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationregTest {

	private static Locationreg open(Intent intent) {
		return Robolectric.buildActivity(Locationreg.class, intent).setup().get();
	}

	private static void type(Locationreg screen, String state, String district, String location) {
		((EditText) screen.findViewById(R.id.state)).setText(state);
		((EditText) screen.findViewById(R.id.district)).setText(district);
		((EditText) screen.findViewById(R.id.location)).setText(location);
	}

	/** Clicks the button and returns the screen that the click restarts. */
	private static Locationreg click(Locationreg screen, int button) {
		screen.findViewById(button).performClick();
		return open(shadowOf(screen).getNextStartedActivity());
	}

	private static String text(Locationreg screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static int rows() {
		Cursor c = new DatabaseHandler(RuntimeEnvironment.getApplication()).getAllData();
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void addEditUpdateAndDeleteALocation() {
		Locationreg screen = open(null);
		type(screen, "Odisha", "Cuttack", "Bidyadharpur");
		screen = click(screen, R.id.b1);
		assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) screen.findViewById(R.id.mylist);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bidyadharpur", ((TextView) row.findViewById(R.id.t4)).getText().toString());

		shadowOf(list).performItemClick(0);
		assertEquals("Cuttack", text(screen, R.id.district));
		assertEquals(View.GONE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.update).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.delete).getVisibility());
		((EditText) screen.findViewById(R.id.district)).setText("Khordha");
		screen = click(screen, R.id.update);
		assertEquals("Data Update", ShadowToast.getTextOfLatestToast());
		Cursor c = new DatabaseHandler(screen).getAllData();
		c.moveToFirst();
		assertEquals("Khordha", c.getString(2));
		c.close();

		shadowOf((ListView) screen.findViewById(R.id.mylist)).performItemClick(0);
		screen = click(screen, R.id.delete);
		assertEquals("Data Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows());
		assertEquals(0, ((ListView) screen.findViewById(R.id.mylist)).getAdapter().getCount());

		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		HomeTest.assertUpTo(screen, Home.class);
	}

	@Test
	public void emptyDuplicateAndUnmatchedAreRefused() {
		Locationreg screen = click(open(null), R.id.b1);
		assertEquals("Please insert value ", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows());

		new DatabaseHandler(screen).insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		type(screen, "Odisha", "Cuttack", "Bidyadharpur");
		screen = click(screen, R.id.b1);
		assertEquals("this record already exist please check the details",
				ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows());

		type(screen, "Odisha", "Cuttack", "Nowhere");
		click(screen, R.id.delete);
		assertEquals("Data not Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows());
	}

	@Test
	public void aLocationWithWeatherRowsIsLocked() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.insertrecord("Odisha", "Cuttack", "Bidyadharpur");
		db.insertrecord2("Odisha", "Cuttack", "Bidyadharpur", "2024-03-05", "34", "22", "90",
				"60", "0", "8", "4", "", 28f, 75f, "10-2024");
		Locationreg screen = open(null);
		shadowOf((ListView) screen.findViewById(R.id.mylist)).performItemClick(0);
		assertEquals("You can't make changes in it.", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.location));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.b1).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.update).getVisibility());
	}
}
