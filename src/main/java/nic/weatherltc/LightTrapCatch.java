/*
 * Records per-date counts for nineteen numeric fields against a state, district and location, and
 * lets saved records be browsed, edited and deleted, all through one DatabaseHandler instance. The
 * three spinners cascade: a state choice reloads the district list, and a district choice reloads
 * the location list. The list shows saved rows; tapping one copies that row into the form, keeps
 * its stored date and location as the key, and swaps the submit button for update and delete.
 * onClick serves every button: submit checks the choices, turns the typed dd-MM-yyyy date into the
 * yyyy-MM-dd stored form, refuses a second record for the same location and date, and inserts; the
 * date button fills the date text and a week label; update and delete use the remembered key. Each
 * successful write restarts the activity, so the list is queried again and the form is reset.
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
import android.text.Spannable;
import android.text.SpannableString;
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
 * Listens for item selection on the state spinner only; the district spinner gets its own
 * anonymous listener in onCreate, and the location spinner has none.
 */
public class LightTrapCatch extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener{
	Spinner state,district,location;
	/**
	 * Built in a field initializer with the activity as its context, and shared by every query,
	 * insert, update and delete on this screen.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	TextView stat,dist,loca,smw;
	TextView stateCaption,districtCaption,locationCaption;
	ListView recordList;
	Button submitButton;
	Button update,delete;
	GridView grid;
	/**
	 * Filled with today's date just before the date dialog opens, so the dialog always starts on
	 * the current day.
	 */
	private int mYear, mMonth, mDay;
	EditText txtDate ;
	List<String> users = new ArrayList<String>();
	Button btnDatePicker;
	
	EditText ysbInput;
	EditText wsbInput;
	EditText gmInput;
	EditText bphInput;
	EditText wlhInput;
	EditText lfInput;
	EditText coInput;
	EditText ehbInput;
	EditText dlbInput;
	EditText pbInput;
	EditText dhbInput;
	EditText glhInput;
	EditText wbphInput;
	EditText zzlhInput;
	EditText gmbInput;
	EditText bbInput;
	EditText paintInput;
	EditText scInput;
	EditText cwInput; 
	
