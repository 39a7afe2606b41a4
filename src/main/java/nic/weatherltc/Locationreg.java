/*
 * Lets the user add, edit and delete state, district and location records kept by DatabaseHandler,
 * with every stored record shown in a list. Tapping a row copies its three values into the input
 * fields and swaps the add button for update and delete, unless checkrecord2 reports the location
 * as in use. The clicked row's values are kept in the sta, dis and loc fields. The buttons are
 * handled in onClick, and each one relaunches the activity to show the refreshed list. The Up
 * arrow returns to Home.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class Locationreg extends Activity {

	/**
	 * Built when the activity object is constructed, before onCreate, with the activity as its
	 * context.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	EditText stateInput, districtInput, locationInput;
	Button addButton, update, delete;
	ListView recordList;
	TextView tv1, tv2, tv3, q3;
	String stateText, districtText, locationText;
	/**
	 * sta, dis and loc hold the values of the last row tapped. They stay unchanged, or empty, if
	 * no cursor row matches the tapped position.
	 */
	String id = "";
	String sta = "";
	String dis = "";
	String loc = "";

	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locationreg);
		Typeface face = Typeface.createFromAsset(getAssets(), "Lobster.otf");

		TextView txt = (TextView) findViewById(R.id.marquee);
		txt.setTypeface(face);

		TextView txt1 = (TextView) findViewById(R.id.marquee2);
		txt1.setTypeface(face);

		TextView tv = (TextView) findViewById(R.id.marquee);
		tv.setSelected(true);

		recordList = (ListView) findViewById(R.id.mylist);
		addButton = (Button) findViewById(R.id.b1);
		addButton.setVisibility(View.VISIBLE);

		update = (Button) findViewById(R.id.update);

		delete = (Button) findViewById(R.id.delete);

		stateInput = (EditText) findViewById(R.id.state);
		districtInput = (EditText) findViewById(R.id.district);
		locationInput = (EditText) findViewById(R.id.location);

		Cursor c = db.getAllData();
		String s = "";
		// Ties the cursor to the activity lifecycle, so the activity deactivates and closes it
		// rather than this code.
		startManagingCursor(c);

		if (c.moveToFirst()) {
			s = s + (c.getString(2));
		}

		// Column names map by position to the row views: _id to t1, State to t2, District to t3
		// and Location to t4. SimpleCursorAdapter needs a column named _id in the cursor.
		String from[] = { "_id", "State", "District", "Location" };
		int tolist[] = { R.id.t1, R.id.t2, R.id.t3, R.id.t4 };
		SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.rows,
				c, from, tolist);
		recordList.setAdapter(sca);

		recordList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				int item = position;
				// Queries the records again and finds the tapped row by counting rows from zero up
				// to the list position. This relies on getAllData returning rows in the same order
				// as the list's cursor. For example, tapping the third row gives position 2, so
				// values are taken when i is 2. The loop does not break, so it walks to the end.
				Cursor c = db.getAllData();
				int i = 0;
				startManagingCursor(c);

				// Find the row at the clicked position
				if (c.moveToFirst()) {
					do {

						if (i == item) {

							sta = c.getString(1);
							dis = c.getString(2);
							loc = c.getString(3);

						}
						i++;
					} while (c.moveToNext());

				}

				// A positive count from checkrecord2 for this location leaves the row read-only,
				// and the inputs are not filled.
				int count = db.checkrecord2(loc);

				if (count > 0) {
					Toast.makeText(Locationreg.this,
							"You can't make changes in it.", Toast.LENGTH_LONG)
							.show();
				} else {
					stateInput.setText(sta);
					districtInput.setText(dis);
					locationInput.setText(loc);
					// Hiding add while update and delete are shown keeps an edit from being saved
					// as a new insert. The restart in onClick brings the add button back.
					addButton.setVisibility(View.GONE);

					update.setVisibility(View.VISIBLE);
					delete.setVisibility(View.VISIBLE);
				}
			}

		});

		getActionBar().setDisplayHomeAsUpEnabled(true);
		ActionBar bar = getActionBar();
		// Parsed as ARGB, so the leading FF makes the bar fully opaque.
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));
		SpannableString se = new SpannableString(getTitle());
		// The span covers the whole title, from 0 to its length, so all of it is drawn white.
		se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getActionBar().setTitle(se);

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(Locationreg.this, Home.class);
			// If Home is already in the back stack, the activities above it are cleared instead of
			// stacking a new copy.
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
	 * Dispatches on the clicked button. Each branch restarts the activity so the list is reloaded
	 * and addButton is visible again.
	 */
	public void onClick(View v) {

		if (v.equals(addButton)) {

			stateText = stateInput.getText().toString();
			districtText = districtInput.getText().toString();
			locationText = locationInput.getText().toString();

			// A location needs all three fields. Any empty field is rejected before the
			// duplicate check and insert.
			if (((stateInput.getText().length() == 0))
					|| (districtInput.getText().length() == 0)
					|| (locationInput.getText().length() == 0)) {

				Toast.makeText(Locationreg.this, "Please insert value ",
						Toast.LENGTH_SHORT).show();

			} else {

				// A positive count means the same state, district and location triple is already
				// stored, so nothing is inserted.
				int count = db.checkrecord(stateText, districtText, locationText);

				if (count > 0) {
					Toast.makeText(Locationreg.this,
							"this record already exist please check the details",
							Toast.LENGTH_LONG).show();

				} else {

					db.insertrecord(stateText, districtText, locationText);
					Toast.makeText(Locationreg.this, "Data Inserted",
							Toast.LENGTH_LONG).show();

				}

			}
			// Runs after every add outcome, including the empty-field toast. The relaunch
			// therefore clears whatever was typed.
			Intent intent = getIntent();
			finish();
			startActivity(intent);

		}
		if (v.equals(update)) {

			// Sends the current field texts, which may have been edited after the row was tapped.
			// DatabaseHandler decides which row they update.
			boolean isUpdate = db.updateData(stateInput.getText().toString(), districtInput
					.getText().toString(), locationInput.getText().toString());
			if (isUpdate == true){
				Toast.makeText(Locationreg.this, "Data Update",
						Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(Locationreg.this, "Data not Updated",
						Toast.LENGTH_LONG).show();	
			}	
			Intent intent = getIntent();
			finish();
			startActivity(intent);

		}
		if (v.equals(delete)) {
			// Deletes by the location text in the field. The returned Integer is the number of
			// affected rows, so 0 means no match.
			Integer deleteRows = db.deleteData(locationInput.getText().toString());
			if (deleteRows > 0){
				Toast.makeText(Locationreg.this, "Data Deleted",
						Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(Locationreg.this, "Data not Deleted",
						Toast.LENGTH_LONG).show();	
			}	
			
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.locationreg, menu);
		return true;
	}

}
