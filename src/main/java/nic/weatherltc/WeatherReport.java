/*
 * Lets the user pick a state, district and location from cascading spinners, choose a date-wise,
 * SMW-wise or month-wise report, list the matching records and export them to an .xls workbook.
 * Choosing a state refills the district spinner, and choosing a district refills the location
 * spinner. The checked radio button refills the from and to spinners for the selected location
 * with the range options of that report type. Each query button reads from, to and location, runs
 * one DatabaseHandler query and binds the cursor to its ListView; clicking a row opens a report
 * activity. The export buttons rerun the same queries and write the rows under a header row in a
 * sheet.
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
 * Acts as the state spinner's selection listener and as the click handler for the three query
 * buttons and the three export buttons; onClick tells them apart by comparing the clicked view.
 */
public class WeatherReport extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener{
    RadioGroup reportTypeGroup;
    RadioButton dateRadio,smwRadio,monthRadio;
	Button dateButton,smwButton,monthButton;
	/**
	 * state, district and location form a cascade, each filled from the one above it; from and to
	 * hold the range bounds and are refilled whenever the report type changes.
	 */
	Spinner state,district,location,from,to;
	/**
	 * Only one of these lists is shown at a time, the one whose query button was pressed last.
	 */
	ListView dateList,smwList,monthList;
	 private int mYear;
	    private int mMonth;
	    private int mDay;
	    GridView grid;
	  	      
	    /**
	     * Built with the activity as context when the instance is constructed, before onCreate
	     * runs; every spinner and list query in this class goes through it.
	     */
	    DatabaseHandler db = new DatabaseHandler(this);
	    List<String> users = new ArrayList<String>();
	    
	   
	    
	    ArrayAdapter<String> adapter;
	    
