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

/**
 * Shows one SMW row of the weather report. It runs the list's query, getAllData5 with the "from",
 * "to" and "loc" extras, and picks the row whose id equals the "a" extra. WeatherShowReportMonth
 * shows a month row the same way, with its own layout, period view, menu and query.
 */
public class WeatherShowReportSMW extends Activity {

	DatabaseHandler db = new DatabaseHandler(this);

	private final int layoutId, periodViewId, menuId;

	String max = "", min = "", meantemp = "", mrh = "", erh = "", meanrh = "",
			rainfall = "", sunshine = "", wind = "", period = "", location = "",
			state = "", district = "";

	public WeatherShowReportSMW() {
		this(R.layout.activity_weather_show_report_smw, R.id.smw, R.menu.weather_show_report_smw);
	}

	/**
	 * Subclasses pass their own layout, period view and menu. onCreate and onCreateOptionsMenu
	 * read these ids, so they are fixed at construction.
	 */
	protected WeatherShowReportSMW(int layout, int periodView, int menu) {
		layoutId = layout;
		periodViewId = periodView;
		menuId = menu;
	}

	/**
	 * The rows of the list that the tapped row came from. Columns: 0 id, 1 to 3 state, district
	 * and location, 4 the period (SMW or month), 5 to 13 the figures.
	 */
	protected Cursor rows(Bundle bd) {
		return db.getAllData5(bd.getString("from"), bd.getString("to"), bd.getString("loc"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		Typeface face = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		TextView txt = (TextView) findViewById(R.id.marquee);
		txt.setTypeface(face);
		txt.setSelected(true);

		Bundle bd = getIntent().getExtras();
		// "a" holds the tapped row's id as a decimal string. It is compared with column 0 of each
		// row.
		String rowId = bd.getString("a");

		Cursor c = rows(bd);
		// The activity manages the cursor through its own lifecycle, so the cursor is not closed
		// here.
		startManagingCursor(c);
		// Every row is visited. If several rows have the id "a", the last one wins. If none has
		// it, every field stays "" and the views show empty text.
		if (c.moveToFirst()) {
			do {
				if (c.getInt(0) == Integer.parseInt(rowId)) {
					state = c.getString(1);
					district = c.getString(2);
					location = c.getString(3);
					period = c.getString(4);
					max = c.getString(5);
					min = c.getString(6);
					meantemp = c.getString(7);
					mrh = c.getString(8);
					erh = c.getString(9);
					meanrh = c.getString(10);
					rainfall = c.getString(11);
					sunshine = c.getString(12);
					wind = c.getString(13);
				}
			} while (c.moveToNext());
		}

		((TextView) findViewById(R.id.state)).setText(state);
		((TextView) findViewById(R.id.district)).setText(district);
		((TextView) findViewById(R.id.location)).setText(location);
		((TextView) findViewById(periodViewId)).setText(period);
		((TextView) findViewById(R.id.max)).setText(max);
		((TextView) findViewById(R.id.min)).setText(min);
		((TextView) findViewById(R.id.meantemp)).setText(meantemp);
		((TextView) findViewById(R.id.mrh)).setText(mrh);
		((TextView) findViewById(R.id.erh)).setText(erh);
		((TextView) findViewById(R.id.meanrh)).setText(meanrh);
		((TextView) findViewById(R.id.rainfall)).setText(rainfall);
		((TextView) findViewById(R.id.sunshine)).setText(sunshine);
		((TextView) findViewById(R.id.wind)).setText(wind);

		// onOptionsItemSelected sends the Up arrow to onBackPressed.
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
		getMenuInflater().inflate(menuId, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up and Back take the same path.
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Up and Back both return to WeatherReport with CLEAR_TOP.
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so this screen is never simply finished. When
		// WeatherReport is already in the task, CLEAR_TOP closes this screen and any others above
		// it.
		Intent intent = new Intent(this, WeatherReport.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
