/*
 * Drives a report screen where the user narrows a place through three chained spinners (state,
 * then district, then location), picks a report kind with a radio group, picks a from and to
 * value, then lists the matching rows and can export them to an .xls sheet. Choosing a state
 * refills district, choosing a district refills location, and switching the radio refills from and
 * to for the location chosen at that moment, so each step depends on the one before it. onClick
 * shows the list for the chosen kind from a DatabaseHandler cursor, and the export buttons rerun
 * the same query and write every column with the JXL library. Tapping a list row opens a detail
 * screen with the row's first column and, for the SMW and month lists, the current range and
 * location.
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
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * The activity is the item-selected listener for the state spinner only and the click handler for
 * the three list buttons and three export buttons; every spinner, list and button reference is
 * looked up in onCreate, so the fields stay null until then.
 */
public class LTCReport extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	/**
	 * A single handler built at field initialisation serves every query on this screen: the
	 * spinner label lists, the three list cursors and the three export cursors.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	
	/**
	 * Chained place filters: the adapter of each one is rebuilt from the current selection of the
	 * one before it, so their contents are only as fresh as the last selection event.
	 */
	Spinner state;
	Spinner district;
	Spinner location;
	
	/**
	 * Range bounds whose adapters are swapped by the radio group; for the month report their text
	 * is a month name that onClick turns into a two-digit number before querying.
	 */
	Spinner from;
	Spinner to;
	
	/**
	 * Exactly one of these lists is made visible by onClick at a time, and each gets a fresh
	 * SimpleCursorAdapter whenever its button is pressed.
	 */
	ListView dateList;
	ListView smwList;
	ListView monthList;

	/**
	 * Buttons that fill the list for each report kind; the radio group shows only the one matching
	 * the checked kind.
	 */
	Button dateButton;
	Button smwButton;
	Button monthButton;
	String loc;
	ArrayAdapter<String> adapter;
	/**
	 * Export buttons for the date, SMW and month reports; each is shown only after its own list
	 * button has been pressed and hidden when another kind is chosen.
	 */
	Button export1;
	Button export2;
	Button export3;
	
	List<String> users = new ArrayList<String>();

	static String TAG = "ExelLog";
	
	private int mYear;
	 private int mMonth;
	 private int mDay;

	 
	 RadioButton dateRadio;
	 RadioButton smwRadio;
	 RadioButton monthRadio;
	 
	 RadioGroup reportTypeGroup;
	 
	 String spareText1;
		String spareText2;	
		String spareText3;
		String spareText4;
		String spareText5;
		String spareText6;	
		String spareText7;
		String spareText8;
		String spareText9;	
		String spareText10;
	
	 GridView grid;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Display the activity/screen
		setContentView(R.layout.activity_ltcreport);
		
		// The font is loaded from the app's assets by file name, so renaming or removing that
		// asset makes createFromAsset throw here and the screen fails to open.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		((TextView) findViewById(R.id.marquee)).setTypeface(myTypeface);
		((TextView) findViewById(R.id.marquee2)).setTypeface(myTypeface);
		
		// A marquee TextView only scrolls while it is selected, hence the setSelected(true) call.
		TextView tv = (TextView) findViewById(R.id.marquee);
		tv.setSelected(true);
	
		dateList = (ListView) findViewById(R.id.mylistdate);
		smwList = (ListView) findViewById(R.id.mylistsmw);
		monthList = (ListView) findViewById(R.id.mylistmonth);
				
				dateButton = (Button) findViewById(R.id.b1);		
				smwButton = (Button) findViewById(R.id.b2);	
				monthButton = (Button) findViewById(R.id.b3);	
				
				export1 = (Button)  findViewById(R.id.export1);
				export2 = (Button)  findViewById(R.id.export2);
				export3 = (Button)  findViewById(R.id.export3);
				
				state = (Spinner) findViewById(R.id.state);
				district = (Spinner) findViewById(R.id.district);
				location = (Spinner) findViewById(R.id.location);
				
				from = (Spinner) findViewById(R.id.from);
				to = (Spinner) findViewById(R.id.to);
				
				
				reportTypeGroup = (RadioGroup) findViewById(R.id.rg1);
				
				dateRadio = (RadioButton) findViewById(R.id.r1);
				smwRadio = (RadioButton) findViewById(R.id.r2);	
				monthRadio = (RadioButton) findViewById(R.id.r3);
				
				// Date list taps pass just the tapped row's first column on; the date report
				// screen receives no range or location.
				dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override
			        public void onItemClick(AdapterView<?> myAdapter, View myView,
			                int myItemInt, long mylng) {
			        // Get the cursor, positioned to the corresponding row in the result set
		        		SimpleCursorAdapter ca = (SimpleCursorAdapter) myAdapter.getAdapter();
		                Cursor cursor = (Cursor) ca.getItem(myItemInt);
			            // getItem moves the adapter's shared cursor to the clicked row, so column
			            // 0 here belongs to the tapped item. Column 0 is whatever the query
			            // returns first.
			            String first = cursor.getString(0);
			          
			            
			            Intent in = new Intent(getApplicationContext(), LTCShowDateReport.class);
						in.putExtra("a", first);  
						startActivity(in);
			        
			        }

			    });

				// SMW list taps also forward the current from, to and location spinner text, read
				// at tap time, so changing a spinner after filling the list changes what is sent.
				smwList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override
			        public void onItemClick(AdapterView<?> myAdapter, View myView,
			                int myItemInt, long mylng) {
			        // Get the cursor, positioned to the corresponding row in the result set
		        		SimpleCursorAdapter ca = (SimpleCursorAdapter) myAdapter.getAdapter();
		                Cursor cursor = (Cursor) ca.getItem(myItemInt);
			            String first = cursor.getString(0);
			          
			            
			            // String.valueOf turns the selected item into its toString text, and into
			            // the literal "null" if the spinner has no selection (for example an empty
			            // adapter).
			            String fromValue = String.valueOf(from.getSelectedItem());
						String toValue = String.valueOf(to.getSelectedItem());
						String loc = String.valueOf(location.getSelectedItem());
						
			            Intent in = new Intent(getApplicationContext(), LTCShowSMWReport.class);
						in.putExtra("a", first);
						in.putExtra("from", fromValue);  
						in.putExtra("to", toValue);  
						in.putExtra("loc", loc);  
						startActivity(in);
			        
			        }

			    });

				
				// Month list taps forward the from and to spinner text as shown, that is the month
				// names, not the two-digit values onClick converts them to before querying.
				monthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override
			        public void onItemClick(AdapterView<?> myAdapter, View myView,
			                int myItemInt, long mylng) {
			        // Get the cursor, positioned to the corresponding row in the result set
		        		SimpleCursorAdapter ca = (SimpleCursorAdapter) myAdapter.getAdapter();
		                Cursor cursor = (Cursor) ca.getItem(myItemInt);
			            String first = cursor.getString(0);
			          
			            
			            String fromValue = String.valueOf(from.getSelectedItem());
						String toValue = String.valueOf(to.getSelectedItem());
						String loc = String.valueOf(location.getSelectedItem());
						
			            Intent in = new Intent(getApplicationContext(), LTCShowMonthReport.class);
						in.putExtra("a", first);
						in.putExtra("from", fromValue);  
						in.putExtra("to", toValue);  
						in.putExtra("loc", loc);  
						startActivity(in);
			        
			        }

			    });

				
			    // The state spinner uses this activity as its listener, so onItemSelected below
			    // runs on each state choice, including the first selection Android reports once
			    // the adapter is attached.
			    state.setOnItemSelectedListener(this);
			    
		      	    // Filling the state spinner here starts the chain: its selection fires
		      	    // onItemSelected, which fills district, whose selection in turn fills
		      	    // location.
		      	    loadSpinnerData();

			    
			    // District selection refills the location spinner from the current state and
			    // district pair.
			    district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				        @Override
				        public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				        	callSpinner2();
				        }

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			

				    });
			   
			    // The report-type radio group decides which from/to lists are loaded and which
			    // list and export buttons are visible.
			    reportTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			        @Override
			        public void onCheckedChanged(RadioGroup group, int checkedId) {
			        	
			            // The case is chosen by the checked button's position among the group's
			            // children, so the cases follow the layout order of the radio buttons; a
			            // checked view that is not a direct child gives -1 and no case runs.
			            int checkedIndex = reportTypeGroup.indexOfChild(findViewById(checkedId));
				      
			            // Each case shows only its own list button and hides the export buttons of
			            // the other two kinds; its own export button stays as it was until onClick
			            // shows it.
			            switch (checkedIndex) {
			            // Date report: from and to are loaded for the currently selected location
			            // by callSpinner3 and callSpinner4.
			            case 0:
				        	callSpinner3();	
							callSpinner4();
							from.setVisibility(View.VISIBLE);
							to.setVisibility(View.VISIBLE);
							
							
							dateButton.setVisibility(View.VISIBLE);		
							smwButton.setVisibility(View.GONE);		
							monthButton.setVisibility(View.GONE);

							export2.setVisibility(View.GONE);
							export3.setVisibility(View.GONE);
			                break;
			            // SMW report: from and to are replaced with the lists from callSpinner5
			            // and callSpinner6 for the current location.
			            case 1:
							callSpinner5();
							callSpinner6();
							from.setVisibility(View.VISIBLE);
							to.setVisibility(View.VISIBLE);
							
							smwButton.setVisibility(View.VISIBLE);		
							dateButton.setVisibility(View.GONE);		
							monthButton.setVisibility(View.GONE);

							export1.setVisibility(View.GONE);
							export3.setVisibility(View.GONE);
			                break;
			            // Month report: from and to come from callSpinner7 and callSpinner8, whose
			            // text the month branch of onClick maps to "01" through "12".
			            case 2:
			            	callSpinner7();
							callSpinner8();
							from.setVisibility(View.VISIBLE);
							to.setVisibility(View.VISIBLE);
							
							monthButton.setVisibility(View.VISIBLE);		
							dateButton.setVisibility(View.GONE);		
							smwButton.setVisibility(View.GONE);	
							
							export1.setVisibility(View.GONE);
							export2.setVisibility(View.GONE);
			                break;
			            }
			        
			            
			        }
			    });
			    
			    // Turns the app icon into an Up button; its press arrives in onOptionsItemSelected
			    // as android.R.id.home.
			    ActionBar actionBar = getActionBar();
			    actionBar.setDisplayHomeAsUpEnabled(true);
			    
				// To change the color of ActionBar Background
			    ActionBar bar = getActionBar();
			    // The colour string is in #AARRGGBB form with alpha FF, so the bar background is
			    // fully opaque.
			    bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));		
			    SpannableString se = new SpannableString(getTitle());
			    // The span covers the title from index 0 to its full length, so the whole title is
			    // drawn in white.
			    se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			    getActionBar().setTitle(se);
	}
	
	
	/**
	 * Loads the state labels; the spinner shows each label object's toString text, which is also
	 * the text later handed to the district query.
	 */
	private void loadSpinnerData() {
	    // Spinner Drop down elements
		List<DatabaseHandler.SpinnerObjectLTC1> labels = db.getAllLabelsLTC();
	
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC1> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC1>(this, android.R.layout.simple_spinner_item, labels);
		
	    // Drop down layout style - list view with radio button
	    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	 
	    // attaching data adapter to spinner
	    state.setAdapter(dataAdapter);
	}
	/**
	 * Fires for state selections only; the district and location spinners use their own listeners.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		callSpinner();
			
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	
	
	/**
	 * Rebuilds the district list for the selected state; attaching the new adapter leads to a
	 * district selection, which then refreshes the location list through callSpinner2.
	 */
	protected void callSpinner() {
		String sp1 = String.valueOf(state.getSelectedItem());
		List<DatabaseHandler.SpinnerObjectLTC2> labels = db.getAllLabelsLTC2(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC2> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC2>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		district.setAdapter(dataAdapter);
		
	}
	
	/**
	 * Reads both state and district because district names alone are passed together with the
	 * state to getAllLabelsLTC3 to produce the location labels.
	 */
	protected void callSpinner2() {
		String sp1 = String.valueOf(state.getSelectedItem());
		String sp2 = String.valueOf(district.getSelectedItem());
		List<DatabaseHandler.SpinnerObjectLTC3> labels = db.getAllLabelsLTC3(sp1,sp2);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC3> dataAdapter2 = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC3>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		location.setAdapter(dataAdapter2);
		
	}
	
	
	/**
	 * Fills the from spinner for the date report using only the selected location, with no
	 * reference to state or district.
	 */
	protected void callSpinner3() {
		String sp1 = String.valueOf(location.getSelectedItem());
		List<DatabaseHandler.SpinnerObjectLTC4> labels = db.getAllLabelsLTC4(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC4> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC4>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		from.setAdapter(dataAdapter);
		
	}
	
	/**
	 * Fills the to spinner for the date report from the selected location; it is called right
	 * after callSpinner3 so both bounds share the same location.
	 */
	protected void callSpinner4() {
		String sp1 = String.valueOf(location.getSelectedItem());
		
		List<DatabaseHandler.SpinnerObjectLTC5> labels = db.getAllLabelsLTC5(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC5> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC5>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		to.setAdapter(dataAdapter);
		
	}
	
	
	
	/**
	 * Fills the from spinner for the SMW report from the selected location, replacing whatever
	 * list another report kind left there.
	 */
	protected void callSpinner5() {
		String sp1 = String.valueOf(location.getSelectedItem());
	
		List<DatabaseHandler.SpinnerObjectLTC6> labels = db.getAllLabelsLTC6(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC6> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC6>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		from.setAdapter(dataAdapter);
		
	}
	
	/**
	 * Fills the to spinner for the SMW report from the selected location.
	 */
	protected void callSpinner6() {
		String sp1 = String.valueOf(location.getSelectedItem());
	
		List<DatabaseHandler.SpinnerObjectLTC7> labels = db.getAllLabelsLTC7(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC7> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC7>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		to.setAdapter(dataAdapter);
		
	}
	
	/**
	 * Fills the from spinner for the month report; onClick expects its text to be an English month
	 * name so it can map it to a two-digit number.
	 */
	protected void callSpinner7() {
		String sp1 = String.valueOf(location.getSelectedItem());
	
		List<DatabaseHandler.SpinnerObjectLTC8> labels = db.getAllLabelsLTC8(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC8> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC8>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		from.setAdapter(dataAdapter);
		
	}
	
	
	
	/**
	 * Fills the to spinner for the month report from the selected location, paired with
	 * callSpinner7.
	 */
	protected void callSpinner8() {
		String sp1 = String.valueOf(location.getSelectedItem());
	
		List<DatabaseHandler.SpinnerObjectLTC9> labels = db.getAllLabelsLTC9(sp1);
		// Creating adapter for spinner
		ArrayAdapter<DatabaseHandler.SpinnerObjectLTC9> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObjectLTC9>(this,
				android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		to.setAdapter(dataAdapter);
		
	} 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.weather_report, menu);
		return true;
	}

	/**
	 * Only the Up button is handled here; any other menu item falls through to the default
	 * handling.
	 */
	@Override 
	public boolean onOptionsItemSelected(MenuItem item) { 
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // app icon in action bar clicked; go home 
	        Intent intent = new Intent(this, Home.class);
	        // With CLEAR_TOP, if Home is already in the back stack the activities above it, this
	        // one included, are finished instead of a second Home being stacked.
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}

	/**
	 * One handler for all six buttons: each if compares the clicked view with a button field, so a
	 * view matching none of them does nothing.
	 */
	@Override
	public void onClick(View v) {
		// Date list: shows this list and its export button, hides the others, then queries rows
		// for the from and to bounds at the selected location.
		if (v.equals(dateButton))
		{
			
			dateList.setVisibility(View.VISIBLE);
			export1.setVisibility(View.VISIBLE);
			
			export2.setVisibility(View.GONE);
			export3.setVisibility(View.GONE);
			
			smwList.setVisibility(View.GONE);
			monthList.setVisibility(View.GONE);

	
			// The query gets from, to and location as spinner text; if a spinner is empty each
			// becomes "null".
			String sp1 = String.valueOf(from.getSelectedItem());
			String sp2 = String.valueOf(to.getSelectedItem());
			String sp3 = String.valueOf(location.getSelectedItem());
			
			
			// The cursor is built with the same getAllDataLTC4 arguments that export1 uses later,
			// so the export matches the list only if the spinners have not changed in between.
			Cursor c = db.getAllDataLTC4(sp1,sp2,sp3);
			String s = "";
		    // startManagingCursor ties the cursor to the activity lifecycle, so the activity
		    // deactivates, requeries and closes it rather than this code.
		    startManagingCursor(c);
			if (c.moveToFirst()) {
				s = s + c.getString(2);
			}

				// Create a simple cursor adapter for the definitions and apply them to the ListView
		  		String[] from = new String[] {"_id","State", "District", "Location", "Date"};
		        // The from and to declared on the previous line and here are local arrays that
		        // hide the spinner fields for the rest of this block; the cursor must contain each
		        // named column, "_id" included, since SimpleCursorAdapter requires an _id column
		        // and maps these names onto t1 to t5 in order.
		        int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};
		       		        
		        // Each row uses the weatherrows layout, which must hold views with ids t1 to t5.
		        SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.weatherrows, c, from, to);
		        dateList.setAdapter(sca);
		    
 
			}
			
// SMW list: same steps as the date list, but with getAllDataLTC5 and an SMW column shown in t5.
if (v.equals(smwButton))
{
			smwList.setVisibility(View.VISIBLE);
			export2.setVisibility(View.VISIBLE);
			
			export1.setVisibility(View.GONE);
			export3.setVisibility(View.GONE);
			
			dateList.setVisibility(View.GONE);
			monthList.setVisibility(View.GONE);

	
			// Range and location values go to the query as shown in the spinners, with no
			// conversion.
			String fromValue = String.valueOf(from.getSelectedItem());
			String toValue = String.valueOf(to.getSelectedItem());
			String loc = String.valueOf(location.getSelectedItem());

			
			// export2 reruns getAllDataLTC5 with the same three values, so its sheet follows the
			// spinners as they are at export time.
			Cursor c = db.getAllDataLTC5(fromValue,toValue,loc);
			String s = "";
		    startManagingCursor(c);
			if (c.moveToFirst()) {
				s = s + c.getString(2);
			}

				// Create a simple cursor adapter for the definitions and apply them to the ListView
		  		String[] from = new String[] {"_id","State", "District", "Location", "SMW"};
		        int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};
		       		        
		        // The smwrows layout must provide t1 to t5, matching the five column names above.
		        SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.smwrows, c, from, to);
		        smwList.setAdapter(sca);
		    
 
			}

// Month list: same flow, except the month names from the range spinners are turned into two-digit
// strings before the query.
if (v.equals(monthButton))
{
	
			monthList.setVisibility(View.VISIBLE);

			dateList.setVisibility(View.GONE);
			smwList.setVisibility(View.GONE);
			
			export2.setVisibility(View.GONE);
			export1.setVisibility(View.GONE);

			export3.setVisibility(View.VISIBLE);
			
			
			// These locals hold the spinner text and are then overwritten with a month number when
			// they match a name.
			String fromValue = String.valueOf(from.getSelectedItem());
			String toValue = String.valueOf(to.getSelectedItem());
			String loc = String.valueOf(location.getSelectedItem());
			
			// Each check compares the exact English name, case included; "March" becomes "03", and
			// any value that matches no name, for example "null" from an empty spinner, is passed
			// to the query unchanged.
			if(fromValue.equals("January")){
				fromValue = "01";
			}
			if(fromValue.equals("February")){
				fromValue = "02";
			}
			if(fromValue.equals("March")){
				fromValue = "03";
			}
			if(fromValue.equals("April")){
				fromValue = "04";
			}
			if(fromValue.equals("May")){
				fromValue = "05";
			}
			if(fromValue.equals("June")){
				fromValue = "06";
			}
			if(fromValue.equals("July")){
				fromValue = "07";
			}
			if(fromValue.equals("August")){
				fromValue = "08";
			}
			if(fromValue.equals("September")){
				fromValue = "09";
			}
			if(fromValue.equals("October")){
				fromValue = "10";
			}
			if(fromValue.equals("November")){
				fromValue = "11";
			}
			if(fromValue.equals("December")){
				fromValue = "12";
			}

			
			
			// Same mapping for the upper bound; "December" becomes "12", so both bounds reach the
			// query as zero-padded two-digit strings such as "03" to "12".
			if(toValue.equals("January")){
				toValue = "01";
			}
			if(toValue.equals("February")){
				toValue = "02";
			}
			if(toValue.equals("March")){
				toValue = "03";
			}
			if(toValue.equals("April")){
				toValue = "04";
			}
			if(toValue.equals("May")){
				toValue = "05";
			}
			if(toValue.equals("June")){
				toValue = "06";
			}
			if(toValue.equals("July")){
				toValue = "07";
			}
			if(toValue.equals("August")){
				toValue = "08";
			}
			if(toValue.equals("September")){
				toValue = "09";
			}
			if(toValue.equals("October")){
				toValue = "10";
			}
			if(toValue.equals("November")){
				toValue = "11";
			}
			if(toValue.equals("December")){
				toValue = "12";
			}
			
			// The converted values go to getAllDataLTC6; export3 repeats the same conversion so
			// the exported rows match this list.
			Cursor c = db.getAllDataLTC6(fromValue,toValue,loc);
			String s = "";
		    startManagingCursor(c);
			if (c.moveToFirst()) {
				s = s + c.getString(2);
			}

				// Create a simple cursor adapter for the definitions and apply them to the ListView
		  		String[] from = new String[] {"_id","State", "District", "Location", "month"};
		        int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};
		       		        
		        // Uses the monthrows layout, with the cursor's lowercase "month" column shown in
		        // t5.
		        SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.monthrows, c, from, to);
		        monthList.setAdapter(sca);
		    
 
			}