	    /**
	     * Each export button belongs to one report type; the radio handler hides the other two,
	     * and only its query button makes it visible.
	     */
	    Button export1,export2,export3;
		String loc;
		 static String TAG = "ExelLog";
		String x1,x2,x3,x4,x5,x6,x7,x8,x9,x10;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_report);
		// The font is loaded from the app's assets and applied to both marquee text views.
		Typeface myface=Typeface.createFromAsset(getAssets(),"Lobster.otf");
		 TextView  marqueetv = (TextView)  findViewById(R.id.marquee);
	        marqueetv.setTypeface(myface);
	        marqueetv= (TextView) findViewById(R.id.marquee2);
	       
	        marqueetv.setTypeface(myface);
	        marqueetv= (TextView) findViewById(R.id.marquee);
	       
	        // A marquee TextView only scrolls while it is selected, so the first marquee is
	        // fetched again and selected; the second one only gets the font.
	        marqueetv.setSelected(true);	       
	        dateList=(ListView)findViewById(R.id.mylistdate);
	        smwList=(ListView)findViewById(R.id.mylistsmw);
	        monthList=(ListView)findViewById(R.id.mylistmonth);
	        dateButton=(Button)findViewById(R.id.b1);
	        smwButton=(Button)findViewById(R.id.b2);
	        monthButton=(Button)findViewById(R.id.b3);
	        export1=(Button)findViewById(R.id.export1);
	        export2=(Button)findViewById(R.id.export2);
	        export3=(Button)findViewById(R.id.export3);
	        state=(Spinner)findViewById(R.id.state);
	        district=(Spinner)findViewById(R.id.district);
	        location=(Spinner)findViewById(R.id.location);	        
	        from=(Spinner)findViewById(R.id.from);
	        to=(Spinner)findViewById(R.id.to);
	       	        	        
	        reportTypeGroup = (RadioGroup) findViewById(R.id.rg1);
            dateRadio=(RadioButton)findViewById(R.id.r1);
            smwRadio=(RadioButton)findViewById(R.id.r2);
            monthRadio=(RadioButton)findViewById(R.id.r3);
	// Date-wise rows open WeatherShowReport with only the clicked row's key, unlike the SMW and
	// month lists, which also pass the range and location.
	dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		

		
	 

	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 
	     // The parent's adapter is the SimpleCursorAdapter set in onClick; getItem returns its
	     // cursor moved to the clicked position, so getString reads that row.
	     SimpleCursorAdapter adp = (SimpleCursorAdapter) parent.getAdapter(); 

	     // Column 0 of the query result, not of the from array that maps views, becomes the extra
	     // "a".
	     String content = ((Cursor) adp.getItem(position)).getString(0); 
	   
		 Intent i = new Intent(getApplicationContext(),WeatherShowReport.class);

	    i.putExtra("a", content);

	  
	     startActivity(i);	
	    	
	 }
	 });
	//user listener for smw wise
	smwList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	 // For SMW rows the current range and location spinners are read at click time, so changing
	 // them after the list was built changes what is passed.
	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 
	     SimpleCursorAdapter adp = (SimpleCursorAdapter) parent.getAdapter(); 

	     String content = ((Cursor) adp.getItem(position)).getString(0); 
	     
	     String fromValue = String.valueOf(from.getSelectedItem());
         String toValue = String.valueOf(to.getSelectedItem());
         // This local loc hides the field of the same name.
         String loc=String.valueOf(location.getSelectedItem());
         
		 // WeatherShowReportSMW receives the row key as "a" plus "from", "to" and "loc" as the
		 // spinners' display text.
		 Intent i = new Intent(getApplicationContext(),WeatherShowReportSMW.class);
	    i.putExtra("a", content);
	    i.putExtra("from", fromValue);
        
        i.putExtra("to", toValue);
        i.putExtra("loc", loc);
	  
	     startActivity(i);	
	     
	 }
	 });
	monthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	

	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 
	     SimpleCursorAdapter adp = (SimpleCursorAdapter) parent.getAdapter(); 

	     String content = ((Cursor) adp.getItem(position)).getString(0); 
	     // These are the raw spinner texts, so a month range goes out as names such as "March",
	     // not the "03" codes that monthButton queries with.
	     String fromValue = String.valueOf(from.getSelectedItem());
         String toValue = String.valueOf(to.getSelectedItem());
         String loc=String.valueOf(location.getSelectedItem());
		 // WeatherShowReportMonth gets the same four extras as the SMW report.
		 Intent i = new Intent(getApplicationContext(),WeatherShowReportMonth.class);

	    i.putExtra("a", content);



   i.putExtra("from", fromValue);
   
   i.putExtra("to", toValue);
   i.putExtra("loc", loc);
	     startActivity(i);
	    	
	 }

	 });
	
	    // The activity itself handles state changes through onItemSelected, which calls
	    // callSpinner to reload districts.
	    state.setOnItemSelectedListener(this);
        // Fills the state spinner; districts and locations follow through the listeners rather
        // than being loaded here.
        loadSpinnerData();    
             //district
    	            
                 district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {	        	  
      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
      {
    	   // Each district change reloads locations for the current state and district pair.
    	   callSpinner2();
      }
      @Override
      public void onNothingSelected(AdapterView<?> arg0) 
      {}

      });
               

        // The checked radio button picks the report type; its position in the group selects which
        // pair of callSpinner methods fills from and to and which buttons stay visible.
        reportTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        

        @Override

        public void onCheckedChanged(RadioGroup group, int checkedId) {

        // indexOfChild gives 0, 1 or 2 for the date, SMW and month buttons; it returns -1 for a
        // view outside the group, and then no case matches and nothing changes.
        int pos = reportTypeGroup.indexOfChild(findViewById(checkedId));

        switch (pos){
        // Date-wise: fills from and to from the location's date options, shows only dateButton and
        // hides the SMW and month exports; export1 stays hidden until dateButton is pressed.
        case 0:{

        // Both calls read the location spinner as it is now, so the range lists reflect the
        // location chosen before the radio button was checked.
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
        }

        // SMW-wise: fills the range spinners with SMW options and leaves only smwButton visible
        // among the query buttons.
        case 1:{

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
        }

        // Month-wise: fills the range spinners with month options, which onClick later maps from
        // names to two-digit codes.
        case 2:{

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

        }

        });
   
 		// Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
 		getActionBar().setDisplayHomeAsUpEnabled(true);
 	   ActionBar abar = getActionBar();
 		// The string is parsed as an ARGB colour with full alpha.
 		abar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));
 		SpannableString ss2=  new SpannableString(getTitle());
 	    // The span covers the whole title, from 0 to its length, so all of it is drawn in white.
 	    ss2.setSpan(new ForegroundColorSpan(Color.WHITE), 0,getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
 		getActionBar().setTitle(ss2);
   
   }
  
    
    //Data Insertion in State Spinner 
    
    private void loadSpinnerData() {
        
        // One label object per state; the spinner shows each through its toString, which
        // callSpinner later reads back as text.
        List<DatabaseHandler.SpinnerObject1> labels = db.getAllLabels();
 
        
        ArrayAdapter<DatabaseHandler.SpinnerObject1> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject1>(this,
                android.R.layout.simple_spinner_item, labels);
 
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
       
        // Setting this adapter makes a state selectable, which drives the district and location
        // cascade.
        state.setAdapter(dataAdapter);
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) 
	{
		// Any state selection, including the first one the spinner makes on its own, reloads the
		// district list.
		callSpinner();
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{		
	}
	
	protected void callSpinner() 
	{
		  // String.valueOf turns the selected item into its toString text, or the string "null"
		  // when nothing is selected, and that text is the district lookup key.
		  String  sp1= String.valueOf(state.getSelectedItem());
        List<DatabaseHandler.SpinnerObject2> labels = db.getAllLabels2(sp1);
 		                 
        ArrayAdapter<DatabaseHandler.SpinnerObject2> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject2>(this,
                android.R.layout.simple_spinner_item, labels);
 
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        
        // Replacing the district adapter resets the district selection, and the district listener
        // then reloads locations.
        district.setAdapter(dataAdapter);
	}
	
	protected void callSpinner2() 
    {
		  String  sp1= String.valueOf(state.getSelectedItem());
          String  sp2= String.valueOf(district.getSelectedItem());
        // Locations are looked up by both state and district text, so a district name repeated
        // under another state still gives that state's locations.
        List<DatabaseHandler.SpinnerObject3> labels = db.getAllLabels3(sp1,sp2);
                 
        
        ArrayAdapter<DatabaseHandler.SpinnerObject3> dataAdapter2 = new ArrayAdapter<DatabaseHandler.SpinnerObject3>(this,
                android.R.layout.simple_spinner_item, labels);
 
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        
        location.setAdapter(dataAdapter2);
    }
	
	protected void callSpinner3() 
	{
		  // Date-wise lower bound: the options come from getAllLabels4 for the selected location's
		  // text.
		  String  sp1= String.valueOf(location.getSelectedItem());
        List<DatabaseHandler.SpinnerObject4> labels = db.getAllLabels4(sp1);
 		                 
        ArrayAdapter<DatabaseHandler.SpinnerObject4> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject4>(this,
                android.R.layout.simple_spinner_item, labels);
 
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        
        // Any earlier range selection is lost when the adapter is replaced.
        from.setAdapter(dataAdapter);
	}
	
	protected void callSpinner4() 
	{
		  // Date-wise upper bound, looked up the same way from getAllLabels5.
		  String  sp1= String.valueOf(location.getSelectedItem());
		 
     List<DatabaseHandler.SpinnerObject5> labels = db.getAllLabels5(sp1);
		                 
     ArrayAdapter<DatabaseHandler.SpinnerObject5> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject5>(this,
             android.R.layout.simple_spinner_item, labels);

     dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

     
     to.setAdapter(dataAdapter);
      
        
	}
	
	protected void callSpinner5() 
	{
		  // SMW-wise lower bound from getAllLabels6; same pattern as the date-wise pair with a
		  // different query.
		  String  sp1= String.valueOf(location.getSelectedItem());
     List<DatabaseHandler.SpinnerObject6> labels = db.getAllLabels6(sp1);
		                 
     ArrayAdapter<DatabaseHandler.SpinnerObject6> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject6>(this,
             android.R.layout.simple_spinner_item, labels);

     dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

     
     from.setAdapter(dataAdapter);
	}
	
	protected void callSpinner6() 
	{
		  // SMW-wise upper bound from getAllLabels7.
		  String  sp1= String.valueOf(location.getSelectedItem());
		 
     List<DatabaseHandler.SpinnerObject7> labels = db.getAllLabels7(sp1);
		                 
     ArrayAdapter<DatabaseHandler.SpinnerObject7> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject7>(this,
             android.R.layout.simple_spinner_item, labels);

     dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

     
     to.setAdapter(dataAdapter);
      
        
	}
	
	protected void callSpinner7() 
	{
		  // Month-wise lower bound from getAllLabels8; its values are what onClick compares
		  // against month names.
		  String  sp1= String.valueOf(location.getSelectedItem());
		 
     List<DatabaseHandler.SpinnerObject8> labels = db.getAllLabels8(sp1);
		                 
     ArrayAdapter<DatabaseHandler.SpinnerObject8> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject8>(this,
             android.R.layout.simple_spinner_item, labels);

     dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

     
     from.setAdapter(dataAdapter);
	}
	
	protected void callSpinner8() 
	{
		  // Month-wise upper bound from getAllLabels9.
		  String  sp1= String.valueOf(location.getSelectedItem());
		 
     List<DatabaseHandler.SpinnerObject9> labels = db.getAllLabels9(sp1);
		                 
     ArrayAdapter<DatabaseHandler.SpinnerObject9> dataAdapter = new ArrayAdapter<DatabaseHandler.SpinnerObject9>(this,
             android.R.layout.simple_spinner_item, labels);

     dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

     
     to.setAdapter(dataAdapter);
      
        
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu appear.
		getMenuInflater().inflate(R.menu.weather_report, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Holds the result to return: true when the home item was handled here, otherwise whatever
		// the superclass reports.
		boolean anonymous_food;
		switch (item.getItemId()) {
	case android.R.id.home:
	  Intent intent = new Intent(this, Home.class);
	  // With CLEAR_TOP, if Home is already in the task, the activities above it are finished
	  // instead of a new Home being stacked on top.
	  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  startActivity(intent);
	    anonymous_food = true;
	    break;
	default:
	anonymous_food = super.onOptionsItemSelected(item);
	break;
		}
		return anonymous_food;
	}

	@Override
	public void onClick(View v) {
		// Date-wise query. It shows dateList and export1 and hides the other lists and exports.
		if(v.equals(dateButton))
		{
		dateList.setVisibility(View.VISIBLE);
		export1.setVisibility(View.VISIBLE);
		export2.setVisibility(View.GONE);
		export3.setVisibility(View.GONE);
		smwList.setVisibility(View.GONE);
		monthList.setVisibility(View.GONE);
		  // The spinners must be read before the lines below, because inside this block from and
		  // to are then redeclared as the column and view arrays and hide the spinner fields.
		  String  sp1= String.valueOf(from.getSelectedItem());
	      String  sp2= String.valueOf(to.getSelectedItem());
		  String  sp3= String.valueOf(location.getSelectedItem());
		  // getAllData4 takes the lower bound, upper bound and location, in that order.
		  Cursor c = db.getAllData4(sp1, sp2, sp3);
       String s = ""; 

		 // The activity takes over the cursor's lifecycle, so the cursor stays tied to the
		 // activity and is not closed in this method.
		 startManagingCursor(c);
	     if (c.moveToFirst())
	     {
	    	 s+=c.getString(2);
	     }
	     // SimpleCursorAdapter needs a column named _id in the cursor; each name here fills the
	     // view at the same index in the array below, so _id goes to t1 and Date to t5.
	     String[] from = new String[] { "_id","State","District","Location","Date" };
	     int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};
	     // Each row uses the weatherrows layout, which must contain views t1 to t5.
	     SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.weatherrows, c, from, to);
	     dateList.setAdapter(sca);	     
		}
		//smw wise
		if(v.equals(smwButton))
		{
		// Same flow as the date block but with getAllData5, SMW labels and the smwrows layout.
		smwList.setVisibility(View.VISIBLE);
		export2.setVisibility(View.VISIBLE);
		export1.setVisibility(View.GONE);
		export3.setVisibility(View.GONE);	
		dateList.setVisibility(View.GONE);
		monthList.setVisibility(View.GONE);
		 // Read before from and to are redeclared as arrays further down in this block.
		 String fromValue = String.valueOf(from.getSelectedItem());
	      String toValue = String.valueOf(to.getSelectedItem());
	       String loc=String.valueOf(location.getSelectedItem());
        
          // getAllData5 takes the same argument order as getAllData4.
          Cursor c = db.getAllData5(fromValue, toValue, loc);  
          String s = ""; 

     	 startManagingCursor(c);
    	     if (c.moveToFirst())
    	     {
    	    	 s+=c.getString(2);
    	     }
    	     // The fifth bound column is SMW instead of Date, shown in t5.
    	     String[] from = new String[] { "_id","State","District","Location","SMW"};

    	     int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};

    	     // Uses the smwrows layout, which must also contain t1 to t5.
    	     SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.smwrows, c, from, to);

    	     smwList.setAdapter(sca);	        	
		}
		//month wise
		
		if(v.equals(monthButton))
		{
			// Shows the month list and export3 and hides the other lists and exports.
			monthList.setVisibility(View.VISIBLE);
			dateList.setVisibility(View.GONE);
			smwList.setVisibility(View.GONE);
			export2.setVisibility(View.GONE);			
			export1.setVisibility(View.GONE);
			export3.setVisibility(View.VISIBLE);
			 // The spinner text is read first; month names are converted to codes below before the
			 // query runs.
			 String fromValue = String.valueOf(from.getSelectedItem());
		      String toValue = String.valueOf(to.getSelectedItem());
		       String loc=String.valueOf(location.getSelectedItem());
		       // Maps a month name to its two-digit code, such as "March" to "03" and "December"
		       // to "12"; any other text, including "null", passes through unchanged and later
		       // checks never match a code.
		       if(fromValue.equals("January")){fromValue="01";}
		       if(fromValue.equals("February")){fromValue="02";}
		       if(fromValue.equals("March")){fromValue="03";}
		       if(fromValue.equals("April")){fromValue="04";}
		       if(fromValue.equals("May")){fromValue="05";}
		       if(fromValue.equals("June")){fromValue="06";}
		       if(fromValue.equals("July")){fromValue="07";}
		       if(fromValue.equals("August")){fromValue="08";}
		       if(fromValue.equals("September")){fromValue="09";}
		       if(fromValue.equals("October")){fromValue="10";}
		       if(fromValue.equals("November")){fromValue="11";}
		       if(fromValue.equals("December")){fromValue="12";}
		       // The upper bound goes through the same mapping, so picking January to June queries
		       // with "01" and "06".
		       if(toValue.equals("January")){toValue="01";}
		       if(toValue.equals("February")){toValue="02";}
		       if(toValue.equals("March")){toValue="03";}
		       if(toValue.equals("April")){toValue="04";}
		       if(toValue.equals("May")){toValue="05";}
		       if(toValue.equals("June")){toValue="06";}
		       if(toValue.equals("July")){toValue="07";}
		       if(toValue.equals("August")){toValue="08";}
		       if(toValue.equals("September")){toValue="09";}
		       if(toValue.equals("October")){toValue="10";}
		       if(toValue.equals("November")){toValue="11";}
		       if(toValue.equals("December")){toValue="12";}
			
	          // getAllData6 receives the codes, not the names.
	          Cursor c = db.getAllData6(fromValue, toValue, loc);
	          String s = ""; 

	     	 startManagingCursor(c);
	    	     if (c.moveToFirst())
	    	     {
	    	    	 s+=c.getString(2);
	    	     }
	    	     // The month column is bound to t5 of the monthrows layout.
	    	     String[] from = new String[] { "_id","State","District","Location","month"};

	    	     int[] to = new int[] { R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5};

	    	     SimpleCursorAdapter sca = new SimpleCursorAdapter(this, R.layout.monthrows, c, from, to);

	    	     monthList.setAdapter(sca);	    		             	
		}
		
		// Date-wise export. It runs the same query as dateButton and writes a fixed-name .xls at the
		// external storage root, replacing any earlier file of that name.
		if(v.equals(export1))
		{
			 // Reads the same three spinners as the date query so the export matches the list
			 // built from the current selection.
			 String  sp1= String.valueOf(from.getSelectedItem());
		      String  sp2= String.valueOf(to.getSelectedItem());
			  String  sp3= String.valueOf(location.getSelectedItem());
			  // Same query and argument order as the dateButton list.
			  Cursor cursor = db.getAllData4(sp1, sp2, sp3);
		  
		  // The workbook is written at the root of primary external storage, not in an
		  // app-specific folder.
		  File sd = Environment.getExternalStorageDirectory();

          // A fixed file name, so each date-wise export replaces the previous one.
          String csvFile = "WeatherReport(Datewise)"+".xls";

          File directory = new File(sd.getAbsolutePath());

          //create directory if not exist

          if(!directory.isDirectory()){

              // mkdirs creates any missing parent folders; its result is not checked, so a failure
              // shows up when the file is created.
              directory.mkdirs();       }

          try {

              //file path

              File file = new File(directory, csvFile);

              // Settings for the JExcelApi workbook; here only an English locale is applied.
              WorkbookSettings wbSettings = new WorkbookSettings();

              wbSettings.setLocale(new Locale("en", "EN"));

              WritableWorkbook workbook;

              // createWorkbook opens the file for writing; nothing reaches disk until write() is
              // called.
              workbook = Workbook.createWorkbook(file, wbSettings);
              //Excel sheet name. 0 represents first sheet

              WritableSheet sheet = workbook.createSheet("userList", 0);
              // column and row
              sheet.addCell(new Label(0, 0, "Record_Id"));

              // Row 0 holds the 16 headers, columns 0 to 15, in the order the cursor columns are
              // read below.
              sheet.addCell(new Label(1, 0, "State"));

              sheet.addCell(new Label(2, 0, "District"));

              sheet.addCell(new Label(3, 0, "Location"));  
              
              sheet.addCell(new Label(4, 0, "Date")); 
              
              sheet.addCell(new Label(5, 0, "SMW")); 
             
              sheet.addCell(new Label(6, 0, "Maximum_Temp")); 
              
              sheet.addCell(new Label(7, 0, "Minimum_Temp")); 
              
              sheet.addCell(new Label(8, 0, "Mean_Temp")); 
              
              sheet.addCell(new Label(9, 0, "Relative_Humidity_Morning")); 
             
              sheet.addCell(new Label(10, 0, "Relative_Humidity_Evening")); 
              
              sheet.addCell(new Label(11, 0, "Mean_Relative_Humidity")); 
              
              sheet.addCell(new Label(12, 0, "Rainfall")); 
             
              sheet.addCell(new Label(13, 0, "Sunshine")); 
              
              sheet.addCell(new Label(14, 0, "Wind")); 
              
              sheet.addCell(new Label(15, 0, "Remark")); 
              

              // moveToFirst is false for an empty result, so only the header row is written.
              if (cursor.moveToFirst()) {

                  do {

              	   // This layout reads cursor columns 0 to 15, one per header column. A query
              	   // returning fewer columns throws, and the catch below ends the export with
              	   // "Data not Exported".
              	   String x1 = cursor.getString(0);

                     String x2 = cursor.getString(1);

                     String x3 = cursor.getString(2);

                     String x4= cursor.getString(3);
                     String x5= cursor.getString(4);
                     String x6= cursor.getString(5);
                     String x7= cursor.getString(6);
                     String x8= cursor.getString(7);
                     String x9= cursor.getString(8);
                     String x10= cursor.getString(9);
                     String x11= cursor.getString(10);
                     String x12= cursor.getString(11);
                     String x13= cursor.getString(12);
                     String x14= cursor.getString(13);
                     String x15= cursor.getString(14);
                     String x16= cursor.getString(15);

                      // The cursor position is zero-based and row 0 holds the header, so the first
                      // record goes to row 1, the second to row 2, and so on.
                      int i = cursor.getPosition() + 1;

                      // Label takes column, row and text; cursor column n goes into sheet column
                      // n.
                      sheet.addCell(new Label(0, i, x1));

                      sheet.addCell(new Label(1, i, x2));

                      sheet.addCell(new Label(2, i, x3));

                      sheet.addCell(new Label(3, i, x4));  
                      
                      sheet.addCell(new Label(4, i, x5)); 
                      
                      sheet.addCell(new Label(5, i, x6)); 
                     
                      sheet.addCell(new Label(6, i, x7)); 
                      
                      sheet.addCell(new Label(7, i, x8)); 
                      
                      sheet.addCell(new Label(8, i, x9)); 
                      
                      sheet.addCell(new Label(9, i, x10)); 
                     
                      sheet.addCell(new Label(10, i, x11)); 
                      
                      sheet.addCell(new Label(11, i, x12)); 
                      
                      sheet.addCell(new Label(12, i, x13)); 
                     
                      sheet.addCell(new Label(13, i, x14)); 
                      
                      sheet.addCell(new Label(14, i, x15)); 
                      
                      sheet.addCell(new Label(15, i, x16)); 
                      

                  } while (cursor.moveToNext());

              }
              // The cursor is closed once all rows are copied, before the workbook is written.
              cursor.close();

              // write() saves the sheet to the file and close() finishes it; both must run in this
              // order for the file to be complete.
              workbook.write();

              workbook.close();
     	     // Reached only when the query copy, write and close all succeed.
     	     Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();  
			
              

          } catch (Exception e) {
              // Any failure from file creation to close lands here and only shows a short message;
              // the stack trace goes to the log.
              Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();

              e.printStackTrace();       }
		
		}
		
		
           // SMW-wise export: reruns getAllData5 with the current spinners and writes
           // "WeatherReport(SMWwise).xls" at the storage root.
           if(v.equals(export2))
   		{
   			
   			 String  sp1= String.valueOf(from.getSelectedItem());
 		      String  sp2= String.valueOf(to.getSelectedItem());
 			  String  sp3= String.valueOf(location.getSelectedItem());
 			  // Same query and argument order as the smwButton list.
 			  Cursor cursor = db.getAllData5(sp1, sp2, sp3);
 		  
 		  File sd = Environment.getExternalStorageDirectory();

             // Fixed name, so each SMW export replaces the last.
             String csvFile = "WeatherReport(SMWwise)"+".xls";

             File directory = new File(sd.getAbsolutePath());

             //create directory if not exist

             if(!directory.isDirectory()){

                 directory.mkdirs();       }

             try {

                 //file path

                 File file = new File(directory, csvFile);

                 WorkbookSettings wbSettings = new WorkbookSettings();

                 wbSettings.setLocale(new Locale("en", "EN"));

                 WritableWorkbook workbook;

                 // Same workbook setup as the date-wise export.
                 workbook = Workbook.createWorkbook(file, wbSettings);
                 //Excel sheet name. 0 represents first sheet

                 WritableSheet sheet = workbook.createSheet("userList", 0);
                 // column and row
                 sheet.addCell(new Label(0, 0, "Record_Id"));

                 sheet.addCell(new Label(1, 0, "State"));

                 sheet.addCell(new Label(2, 0, "District"));

                 sheet.addCell(new Label(3, 0, "Location")); 
                 
                 // The SMW layout has 14 headers, columns 0 to 13, with SMW in place of Date and
                 // no SMW or Remark columns after it.
                 sheet.addCell(new Label(4, 0, "SMW")); 
                
                 
                 sheet.addCell(new Label(5, 0, "Maximum_Temp")); 
                 
                 sheet.addCell(new Label(6, 0, "Minimum_Temp")); 
                 
                 sheet.addCell(new Label(7, 0, "Mean_Temp")); 
                 
                 sheet.addCell(new Label(8, 0, "Relative_Humidity_Morning")); 
                
                 sheet.addCell(new Label(9, 0, "Relative_Humidity_Evening")); 
                 
                 sheet.addCell(new Label(10, 0, "Mean_Relative_Humidity")); 
                 
                 sheet.addCell(new Label(11, 0, "Rainfall")); 
                
                 sheet.addCell(new Label(12, 0, "Sunshine")); 
                 
                 sheet.addCell(new Label(13, 0, "Wind")); 
                 

                 // An empty result writes only the header row.
                 if (cursor.moveToFirst()) {

                     do {

                 	   // Cursor columns 0 to 13 are read to fill the 14 header columns; if the
                 	   // query returns fewer, getString throws and the export ends in the catch
                 	   // below.
                 	   String x1 = cursor.getString(0);

                        String x2 = cursor.getString(1);

                        String x3 = cursor.getString(2);

                        String x4= cursor.getString(3);
                        String x5= cursor.getString(4);
                        String x6= cursor.getString(5);
                        String x7= cursor.getString(6);
                        String x8= cursor.getString(7);
                        String x9= cursor.getString(8);
                        String x10= cursor.getString(9);
                        String x11= cursor.getString(10);
                        String x12= cursor.getString(11);
                        String x13= cursor.getString(12);
                        String x14= cursor.getString(13);

                         // Row is position plus one, so position 0 lands under the header in row
                         // 1.
                         int i = cursor.getPosition() + 1;

                         sheet.addCell(new Label(0, i, x1));

                         sheet.addCell(new Label(1, i, x2));

                         sheet.addCell(new Label(2, i, x3));

                         sheet.addCell(new Label(3, i, x4)); 
                         
                         sheet.addCell(new Label(4, i, x5)); 
                         
                         sheet.addCell(new Label(5, i, x6)); 
                         
                         sheet.addCell(new Label(6, i, x7)); 
                         
                         sheet.addCell(new Label(7, i, x8)); 
                        
                         sheet.addCell(new Label(8, i, x9)); 
                         
                         sheet.addCell(new Label(9, i, x10)); 
                         
                         sheet.addCell(new Label(10, i, x11)); 
                        
                         sheet.addCell(new Label(11, i, x12)); 
                         
                         sheet.addCell(new Label(12, i, x13)); 
                         
                         sheet.addCell(new Label(13, i, x14)); 
                         

                     } while (cursor.moveToNext());

                 }
                 // Closed after the loop and before the workbook is written.
                 cursor.close();

                 workbook.write();

                 workbook.close();
        	     // Reached only when the write and close both succeed.
        	     Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();  
   			
                 

             } catch (Exception e) {
                 // Any failure from file creation onward ends here with a short message and a
                 // logged stack trace.
                 Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();

                 e.printStackTrace();       }
   		
   		}
           