	/**
	 * Filled only by the list's row-tap handler; selectedLocationName keeps the tapped row's
	 * location for use as the update key.
	 */
	String selectedStateName,selectedDistrictName,selectedLocationName,statisticalWeek;
	String districtText,locationText,stateText,storedDate;
	/**
	 * Each of these is used both ways: the row-tap handler loads it from a stored row, and submit
	 * or update overwrite it from the matching input field before writing.
	 */
	String ysbValue,wsbValue,gmValue,bphValue,wlhValue,lfValue,coValue,ehbValue,dlbValue,pbValue,dhbValue,glhValue,wbphValue,zzlhValue,gmbValue,bbValue,paintValue,cwValue,scValue;
	ArrayAdapter<String> adapter1,adapter2,adapter3;
	String  field3,field4,field5,field6,field7,field8,field9,field10,selectedState,selectedDistrict,selectedLocation,selectedDate,selectedWeek;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_light_trap_catch);
		// The font file must exist in the app assets; createFromAsset fails at runtime if it
		// cannot be loaded.
		Typeface myFont = Typeface.createFromAsset(getAssets(),"Lobster.otf");
		TextView chosenText = (TextView) findViewById(R.id.marquee);  
		chosenText.setTypeface(myFont);
		TextView chosenText2 = (TextView) findViewById(R.id.marquee2);  
		// Both title views use the loaded font; the first is then marked selected, which a
		// marquee-style TextView needs before its text starts scrolling.
		chosenText2.setTypeface(myFont);
		((TextView) findViewById(R.id.marquee))					
		 .setSelected(true);
		btnDatePicker=(Button)findViewById(R.id.btndate);     
		txtDate=(EditText)findViewById(R.id.date);
		recordList=(ListView)findViewById(R.id.mylist);   
		update=(Button)findViewById(R.id.update);
		delete=(Button)findViewById(R.id.delete);
		submitButton=(Button)findViewById(R.id.b1);
		stateCaption=(TextView)findViewById(R.id.tvstate1);
		districtCaption=(TextView)findViewById(R.id.tvdistrict1);
		locationCaption=(TextView)findViewById(R.id.tvlocation1);
		stat=(TextView)findViewById(R.id.tvstate2);
		dist=(TextView)findViewById(R.id.tvdistrict2);
		loca=(TextView)findViewById(R.id.tvlocation2);
		smw=(TextView)findViewById(R.id.smw);
		
		// The spinners form a chain: the state choice decides the district entries, and the state
		// plus district choice decides the location entries.
		state = (Spinner)findViewById(R.id.state);   
		district = (Spinner)findViewById(R.id.district); 
		location = (Spinner) findViewById(R.id.location);  
		
		ysbInput=(EditText)findViewById(R.id.ysb);
		wsbInput=(EditText)findViewById(R.id.wsb);
		gmInput=(EditText)findViewById(R.id.gm);
		bphInput=(EditText)findViewById(R.id.bph);
		wlhInput=(EditText)findViewById(R.id.wlh);
		lfInput=(EditText)findViewById(R.id.lf);
		coInput=(EditText)findViewById(R.id.co);
		ehbInput=(EditText)findViewById(R.id.ehb);
		dlbInput=(EditText)findViewById(R.id.butter);
		pbInput=(EditText)findViewById(R.id.pb);
		dhbInput=(EditText)findViewById(R.id.dhb);
		glhInput=(EditText)findViewById(R.id.glh);
		wbphInput=(EditText)findViewById(R.id.wbph);
		zzlhInput=(EditText)findViewById(R.id.zzlh);
		gmbInput=(EditText)findViewById(R.id.gmb);
		bbInput=(EditText)findViewById(R.id.bb);
		paintInput=(EditText)findViewById(R.id.paint);
		scInput=(EditText)findViewById(R.id.sc);
		cwInput=(EditText)findViewById(R.id.cw);
		
		// The activity itself handles state changes, so every new state choice goes through
		// onItemSelected and callSpinner to rebuild the district list.
		state.setOnItemSelectedListener(this);   
		
		
		// Setting the state adapter makes the spinner report its first item as selected, which
		// fills the district list; the district listener then fills the location list, so all
		// three spinners fill in on start without user action.
		loadSpinnerData(); 
		
		
		
		
		// Every district change, including the first one caused by a new district adapter,
		// rebuilds the location list from the current state and district.
		district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()       
		   {
		          @Override
		          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		          {
		        	  callSpinner2();
		        
		          }

		          @Override
		          public void onNothingSelected(AdapterView<?> arg0) 
		          {
		        	 
		          }
		});    
		
		
		// This cursor backs the record list below, so it stays open after onCreate returns.
		Cursor c = db.getAllData22();
		String data=""; 
		// The activity takes over the cursor's lifecycle, so the cursor is not closed here by
		// hand.
		startManagingCursor(c);         
		if (c.moveToFirst()) {
		    data+=""+c.getString(2);
		}
		
		// SimpleCursorAdapter needs a column named _id in the cursor; the five names map in order
		// onto the five TextViews of the weatherrows row layout.
		final String[] from=new String[] {"_id","State","District","Location","Date"};   
		final int[]to=new int[] {R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};    
		SimpleCursorAdapter sca=new SimpleCursorAdapter(this,R.layout.weatherrows,c,from,to); 
		recordList.setAdapter(sca);   
		// Tapping a row loads the whole record into the form and puts the screen into edit mode.
		recordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 final int item = position;
				 // A fresh cursor is walked row by row with the counter i until it equals the
				 // tapped position, so this relies on the query returning rows in the same order
				 // as the list. For example, tapping the third row gives position 2, and only the
				 // row reached when i is 2 is copied. The loop keeps going to the last row after
				 // the match.
				 Cursor c = db.getAllData22();
				 int i = 0;
				 startManagingCursor(c);         
					if (c.moveToFirst()) {
					    do {
					    	if(i==item){
					    		selectedStateName=c.getString(1);
					    		selectedDistrictName=c.getString(2);
					    		selectedLocationName=c.getString(3);
					    		// storedDate and selectedLocationName keep the stored date and
					    		// location of the opened record. Update passes them as the key of
					    		// the row to change, even if the user edits the date or location
					    		// fields.
					    		storedDate=c.getString(4);
					    		// Columns 1 to 5 hold state, district, location, date and week;
					    		// columns 6 to 24 hold the nineteen values in the same order that
					    		// submit passes them to insertrecord3.
					    		statisticalWeek=c.getString(5);
					    		ysbValue=c.getString(6);
					    		wsbValue=c.getString(7);
					    		gmValue=c.getString(8);
					    		bphValue=c.getString(9);
					    		wlhValue=c.getString(10);
					    		lfValue=c.getString(11);
					    		coValue=c.getString(12);
					    		ehbValue=c.getString(13);
					    		dlbValue=c.getString(14);
					    		pbValue=c.getString(15);
					    		dhbValue=c.getString(16);
					    		glhValue=c.getString(17);
					    		wbphValue=c.getString(18);
					    		zzlhValue=c.getString(19);
					    		gmbValue=c.getString(20);
					    		bbValue=c.getString(21);
					    		paintValue=c.getString(22);
					    		scValue=c.getString(23);
					    		cwValue=c.getString(24);
					    		}
					    	i++;
					       
					    } while (c.moveToNext());
					}
					// The stored date is in year-month-day form and is shown as day-month-year
					// with the same numbers; if parsing fails, c1 keeps the current time, so
					// today's date is shown.
					final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					final Calendar c1 = Calendar.getInstance();
					try {
						c1.setTime(sdf.parse(storedDate));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					sdf.applyPattern("dd-MM-yyyy");
					String output1 = sdf.format(c1.getTime());
					
				 // The state, district and location captions show the stored names, because the
				 // spinners themselves are not moved to match the tapped record.
				 stateCaption.setVisibility(View.VISIBLE);
				 districtCaption.setVisibility(View.VISIBLE);
				 locationCaption.setVisibility(View.VISIBLE);
				 stat.setVisibility(View.VISIBLE);
				 dist.setVisibility(View.VISIBLE);
				 loca.setVisibility(View.VISIBLE);
				 stat.setText(selectedStateName);
				 dist.setText(selectedDistrictName);
				 loca.setText(selectedLocationName);
				 txtDate.setText(output1);
				 smw.setText(statisticalWeek);
				 ysbInput.setText(ysbValue);
				 wsbInput.setText(wsbValue);
				 gmInput.setText(gmValue);
				 bphInput.setText(bphValue);
				 wlhInput.setText(wlhValue);
				 lfInput.setText(lfValue);
				 coInput.setText(coValue);
				 ehbInput.setText(ehbValue);
				 dlbInput.setText(dlbValue);
				 pbInput.setText(pbValue);
				 dhbInput.setText(dhbValue);
				 glhInput.setText(glhValue);
				 wbphInput.setText(wbphValue);
				 zzlhInput.setText(zzlhValue);
				 gmbInput.setText(gmbValue);
				 bbInput.setText(bbValue);
				 paintInput.setText(paintValue);
				 scInput.setText(scValue);
				 cwInput.setText(cwValue);
				 
				 
				 // Hiding submit and showing update and delete marks edit mode; storedDate, which
				 // update and delete need, is set by this same handler.
				 submitButton.setVisibility(View.GONE);
				 update.setVisibility(View.VISIBLE);
				 delete.setVisibility(View.VISIBLE);
				 
			

            }
        });
		
		
		// Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		 ActionBar bar = getActionBar(); 
	        // The span covers the whole title, from index 0 to its length, so all of the title
	        // text is drawn white on the tinted bar.
	        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));
	        	              
	        	              SpannableString se = new SpannableString(getTitle());  
	        	              se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(),
	        	                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        	              getActionBar().setTitle(se);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	    {
	        // Only the home arrow is handled here; every other item goes to the default Activity
	        // handling.
	        switch (item.getItemId()) 
	        { 
	              case android.R.id.home:
	            	  Intent intent = new Intent(this, Home.class);  
	  	            // With CLEAR_TOP, if Home is already in the task, the activities above it are
	  	            // finished instead of a second Home being stacked on top.
	  	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  	            startActivity(intent);
	                return true;   
	            
	            default:  
	                return super.onOptionsItemSelected(item);
	        } 
	    }

	/**
	 * One handler for every button; each block checks which view was clicked with equals, so at
	 * most one block does work on a given click.
	 */
	@Override
	public void onClick(View v) {
		
		if (v.equals(submitButton)) {
			selectedWeek = smw.getText().toString();
			// The spinner items are objects from DatabaseHandler, so toString supplies the text
			// that is compared with the placeholder labels below.
			selectedState = state.getSelectedItem().toString();
			selectedDistrict = district.getSelectedItem().toString();
			selectedLocation = location.getSelectedItem().toString();
			selectedDate = txtDate.getText().toString();
			ysbValue=ysbInput.getText().toString();
			wsbValue=wsbInput.getText().toString();
			gmValue=gmInput.getText().toString();
			bphValue=bphInput.getText().toString();
			wlhValue=wlhInput.getText().toString();
			lfValue=lfInput.getText().toString();
			coValue=coInput.getText().toString();
			ehbValue=ehbInput.getText().toString();
			dlbValue=dlbInput.getText().toString();
			pbValue=pbInput.getText().toString();
			dhbValue=dhbInput.getText().toString();
			glhValue=glhInput.getText().toString();
			wbphValue=wbphInput.getText().toString();
			zzlhValue=zzlhInput.getText().toString();
			gmbValue=gmbInput.getText().toString();
			bbValue=bbInput.getText().toString();
			paintValue=paintInput.getText().toString();
			scValue=scInput.getText().toString();
			cwValue=cwInput.getText().toString();
			
			    // A choice whose text equals its placeholder label counts as no choice, and an
			    // empty date field blocks the submit as well.
			    if(selectedDistrict.equals("Select District") || selectedState.equals("Select State")||selectedLocation.equals("Select Location")||txtDate.getText().length()==0){   
					Toast.makeText(LightTrapCatch.this, "Please Select Location & Date ", Toast.LENGTH_SHORT).show();
				    }
				    else{
				    	// The typed date must read as day-month-year; the picker writes it without
				    	// zero padding, which this pattern still accepts. By default
				    	// SimpleDateFormat is lenient, so a day past the end of a month rolls into
				    	// the next month.
				    	final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
						Date parsedDate = null;
						try {
							parsedDate = sdf.parse(selectedDate);
						} catch (ParseException e) {
							e.printStackTrace();
							Toast.makeText(LightTrapCatch.this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
							return;
						}
						// The same SimpleDateFormat is switched to year-month-day, the form that
						// is stored and that the row-tap handler parses back.
						sdf.applyPattern("yyyy-MM-dd");
						String formattedDate = sdf.format(parsedDate);
				    	
				    	// A count above zero means a record already exists for this location and
				    	// date, so at most one record per location and date is added through this
				    	// screen.
				    	int count=db.checkdate2(selectedLocation,formattedDate);
				    	if(count>0){
				    		Toast.makeText(LightTrapCatch.this, "You already submit your weather data of "+formattedDate+". please check your location and Date", Toast.LENGTH_LONG).show();
				    	}else{
				    	// The argument order must match the column order read back in the row-tap
				    	// handler, with the nineteen values at indexes 6 to 24.
				    	db.insertrecord3(selectedState,selectedDistrict,selectedLocation,formattedDate,selectedWeek,ysbValue,wsbValue,gmValue,bphValue,wlhValue,lfValue,coValue,ehbValue,dlbValue,pbValue,dhbValue,glhValue,wbphValue,zzlhValue,gmbValue,bbValue,paintValue,scValue,cwValue);
					    Toast.makeText(LightTrapCatch.this, "Weather data recorded", Toast.LENGTH_LONG).show();    
					    // Restarting with the same intent builds a new list cursor and an empty
					    // form, so the new row appears and submit mode comes back.
					    Intent intent = getIntent();
						finish();
							startActivity(intent);
				    	}
				    }
			
		}
		if(v.equals(btnDatePicker)){
			// The dialog opens on today; month values from Calendar start at 0, which matches what
			// the dialog expects.
			final Calendar c = Calendar.getInstance();
	        mYear = c.get(Calendar.YEAR);
	        mMonth = c.get(Calendar.MONTH);
	        mDay = c.get(Calendar.DAY_OF_MONTH);
			 DatePickerDialog datePickerDialog = new DatePickerDialog(this,
	                    new DatePickerDialog.OnDateSetListener() {
	 
	                        @Override
	                        public void onDateSet(DatePicker view, int year,
	                                int monthOfYear, int dayOfMonth) {
	 
	                            // set day of month , month and year value in the edit text
	                            txtDate.setText(dayOfMonth
	                                    + "-" + (monthOfYear + 1) + "-" + year
	                                    );
	                            // The week blocks below compare against this exact unpadded text,
	                            // so a different text format here would leave the week unchanged.
	                            selectedDate = txtDate.getText().toString();
	                            // map the picked date to its week number of the year
	                            if(selectedDate.equals("1-1-" + year)||selectedDate.equals("2-1-" + year)||selectedDate.equals("3-1-" + year)||selectedDate.equals("4-1-" + year)||selectedDate.equals("5-1-" + year)||selectedDate.equals("6-1-" + year)||selectedDate.equals("7-1-" + year))
	                               { 
	                               // Weeks are fixed seven-day blocks counted from day 1 of month
	                               // 1 and do not depend on the weekday. For example, day 9 of
	                               // month 1 matches the second block, giving 2 followed by a dash
	                               // and the year.
	                               statisticalWeek="1-"+year; 
	                               }
	                               if(selectedDate.equals("8-1-" + year)||selectedDate.equals("9-1-" + year)||selectedDate.equals("10-1-" + year)||selectedDate.equals("11-1-" + year)||selectedDate.equals("12-1-" + year)||selectedDate.equals("13-1-" + year)||selectedDate.equals("14-1-" + year))
	                               {  
	                               statisticalWeek="2-"+year;
	                               }
	                               if(selectedDate.equals("15-1-" + year)||selectedDate.equals("16-1-" + year)||selectedDate.equals("17-1-" + year)||selectedDate.equals("18-1-" + year)||selectedDate.equals("19-1-" + year)||selectedDate.equals("20-1-" + year)||selectedDate.equals("21-1-" + year))
	                               {  
	                               statisticalWeek="3-"+year;
	                               }
	                               if(selectedDate.equals("22-1-" + year)||selectedDate.equals("23-1-" + year)||selectedDate.equals("24-1-" + year)||selectedDate.equals("25-1-" + year)||selectedDate.equals("26-1-" + year)||selectedDate.equals("27-1-" + year)||selectedDate.equals("28-1-" + year))
	                               {  
	                               statisticalWeek="4-"+year;
	                               }
	                               // A block can run across a month end; this one goes from day 29
	                               // of month 1 through day 4 of month 2.
	                               if(selectedDate.equals("29-1-" + year)||selectedDate.equals("30-1-" + year)||selectedDate.equals("31-1-" + year)||selectedDate.equals("1-2-" + year)||selectedDate.equals("2-2-" + year)||selectedDate.equals("3-2-" + year)||selectedDate.equals("4-2-" + year))
	                               {  
	                               statisticalWeek="5-"+year;
	                               }
	                               if(selectedDate.equals("5-2-" + year)||selectedDate.equals("6-2-" + year)||selectedDate.equals("7-2-" + year)||selectedDate.equals("8-2-" + year)||selectedDate.equals("9-2-" + year)||selectedDate.equals("10-2-" + year)||selectedDate.equals("11-2-" + year))
	                               {  
	                               statisticalWeek="6-"+year;
	                               }
	                               if(selectedDate.equals("12-2-" + year)||selectedDate.equals("13-2-" + year)||selectedDate.equals("14-2-" + year)||selectedDate.equals("15-2-" + year)||selectedDate.equals("16-2-" + year)||selectedDate.equals("17-2-" + year)||selectedDate.equals("18-2-" + year))
	                               {  
	                               statisticalWeek="7-"+year;
	                               }
	                               if(selectedDate.equals("19-2-" + year)||selectedDate.equals("20-2-" + year)||selectedDate.equals("21-2-" + year)||selectedDate.equals("22-2-" + year)||selectedDate.equals("23-2-" + year)||selectedDate.equals("24-2-" + year)||selectedDate.equals("25-2-" + year))
	                               {  
	                               statisticalWeek="8-"+year;
	                               }
	                               // This block lists eight days including day 29 of month 2,
	                               // which exists only in leap years; in other years it covers
	                               // seven days, and in leap years it covers eight, so the blocks
	                               // after it still start on the same day and month.
	                               if(selectedDate.equals("26-2-" + year)||selectedDate.equals("27-2-" + year)||selectedDate.equals("28-2-" + year)||selectedDate.equals("29-2-" + year)||selectedDate.equals("1-3-" + year)||selectedDate.equals("2-3-" + year)||selectedDate.equals("3-3-" + year)||selectedDate.equals("4-3-" + year))
	                               {  
	                               statisticalWeek="9-"+year;
	                               }
	                               if(selectedDate.equals("5-3-" + year)||selectedDate.equals("6-3-" + year)||selectedDate.equals("7-3-" + year)||selectedDate.equals("8-3-" + year)||selectedDate.equals("9-3-" + year)||selectedDate.equals("10-3-" + year)||selectedDate.equals("11-3-" + year))
	                               {  
	                               statisticalWeek="10-"+year;
	                               }
	                               if(selectedDate.equals("12-3-" + year)||selectedDate.equals("13-3-" + year)||selectedDate.equals("14-3-" + year)||selectedDate.equals("15-3-" + year)||selectedDate.equals("16-3-" + year)||selectedDate.equals("17-3-" + year)||selectedDate.equals("18-3-" + year))
	                               {  
	                               statisticalWeek="11-"+year;
	                               }
	                               if(selectedDate.equals("19-3-" + year)||selectedDate.equals("20-3-" + year)||selectedDate.equals("21-3-" + year)||selectedDate.equals("22-3-" + year)||selectedDate.equals("23-3-" + year)||selectedDate.equals("24-3-" + year)||selectedDate.equals("25-3-" + year))
	                               {  
	                               statisticalWeek="12-"+year;
	                               }
	                               // Week 13 closes on day 1 of month 4, so week 14 starts on day
	                               // 2.
	                               if(selectedDate.equals("26-3-" + year)||selectedDate.equals("27-3-" + year)||selectedDate.equals("28-3-" + year)||selectedDate.equals("29-3-" + year)||selectedDate.equals("30-3-" + year)||selectedDate.equals("31-3-" + year)||selectedDate.equals("1-4-" + year))
	                               {  
	                               statisticalWeek="13-"+year;
	                               }
	                               if(selectedDate.equals("2-4-" + year)||selectedDate.equals("3-4-" + year)||selectedDate.equals("4-4-" + year)||selectedDate.equals("5-4-" + year)||selectedDate.equals("6-4-" + year)||selectedDate.equals("7-4-" + year)||selectedDate.equals("8-4-" + year))
	                               {  
	                               statisticalWeek="14-"+year;
	                               }
	                               if(selectedDate.equals("9-4-" + year)||selectedDate.equals("10-4-" + year)||selectedDate.equals("11-4-" + year)||selectedDate.equals("12-4-" + year)||selectedDate.equals("13-4-" + year)||selectedDate.equals("14-4-" + year)||selectedDate.equals("15-4-" + year))
	                               {  
	                               statisticalWeek="15-"+year;
	                               }
	                               if(selectedDate.equals("16-4-" + year)||selectedDate.equals("17-4-" + year)||selectedDate.equals("18-4-" + year)||selectedDate.equals("19-4-" + year)||selectedDate.equals("20-4-" + year)||selectedDate.equals("21-4-" + year)||selectedDate.equals("22-4-" + year))
	                               {  
	                               statisticalWeek="16-"+year;
	                               }
	                               if(selectedDate.equals("23-4-" + year)||selectedDate.equals("24-4-" + year)||selectedDate.equals("25-4-" + year)||selectedDate.equals("26-4-" + year)||selectedDate.equals("27-4-" + year)||selectedDate.equals("28-4-" + year)||selectedDate.equals("29-4-" + year))
	                               {  
	                               statisticalWeek="17-"+year;
	                               }
	                               if(selectedDate.equals("30-4-" + year)||selectedDate.equals("1-5-" + year)||selectedDate.equals("2-5-" + year)||selectedDate.equals("3-5-" + year)||selectedDate.equals("4-5-" + year)||selectedDate.equals("5-5-" + year)||selectedDate.equals("6-5-" + year))
	                               {  
	                               statisticalWeek="18-"+year;
	                               }
	                               if(selectedDate.equals("7-5-" + year)||selectedDate.equals("8-5-" + year)||selectedDate.equals("9-5-" + year)||selectedDate.equals("10-5-" + year)||selectedDate.equals("11-5-" + year)||selectedDate.equals("12-5-" + year)||selectedDate.equals("13-5-" + year))
	                               {  
	                               statisticalWeek="19-"+year;
	                               }
	                               if(selectedDate.equals("14-5-" + year)||selectedDate.equals("15-5-" + year)||selectedDate.equals("16-5-" + year)||selectedDate.equals("17-5-" + year)||selectedDate.equals("18-5-" + year)||selectedDate.equals("19-5-" + year)||selectedDate.equals("20-5-" + year))
	                               {  
	                               statisticalWeek="20-"+year;
	                               }
	                               if(selectedDate.equals("21-5-" + year)||selectedDate.equals("22-5-" + year)||selectedDate.equals("23-5-" + year)||selectedDate.equals("24-5-" + year)||selectedDate.equals("25-5-" + year)||selectedDate.equals("26-5-" + year)||selectedDate.equals("27-5-" + year))
	                               {  
	                               statisticalWeek="21-"+year;
	                               }
	                               if(selectedDate.equals("28-5-" + year)||selectedDate.equals("29-5-" + year)||selectedDate.equals("30-5-" + year)||selectedDate.equals("31-5-" + year)||selectedDate.equals("1-6-" + year)||selectedDate.equals("2-6-" + year)||selectedDate.equals("3-6-" + year))
	                               {  
	                               statisticalWeek="22-"+year;
	                               }
	                               if(selectedDate.equals("4-6-" + year)||selectedDate.equals("5-6-" + year)||selectedDate.equals("6-6-" + year)||selectedDate.equals("7-6-" + year)||selectedDate.equals("8-6-" + year)||selectedDate.equals("9-6-" + year)||selectedDate.equals("10-6-" + year))
	         					{  
	         					statisticalWeek="23-"+year;
	         					}
	         					if(selectedDate.equals("11-6-" + year)||selectedDate.equals("12-6-" + year)||selectedDate.equals("13-6-" + year)||selectedDate.equals("14-6-" + year)||selectedDate.equals("15-6-" + year)||selectedDate.equals("16-6-" + year)||selectedDate.equals("17-6-" + year))
	                               {  
	                               statisticalWeek="24-"+year;
	                               }
	                               if(selectedDate.equals("18-6-" + year)||selectedDate.equals("19-6-" + year)||selectedDate.equals("20-6-" + year)||selectedDate.equals("21-6-" + year)||selectedDate.equals("22-6-" + year)||selectedDate.equals("23-6-" + year)||selectedDate.equals("24-6-" + year))
	                               {  
	                               statisticalWeek="25-"+year;
	                               }
	                               // Week 26 closes on day 1 of month 7, so week 27 starts on day
	                               // 2 of month 7.
	                               if(selectedDate.equals("25-6-" + year)||selectedDate.equals("26-6-" + year)||selectedDate.equals("27-6-" + year)||selectedDate.equals("28-6-" + year)||selectedDate.equals("29-6-" + year)||selectedDate.equals("30-6-" + year)||selectedDate.equals("1-7-" + year))
	                               {  
	                               statisticalWeek="26-"+year;
	                               }
	                               if(selectedDate.equals("2-7-" + year)||selectedDate.equals("3-7-" + year)||selectedDate.equals("4-7-" + year)||selectedDate.equals("5-7-" + year)||selectedDate.equals("6-7-" + year)||selectedDate.equals("7-7-" + year)||selectedDate.equals("8-7-" + year))
	                               {  
	                               statisticalWeek="27-"+year;
	                               }
	                               if(selectedDate.equals("9-7-" + year)||selectedDate.equals("10-7-" + year)||selectedDate.equals("11-7-" + year)||selectedDate.equals("12-7-" + year)||selectedDate.equals("13-7-" + year)||selectedDate.equals("14-7-" + year)||selectedDate.equals("15-7-" + year))
	                               {  
	                               statisticalWeek="28-"+year;
	                               }
	                               if(selectedDate.equals("16-7-" + year)||selectedDate.equals("17-7-" + year)||selectedDate.equals("18-7-" + year)||selectedDate.equals("19-7-" + year)||selectedDate.equals("20-7-" + year)||selectedDate.equals("21-7-" + year)||selectedDate.equals("22-7-" + year))
	                               {  
	                               statisticalWeek="29-"+year;
	                               }
	                               if(selectedDate.equals("23-7-" + year)||selectedDate.equals("24-7-" + year)||selectedDate.equals("25-7-" + year)||selectedDate.equals("26-7-" + year)||selectedDate.equals("27-7-" + year)||selectedDate.equals("28-7-" + year)||selectedDate.equals("29-7-" + year))
	                               {  
	                               statisticalWeek="30-"+year;
	                               }
	                               if(selectedDate.equals("30-7-" + year)||selectedDate.equals("31-7-" + year)||selectedDate.equals("1-8-" + year)||selectedDate.equals("2-8-" + year)||selectedDate.equals("3-8-" + year)||selectedDate.equals("4-8-" + year)||selectedDate.equals("5-8-" + year))
	                               {  
	                               statisticalWeek="31-"+year;
	                               }
	                               if(selectedDate.equals("6-8-" + year)||selectedDate.equals("7-8-" + year)||selectedDate.equals("8-8-" + year)||selectedDate.equals("9-8-" + year)||selectedDate.equals("10-8-" + year)||selectedDate.equals("11-8-" + year)||selectedDate.equals("12-8-" + year))
	                               {  
	                               statisticalWeek="32-"+year;
	                               }
	                               if(selectedDate.equals("13-8-" + year)||selectedDate.equals("14-8-" + year)||selectedDate.equals("15-8-" + year)||selectedDate.equals("16-8-" + year)||selectedDate.equals("17-8-" + year)||selectedDate.equals("18-8-" + year)||selectedDate.equals("19-8-" + year))
	                               {  
	                               statisticalWeek="33-"+year;
	                               }
	                               if(selectedDate.equals("20-8-" + year)||selectedDate.equals("21-8-" + year)||selectedDate.equals("22-8-" + year)||selectedDate.equals("23-8-" + year)||selectedDate.equals("24-8-" + year)||selectedDate.equals("25-8-" + year)||selectedDate.equals("26-8-" + year))
	                               {  
	                               statisticalWeek="34-"+year;
	                               }
	                               if(selectedDate.equals("27-8-" + year)||selectedDate.equals("28-8-" + year)||selectedDate.equals("29-8-" + year)||selectedDate.equals("30-8-" + year)||selectedDate.equals("31-8-" + year)||selectedDate.equals("1-9-" + year)||selectedDate.equals("2-9-" + year))
	                               {  
	                               statisticalWeek="35-"+year;
	                               }
	                               if(selectedDate.equals("3-9-" + year)||selectedDate.equals("4-9-" + year)||selectedDate.equals("5-9-" + year)||selectedDate.equals("6-9-" + year)||selectedDate.equals("7-9-" + year)||selectedDate.equals("8-9-" + year)||selectedDate.equals("9-9-" + year))
	                               {  
	                               statisticalWeek="36-"+year;
	                               }
	                               if(selectedDate.equals("10-9-" + year)||selectedDate.equals("11-9-" + year)||selectedDate.equals("12-9-" + year)||selectedDate.equals("13-9-" + year)||selectedDate.equals("14-9-" + year)||selectedDate.equals("15-9-" + year)||selectedDate.equals("16-9-" + year))
	                               {  
	                               statisticalWeek="37-"+year;
	                               }
	                               if(selectedDate.equals("17-9-" + year)||selectedDate.equals("18-9-" + year)||selectedDate.equals("19-9-" + year)||selectedDate.equals("20-9-" + year)||selectedDate.equals("21-9-" + year)||selectedDate.equals("22-9-" + year)||selectedDate.equals("23-9-" + year))
	                               {  
	                               statisticalWeek="38-"+year;
	                               }
	                               if(selectedDate.equals("24-9-" + year)||selectedDate.equals("25-9-" + year)||selectedDate.equals("26-9-" + year)||selectedDate.equals("27-9-" + year)||selectedDate.equals("28-9-" + year)||selectedDate.equals("29-9-" + year)||selectedDate.equals("30-9-" + year))
	                               {  
	                               statisticalWeek="39-"+year;
	                               }
	                               // Week 39 ends exactly on day 30 of month 9, so week 40 starts
	                               // on day 1 of month 10.
	                               if(selectedDate.equals("1-10-" + year)||selectedDate.equals("2-10-" + year)||selectedDate.equals("3-10-" + year)||selectedDate.equals("4-10-" + year)||selectedDate.equals("5-10-" + year)||selectedDate.equals("6-10-" + year)||selectedDate.equals("7-10-" + year))
	                               {  
	                               statisticalWeek="40-"+year;
	                               }
	                               if(selectedDate.equals("8-10-" + year)||selectedDate.equals("9-10-" + year)||selectedDate.equals("10-10-" + year)||selectedDate.equals("11-10-" + year)||selectedDate.equals("12-10-" + year)||selectedDate.equals("13-10-" + year)||selectedDate.equals("14-10-" + year))
	                               {  
	                               statisticalWeek="41-"+year;
	                               }
	                               // The order of the tests inside one block does not matter,
	                               // since any match gives the same week.
	                               if(selectedDate.equals("16-10-" + year)||selectedDate.equals("15-10-" + year)||selectedDate.equals("17-10-" + year)||selectedDate.equals("18-10-" + year)||selectedDate.equals("19-10-" + year)||selectedDate.equals("20-10-" + year)||selectedDate.equals("21-10-" + year))
	                               {  
	                               statisticalWeek="42-"+year;
	                               }
	                               if(selectedDate.equals("22-10-" + year)||selectedDate.equals("23-10-" + year)||selectedDate.equals("24-10-" + year)||selectedDate.equals("25-10-" + year)||selectedDate.equals("26-10-" + year)||selectedDate.equals("27-10-" + year)||selectedDate.equals("28-10-" + year))
	                               {  
	                               statisticalWeek="43-"+year;
	                               }
	                               if(selectedDate.equals("29-10-" + year)||selectedDate.equals("30-10-" + year)||selectedDate.equals("31-10-" + year)||selectedDate.equals("1-11-" + year)||selectedDate.equals("2-11-" + year)||selectedDate.equals("3-11-" + year)||selectedDate.equals("4-11-" + year))
	                               {  
	                               statisticalWeek="44-"+year;
	                               }
	                               if(selectedDate.equals("5-11-" + year)||selectedDate.equals("6-11-" + year)||selectedDate.equals("7-11-" + year)||selectedDate.equals("8-11-" + year)||selectedDate.equals("9-11-" + year)||selectedDate.equals("10-11-" + year)||selectedDate.equals("11-11-" + year))
	                               {  
	                               statisticalWeek="45-"+year;
	                               }
	                               if(selectedDate.equals("12-11-" + year)||selectedDate.equals("13-11-" + year)||selectedDate.equals("14-11-" + year)||selectedDate.equals("15-11-" + year)||selectedDate.equals("16-11-" + year)||selectedDate.equals("17-11-" + year)||selectedDate.equals("18-11-" + year))
	                               {  
	                               statisticalWeek="46-"+year;
	                               }
	                               if(selectedDate.equals("19-11-" + year)||selectedDate.equals("20-11-" + year)||selectedDate.equals("21-11-" + year)||selectedDate.equals("22-11-" + year)||selectedDate.equals("23-11-" + year)||selectedDate.equals("24-11-" + year)||selectedDate.equals("25-11-" + year))
	                               {  
	                               statisticalWeek="47-"+year;
	                               }
	                               if(selectedDate.equals("26-11-" + year)||selectedDate.equals("27-11-" + year)||selectedDate.equals("28-11-" + year)||selectedDate.equals("29-11-" + year)||selectedDate.equals("30-11-" + year)||selectedDate.equals("1-12-" + year)||selectedDate.equals("2-12-" + year))
	                               {  
	                               statisticalWeek="48-"+year;
	                               }
	                               if(selectedDate.equals("3-12-" + year)||selectedDate.equals("4-12-" + year)||selectedDate.equals("5-12-" + year)||selectedDate.equals("6-12-" + year)||selectedDate.equals("7-12-" + year)||selectedDate.equals("8-12-" + year)||selectedDate.equals("9-12-" + year))
	                               {  
	                               statisticalWeek="49-"+year;
	                               }
	                               if(selectedDate.equals("10-12-" + year)||selectedDate.equals("11-12-" + year)||selectedDate.equals("12-12-" + year)||selectedDate.equals("13-12-" + year)||selectedDate.equals("14-12-" + year)||selectedDate.equals("15-12-" + year)||selectedDate.equals("16-12-" + year))
	                               {  
	                               statisticalWeek="50-"+year;
	                               }
	                               if(selectedDate.equals("17-12-" + year)||selectedDate.equals("18-12-" + year)||selectedDate.equals("19-12-" + year)||selectedDate.equals("20-12-" + year)||selectedDate.equals("21-12-" + year)||selectedDate.equals("22-12-" + year)||selectedDate.equals("23-12-" + year))
	                               {  
	                               statisticalWeek="51-"+year;
	                               }
	                               // The last block takes eight days, day 24 through day 31 of
	                               // month 12, so the year ends on week 52.
	                               if(selectedDate.equals("24-12-" + year)||selectedDate.equals("25-12-" + year)||selectedDate.equals("26-12-" + year)||selectedDate.equals("27-12-" + year)||selectedDate.equals("28-12-" + year)||selectedDate.equals("29-12-" + year)||selectedDate.equals("30-12-" + year)||selectedDate.equals("31-12-" + year))
	                               {  
	                               statisticalWeek="52-"+year;
	                               }
	                            // Submit and update read the week back from this label, not from
	                            // statisticalWeek, so the label is what gets stored.
	                            smw.setText(statisticalWeek);
	                        }
	                    }, mYear, mMonth, mDay);
	            datePickerDialog.show();
		}
		
		// Update reads the form the same way as submit, then writes the values over the record
		// opened by the last row tap.
		if(v.equals(update)){ 
			
			selectedWeek = smw.getText().toString();
			selectedState = state.getSelectedItem().toString(); 
			selectedDistrict = district.getSelectedItem().toString();
			selectedLocation = location.getSelectedItem().toString();
			selectedDate = txtDate.getText().toString();
			ysbValue=ysbInput.getText().toString();
			wsbValue=wsbInput.getText().toString();
			gmValue=gmInput.getText().toString();
			bphValue=bphInput.getText().toString();
			wlhValue=wlhInput.getText().toString();
			lfValue=lfInput.getText().toString();
			coValue=coInput.getText().toString();
			ehbValue=ehbInput.getText().toString();
			dlbValue=dlbInput.getText().toString();
			pbValue=pbInput.getText().toString();
			dhbValue=dhbInput.getText().toString();
			glhValue=glhInput.getText().toString();
			wbphValue=wbphInput.getText().toString();
			zzlhValue=zzlhInput.getText().toString();
			gmbValue=gmbInput.getText().toString();
			bbValue=bbInput.getText().toString();
			paintValue=paintInput.getText().toString();
			scValue=scInput.getText().toString();
			cwValue=cwInput.getText().toString();
			
			// Only an empty date field is refused here; the spinner choices decide which names are
			// written, not whether the update happens.
			if(txtDate.getText().length()==0){
			    	Toast.makeText(LightTrapCatch.this, "Please insert value ", Toast.LENGTH_SHORT).show();
				
			}else{
			// The typed date is checked and changed into the stored year-month-day form, the same
			// way submit does it.
			final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date parsedDate = null;
			try {
				parsedDate = sdf.parse(selectedDate);
			} catch (ParseException e) {
				e.printStackTrace();
				Toast.makeText(LightTrapCatch.this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
				return;
			}
			sdf.applyPattern("yyyy-MM-dd");
			String formattedDate = sdf.format(parsedDate);
			
			   // If any spinner still shows its placeholder, all three names come from the
			   // captions of the opened record; otherwise all three come from the spinners. For
			   // example, a new state choice with the district left at its placeholder keeps the
			   // record's old state, district and location.
			   if(selectedDistrict.equals("Select District") || selectedState.equals("Select State")||selectedLocation.equals("Select Location")){
		    		stateText=stat.getText().toString();
		    		districtText=dist.getText().toString();
		    		locationText=loca.getText().toString();
		    		
		    		// formattedDate is the new date to write, while storedDate and
		    		// selectedLocationName are the old date and location of the opened row, so a
		    		// record can be moved to another date.
		    		db.updateData3(stateText,districtText,locationText,formattedDate,selectedWeek,ysbValue,wsbValue,gmValue,bphValue,wlhValue,lfValue,coValue,ehbValue,dlbValue,pbValue,dhbValue,glhValue,wbphValue,zzlhValue,gmbValue,bbValue,paintValue,scValue,cwValue,storedDate,selectedLocationName);
			    	Toast.makeText(LightTrapCatch.this, "record updated", Toast.LENGTH_LONG).show();
			    	Intent intent = getIntent();
					finish();
						startActivity(intent);
			    }
			    else{
			    	
			    	
			    	// Here all three names come from the spinners; the key is still the stored
			    	// date and location of the opened row.
			    	db.updateData3(selectedState,selectedDistrict,selectedLocation,formattedDate,selectedWeek,ysbValue,wsbValue,gmValue,bphValue,wlhValue,lfValue,coValue,ehbValue,dlbValue,pbValue,dhbValue,glhValue,wbphValue,zzlhValue,gmbValue,bbValue,paintValue,scValue,cwValue,storedDate,selectedLocationName);
			    	Toast.makeText(LightTrapCatch.this, "record updated", Toast.LENGTH_LONG).show();
			    	Intent intent = getIntent();
					finish();
						startActivity(intent);		
				    }
				}
			
			
		}
		if(v.equals(delete)){
			
			
			// Delete uses the location caption and the stored date (storedDate) of the opened record
			// as its key.
			selectedLocation=loca.getText().toString();
			// The date field must still parse as day-month-year; if it does not, the delete is
			// abandoned with a message.
			selectedDate = txtDate.getText().toString();
			final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date parsedDate = null;
			try {
				parsedDate = sdf.parse(selectedDate);
			} catch (ParseException e) {
				e.printStackTrace();
				Toast.makeText(LightTrapCatch.this, "Please insert a valid date", Toast.LENGTH_SHORT).show();
				return;
			}
			sdf.applyPattern("yyyy-MM-dd");
			String formattedDate = sdf.format(parsedDate);
			
			// The key is the location caption plus storedDate, so a changed date field does not
			// change which record is deleted.
			db.deleteData3(selectedLocation,storedDate); 
			Toast.makeText(LightTrapCatch.this, "Record Deleted", Toast.LENGTH_LONG).show();
			// Restarting reloads the list without the deleted row and returns the form to submit
			// mode.
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}
	}

	/**
	 * Inflates the weather_rep menu into the action bar; returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.weather_rep, menu);
		return true;
	}

	/**
	 * Fills the state spinner from getAllLabels11; the ArrayAdapter shows each entry's toString
	 * text.
	 */
	private void loadSpinnerData() {
        
        List<DatabaseHandler.SpinnerObject11> labels = db.getAllLabels11();
        // Creating adapter for spinner
        ArrayAdapter<DatabaseHandler.SpinnerObject11> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject11>(this,
                android.R.layout.simple_spinner_item, labels);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        
        state.setAdapter(dataAdapter);
        
    }

	/**
	 * Only the state spinner uses this listener, so any state selection, including the first one
	 * after the adapter is set, rebuilds the district list.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
      	callSpinner();
      	
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
/**
 * Rebuilds the district list for the current state; setting the new adapter causes a district
 * selection, which in turn rebuilds the location list.
 */
protected void callSpinner(){
	
	// String.valueOf turns a missing selection into the text null instead of throwing, and that
	// text is then passed to the query.
	String sp1= String.valueOf(state.getSelectedItem());
	
	List<DatabaseHandler.SpinnerObject12> labels = db.getAllLabels22(sp1);
    ArrayAdapter<DatabaseHandler.SpinnerObject12> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject12>(this,
            android.R.layout.simple_spinner_item, labels);

    // Drop down layout style - list view with radio button
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    // attaching data adapter to spinner
    district.setAdapter(dataAdapter);
    
}
/**
 * Rebuilds the location list for the current state and district pair; it runs whenever the
 * district listener fires.
 */
protected void callSpinner2(){
	
	String sp1= String.valueOf(state.getSelectedItem());
	// Both values are read fresh from the spinners, so the location list always follows the
	// current state and district choice.
	String sp2= String.valueOf(district.getSelectedItem());
	
	List<DatabaseHandler.SpinnerObject13> labels = db.getAllLabels33(sp1,sp2);
    ArrayAdapter<DatabaseHandler.SpinnerObject13> dataAdapter2 = new ArrayAdapter<DatabaseHandler.SpinnerObject13>(this,
            android.R.layout.simple_spinner_item, labels);

    // Drop down layout style - list view with radio button
    dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // attaching data adapter to spinner
    location.setAdapter(dataAdapter2);
    
}


}