// Date export: reruns the date query and writes a header row plus one sheet row per cursor row.
if (v.equals(export1))
{
	String sp1 = String.valueOf(from.getSelectedItem());
	String sp2 = String.valueOf(to.getSelectedItem());
	String sp3 = String.valueOf(location.getSelectedItem());

	// The cursor is read column by column by index, so getAllDataLTC4 has to return at least 25
	// columns in the same order as the headers written below.
	Cursor cursor = db.getAllDataLTC4(sp1,sp2,sp3);
	
	// The file goes straight into the external storage root, not a subfolder.
	File sd = Environment.getExternalStorageDirectory();
    // The name is fixed, so each date export writes to the same path as the one before it.
    String csvFile = "LTCReport(Datewise).xls";

	// directory is the storage root itself; mkdirs only runs if that path is not already a
	// directory.
	File directory = new File(sd.getAbsolutePath());
    //create directory if not exist
    if (!directory.isDirectory()) {
        directory.mkdirs();
    }
        try {

            //file path
            File file = new File(directory, csvFile);
            // Settings are given an English locale before the workbook is created, since
            // createWorkbook reads them at that point.
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("en", "EN"));
            WritableWorkbook workbook;
            // Opening the workbook can throw; the catch then shows the failure toast and nothing
            // is written.
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("userList", 0);
            // column and row
            sheet.addCell(new Label(0, 0, "Record_Id"));
        	sheet.addCell(new Label(1, 0, "State"));            
        	sheet.addCell(new Label(2, 0, "District"));
        	sheet.addCell(new Label(3, 0, "Location"));
        	sheet.addCell(new Label(4, 0, "Date")); 
        	sheet.addCell(new Label(5, 0, "SMW"));
        	sheet.addCell(new Label(6, 0, "Yellow Stem Borer"));
        	sheet.addCell(new Label(7, 0, "White Stem Borer")); 
        	sheet.addCell(new Label(8, 0, "Gall Midge")); 
        	sheet.addCell(new Label(9, 0, "Brown Plant Hopper")); 
        	sheet.addCell(new Label(10, 0, "White Leaf Hopper"));
        	sheet.addCell(new Label(11, 0, "Leaf Folder"));
        	sheet.addCell(new Label(12, 0, "Coccinellids")); 
        	sheet.addCell(new Label(13, 0, "Ear Head Bug")); 
        	sheet.addCell(new Label(14, 0, "Dead Leaf  Butterfly")); 
        	sheet.addCell(new Label(15, 0, "Pink Borer"));
        	sheet.addCell(new Label(16, 0, "Dark Headed Borer"));
        	sheet.addCell(new Label(17, 0, "Green Leaf Hopper")); 
        	sheet.addCell(new Label(18, 0, "White Backed Plant Hopper")); 
        	sheet.addCell(new Label(19, 0, "Zig Zag Leaf Hopper")); 
        	sheet.addCell(new Label(20, 0, "Green Mirid Bug"));
        	sheet.addCell(new Label(21, 0, "Black Bug"));
        	sheet.addCell(new Label(22, 0, "Painted Bug")); 
        	sheet.addCell(new Label(23, 0, "Swarming Caterpillar")); 
        	sheet.addCell(new Label(24, 0, "Case Worm")); 
        
        	// An empty cursor skips the loop, leaving only the header row, and the success toast
        	// is still shown.
        	if (cursor.moveToFirst()) {
        		  do {
        		  String str1 = cursor.getString(0);        		  
        		  String str2 = cursor.getString(1);
        		  String str3 = cursor.getString(2);
        		  String str4 = cursor.getString(3);
        		  String str5 = cursor.getString(4);
        		  String str6 = cursor.getString(5);        		  
        		  String str7 = cursor.getString(6);
        		  String str8 = cursor.getString(7);
        		  String str9 = cursor.getString(8);
        		  String str10 = cursor.getString(9);
        		  String str11 = cursor.getString(10);        		  
        		  String str12 = cursor.getString(11);
        		  String str13 = cursor.getString(12);
        		  String str14 = cursor.getString(13);
        		  String str15 = cursor.getString(14);
        		  String str16 = cursor.getString(15);        		  
        		  String str17 = cursor.getString(16);
        		  String str18 = cursor.getString(17);
        		  String str19 = cursor.getString(18);
        		  String str20 = cursor.getString(19);
        		  String str21 = cursor.getString(20);        		  
        		  String str22 = cursor.getString(21);
        		  String str23 = cursor.getString(22);
        		  String str24 = cursor.getString(23);
        		  String str25 = cursor.getString(24);
        		
        		  // The sheet row is the cursor position plus one, because row 0 holds the
        		  // headers: the first record (position 0) lands in row 1, the fifth (position 4)
        		  // in row 5.
        		  int nexrow = (cursor.getPosition())+1;
        		  
        		  sheet.addCell(new Label(0, nexrow, str1));
        	      sheet.addCell(new Label(1, nexrow, str2));
        	      sheet.addCell(new Label(2, nexrow, str3));
        	      sheet.addCell(new Label(3, nexrow, str4));
        	      sheet.addCell(new Label(4, nexrow, str5));
        	      sheet.addCell(new Label(5, nexrow, str6));
        	      sheet.addCell(new Label(6, nexrow, str7));
        	      sheet.addCell(new Label(7, nexrow, str8));
        	      sheet.addCell(new Label(8, nexrow, str9));
        	      sheet.addCell(new Label(9, nexrow, str10));
        	      sheet.addCell(new Label(10, nexrow, str11));
        	      sheet.addCell(new Label(11, nexrow, str12));
        	      sheet.addCell(new Label(12, nexrow, str13));
        	      sheet.addCell(new Label(13, nexrow, str14));
        	      sheet.addCell(new Label(14, nexrow, str15));
        	      sheet.addCell(new Label(15, nexrow, str16));
        	      sheet.addCell(new Label(16, nexrow, str17));
        	      sheet.addCell(new Label(17, nexrow, str18));
        	      sheet.addCell(new Label(18, nexrow, str19));
        	      sheet.addCell(new Label(19, nexrow, str20));
        	      sheet.addCell(new Label(20, nexrow, str21));
        	      sheet.addCell(new Label(21, nexrow, str22));
        	      sheet.addCell(new Label(22, nexrow, str23));
        	      sheet.addCell(new Label(23, nexrow, str24));
        	      sheet.addCell(new Label(24, nexrow, str25));
            	  
        		  } while (cursor.moveToNext()); 
        		  }
        	
        	// The cursor is closed before the workbook is written; workbook.write() must run
        	// before close() for the cells to reach the file.
        	cursor.close();
            workbook.write();
            workbook.close();
            // Success is reported only when every step in the try block finished without an
            // exception.
            Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception from the query reading, cell writing or file output ends up here, so
            // the toast does not say which step failed.
            Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
}
        