// Month-wise export. It applies the same name-to-code mapping as monthButton so the exported rows
// match the displayed list.
if(v.equals(export3))
   {
   		
   		 // The raw spinner text is read first and mapped below, just like monthButton does.
   		 String fromValue = String.valueOf(from.getSelectedItem());
   	      String toValue = String.valueOf(to.getSelectedItem());
   	       String loc=String.valueOf(location.getSelectedItem());
   	       // Names become two-digit codes, such as "November" to "11"; text that is not a month
   	       // name goes to the query unchanged.
   	       if(fromValue.equals("January")){fromValue="01";}
   	       if(fromValue.equals("February")){fromValue="02";}
   	       if(fromValue.equals("March")){fromValue="03";}
   	       if(fromValue.equals("April")){fromValue="04";}
   	       if(fromValue.equals("May")){fromValue="05";}
   	       if(fromValue.equals("June")){fromValue="06";}
   	       if(fromValue.equals("July")){fromValue="07";}
   	       if(fromValue.equals("August")){fromValue="08";}
   	       if(fromValue.equals("September")){fromValue="09";}
   	       if(fromValue.equals("October")){fromValue="10";}
   	       if(fromValue.equals("November")){fromValue="11";}
   	       if(fromValue.equals("December")){fromValue="12";}
   	       if(toValue.equals("January")){toValue="01";}
   	       if(toValue.equals("February")){toValue="02";}
   	       if(toValue.equals("March")){toValue="03";}
   	       if(toValue.equals("April")){toValue="04";}
   	       if(toValue.equals("May")){toValue="05";}
   	       if(toValue.equals("June")){toValue="06";}
   	       if(toValue.equals("July")){toValue="07";}
   	       if(toValue.equals("August")){toValue="08";}
   	       if(toValue.equals("September")){toValue="09";}
   	       if(toValue.equals("October")){toValue="10";}
   	       if(toValue.equals("November")){toValue="11";}
   	       if(toValue.equals("December")){toValue="12";}
   		
             // The cursor comes from the same month query that monthButton shows.
             Cursor cursor = db.getAllData6(fromValue, toValue, loc);
             // Written at the root of primary external storage like the other two exports.
             File   sd = Environment.getExternalStorageDirectory();
   		 // Fixed name, so each month-wise export replaces the last.
   		 String csvFile = "WeatherReport(Month-wise)"+".xls";
   		  File directory = new File(sd.getAbsolutePath());
   		 // create directory if not exist
   		 if(!directory.isDirectory()){
                 directory.mkdirs();       }
             try {
           //file path
              File file = new File(directory, csvFile);
                  WorkbookSettings wbSettings = new WorkbookSettings();
                  wbSettings.setLocale(new Locale("en", "EN"));
                  WritableWorkbook workbook;
                  // Same JExcelApi setup as the other exports; the sheet is created in the file
                  // opened here.
                  workbook = Workbook.createWorkbook(file, wbSettings);
                  //Excel sheet name. 0 represents first sheet
                  WritableSheet sheet = workbook.createSheet("userList", 0);
                  // column and row
                  sheet.addCell(new Label(0, 0, "Record_Id"));
                  sheet.addCell(new Label(1, 0, "State"));
                  sheet.addCell(new Label(2, 0, "District"));
                  sheet.addCell(new Label(3, 0, "Location")); 
                  // Uses the same 14-column layout as the SMW export, with Month in column 4.
                  sheet.addCell(new Label(4, 0, "Month"));     
                  sheet.addCell(new Label(5, 0, "Maximum_Temp")); 
                  sheet.addCell(new Label(6, 0, "Minimum_Temp")); 
                  sheet.addCell(new Label(7, 0, "Mean_Temp")); 
                  sheet.addCell(new Label(8, 0, "Relative_Humidity_Morning")); 
                  sheet.addCell(new Label(9, 0, "Relative_Humidity_Evening")); 
                  sheet.addCell(new Label(10, 0, "Mean_Relative_Humidity")); 
                  sheet.addCell(new Label(11, 0, "Rainfall")); 
                  sheet.addCell(new Label(12, 0, "Sunshine")); 
                  sheet.addCell(new Label(13, 0, "Wind")); 
                  // An empty month result writes only the header row.
                  if (cursor.moveToFirst()) {

                      do {

                  	   // Reads cursor columns 0 to 13, one for each of the 14 headers.
                  	   String x1 = cursor.getString(0);

                         String x2 = cursor.getString(1);

                         String x3 = cursor.getString(2);
                         String x4= cursor.getString(3);
                         String x5= cursor.getString(4);
                         String x6= cursor.getString(5);
                         String x7= cursor.getString(6);
                         String x8= cursor.getString(7);
                         String x9= cursor.getString(8);
                         String x10= cursor.getString(9);
                         String x11= cursor.getString(10);
                         String x12= cursor.getString(11);
                         String x13= cursor.getString(12);
                         String x14= cursor.getString(13);

                          // The first record, at position 0, goes to sheet row 1 under the
                          // headers.
                          int i = cursor.getPosition() + 1;

                          sheet.addCell(new Label(0, i, x1));

                          sheet.addCell(new Label(1, i, x2));

                          sheet.addCell(new Label(2, i, x3));

                          sheet.addCell(new Label(3, i, x4)); 
                          
                          sheet.addCell(new Label(4, i, x5)); 
                          
                          sheet.addCell(new Label(5, i, x6)); 
                         
                          sheet.addCell(new Label(6, i, x7)); 
                          
                          sheet.addCell(new Label(7, i, x8)); 
                          
                          sheet.addCell(new Label(8, i, x9)); 
                          
                          sheet.addCell(new Label(9, i, x10)); 
                         
                          sheet.addCell(new Label(10, i, x11)); 
                          
                          sheet.addCell(new Label(11, i, x12)); 
                          
                          sheet.addCell(new Label(12, i, x13)); 
                          
                          sheet.addCell(new Label(13, i, x14)); 
                         

                      } while (cursor.moveToNext());

                  }
                  // The cursor is closed, then the workbook is written and finished, in that
                  // order.
                  cursor.close();
                  workbook.write();
                  workbook.close();
                  // Shown only after the write and close succeed.
                  Toast.makeText(getApplication(),"Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();                

              } catch (Exception e) {
                  // Any failure only shows this message and logs the stack trace.
                  Toast.makeText(getApplication(),"Data not Exported", Toast.LENGTH_SHORT).show();
                  e.printStackTrace();      
                  }
             
   
   }
		
	}
}
