/*
 * Lets a user record, edit and delete daily weather readings for a place picked through three
 * chained spinners (state, then district, then location), all stored through DatabaseHandler.
 * onCreate binds the form, fills the state spinner and lists saved records; choosing a state or
 * district refills the spinner below it from the database. A date picker writes the date as
 * day-month-year and derives a numbered week label from it, while one shared TextWatcher flags
 * out-of-range readings as they are typed. Clicking a listed record copies it into the form and
 * swaps the submit button for update and delete, which use that record's location and stored date
 * as their key. After any write the activity restarts itself so the list and form reload.
 */
package nic.weatherltc;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the selection listener for the state spinner and as the click handler whose onClick
 * tells submit, date, update and delete apart by comparing the clicked view.
 */
public class WeatherRep extends Activity implements AdapterView.OnItemSelectedListener,
		View.OnClickListener {

	/**
	 * submitButton is for new records; update and delete are made visible only once a listed row
	 * has been clicked.
	 */
	Button btnDatePicker, submitButton, update, delete;
	/**
	 * Reading inputs; the four temperature and humidity fields must parse as floats on submit and
	 * update, while rainfall, sunshine, wind and remark are stored as typed text.
	 */
	EditText txtDate, max, min, morningRhInput, eveningRhInput, rainfall,
			sunshine, wind, remark;
	/**
	 * Today's year, month and day, read only to open the date picker on the current date.
	 */
	private int mYear, mMonth, mDay;
	Spinner state, district, location;
	/**
	 * The *Text fields hold what the form contains when submit or update is pressed; the *Value
	 * fields and selectedState, selectedDistrict and selectedLocation hold the clicked row.
	 * storedDate keeps that row's date in the yyyy-MM-dd database form and, with selectedLocation,
	 * picks the record that update and delete change. seasonWeek is set both by the date picker
	 * and by a row click, and is shown in weekLabel.
	 */
	String stateText, districtText, locationText, dateText, maxTempText,
			minTempText, morningRhText, eveningRhText, rainfallText,
			sunshineText, windText, remarkText, weekText, maxValue, minValue,
			morningRhValue, eveningRhValue, rainfallValue, sunshineValue, windValue,
			remarkValue, storedDate, selectedState, selectedDistrict,
			selectedLocation, seasonWeek;
	/**
	 * Text of the spinner selections, compared with the "Select ..." placeholder entries to decide
	 * whether a real place was chosen.
	 */
	String stateChoice;
	String districtChoice;
	String locationChoice;
	/**
	 * stat, dist and loca display the clicked row's place; update falls back to their text when
	 * the spinners still show placeholders, and delete reads the location from loca.
	 */
	TextView dist, loca, stat, weekLabel, stateLabel, districtLabel,
			locationLabel;
	ArrayAdapter<String> adapter1, adapter2, adapter3;

	/**
	 * Lists saved records; a row's position is what the click handler uses to find the record
	 * again.
	 */
	ListView listView;
	GridView grid;
	/**
	 * Created with the activity as its context when the instance is built; every read and write in
	 * this class goes through it.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	List<String> users = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Layout and views must be in place before any findViewById call below, and the spinner
		// and list setup depend on them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_rep);

		// The same custom typeface from the assets folder is applied to both marquee text views.
		Typeface tf = Typeface.createFromAsset(getAssets(), "Lobster.otf");

		TextView t1 = (TextView) findViewById(R.id.marquee);
		t1.setTypeface(tf);

		// The first marquee view is then marked selected, which TextView needs before a marquee
		// starts scrolling.
		TextView t2 = (TextView) findViewById(R.id.marquee2);
		t2.setTypeface(tf);

		((TextView) findViewById(R.id.marquee)).setSelected(true);

		// get components from layout
		btnDatePicker = (Button) findViewById(R.id.btndate);
		// Holds the date as day-month-year text, either from the picker or from a clicked row;
		// submit, update and delete all parse it with the dd-MM-yyyy pattern.
		txtDate = (EditText) findViewById(R.id.date);
		listView = (ListView) findViewById(R.id.mylist);

		// update and delete buttons
		update = (Button) findViewById(R.id.update);
		delete = (Button) findViewById(R.id.delete);

		// These place labels and views stay hidden until a row click fills and reveals them.
		submitButton = (Button) findViewById(R.id.b1);
		stateLabel = (TextView) findViewById(R.id.tvstate1);
		districtLabel = (TextView) findViewById(R.id.tvdistrict1);
		locationLabel = (TextView) findViewById(R.id.tvlocation1);
		stat = (TextView) findViewById(R.id.tvstate2);
		dist = (TextView) findViewById(R.id.tvdistrict2);
		loca = (TextView) findViewById(R.id.tvlocation2);
		// Shows the week label; submit and update store this label's text, not the seasonWeek
		// field.
		weekLabel = (TextView) findViewById(R.id.smw);
		state = (Spinner) findViewById(R.id.state);
		district = (Spinner) findViewById(R.id.district);
		location = (Spinner) findViewById(R.id.location);
		max = (EditText) findViewById(R.id.max);
		min = (EditText) findViewById(R.id.min);
		morningRhInput = (EditText) findViewById(R.id.mrh);
		eveningRhInput = (EditText) findViewById(R.id.erh);

		rainfall = (EditText) findViewById(R.id.rainfall);
		sunshine = (EditText) findViewById(R.id.sunshine);
		wind = (EditText) findViewById(R.id.wind);
		remark = (EditText) findViewById(R.id.remark);
		// Selecting a state calls onItemSelected, which reloads districts; the district listener
		// below then reloads locations, giving the state to district to location chain.
		state.setOnItemSelectedListener(this);
		// Fills the state spinner, the top of the chain.
		loadSpinnerData();

		district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Rebuilds the location list for the currently selected state and district.
				callSpinner2();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		String s = "";

		// basic listview with sql query

		Cursor c = db.getAllData2();

		// Hands the cursor's life cycle to the activity so it is deactivated and closed with it.
		this.startManagingCursor(c);

		if (c.moveToFirst()) {
			s = s + c.getString(2);
		}

		// Column names are matched by position to the view ids in "to"; SimpleCursorAdapter needs
		// an "_id" column in the cursor, which is also shown in the first text view.
		String[] from = new String[] { "_id", "State", "District",
				"Location", "Date" };

		int[] to = new int[] { R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, };

		SimpleCursorAdapter sca = new SimpleCursorAdapter(this,
				R.layout.weatherrows, c, from, to);

		// The list shows one row per record returned by getAllData2, laid out by weatherrows.
		listView.setAdapter(sca);
		// clicking a row loads that record into the form for update

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The click handler runs a fresh query and walks it to the clicked position
				// instead of reading the adapter's cursor, so it relies on getAllData2 returning
				// rows in the same order each time.
				final int item = position;
				Cursor c = db.getAllData2();

				WeatherRep.this.startManagingCursor(c);

				// i counts rows; only the row whose index equals the clicked position copies its
				// columns. If the query returned fewer rows, the fields keep whatever they held
				// before.
				int i = 0;
				if (c.moveToFirst()) {
					do {
						if (i == item) {

							// Column indexes follow the query's column order: 1 to 3 are the
							// place, 4 the date, 5 the week label and 6 onward the readings.
							// Columns 8 and 11 are not read into the form.
							selectedState = c.getString(1);
							selectedDistrict = c.getString(2);
							selectedLocation = c.getString(3);
							storedDate = c.getString(4);
							seasonWeek = c.getString(5);
							maxValue = c.getString(6);
							minValue = c.getString(7);
							// Column 9 is the morning humidity and column 10 the evening humidity
							// in the order this code reads them.
							morningRhValue = c.getString(9);
							eveningRhValue = c.getString(10);
							rainfallValue = c.getString(12);
							sunshineValue = c.getString(13);
							windValue = c.getString(14);
							remarkValue = c.getString(15);

						}
						i++;
					} while (c.moveToNext());
				}
				// The stored yyyy-MM-dd date is reformatted for the form, for example "yyyy-03-05"
				// becomes "05-03-yyyy".
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Calendar c1 = Calendar.getInstance();
				try {
					// If parsing fails the exception is only printed and c1 keeps the current
					// time, so today's date is shown in the form.
					c1.setTime(sdf.parse(storedDate));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
				String output1 = sdf1.format(c1.getTime());

				// Reveals the place labels so the user sees which record is being edited, since
				// the spinners are not moved to match it.
				stateLabel.setVisibility(View.VISIBLE);
				districtLabel.setVisibility(View.VISIBLE);
				locationLabel.setVisibility(View.VISIBLE);
				stat.setVisibility(View.VISIBLE);
				dist.setVisibility(View.VISIBLE);
				loca.setVisibility(View.VISIBLE);
				stat.setText(selectedState);
				dist.setText(selectedDistrict);
				loca.setText(selectedLocation);
				txtDate.setText(output1);
				weekLabel.setText(seasonWeek);
				max.setText(maxValue);
				min.setText(minValue);
				morningRhInput.setText(morningRhValue);
				eveningRhInput.setText(eveningRhValue);
				rainfall.setText(rainfallValue);
				sunshine.setText(sunshineValue);
				wind.setText(windValue);
				remark.setText(remarkValue);
				// Switches the form into edit mode: submit is hidden and update and delete become
				// usable.
				submitButton.setVisibility(View.GONE);
				update.setVisibility(View.VISIBLE);
				delete.setVisibility(View.VISIBLE);
			}
		});

		// action bar with back button
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Colours the action bar background and then redraws the activity title in white using a
		// span over its full length.
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#FFB8EAFF")));

		// The span covers from index 0 to the title length, so the whole title is white.
		SpannableString se = new SpannableString(getTitle());
		se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle()
				.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getActionBar().setTitle(se);

		// One watcher serves these seven fields; a change in any of them rechecks all of them.
		// Remark has no watcher and no range.
		max.addTextChangedListener(textWatcher);
		min.addTextChangedListener(textWatcher);
		morningRhInput.addTextChangedListener(textWatcher);
		eveningRhInput.addTextChangedListener(textWatcher);
		rainfall.addTextChangedListener(textWatcher);
		sunshine.addTextChangedListener(textWatcher);
		wind.addTextChangedListener(textWatcher);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			Intent intent = new Intent(this, Home.class);
			// With CLEAR_TOP, an existing Home activity in the task is brought forward and the
			// activities above it, this one included, are finished.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;

		default:
			// Other menu items get the framework's default handling.
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Each branch compares the clicked view with one button; the branches are separate if
	 * statements, and each path that writes to the database restarts the activity.
	 */
	@Override
	public void onClick(View v) {

		// data insert
		if (v.equals(submitButton)) {
			// All inputs are read first; the emptiness check below uses the EditText lengths, and
			// the strings are what get stored.
			weekText = weekLabel.getText().toString();
			stateChoice = state.getSelectedItem().toString();
			districtChoice = district.getSelectedItem().toString();
			locationChoice = location.getSelectedItem().toString();
			dateText = txtDate.getText().toString();
			maxTempText = max.getText().toString();
			minTempText = min.getText().toString();
			morningRhText = morningRhInput.getText().toString();
			eveningRhText = eveningRhInput.getText().toString();
			rainfallText = rainfall.getText().toString();
			sunshineText = sunshine.getText().toString();
			windText = wind.getText().toString();
			remarkText = remark.getText().toString();

			// A record is accepted only when all three spinners hold a real choice and every
			// reading except the remark is non-empty; otherwise the "Please insert value" toast
			// below is shown.
			if (!districtChoice.equals("Select District")
					&& !stateChoice.equals("Select State")
					&& !locationChoice.equals("Select Location")
					&& txtDate.getText().length() != 0
					&& max.getText().length() != 0
					&& min.getText().length() != 0
					&& morningRhInput.getText().length() != 0
					&& eveningRhInput.getText().length() != 0
					&& rainfall.getText().length() != 0
					&& sunshine.getText().length() != 0
					&& wind.getText().length() != 0) {
				// conversion of date format
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				// A date that does not parse with dd-MM-yyyy stops submission here with a toast,
				// before any database call.
				Date parsedDate = null;
				try {
					parsedDate = sdf.parse(dateText);
				} catch (ParseException e1) {
					e1.printStackTrace();
					Toast.makeText(this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
					return;
				}
				SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd");
				// The form shows the date as dd-MM-yyyy but the database keeps it as yyyy-MM-dd,
				// so "5-3-yyyy" is stored as "yyyy-03-05".
				String formattedDate = storedFormat.format(parsedDate);
				// database insertion
				int user = db.checkdate(locationChoice, formattedDate);

				// A positive result from checkdate for this location and stored date is treated as
				// an existing record, and nothing is inserted.
				if (user > 0) {
					Toast.makeText(
							this,
							"You already submit your weather data of "
									+ formattedDate
									+ ". please check your location and Date",
							Toast.LENGTH_LONG).show();
				} else {

					try {
						// Parsing these four fields here, inside the try, means a non-numeric
						// value lands in the NumberFormatException branch with nothing written.
						float maxTemp = Float.parseFloat(maxTempText);
						float minTemp = Float.parseFloat(minTempText);
						float morningRh = Float.parseFloat(morningRhText);
						float eveningRh = Float.parseFloat(eveningRhText);
						// Means are plain averages: max 34 and min 22 give 28.0; morning humidity
						// 80 and evening 60 give 70.0.
						float meanTemp = (maxTemp + minTemp) / 2;
						float meanRh = (morningRh + eveningRh) / 2;
						// The readings go in as the raw text typed, with the two float means and
						// the week label alongside.
						db.insertrecord2(stateChoice, districtChoice, locationChoice,
								formattedDate, maxTempText, minTempText, morningRhText,
								eveningRhText, rainfallText, sunshineText, windText,
								remarkText, meanTemp, meanRh, weekText);
						Toast.makeText(this, "Weather data recorded",
								Toast.LENGTH_LONG).show();
						// Display Refresh Intent
						Intent intent = getIntent();
						// finish followed by starting the same intent rebuilds the screen, so the
						// list shows the new row and the form is cleared.
						finish();
						startActivity(intent);
					} catch (NumberFormatException e) {
						// A reading such as "." is not a number.
						Toast.makeText(this, "Please insert value ", Toast.LENGTH_SHORT).show();
					}

				}

			}

			else {

				// Reached when a spinner shows its placeholder or a required field is empty.
				Toast.makeText(this, "Please insert value ", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// The dialog opens on today's date; the chosen date is written into the form and the week
		// label in onDateSet.
		if (v.equals(btnDatePicker)) {

			// Process to get Current Date
			final Calendar c = Calendar.getInstance();
			// Calendar.MONTH is zero based, as DatePickerDialog expects, so no adjustment is made
			// here.
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);

			// Launch Date Picker Dialog
			DatePickerDialog datePickerDialog = new DatePickerDialog(this,
					new DatePickerDialog.OnDateSetListener() {

						// monthOfYear is zero based, hence the +1 below; day and month are written
						// without leading zeros, so the week tests compare against strings such as
						// "5-3-" plus the year.
						@Override
						public void onDateSet(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							// Display Selected date in textbox
							txtDate.setText(dayOfMonth + "-" + (monthOfYear + 1)
									+ "-" + year);
							// dateText is the unpadded day-month-year string just written; every
							// week block below compares against it, and those blocks match
							// unpadded text only.
							dateText = txtDate.getText().toString();
							// Week numbers count seven-day blocks from the first of January: days
							// 1 to 7 of January are week 1, 8 to 14 week 2, and so on. For
							// example, day 5 of month index 2 becomes "5-3-" plus the year, which
							// matches the block for week 10.
							if (dateText.equals("1-1-" + year)
									|| dateText.equals("2-1-" + year)
									|| dateText.equals("3-1-" + year)
									|| dateText.equals("4-1-" + year)
									|| dateText.equals("5-1-" + year)
									|| dateText.equals("6-1-" + year)
									|| dateText.equals("7-1-" + year)) {
								// The label is the week number, a dash and the year.
								seasonWeek = "1" + "-" + year;

							}
							if (dateText.equals("8-1-" + year)
									|| dateText.equals("9-1-" + year)
									|| dateText.equals("10-1-" + year)
									|| dateText.equals("11-1-" + year)
									|| dateText.equals("12-1-" + year)
									|| dateText.equals("13-1-" + year)
									|| dateText.equals("14-1-" + year)) {

								seasonWeek = "2" + "-" + year;

							}
							if (dateText.equals("15-1-" + year)
									|| dateText.equals("16-1-" + year)
									|| dateText.equals("17-1-" + year)
									|| dateText.equals("18-1-" + year)
									|| dateText.equals("19-1-" + year)
									|| dateText.equals("20-1-" + year)
									|| dateText.equals("21-1-" + year)) {

								seasonWeek = "3" + "-" + year;

							}
							if (dateText.equals("22-1-" + year)
									|| dateText.equals("23-1-" + year)
									|| dateText.equals("24-1-" + year)
									|| dateText.equals("25-1-" + year)
									|| dateText.equals("26-1-" + year)
									|| dateText.equals("27-1-" + year)
									|| dateText.equals("28-1-" + year)) {

								seasonWeek = "4" + "-" + year;

							}
							if (dateText.equals("29-1-" + year)
									|| dateText.equals("30-1-" + year)
									|| dateText.equals("31-1-" + year)
									|| dateText.equals("1-2-" + year)
									|| dateText.equals("2-2-" + year)
									|| dateText.equals("3-2-" + year)
									|| dateText.equals("4-2-" + year)) {

								seasonWeek = "5" + "-" + year;

							}
							if (dateText.equals("5-2-" + year)
									|| dateText.equals("6-2-" + year)
									|| dateText.equals("7-2-" + year)
									|| dateText.equals("8-2-" + year)
									|| dateText.equals("9-2-" + year)
									|| dateText.equals("10-2-" + year)
									|| dateText.equals("11-2-" + year)) {

								seasonWeek = "6" + "-" + year;

							}
							if (dateText.equals("12-2-" + year)
									|| dateText.equals("13-2-" + year)
									|| dateText.equals("14-2-" + year)
									|| dateText.equals("15-2-" + year)
									|| dateText.equals("16-2-" + year)
									|| dateText.equals("17-2-" + year)
									|| dateText.equals("18-2-" + year)) {

								seasonWeek = "7" + "-" + year;

							}
							if (dateText.equals("19-2-" + year)
									|| dateText.equals("20-2-" + year)
									|| dateText.equals("21-2-" + year)
									|| dateText.equals("22-2-" + year)
									|| dateText.equals("23-2-" + year)
									|| dateText.equals("24-2-" + year)
									|| dateText.equals("25-2-" + year)) {

								seasonWeek = "8" + "-" + year;

							}
							// This block lists eight strings because it includes the 29th of
							// February; in a year without that day the picker cannot produce it,
							// so the week covers seven days.
							if (dateText.equals("26-2-" + year)
									|| dateText.equals("27-2-" + year)
									|| dateText.equals("28-2-" + year)
									|| dateText.equals("29-2-" + year)
									|| dateText.equals("1-3-" + year)
									|| dateText.equals("2-3-" + year)
									|| dateText.equals("3-3-" + year)
									|| dateText.equals("4-3-" + year)) {

								seasonWeek = "9" + "-" + year;

							}
							// The blocks are separate if statements, not else-if, so each one is
							// tested; a later match would overwrite an earlier one.
							if (dateText.equals("5-3-" + year)
									|| dateText.equals("6-3-" + year)
									|| dateText.equals("7-3-" + year)
									|| dateText.equals("8-3-" + year)
									|| dateText.equals("9-3-" + year)
									|| dateText.equals("10-3-" + year)
									|| dateText.equals("11-3-" + year)) {

								seasonWeek = "10" + "-" + year;

							}
							if (dateText.equals("12-3-" + year)
									|| dateText.equals("13-3-" + year)
									|| dateText.equals("14-3-" + year)
									|| dateText.equals("15-3-" + year)
									|| dateText.equals("16-3-" + year)
									|| dateText.equals("17-3-" + year)
									|| dateText.equals("18-3-" + year)) {

								seasonWeek = "11" + "-" + year;

							}
							if (dateText.equals("19-3-" + year)
									|| dateText.equals("20-3-" + year)
									|| dateText.equals("21-3-" + year)
									|| dateText.equals("22-3-" + year)
									|| dateText.equals("23-3-" + year)
									|| dateText.equals("24-3-" + year)
									|| dateText.equals("25-3-" + year)) {

								seasonWeek = "12" + "-" + year;

							}
							if (dateText.equals("26-3-" + year)
									|| dateText.equals("27-3-" + year)
									|| dateText.equals("28-3-" + year)
									|| dateText.equals("29-3-" + year)
									|| dateText.equals("30-3-" + year)
									|| dateText.equals("31-3-" + year)
									|| dateText.equals("1-4-" + year)) {

								seasonWeek = "13" + "-" + year;

							}
							if (dateText.equals("2-4-" + year)
									|| dateText.equals("3-4-" + year)
									|| dateText.equals("4-4-" + year)
									|| dateText.equals("5-4-" + year)
									|| dateText.equals("6-4-" + year)
									|| dateText.equals("7-4-" + year)
									|| dateText.equals("8-4-" + year)) {

								seasonWeek = "14" + "-" + year;

							}
							if (dateText.equals("9-4-" + year)
									|| dateText.equals("10-4-" + year)
									|| dateText.equals("11-4-" + year)
									|| dateText.equals("12-4-" + year)
									|| dateText.equals("13-4-" + year)
									|| dateText.equals("14-4-" + year)
									|| dateText.equals("15-4-" + year)) {

								seasonWeek = "15" + "-" + year;

							}
							if (dateText.equals("16-4-" + year)
									|| dateText.equals("17-4-" + year)
									|| dateText.equals("18-4-" + year)
									|| dateText.equals("19-4-" + year)
									|| dateText.equals("20-4-" + year)
									|| dateText.equals("21-4-" + year)
									|| dateText.equals("22-4-" + year)) {

								seasonWeek = "16" + "-" + year;

							}
							if (dateText.equals("23-4-" + year)
									|| dateText.equals("24-4-" + year)
									|| dateText.equals("25-4-" + year)
									|| dateText.equals("26-4-" + year)
									|| dateText.equals("27-4-" + year)
									|| dateText.equals("28-4-" + year)
									|| dateText.equals("29-4-" + year)) {

								seasonWeek = "17" + "-" + year;

							}
							if (dateText.equals("30-4-" + year)
									|| dateText.equals("1-5-" + year)
									|| dateText.equals("2-5-" + year)
									|| dateText.equals("3-5-" + year)
									|| dateText.equals("4-5-" + year)
									|| dateText.equals("5-5-" + year)
									|| dateText.equals("6-5-" + year)) {

								seasonWeek = "18" + "-" + year;

							}
							if (dateText.equals("7-5-" + year)
									|| dateText.equals("8-5-" + year)
									|| dateText.equals("9-5-" + year)
									|| dateText.equals("10-5-" + year)
									|| dateText.equals("11-5-" + year)
									|| dateText.equals("12-5-" + year)
									|| dateText.equals("13-5-" + year)) {

								seasonWeek = "19" + "-" + year;

							}
							if (dateText.equals("14-5-" + year)
									|| dateText.equals("15-5-" + year)
									|| dateText.equals("16-5-" + year)
									|| dateText.equals("17-5-" + year)
									|| dateText.equals("18-5-" + year)
									|| dateText.equals("19-5-" + year)
									|| dateText.equals("20-5-" + year)) {

								seasonWeek = "20" + "-" + year;

							}
							if (dateText.equals("21-5-" + year)
									|| dateText.equals("22-5-" + year)
									|| dateText.equals("23-5-" + year)
									|| dateText.equals("24-5-" + year)
									|| dateText.equals("25-5-" + year)
									|| dateText.equals("26-5-" + year)
									|| dateText.equals("27-5-" + year)) {

								seasonWeek = "21" + "-" + year;

							}
							if (dateText.equals("28-5-" + year)
									|| dateText.equals("29-5-" + year)
									|| dateText.equals("30-5-" + year)
									|| dateText.equals("31-5-" + year)
									|| dateText.equals("1-6-" + year)
									|| dateText.equals("2-6-" + year)
									|| dateText.equals("3-6-" + year)) {

								seasonWeek = "22" + "-" + year;

							}
							if (dateText.equals("4-6-" + year)
									|| dateText.equals("5-6-" + year)
									|| dateText.equals("6-6-" + year)
									|| dateText.equals("7-6-" + year)
									|| dateText.equals("8-6-" + year)
									|| dateText.equals("9-6-" + year)
									|| dateText.equals("10-6-" + year)) {

								seasonWeek = "23" + "-" + year;

							}
							if (dateText.equals("11-6-" + year)
									|| dateText.equals("12-6-" + year)
									|| dateText.equals("13-6-" + year)
									|| dateText.equals("14-6-" + year)
									|| dateText.equals("15-6-" + year)
									|| dateText.equals("16-6-" + year)
									|| dateText.equals("17-6-" + year)) {

								seasonWeek = "24" + "-" + year;

							}
							if (dateText.equals("18-6-" + year)
									|| dateText.equals("19-6-" + year)
									|| dateText.equals("20-6-" + year)
									|| dateText.equals("21-6-" + year)
									|| dateText.equals("22-6-" + year)
									|| dateText.equals("23-6-" + year)
									|| dateText.equals("24-6-" + year)) {

								seasonWeek = "25" + "-" + year;

							}
							if (dateText.equals("25-6-" + year)
									|| dateText.equals("26-6-" + year)
									|| dateText.equals("27-6-" + year)
									|| dateText.equals("28-6-" + year)
									|| dateText.equals("29-6-" + year)
									|| dateText.equals("30-6-" + year)
									|| dateText.equals("1-7-" + year)) {

								seasonWeek = "26" + "-" + year;

							}
							if (dateText.equals("2-7-" + year)
									|| dateText.equals("3-7-" + year)
									|| dateText.equals("4-7-" + year)
									|| dateText.equals("5-7-" + year)
									|| dateText.equals("6-7-" + year)
									|| dateText.equals("7-7-" + year)
									|| dateText.equals("8-7-" + year)) {

								seasonWeek = "27" + "-" + year;

							}
							if (dateText.equals("9-7-" + year)
									|| dateText.equals("10-7-" + year)
									|| dateText.equals("11-7-" + year)
									|| dateText.equals("12-7-" + year)
									|| dateText.equals("13-7-" + year)
									|| dateText.equals("14-7-" + year)
									|| dateText.equals("15-7-" + year)) {

								seasonWeek = "28" + "-" + year;

							}
							if (dateText.equals("16-7-" + year)
									|| dateText.equals("17-7-" + year)
									|| dateText.equals("18-7-" + year)
									|| dateText.equals("19-7-" + year)
									|| dateText.equals("20-7-" + year)
									|| dateText.equals("21-7-" + year)
									|| dateText.equals("22-7-" + year)) {

								seasonWeek = "29" + "-" + year;

							}
							if (dateText.equals("23-7-" + year)
									|| dateText.equals("24-7-" + year)
									|| dateText.equals("25-7-" + year)
									|| dateText.equals("26-7-" + year)
									|| dateText.equals("27-7-" + year)
									|| dateText.equals("28-7-" + year)
									|| dateText.equals("29-7-" + year)) {

								seasonWeek = "30" + "-" + year;

							}
							if (dateText.equals("30-7-" + year)
									|| dateText.equals("31-7-" + year)
									|| dateText.equals("1-8-" + year)
									|| dateText.equals("2-8-" + year)
									|| dateText.equals("3-8-" + year)
									|| dateText.equals("4-8-" + year)
									|| dateText.equals("5-8-" + year)) {

								seasonWeek = "31" + "-" + year;

							}
							if (dateText.equals("6-8-" + year)
									|| dateText.equals("7-8-" + year)
									|| dateText.equals("8-8-" + year)
									|| dateText.equals("9-8-" + year)
									|| dateText.equals("10-8-" + year)
									|| dateText.equals("11-8-" + year)
									|| dateText.equals("12-8-" + year)) {

								seasonWeek = "32" + "-" + year;

							}
							if (dateText.equals("13-8-" + year)
									|| dateText.equals("14-8-" + year)
									|| dateText.equals("15-8-" + year)
									|| dateText.equals("16-8-" + year)
									|| dateText.equals("17-8-" + year)
									|| dateText.equals("18-8-" + year)
									|| dateText.equals("19-8-" + year)) {

								seasonWeek = "33" + "-" + year;

							}
							if (dateText.equals("20-8-" + year)
									|| dateText.equals("21-8-" + year)
									|| dateText.equals("22-8-" + year)
									|| dateText.equals("23-8-" + year)
									|| dateText.equals("24-8-" + year)
									|| dateText.equals("25-8-" + year)
									|| dateText.equals("26-8-" + year)) {

								seasonWeek = "34" + "-" + year;

							}
							if (dateText.equals("27-8-" + year)
									|| dateText.equals("28-8-" + year)
									|| dateText.equals("29-8-" + year)
									|| dateText.equals("30-8-" + year)
									|| dateText.equals("31-8-" + year)
									|| dateText.equals("1-9-" + year)
									|| dateText.equals("2-9-" + year)) {

								seasonWeek = "35" + "-" + year;

							}
							if (dateText.equals("3-9-" + year)
									|| dateText.equals("4-9-" + year)
									|| dateText.equals("5-9-" + year)
									|| dateText.equals("6-9-" + year)
									|| dateText.equals("7-9-" + year)
									|| dateText.equals("8-9-" + year)
									|| dateText.equals("9-9-" + year)) {

								seasonWeek = "36" + "-" + year;

							}
							if (dateText.equals("10-9-" + year)
									|| dateText.equals("11-9-" + year)
									|| dateText.equals("12-9-" + year)
									|| dateText.equals("13-9-" + year)
									|| dateText.equals("14-9-" + year)
									|| dateText.equals("15-9-" + year)
									|| dateText.equals("16-9-" + year)) {

								seasonWeek = "37" + "-" + year;

							}
							if (dateText.equals("17-9-" + year)
									|| dateText.equals("18-9-" + year)
									|| dateText.equals("19-9-" + year)
									|| dateText.equals("20-9-" + year)
									|| dateText.equals("21-9-" + year)
									|| dateText.equals("22-9-" + year)
									|| dateText.equals("23-9-" + year)) {

								seasonWeek = "38" + "-" + year;

							}
							if (dateText.equals("24-9-" + year)
									|| dateText.equals("25-9-" + year)
									|| dateText.equals("26-9-" + year)
									|| dateText.equals("27-9-" + year)
									|| dateText.equals("28-9-" + year)
									|| dateText.equals("29-9-" + year)
									|| dateText.equals("30-9-" + year)) {

								seasonWeek = "39" + "-" + year;

							}
							if (dateText.equals("1-10-" + year)
									|| dateText.equals("2-10-" + year)
									|| dateText.equals("3-10-" + year)
									|| dateText.equals("4-10-" + year)
									|| dateText.equals("5-10-" + year)
									|| dateText.equals("6-10-" + year)
									|| dateText.equals("7-10-" + year)) {

								seasonWeek = "40" + "-" + year;

							}
							if (dateText.equals("8-10-" + year)
									|| dateText.equals("9-10-" + year)
									|| dateText.equals("10-10-" + year)
									|| dateText.equals("11-10-" + year)
									|| dateText.equals("12-10-" + year)
									|| dateText.equals("13-10-" + year)
									|| dateText.equals("14-10-" + year)) {

								seasonWeek = "41" + "-" + year;

							}
							if (dateText.equals("16-10-" + year)
									|| dateText.equals("15-10-" + year)
									|| dateText.equals("17-10-" + year)
									|| dateText.equals("18-10-" + year)
									|| dateText.equals("19-10-" + year)
									|| dateText.equals("20-10-" + year)
									|| dateText.equals("21-10-" + year)) {

								seasonWeek = "42" + "-" + year;

							}
							if (dateText.equals("22-10-" + year)
									|| dateText.equals("23-10-" + year)
									|| dateText.equals("24-10-" + year)
									|| dateText.equals("25-10-" + year)
									|| dateText.equals("26-10-" + year)
									|| dateText.equals("27-10-" + year)
									|| dateText.equals("28-10-" + year)) {

								seasonWeek = "43" + "-" + year;

							}
							if (dateText.equals("29-10-" + year)
									|| dateText.equals("30-10-" + year)
									|| dateText.equals("31-10-" + year)
									|| dateText.equals("1-11-" + year)
									|| dateText.equals("2-11-" + year)
									|| dateText.equals("3-11-" + year)
									|| dateText.equals("4-11-" + year)) {

								seasonWeek = "44" + "-" + year;

							}
							if (dateText.equals("5-11-" + year)
									|| dateText.equals("6-11-" + year)
									|| dateText.equals("7-11-" + year)
									|| dateText.equals("8-11-" + year)
									|| dateText.equals("9-11-" + year)
									|| dateText.equals("10-11-" + year)
									|| dateText.equals("11-11-" + year)) {

								seasonWeek = "45" + "-" + year;

							}
							if (dateText.equals("12-11-" + year)
									|| dateText.equals("13-11-" + year)
									|| dateText.equals("14-11-" + year)
									|| dateText.equals("15-11-" + year)
									|| dateText.equals("16-11-" + year)
									|| dateText.equals("17-11-" + year)
									|| dateText.equals("18-11-" + year)) {

								seasonWeek = "46" + "-" + year;

							}
							if (dateText.equals("19-11-" + year)
									|| dateText.equals("20-11-" + year)
									|| dateText.equals("21-11-" + year)
									|| dateText.equals("22-11-" + year)
									|| dateText.equals("23-11-" + year)
									|| dateText.equals("24-11-" + year)
									|| dateText.equals("25-11-" + year)) {

								seasonWeek = "47" + "-" + year;

							}
							if (dateText.equals("26-11-" + year)
									|| dateText.equals("27-11-" + year)
									|| dateText.equals("28-11-" + year)
									|| dateText.equals("29-11-" + year)
									|| dateText.equals("30-11-" + year)
									|| dateText.equals("1-12-" + year)
									|| dateText.equals("2-12-" + year)) {

								seasonWeek = "48" + "-" + year;

							}
							if (dateText.equals("3-12-" + year)
									|| dateText.equals("4-12-" + year)
									|| dateText.equals("5-12-" + year)
									|| dateText.equals("6-12-" + year)
									|| dateText.equals("7-12-" + year)
									|| dateText.equals("8-12-" + year)
									|| dateText.equals("9-12-" + year)) {

								seasonWeek = "49" + "-" + year;

							}
							if (dateText.equals("10-12-" + year)
									|| dateText.equals("11-12-" + year)
									|| dateText.equals("12-12-" + year)
									|| dateText.equals("13-12-" + year)
									|| dateText.equals("14-12-" + year)
									|| dateText.equals("15-12-" + year)
									|| dateText.equals("16-12-" + year)) {

								seasonWeek = "50" + "-" + year;

							}
							if (dateText.equals("17-12-" + year)
									|| dateText.equals("18-12-" + year)
									|| dateText.equals("19-12-" + year)
									|| dateText.equals("20-12-" + year)
									|| dateText.equals("21-12-" + year)
									|| dateText.equals("22-12-" + year)
									|| dateText.equals("23-12-" + year)) {

								seasonWeek = "51" + "-" + year;

							}
							// The last block covers the 24th to the 31st of December, eight days,
							// so the year's leftover days fall into week 52.
							if (dateText.equals("24-12-" + year)
									|| dateText.equals("25-12-" + year)
									|| dateText.equals("26-12-" + year)
									|| dateText.equals("27-12-" + year)
									|| dateText.equals("28-12-" + year)
									|| dateText.equals("29-12-" + year)
									|| dateText.equals("30-12-" + year)
									|| dateText.equals("31-12-" + year)) {

								seasonWeek = "52" + "-" + year;

							}

							// If no block matched, seasonWeek keeps its earlier value, such as the
							// one set by a row click, and that is what is shown.
							weekLabel.setText(seasonWeek);
						}
					}, mYear, mMonth, mDay);
			datePickerDialog.show();
		}

		// Update reads the same inputs as submit but uses the clicked row's selectedLocation and
		// storedDate to pick the record to change.
		if (v.equals(update)) {
			weekText = weekLabel.getText().toString();
			stateChoice = state.getSelectedItem().toString();
			districtChoice = district.getSelectedItem().toString();
			locationChoice = location.getSelectedItem().toString();
			dateText = txtDate.getText().toString();
			maxTempText = max.getText().toString();
			minTempText = min.getText().toString();
			morningRhText = morningRhInput.getText().toString();
			eveningRhText = eveningRhInput.getText().toString();
			rainfallText = rainfall.getText().toString();
			sunshineText = sunshine.getText().toString();
			windText = wind.getText().toString();

			remarkText = remark.getText().toString();

			// The date is parsed before the emptiness check, so an empty date field produces the
			// "valid date" toast rather than the "Please insert value" one.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date parsedDate = null;
			try {
				parsedDate = sdf.parse(dateText);
			} catch (ParseException e1) {
				e1.printStackTrace();
				Toast.makeText(this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
				return;
			}
			SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd");
			String formattedDate = storedFormat.format(parsedDate);
			// Same required fields as submit, without the spinner test, which is moved inside so
			// it can choose which place values to write.
			if (txtDate.getText().length() != 0
					&& max.getText().length() != 0
					&& min.getText().length() != 0
					&& morningRhInput.getText().length() != 0
					&& eveningRhInput.getText().length() != 0
					&& rainfall.getText().length() != 0
					&& sunshine.getText().length() != 0
					&& wind.getText().length() != 0) {
				try {
					// When all three spinners hold real choices, the record is moved to that
					// place; the new values are written over the row keyed by the old location and
					// stored date.
					if (!districtChoice.equals("Select District")
							&& !stateChoice.equals("Select State")
							&& !locationChoice.equals("Select Location")) {
						float maxTemp = Float.parseFloat(maxTempText);
						float minTemp = Float.parseFloat(minTempText);
						float morningRh = Float.parseFloat(morningRhText);
						float eveningRh = Float.parseFloat(eveningRhText);
						float meanTemp = (maxTemp + minTemp) / 2;
						float meanRh = (morningRh + eveningRh) / 2;
						// The last key arguments are the clicked row's location and original date,
						// so changing the date in the form changes the stored date of that same
						// record.
						db.updateData2(stateChoice, districtChoice, locationChoice,
								formattedDate, maxTempText, minTempText, morningRhText,
								eveningRhText, rainfallText, sunshineText, windText,
								remarkText, selectedLocation, storedDate, meanTemp,
								meanRh, weekText);

						Toast.makeText(this, "weather record updated",
								Toast.LENGTH_LONG).show();
						// Reload the screen
						Intent intent = getIntent();
						finish();
						startActivity(intent);

					} else {
						// With any spinner on its placeholder, the place shown in the labels,
						// taken from the clicked row, is written back unchanged.
						stateText = stat.getText().toString();
						districtText = dist.getText().toString();
						locationText = loca.getText().toString();
						float maxTemp = Float.parseFloat(maxTempText);
						float minTemp = Float.parseFloat(minTempText);
						float morningRh = Float.parseFloat(morningRhText);
						float eveningRh = Float.parseFloat(eveningRhText);
						float meanTemp = (maxTemp + minTemp) / 2;
						float meanRh = (morningRh + eveningRh) / 2;
						db.updateData2(stateText, districtText, locationText,
								formattedDate, maxTempText, minTempText, morningRhText,
								eveningRhText, rainfallText, sunshineText, windText,
								remarkText, selectedLocation, storedDate, meanTemp,
								meanRh, weekText);

						Toast.makeText(this, "weather record updated",
								Toast.LENGTH_LONG).show();
						// Reload the screen
						Intent intent = getIntent();
						// Restarting the activity reloads the list with the edited row and returns
						// the form to submit mode.
						finish();
						startActivity(intent);
					}
				} catch (NumberFormatException e) {
					// A reading such as "." is not a number.
					Toast.makeText(this, "Please insert value ", Toast.LENGTH_SHORT).show();
				}

			} else {

				Toast.makeText(this, "Please insert value ", Toast.LENGTH_SHORT)
						.show();
			}

		}

		// Delete works only after a row click has set storedDate and the location label.
		if (v.equals(delete)) {
			// Delete identifies the record by the location label and the stored date (storedDate) of
			// the clicked row, as update does. The spinners play no part in choosing what is
			// deleted.
			locationChoice = loca.getText().toString();
			dateText = txtDate.getText().toString();
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date parsedDate = null;
			try {
				// The form's date must still parse, so a date field left invalid blocks the delete
				// even though the key uses storedDate.
				parsedDate = sdf.parse(dateText);
			} catch (ParseException e1) {
				e1.printStackTrace();
				Toast.makeText(this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
				return;
			}
			SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd");
			String formattedDate = storedFormat.format(parsedDate);

			// Removes the record matching the clicked row's location and its date in yyyy-MM-dd
			// form.
			db.deleteData2(locationChoice, storedDate);

			Toast.makeText(this, "Record Deleted", Toast.LENGTH_LONG).show();
			// Reload the screen
			Intent intent = getIntent();
			// Restarting rebuilds the list without the deleted row.
			finish();
			startActivity(intent);

		}

	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.weather_rep, menu);
		return true;
	}

	// Load the spinner data from database
	private void loadSpinnerData() {
		// Each label object's toString supplies the text the ArrayAdapter shows and that later
		// getSelectedItem().toString() calls compare with the placeholder strings.
		List<DatabaseHandler.SpinnerObject11> labels = db.getAllLabels11();
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObject11> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject11>(
				this, android.R.layout.simple_spinner_item, labels);
		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		state.setAdapter(dataAdapter);

	}

	/**
	 * Only the state spinner uses this activity as its listener, so any selection here means the
	 * state changed.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// A new state invalidates the district list, so it is rebuilt for the new state.
		callSpinner();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	// second spinner for district
	protected void callSpinner() {

		// String.valueOf turns a null selection into "null" instead of throwing; the text is the
		// state label passed to the district query.
		String sp1 = String.valueOf(state.getSelectedItem());

		// Districts are filtered by the selected state's label text.
		List<DatabaseHandler.SpinnerObject12> labels = db.getAllLabels22(sp1);

		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObject12> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject12>(
				this, android.R.layout.simple_spinner_item, labels);
		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		district.setAdapter(dataAdapter);
	}

	// third spinner for location

	protected void callSpinner2() {

		// Locations are filtered by both the state and the district label text.
		String sp1 = String.valueOf(state.getSelectedItem());
		String sp2 = String.valueOf(district.getSelectedItem());
		// getAllLabels33 receives both labels, so the location list depends on the current state
		// as well as the district.
		List<DatabaseHandler.SpinnerObject13> labels = db.getAllLabels33(sp1, sp2);

		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObject13> dataAdapter2 = new ArrayAdapter<DatabaseHandler.SpinnerObject13>(
				this, android.R.layout.simple_spinner_item, labels);
		// Drop down layout style - list view with radio button
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		location.setAdapter(dataAdapter2);
	}

	// Text watcher validating the input ranges

	TextWatcher textWatcher = new TextWatcher() {

		// Runs after each edit in any watched field and rechecks every field that has text; an
		// empty field is skipped and keeps whatever error it last had.
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// All checks share one try, so a field that does not parse ends this pass, and the
			// checks after it wait for the next edit.
			try {
				if (max.getText().length() > 0) {
					float maxTemp = Float.parseFloat(max.getText().toString());
					// Bounds are inclusive: 15 and 55 pass, 14.9 shows the range error; a value
					// back in range clears the error.
					if (maxTemp >= 15 && maxTemp <= 55) {
						max.setError(null);
					} else {
						max.setError("Range 15 to 55");
					}
				}
				if (min.getText().length() > 0) {
					float minTemp = Float.parseFloat(min.getText().toString());
					// The range check clears min's error on each pass when min is in range, so a
					// max-below-min error set in an earlier pass disappears once the pair is
					// fixed.
					if (minTemp >= 0 && minTemp <= 40) {
						min.setError(null);
					} else {
						min.setError("Range 0 to 40");
					}
				}
				// This check runs after the min range check, so a failure here replaces the range
				// message on min. If min is within range but not below max, only "Max Temp > Min
				// Temp" is shown.
				if (min.getText().length() > 0 && max.getText().length() > 0) {
					float minTemp = Float.parseFloat(min.getText().toString());
					float maxTemp = Float.parseFloat(max.getText().toString());
					// Equal values fail too: max 30 and min 30 show the message, as does max 30
					// with min 32.
					if (maxTemp <= minTemp) {
						min.setError("Max Temp > Min Temp");
					}
				}
				if (morningRhInput.getText().length() > 0) {
					float morningRh = Float.parseFloat(morningRhInput.getText()
							.toString());
					// Relative humidity is accepted from 0 to 99 inclusive; 100 shows the range
					// error.
					if (morningRh >= 0 && morningRh <= 99) {
						morningRhInput.setError(null);
					} else {
						morningRhInput.setError("Range 0 to 99");
					}
				}

				if (eveningRhInput.getText().length() > 0) {
					float eveningRh = Float.parseFloat(eveningRhInput.getText()
							.toString());
					// Passing this range clears the evening error, which lets an earlier "Morning
					// RH > Evening RH" message go away once the pair is fixed.
					if (eveningRh >= 0 && eveningRh <= 99) {
						eveningRhInput.setError(null);
					} else {

						eveningRhInput.setError("Range 0 to 99");
					}
				}

				if (morningRhInput.getText().length() > 0
						&& eveningRhInput.getText().length() > 0) {
					float eveningRh = Float.parseFloat(eveningRhInput.getText()
							.toString());
					float morningRh = Float.parseFloat(morningRhInput.getText()
							.toString());
					// Morning RH must be strictly greater than evening RH. As with the temperatures,
					// a failure here overrides the evening range message set just above.
					if (morningRh <= eveningRh) {
						eveningRhInput.setError("Morning RH > Evening RH");
					}
				}

				// Sunshine hours are accepted from 0 to 15 inclusive. Rainfall and wind are
				// watched but have no range check, so edits there only rerun the checks above.
				if (sunshine.getText().length() > 0) {
					float sunshineHours = Float.parseFloat(sunshine.getText().toString());
					if (sunshineHours >= 0 && sunshineHours <= 15) {
						sunshine.setError(null);
					} else {
						sunshine.setError("Range 0 to 15");
					}
				}
			} catch (NumberFormatException e) {
				// A number still being typed, such as ".", is checked again on the next key.
			}

		}

		// The work is done in onTextChanged, so the other two callbacks are left empty.
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