// SMW export: same steps as the date export, with the SMW query and 24 columns instead of 25,
// since this layout has no Date column.
if (v.equals(export2))
{
	String sp1 = String.valueOf(from.getSelectedItem());
	String sp2 = String.valueOf(to.getSelectedItem());
	String sp3 = String.valueOf(location.getSelectedItem());

	// Gets the same spinner values the SMW list used, with no month conversion.
	Cursor cursor = db.getAllDataLTC5(sp1,sp2,sp3);
	
	File sd = Environment.getExternalStorageDirectory();
    // Fixed file name for SMW exports, so each new one goes to the same path as the last.
    String csvFile = "LTCReport(SMWwise).xls";

	File directory = new File(sd.getAbsolutePath());
    //create directory if not exist
    if (!directory.isDirectory()) {
        directory.mkdirs();
    }
        try {

            //file path
            File file = new File(directory, csvFile);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("en", "EN"));
            WritableWorkbook workbook;
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("userList", 0);
            // column and row
            sheet.addCell(new Label(0, 0, "Record_Id"));
        	sheet.addCell(new Label(1, 0, "State"));            
        	sheet.addCell(new Label(2, 0, "District"));
        	sheet.addCell(new Label(3, 0, "Location"));
        	// Column 4 is SMW here, so every pest count sits one column to the left of its place
        	// in the date export.
        	sheet.addCell(new Label(4, 0, "SMW")); 
        	sheet.addCell(new Label(5, 0, "Yellow Stem Borer"));
        	sheet.addCell(new Label(6, 0, "White Stem Borer")); 
        	sheet.addCell(new Label(7, 0, "Gall Midge")); 
        	sheet.addCell(new Label(8, 0, "Brown Plant Hopper")); 
        	sheet.addCell(new Label(9, 0, "White Leaf Hopper"));
        	sheet.addCell(new Label(10, 0, "Leaf Folder"));
        	sheet.addCell(new Label(11, 0, "Coccinellids")); 
        	sheet.addCell(new Label(12, 0, "Ear Head Bug")); 
        	sheet.addCell(new Label(13, 0, "Dead Leaf  Butterfly")); 
        	sheet.addCell(new Label(14, 0, "Pink Borer"));
        	sheet.addCell(new Label(15, 0, "Dark Headed Borer"));
        	sheet.addCell(new Label(16, 0, "Green Leaf Hopper")); 
        	sheet.addCell(new Label(17, 0, "White Backed Plant Hopper")); 
        	sheet.addCell(new Label(18, 0, "Zig Zag Leaf Hopper")); 
        	sheet.addCell(new Label(19, 0, "Green Mirid Bug"));
        	sheet.addCell(new Label(20, 0, "Black Bug"));
        	sheet.addCell(new Label(21, 0, "Painted Bug")); 
        	sheet.addCell(new Label(22, 0, "Swarming Caterpillar")); 
        	sheet.addCell(new Label(23, 0, "Case Worm")); 
        
        	// Reads columns 0 to 23, so getAllDataLTC5 must return them in the header order above.
        	if (cursor.moveToFirst()) {
        		  do {
        		  String str1 = cursor.getString(0);        		  
        		  String str2 = cursor.getString(1);
        		  String str3 = cursor.getString(2);
        		  String str4 = cursor.getString(3);
        		  String str5 = cursor.getString(4);
        		  String str6 = cursor.getString(5);        		  
        		  String str7 = cursor.getString(6);
        		  String str8 = cursor.getString(7);
        		  String str9 = cursor.getString(8);
        		  String str10 = cursor.getString(9);
        		  String str11 = cursor.getString(10);        		  
        		  String str12 = cursor.getString(11);
        		  String str13 = cursor.getString(12);
        		  String str14 = cursor.getString(13);
        		  String str15 = cursor.getString(14);
        		  String str16 = cursor.getString(15);        		  
        		  String str17 = cursor.getString(16);
        		  String str18 = cursor.getString(17);
        		  String str19 = cursor.getString(18);
        		  String str20 = cursor.getString(19);
        		  String str21 = cursor.getString(20);        		  
        		  String str22 = cursor.getString(21);
        		  String str23 = cursor.getString(22);
        		  String str24 = cursor.getString(23);
        		
        		  // As in the date export, the row index is cursor position plus one so that data
        		  // starts under the header row.
        		  int nexrow = (cursor.getPosition())+1;
        		  
        		  sheet.addCell(new Label(0, nexrow, str1));
        	      sheet.addCell(new Label(1, nexrow, str2));
        	      sheet.addCell(new Label(2, nexrow, str3));
        	      sheet.addCell(new Label(3, nexrow, str4));
        	      sheet.addCell(new Label(4, nexrow, str5));
        	      sheet.addCell(new Label(5, nexrow, str6));
        	      sheet.addCell(new Label(6, nexrow, str7));
        	      sheet.addCell(new Label(7, nexrow, str8));
        	      sheet.addCell(new Label(8, nexrow, str9));
        	      sheet.addCell(new Label(9, nexrow, str10));
        	      sheet.addCell(new Label(10, nexrow, str11));
        	      sheet.addCell(new Label(11, nexrow, str12));
        	      sheet.addCell(new Label(12, nexrow, str13));
        	      sheet.addCell(new Label(13, nexrow, str14));
        	      sheet.addCell(new Label(14, nexrow, str15));
        	      sheet.addCell(new Label(15, nexrow, str16));
        	      sheet.addCell(new Label(16, nexrow, str17));
        	      sheet.addCell(new Label(17, nexrow, str18));
        	      sheet.addCell(new Label(18, nexrow, str19));
        	      sheet.addCell(new Label(19, nexrow, str20));
        	      sheet.addCell(new Label(20, nexrow, str21));
        	      sheet.addCell(new Label(21, nexrow, str22));
        	      sheet.addCell(new Label(22, nexrow, str23));
        	      sheet.addCell(new Label(23, nexrow, str24));
            	  
        		  } while (cursor.moveToNext()); 
        		  }
        	
        	cursor.close();
            workbook.write();
            workbook.close();
            Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
}
        
