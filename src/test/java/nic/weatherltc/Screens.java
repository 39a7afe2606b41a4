package nic.weatherltc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps that the screen tests share: they drive the app's own views as a user would. */
final class Screens {

	private Screens() {
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the screen through create, start, resume and visible, as a launch does.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Returns the intent that the last action started, after checking that it names screen. */
	static Intent startedIntent(Activity from, Class<?> screen) {
		// Each call consumes the oldest started intent not yet read, so two starts need two calls.
		// With none started, the call fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Returns the screen that the last click started, opened as the app opens it. */
	static <T extends Activity> T started(Activity from, Class<T> screen) {
		return open(screen, startedIntent(from, screen));
	}

	/** Checks that Up or Back went to screen with CLEAR_TOP. */
	static void assertUpTo(Activity from, Class<?> screen) {
		// Only the CLEAR_TOP bit is compared, so other flags may also be set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP,
				startedIntent(from, screen).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/** Selects the item whose text is given, as a user's pick does, and lets listeners run. */
	static void pick(Activity screen, int spinnerId, String item) {
		// Lets listeners from earlier picks fill this spinner before it is searched.
		shadowOf(Looper.getMainLooper()).idle();
		Spinner spinner = (Spinner) screen.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Items match by their string form.
			if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
				spinner.setSelection(i);
				// The selection's listener runs only once the main looper is idled.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError(item + " is not offered");
	}

	static void pickPlace(Activity screen, String state, String district, String location) {
		// The order is state, then district, then location, each picked after the previous one's
		// listener has run.
		pick(screen, R.id.state, state);
		pick(screen, R.id.district, district);
		pick(screen, R.id.location, location);
	}

	/** Picks a report's place, mode (radio button), range, then clicks the mode's query button. */
	static void query(Activity screen, String location, int radio, String from, String to,
			int button) {
		pickPlace(screen, "Odisha", "Cuttack", location);
		// The mode is set first, because from and to take dates, SMWs or month names depending on
		// it.
		screen.findViewById(radio).performClick();
		pick(screen, R.id.from, from);
		pick(screen, R.id.to, to);
		screen.findViewById(button).performClick();
	}

	/** Clicks the export button and reads back the sheet that it wrote, row by row. */
	static String[][] export(Activity screen, int button, String file) throws Exception {
		screen.findViewById(button).performClick();
		assertEquals("Data Exported in a Excel Sheet", ShadowToast.getTextOfLatestToast());
		// The sheet is read from the root of external storage, under the name that the export
		// used.
		Workbook book = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(), file));
		Sheet sheet = book.getSheet(0);
		String[][] rows = new String[sheet.getRows()][sheet.getColumns()];
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				// jxl takes the column before the row.
				rows[r][c] = sheet.getCell(c, r).getContents();
			}
		}
		book.close();
		return rows;
	}

	/** Opens the date picker with btndate and sets the date (month 1 to 12) through it. */
	static void pickDate(Activity screen, int year, int month, int day) {
		screen.findViewById(R.id.btndate).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog counts months from 0, so March (3) becomes 2.
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The text that the list shows in view id of the given row. */
	static String cell(Activity screen, int listId, int row, int id) {
		ListView list = (ListView) screen.findViewById(listId);
		// A null convert view makes the adapter build a fresh row view.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText()
				.toString();
	}

	/**
	 * Taps a list row as a key press does: the click carries the id read when the row was
	 * selected, and the adapter's cursor stays on the last row that the list bound since.
	 */
	static void tap(Activity screen, int listId, int row) {
		ListView list = (ListView) screen.findViewById(listId);
		// The id is read before the last row is bound, because binding moves the adapter's cursor.
		long id = list.getItemIdAtPosition(row);
		list.getAdapter().getView(list.getCount() - 1, null, list);
		// No row view is passed, so the click carries only the position and the id.
		list.performItemClick(null, row, id);
	}

	static void type(Activity screen, int id, String value) {
		((TextView) screen.findViewById(id)).setText(value);
	}
}
