/*
 * Shows one weather record whose id arrives as the string extra "a". It reads every row from
 * getAllData2 and finds the row whose first column equals that id. Columns 1 to 15 are copied into
 * string fields and then into the matching TextViews. Both Up and Back open WeatherReport with
 * clear-top.
 */
package nic.weatherltc;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

public class WeatherShowReport extends Activity {

	DatabaseHandler db = new DatabaseHandler(this);

	/**
	 * Each field starts empty, so if no row matches the id, its view shows blank text.
	 */
	String max = "", min = "", meantemp = "", mrh = "", erh = "", meanrh = "",
			rainfall = "", sunshine = "", wind = "", remark = "", date = "",
			smw = "", location = "", state = "", district = "";

	TextView stateView, districtView, locationView, dateView, maxView, minView, meantempView, mrhView,
			erhView, meanrhView, rainfallView, sunshineView, windView, remarkView, smwView,

	spareView16, spareView17, spareView18, spareView19, spareView20, spareView21, spareView22,
			spareView23, spareView24, spareView25, spareView26, spareView27, spareView28, spareView29,
			spareView30;

	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_show_report);
		Typeface face = Typeface.createFromAsset(getAssets(), "Lobster.otf");

		TextView txt = (TextView) findViewById(R.id.marquee);
		txt.setTypeface(face);

		TextView tv = (TextView) findViewById(R.id.marquee);
		tv.setSelected(true);

		// The extra is read as a String and parsed to an int for each row during the scan. A
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
		String rowId = getIntent().getExtras().getString("a");

		Toast.makeText(this, rowId, Toast.LENGTH_LONG).show();

		stateView = (TextView) findViewById(R.id.state);
		districtView = (TextView) findViewById(R.id.district);
		locationView = (TextView) findViewById(R.id.location);
		dateView = (TextView) findViewById(R.id.date);
		maxView = (TextView) findViewById(R.id.max);
		minView = (TextView) findViewById(R.id.min);
		meantempView = (TextView) findViewById(R.id.meantemp);
		mrhView = (TextView) findViewById(R.id.mrh);
		erhView = (TextView) findViewById(R.id.erh);
		meanrhView = (TextView) findViewById(R.id.meanrh);
		rainfallView = (TextView) findViewById(R.id.rainfall);
		sunshineView = (TextView) findViewById(R.id.sunshine);
		windView = (TextView) findViewById(R.id.wind);
		remarkView = (TextView) findViewById(R.id.remark);
		smwView = (TextView) findViewById(R.id.smw);

		Cursor c = db.getAllData2();
		startManagingCursor(c);

		// Pick out the record whose id was passed in the intent
		if (c.moveToFirst()) {
			do {
				id = c.getInt(0);
				// For example, rowId "7" matches the row whose column 0 is 7. The loop does not
				// stop there, so if several rows match, the last one's values remain.
				if (id == Integer.parseInt(rowId)) {

					// Column order is state, district, location, date, smw, max, min, meantemp,
					// mrh, erh, meanrh, rainfall, sunshine, wind and remark, at indices 1 to 15.
					state = c.getString(1);
					district = c.getString(2);
					location = c.getString(3);
					date = c.getString(4);
					smw = c.getString(5);
					max = c.getString(6);
					min = c.getString(7);
					meantemp = c.getString(8);
					mrh = c.getString(9);
					erh = c.getString(10);
					meanrh = c.getString(11);
					rainfall = c.getString(12);
					sunshine = c.getString(13);
					wind = c.getString(14);
					remark = c.getString(15);

				}
				id++;

			} while (c.moveToNext());
		}

		stateView.setText(state);
		districtView.setText(district);
		locationView.setText(location);
		dateView.setText(date);
		maxView.setText(max);
		minView.setText(min);
		meantempView.setText(meantemp);
		mrhView.setText(mrh);
		erhView.setText(erh);
		meanrhView.setText(meanrh);
		rainfallView.setText(rainfall);
		sunshineView.setText(sunshine);
		windView.setText(wind);
		remarkView.setText(remark);
		smwView.setText(smw);
		
		

		getActionBar().setDisplayHomeAsUpEnabled(true);
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));
		SpannableString se = new SpannableString(getTitle());
		se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getActionBar().setTitle(se);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.weather_show_report, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result;

		// Handle item selection
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent intent = new Intent(WeatherShowReport.this, WeatherReport.class);
			// Clear-top drops this activity if WeatherReport is already below it in the stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;

	}
	
	/**
	 * super is not called, so Back does not finish this activity directly. It leaves by starting
	 * WeatherReport with clear-top, just like the Up arrow.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(WeatherShowReport.this, WeatherReport.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