// Month export: converts the month names exactly as the month list does, then writes 24 columns
// from getAllDataLTC6.
if (v.equals(export3))
{
	String fromValue = String.valueOf(from.getSelectedItem());
	String toValue = String.valueOf(to.getSelectedItem());
	String sp3 = String.valueOf(location.getSelectedItem());

	// Exact, case-sensitive English names become "01" to "12"; any other text is passed on as it
	// is.
	if(fromValue.equals("January")){
		fromValue = "01";
	}
	if(fromValue.equals("February")){
		fromValue = "02";
	}
	if(fromValue.equals("March")){
		fromValue = "03";
	}
	if(fromValue.equals("April")){
		fromValue = "04";
	}
	if(fromValue.equals("May")){
		fromValue = "05";
	}
	if(fromValue.equals("June")){
		fromValue = "06";
	}
	if(fromValue.equals("July")){
		fromValue = "07";
	}
	if(fromValue.equals("August")){
		fromValue = "08";
	}
	if(fromValue.equals("September")){
		fromValue = "09";
	}
	if(fromValue.equals("October")){
		fromValue = "10";
	}
	if(fromValue.equals("November")){
		fromValue = "11";
	}
	if(fromValue.equals("December")){
		fromValue = "12";
	}



	if(toValue.equals("January")){
		toValue = "01";
	}
	if(toValue.equals("February")){
		toValue = "02";
	}
	if(toValue.equals("March")){
		toValue = "03";
	}
	if(toValue.equals("April")){
		toValue = "04";
	}
	if(toValue.equals("May")){
		toValue = "05";
	}
	if(toValue.equals("June")){
		toValue = "06";
	}
	if(toValue.equals("July")){
		toValue = "07";
	}
	if(toValue.equals("August")){
		toValue = "08";
	}
	if(toValue.equals("September")){
		toValue = "09";
	}
	if(toValue.equals("October")){
		toValue = "10";
	}
	if(toValue.equals("November")){
		toValue = "11";
	}
	if(toValue.equals("December")){
		toValue = "12";
	}
	// The query receives the converted month numbers, the same values the month list was filled
	// with.
	Cursor cursor = db.getAllDataLTC6(fromValue,toValue,sp3);
	
	File sd = Environment.getExternalStorageDirectory();
    // Fixed file name for month exports, so each new one goes to the same path as the last.
    String csvFile = "LTCReport(Month-wise).xls";

	File directory = new File(sd.getAbsolutePath());
    //create directory if not exist
    if (!directory.isDirectory()) {
        directory.mkdirs();
    }
        try {

            //file path
            File file = new File(directory, csvFile);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("en", "EN"));
            WritableWorkbook workbook;
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("userList", 0);
            // column and row
            sheet.addCell(new Label(0, 0, "Record_Id"));
        	sheet.addCell(new Label(1, 0, "State"));            
        	sheet.addCell(new Label(2, 0, "District"));
        	sheet.addCell(new Label(3, 0, "Location"));
        	// The header says Month where the list layout binds the lowercase "month" column; cell
        	// labels and query column names are independent.
        	sheet.addCell(new Label(4, 0, "Month")); 
        	sheet.addCell(new Label(5, 0, "Yellow Stem Borer"));
        	sheet.addCell(new Label(6, 0, "White Stem Borer")); 
        	sheet.addCell(new Label(7, 0, "Gall Midge")); 
        	sheet.addCell(new Label(8, 0, "Brown Plant Hopper")); 
        	sheet.addCell(new Label(9, 0, "White Leaf Hopper"));
        	sheet.addCell(new Label(10, 0, "Leaf Folder"));
        	sheet.addCell(new Label(11, 0, "Coccinellids")); 
        	sheet.addCell(new Label(12, 0, "Ear Head Bug")); 
        	sheet.addCell(new Label(13, 0, "Dead Leaf  Butterfly")); 
        	sheet.addCell(new Label(14, 0, "Pink Borer"));
        	sheet.addCell(new Label(15, 0, "Dark Headed Borer"));
        	sheet.addCell(new Label(16, 0, "Green Leaf Hopper")); 
        	sheet.addCell(new Label(17, 0, "White Backed Plant Hopper")); 
        	sheet.addCell(new Label(18, 0, "Zig Zag Leaf Hopper")); 
        	sheet.addCell(new Label(19, 0, "Green Mirid Bug"));
        	sheet.addCell(new Label(20, 0, "Black Bug"));
        	sheet.addCell(new Label(21, 0, "Painted Bug")); 
        	sheet.addCell(new Label(22, 0, "Swarming Caterpillar")); 
        	sheet.addCell(new Label(23, 0, "Case Worm")); 
        
        	// Reads columns 0 to 23, so the month query's columns must follow the header order
        	// above.
        	if (cursor.moveToFirst()) {
        		  do {
        		  String str1 = cursor.getString(0);        		  
        		  String str2 = cursor.getString(1);
        		  String str3 = cursor.getString(2);
        		  String str4 = cursor.getString(3);
        		  String str5 = cursor.getString(4);
        		  String str6 = cursor.getString(5);        		  
        		  String str7 = cursor.getString(6);
        		  String str8 = cursor.getString(7);
        		  String str9 = cursor.getString(8);
        		  String str10 = cursor.getString(9);
        		  String str11 = cursor.getString(10);        		  
        		  String str12 = cursor.getString(11);
        		  String str13 = cursor.getString(12);
        		  String str14 = cursor.getString(13);
        		  String str15 = cursor.getString(14);
        		  String str16 = cursor.getString(15);        		  
        		  String str17 = cursor.getString(16);
        		  String str18 = cursor.getString(17);
        		  String str19 = cursor.getString(18);
        		  String str20 = cursor.getString(19);
        		  String str21 = cursor.getString(20);        		  
        		  String str22 = cursor.getString(21);
        		  String str23 = cursor.getString(22);
        		  String str24 = cursor.getString(23);
        		
        		  // Position 0 goes to sheet row 1, directly below the headers written in row 0.
        		  int nexrow = (cursor.getPosition())+1;
        		  
        		  sheet.addCell(new Label(0, nexrow, str1));
        	      sheet.addCell(new Label(1, nexrow, str2));
        	      sheet.addCell(new Label(2, nexrow, str3));
        	      sheet.addCell(new Label(3, nexrow, str4));
        	      sheet.addCell(new Label(4, nexrow, str5));
        	      sheet.addCell(new Label(5, nexrow, str6));
        	      sheet.addCell(new Label(6, nexrow, str7));
        	      sheet.addCell(new Label(7, nexrow, str8));
        	      sheet.addCell(new Label(8, nexrow, str9));
        	      sheet.addCell(new Label(9, nexrow, str10));
        	      sheet.addCell(new Label(10, nexrow, str11));
        	      sheet.addCell(new Label(11, nexrow, str12));
        	      sheet.addCell(new Label(12, nexrow, str13));
        	      sheet.addCell(new Label(13, nexrow, str14));
        	      sheet.addCell(new Label(14, nexrow, str15));
        	      sheet.addCell(new Label(15, nexrow, str16));
        	      sheet.addCell(new Label(16, nexrow, str17));
        	      sheet.addCell(new Label(17, nexrow, str18));
        	      sheet.addCell(new Label(18, nexrow, str19));
        	      sheet.addCell(new Label(19, nexrow, str20));
        	      sheet.addCell(new Label(20, nexrow, str21));
        	      sheet.addCell(new Label(21, nexrow, str22));
        	      sheet.addCell(new Label(22, nexrow, str23));
        	      sheet.addCell(new Label(23, nexrow, str24));
            	  
        		  } while (cursor.moveToNext()); 
        		  }
        	
        	// Close order matters: the cursor is closed, then write() puts the cells out, then
        	// close() finishes the file.
        	cursor.close();
            workbook.write();
            workbook.close();
            Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // The stack trace goes to standard error, while the user only sees the short failure
            // toast.
            Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

}

	}
	
}
