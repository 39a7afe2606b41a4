/*
 * Builds the start screen and sends each button press to the screen it opens. onCreate lays out
 * the view, sets the marquee's font and the action bar's colours. onClick is wired by the layout
 * to all six buttons; it maps the clicked view's id to an activity class and starts that activity.
 */
package nic.weatherltc;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Start screen. Each of its six buttons, wired in the layout with android:onClick, opens one
 * screen of the app.
 */
public class Home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		Typeface face = Typeface.createFromAsset(getAssets(), "Lobster.otf");
		TextView txt = (TextView) findViewById(R.id.marquee);
		txt.setTypeface(face);
		// A marquee TextView scrolls only while selected; without this the text stays still.
		txt.setSelected(true);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFB8EAFF")));
		// The span runs from 0 to the title's length, so the whole title turns white.
		SpannableString se = new SpannableString(getTitle());
		se.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getTitle().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		bar.setTitle(se);
	}

	public void onClick(View v) {
		Class<?> screen = null;
		switch (v.getId()) {
		case R.id.button1:
			screen = Locationreg.class;
			break;
		case R.id.button2:
			screen = WeatherRep.class;
			break;
		case R.id.button3:
			screen = LightTrapCatch.class;
			break;
		case R.id.button4:
			screen = WeatherReport.class;
			break;
		case R.id.button5:
			screen = LTCReport.class;
			break;
		case R.id.button6:
			screen = Info.class;
			break;
		}
		startActivity(new Intent(this, screen));
	}
}
