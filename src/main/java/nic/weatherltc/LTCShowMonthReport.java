/*
 * Shows one record from a month-range query, chosen by row id. onCreate reads four intent extras:
 * the row id, the from and to months, and a location. It turns month names into two-digit numbers
 * and queries DatabaseHandler.getAllDataLTC6 with the range and location. It then scans the result
 * for the row whose first column equals the id and copies its columns into string fields, which
 * are finally written to the text views. The up button and the back key both return to LTCReport.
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

public class LTCShowMonthReport extends Activity {

	/**
	 * The handler is built with the activity as its context and is queried only in onCreate.
	 */
	DatabaseHandler db = new DatabaseHandler(this);

	TextView stateView;
	TextView lfView;
	TextView coView;
	TextView ehbView;
	TextView dlbView;
	TextView pbView;
	TextView monthView;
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
	String month="";
	String location = "";
	String state = "";
	String district = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ltcshow_month_report);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		final TextView marquee = (TextView) findViewById(R.id.marquee);
		marquee.setTypeface(tf);
		@SuppressWarnings("deprecation")
		TextView t=(TextView)findViewById(R.id.marquee);
		// Selecting the marquee view is what makes its text scroll. t refers to the same view as
		// marquee.
		t.setSelected(true);
		
		// The intent must supply "a", "from", "to" and "loc". A missing "from" or "to" makes the
		// equals calls below fail on null, and a missing bundle fails here.
		Bundle bd = getIntent().getExtras();
		String rowId = bd.getString("a");
		String fromValue = bd.getString("from");
		String toValue = bd.getString("to");
        String locationValue = bd.getString("loc");
		Toast.makeText(LTCShowMonthReport.this, rowId, Toast.LENGTH_LONG).show();
		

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
		monthView = (TextView) findViewById(R.id.month);
		
		
		// Maps an English month name to its two-digit number, for example "March" becomes "03".
		// The checks run in sequence, but after one match the new digit string cannot equal any
		// later name, so at most one replacement happens. Any other string, including one already
		// numeric, passes through unchanged.
		if(fromValue.equals("January")){
			fromValue="01";
		}
		if(fromValue.equals("February")){
			fromValue="02";
		}
		if(fromValue.equals("March")){
			fromValue="03";
		}
		if(fromValue.equals("April")){
			fromValue="04";
		}
		if(fromValue.equals("May")){
			fromValue="05";
		}
		if(fromValue.equals("June")){
			fromValue="06";
		}
		if(fromValue.equals("July")){
			fromValue="07";
		}
		if(fromValue.equals("August")){
			fromValue="08";
		}
		if(fromValue.equals("September")){
			fromValue="09";
		}
		if(fromValue.equals("October")){
			fromValue="10";
		}
		if(fromValue.equals("November")){
			fromValue="11";
		}
		if(fromValue.equals("December")){
			fromValue="12";
		}
		
		// The same mapping for the end of the range, for example "December" becomes "12". This
		// keeps both bounds in the same two-digit form before they reach the query.
		if(toValue.equals("January")){
			toValue="01";
		}
		if(toValue.equals("February")){
			toValue="02";
		}
		if(toValue.equals("March")){
			toValue="03";
		}
		if(toValue.equals("April")){
			toValue="04";
		}
		if(toValue.equals("May")){
			toValue="05";
		}
		if(toValue.equals("June")){
			toValue="06";
		}
		if(toValue.equals("July")){
			toValue="07";
		}
		if(toValue.equals("August")){
			toValue="08";
		}
		if(toValue.equals("September")){
			toValue="09";
		}
		if(toValue.equals("October")){
			toValue="10";
		}
		if(toValue.equals("November")){
			toValue="11";
		}
		if(toValue.equals("December")){
			toValue="12";
		}

		
		
		// The numeric month bounds and the location go to getAllDataLTC6. The row id is not part
		// of the query and is matched in the loop below.
		Cursor c = db.getAllDataLTC6(fromValue, toValue, locationValue);
		
		// Gives the cursor's lifecycle to the activity, which deactivates it on stop, requeries it
		// on restart and closes it on destroy.
		startManagingCursor(c);
		// No rows for the range and location means the loop is skipped, and every view shows its
		// "" default.
		if (c.moveToFirst()) {	

			do {
				id = c.getInt(0);

				// For example, with rowId "12" only the row whose column 0 is 12 is copied. The
				// loop does not break, so a later duplicate id overwrites an earlier one. A
				// non-numeric rowId throws NumberFormatException on the first row.
				if (id == Integer.parseInt(rowId)) {					
					// In this query, column 4 is the month and the readings start at column 5 and
					// end at 23. That is one column fewer than the date report, so the indices
					// must track the query's column list.
					state = c.getString(1);
				    district = c.getString(2);
					location = c.getString(3);
					month= c.getString(4);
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
		
		// Writing happens once, after the scan, so the shown values come from the last matching
		// row or stay blank.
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
		monthView.setText(month);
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
		getMenuInflater().inflate(R.menu.ltcshow_month_report, menu);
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
	  * Back is replaced rather than extended: instead of finishing, it starts LTCReport with
	  * CLEAR_TOP, which finishes the activities stacked above an existing LTCReport.
	  */
	 @Override
		public void onBackPressed() {
			Intent i = new Intent(this, LTCReport.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}

}
