/*
 * Shows one record from a query filtered by a from/to range and a location, chosen by row id.
 * onCreate reads the row id and the three filter values from the intent, then fetches rows through
 * DatabaseHandler.getAllDataLTC5. It scans those rows for the one whose first column equals the
 * id, copies its columns into string fields and fills the text views afterward. The up button and
 * the back key both lead to LTCReport.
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

public class LTCShowSMWReport extends Activity {

	/**
	 * Built with the activity as its context; the only query runs in onCreate.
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
	String smw="";
	String location = "";
	String state = "";
	String district = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ltcshow_smwreport);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		final TextView marquee = (TextView) findViewById(R.id.marquee);
		marquee.setTypeface(tf);
		@SuppressWarnings("deprecation")
		TextView t=(TextView)findViewById(R.id.marquee);
		// A marquee TextView scrolls only while selected, and t is the same view as marquee.
		t.setSelected(true);
		// The intent must carry "a", "from", "to" and "loc" as string extras. A launch without
		// extras leaves bd null and onCreate fails.
		Bundle bd = getIntent().getExtras();
		String rowId = bd.getString("a");
		String fromValue = bd.getString("from");
		String toValue = bd.getString("to");
        String locationValue = bd.getString("loc");
		Toast.makeText(LTCShowSMWReport.this, rowId, Toast.LENGTH_LONG).show();
		

		stateView = (TextView) findViewById(R.id.state);
		districtView = (TextView) findViewById(R.id.district);
		locationView = (TextView) findViewById(R.id.location);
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
		

		
		
		// Unlike the month report, from and to are passed exactly as received, with no
		// name-to-number mapping. The row id is not part of the query and is matched in the scan
		// below.
		Cursor c = db.getAllDataLTC5(fromValue, toValue, locationValue);
		
		startManagingCursor(c);
		// An empty result skips the loop, and every view keeps showing "".
		if (c.moveToFirst()) {	

			do {
				id = c.getInt(0);

				// For example, with rowId "3" only the row whose column 0 is 3 is copied. A later
				// row with the same id overwrites it because the loop runs to the end. A
				// non-numeric rowId throws NumberFormatException on the first row.
				if (id == Integer.parseInt(rowId)) {					
					// Column 4 holds smw, and the readings run from column 5 to column 23, the
					// same layout as the month report's query.
					state = c.getString(1);
				    district = c.getString(2);
					location = c.getString(3);
					smw= c.getString(4);
					ysb = c.getString(5);
					wsb = c.getString(6);
					gm = c.getString(7);
					bph = c.getString(8);
					wlh = c.getString(9);
					lf = c.getString(10);
					co = c.getString(11);
					ehb = c.getString(12);
					dlb = c.getString(13);
					pb = c.getString(14);
					dhb = c.getString(15);
					glh = c.getString(16);
					wbph = c.getString(17);
					zzlh = c.getString(18);
					gmb = c.getString(19);
					bb = c.getString(20);
					paint = c.getString(21);
					sc = c.getString(22);
					cw = c.getString(23);
					
					

				}
				id = id + 1;

			} while (c.moveToNext());
		}
		
		// The views are filled once, after the scan, so an id with no match leaves them blank.
		stateView.setText(state);
		districtView.setText(district);
		locationView.setText(location);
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
		getMenuInflater().inflate(R.menu.ltcshow_smwreport, menu);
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
	  * super is not called. Back starts LTCReport with CLEAR_TOP, which finishes the activities
	  * above an existing LTCReport, rather than just finishing this screen.
	  */
	 @Override
		public void onBackPressed() {
			Intent i = new Intent(this, LTCReport.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}

}
