/*
 * Styles a static information screen and sends its up button back to the home screen. onCreate
 * inflates the layout, puts the Lobster asset font on the four marquee text views, paints the
 * action bar a fixed color and turns the title white. onCreateOptionsMenu inflates the info menu.
 * onOptionsItemSelected handles only the home/up item and passes every other item to the
 * superclass.
 */
package nic.weatherltc;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Info extends Activity {
	Button actionButton,qrcode;
	File file;
	FileOutputStream fileoutputstream;
	ByteArrayOutputStream bytearrayoutputstream;
	ImageView imageview;
	Bitmap bitmap;
	View view;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		
		// The font is loaded from the app's assets folder, so Lobster.otf must ship with the app
		// for createFromAsset to succeed.
		Typeface tf = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		final TextView marquee1 = (TextView) findViewById(R.id.marquee1);
		marquee1.setTypeface(tf);
		TextView marquee2 = (TextView) findViewById(R.id.marquee2);
		marquee2.setTypeface(tf);
		TextView marquee3 = (TextView) findViewById(R.id.marquee3);
		marquee3.setTypeface(tf);
		TextView marquee4 = (TextView) findViewById(R.id.marquee4);
		marquee4.setTypeface(tf);
		
		bytearrayoutputstream = new ByteArrayOutputStream();
		// Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true); 
		ActionBar bar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#FFB8EAFF"));
		bar.setBackgroundDrawable(colorDrawable);
		 
		// The span runs from index 0 to the title's length, so every character of the title
		// renders white.
		SpannableString s = new SpannableString(getTitle());
		   s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(), 
		   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		   
		   // Update the action bar title with the white title text
		   getActionBar().setTitle(s);
		   

	}
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        

	        case android.R.id.home:
	            Intent intent = new Intent(this, Home.class);
	            // CLEAR_TOP finishes the activities stacked above an existing Home instead of
	            // putting a second Home on top of them.
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);

	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.info, menu);
		return true;
	}

}
