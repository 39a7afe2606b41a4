package nic.weatherltc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eachHomeButtonStartsItsScreen() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6 };
		Class<?>[] screens = { Locationreg.class, WeatherRep.class, LightTrapCatch.class,
				WeatherReport.class, LTCReport.class, Info.class };
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) home.findViewById(buttons[i]);
			assertTrue(button.performClick());
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void infoShowsFourLinesAndUpGoesHome() {
		Info info = Robolectric.buildActivity(Info.class).setup().get();
		int[] lines = { R.id.marquee1, R.id.marquee2, R.id.marquee3, R.id.marquee4 };
		for (int id : lines) {
			assertTrue(((TextView) info.findViewById(id)).getText().length() > 0);
		}
		assertTrue(info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertUpTo(info, Home.class);
	}

	static void assertUpTo(Activity from, Class<?> screen) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
