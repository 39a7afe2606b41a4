/*
 * Shows every stored column of one record, chosen by a row id passed in the launching intent.
 * onCreate reads the id, shows it in a toast and pulls all rows from
 * DatabaseHandler.getAllDataLTC2. It then scans them for the row whose first column equals the id
 * and copies that row's columns into string fields. Only after the scan does it write those fields
 * into the text views. Both the up button and the back key return to LTCReport.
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

public class LTCShowDateReport extends Activity {

	/**
	 * The handler gets the activity as its context when the activity object is built. It is
	 * queried only once, in onCreate.
	 */
	DatabaseHandler db = new DatabaseHandler(this);

	TextView stateView;
	TextView lfView;
	TextView coView;
	TextView ehbView;
	TextView dlbView;
	TextView pbView;
	TextView smwView;
	TextView dhbView;
	TextView glhView;
	TextView wbphView;
	TextView zzlhView;
	TextView districtView;
	TextView gmbView;
	TextView bbView;
	TextView paintView;
	TextView scView;
	TextView cwView;
	TextView spareView25;
	TextView spareView26;
	TextView spareView27;
	TextView spareView28;
	TextView spareView29;
	TextView locationView;
	TextView spareView30;
	TextView dateView;
	TextView ysbView;
	TextView wsbView;
	TextView gmView;
	TextView bphView;
	TextView wlhView;

	int id;
	String ysb="";
	String wsb="";
	String gm="";
	String bph="";
	String wlh="";
	String lf="";
	String co="";
	String ehb="";
	String dlb="";
	String pb="";
	String dhb="";
	String glh="";
	String wbph="";
	String zzlh="";
	String gmb="";
	String bb="";
	String paint="";
	String sc="";
	String cw="";
	String date="";
	String smw="";
	String location = "";
	String state = "";
	String district = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ltcshow_date_report);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		final TextView marquee = (TextView) findViewById(R.id.marquee);
		marquee.setTypeface(tf);
		@SuppressWarnings("deprecation")
		TextView t=(TextView)findViewById(R.id.marquee);
		// A marquee TextView scrolls only while it is selected, so this starts the title
		// scrolling. t is the same view as marquee.
		t.setSelected(true);
		
		// The intent must carry the row id as a string extra named "a" that parses as an int.
		// Without extras, bd is null and onCreate cannot continue.
		Bundle bd = getIntent().getExtras();
		String rowId = bd.getString("a");
		Toast.makeText(LTCShowDateReport.this, rowId, Toast.LENGTH_LONG).show();
		

		stateView = (TextView) findViewById(R.id.state);
		districtView = (TextView) findViewById(R.id.district);
		locationView = (TextView) findViewById(R.id.location);
		dateView = (TextView) findViewById(R.id.date);
		ysbView = (TextView) findViewById(R.id.ysb);
		wsbView = (TextView) findViewById(R.id.wsb);
		gmView = (TextView) findViewById(R.id.gm);
		bphView = (TextView) findViewById(R.id.bph);
		wlhView = (TextView) findViewById(R.id.wlh);
		lfView = (TextView) findViewById(R.id.lf);
		coView = (TextView) findViewById(R.id.co);
		ehbView = (TextView) findViewById(R.id.ehb);
		dlbView = (TextView) findViewById(R.id.dlb);
		pbView = (TextView) findViewById(R.id.pb);
		dhbView = (TextView) findViewById(R.id.dhb);
		glhView = (TextView) findViewById(R.id.glh);
		wbphView = (TextView) findViewById(R.id.wbph);
		zzlhView = (TextView) findViewById(R.id.zzlh);
		gmbView = (TextView) findViewById(R.id.gmb);
		bbView = (TextView) findViewById(R.id.bb);
		paintView = (TextView) findViewById(R.id.paint);
		scView = (TextView) findViewById(R.id.sc);
		cwView = (TextView) findViewById(R.id.cw);
		smwView = (TextView) findViewById(R.id.smw);

		
		
		// The query takes no filter, so the requested record is found by the manual scan below
		// rather than by the query itself.
		Cursor c = db.getAllDataLTC2();
		
		// Hands the cursor to the activity, which deactivates it on stop, requeries it on restart
		// and closes it on destroy.
		startManagingCursor(c);
		// An empty cursor skips the loop, so every field keeps its "" default and all views show
		// blank text.
		if (c.moveToFirst()) {	

			do {
				id = c.getInt(0);

				// Each row's column 0 is compared with the requested id. For example, with rowId
				// "7" only the row whose first column is 7 is copied. The scan never stops early,
				// so if several rows match, the last one wins. A non-numeric rowId throws
				// NumberFormatException at the first row.
				if (id == Integer.parseInt(rowId)) {					
					// The column order is 1 state, 2 district, 3 location, 4 date, 5 smw, and 6
					// through 24 for the remaining readings. It must match the cursor's column
					// order.
					state = c.getString(1);
				    district = c.getString(2);
					location = c.getString(3);
					date= c.getString(4);
					smw= c.getString(5);
					ysb = c.getString(6);
					wsb = c.getString(7);
					gm = c.getString(8);
					bph = c.getString(9);
					wlh = c.getString(10);
					lf = c.getString(11);
					co = c.getString(12);
					ehb = c.getString(13);
					dlb = c.getString(14);
					pb = c.getString(15);
					dhb = c.getString(16);
					glh = c.getString(17);
					wbph = c.getString(18);
					zzlh = c.getString(19);
					gmb = c.getString(20);
					bb = c.getString(21);
					paint = c.getString(22);
					sc = c.getString(23);
					cw = c.getString(24);
					
					

				}
				id = id + 1;

			} while (c.moveToNext());
		}
		
		// The views are filled after the scan, so an id with no matching row leaves them showing
		// empty strings.
		stateView.setText(state);
		districtView.setText(district);
		locationView.setText(location);
		dateView.setText(date);
		ysbView.setText(ysb);
		wsbView.setText(wsb);
		gmView.setText(gm);
		bphView.setText(bph);
		wlhView.setText(wlh);
		lfView.setText(lf);
		coView.setText(co);
		ehbView.setText(ehb);
		dlbView.setText(dlb);
		pbView.setText(pb);
		smwView.setText(smw);
		dhbView.setText(dhb);
		glhView.setText(glh);
		wbphView.setText(wbph);
		zzlhView.setText(zzlh);
		gmbView.setText(gmb);
		bbView.setText(bb);
		paintView.setText(paint);
		scView.setText(sc);
		cwView.setText(cw);
		

		// The up arrow is routed by onOptionsItemSelected to LTCReport, the same target as the
		// back key.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		ActionBar bar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#FFB8EAFF"));
		bar.setBackgroundDrawable(colorDrawable);

		SpannableString s = new SpannableString(getTitle());
		s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Update the action bar title with the white title text
		getActionBar().setTitle(s);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ltcshow_date_report, menu);
		return true;
	}
	
	
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        

	        case android.R.id.home:
	            Intent intent = new Intent(this, LTCReport.class);
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);

	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
	 /**
	  * super is not called, so back does not simply finish this screen. It starts LTCReport with
	  * CLEAR_TOP, which finishes the activities stacked above an existing LTCReport.
	  */
	 @Override
		public void onBackPressed() {
			Intent i = new Intent(this, LTCReport.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}

}
