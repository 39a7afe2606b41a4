/*
 * Checks the start screen's routing and the Info screen under Robolectric. Each of the six Home
 * buttons must start its own activity, and Info must show four non-empty marquee lines and return
 * Home on Up.
 */
package nic.weatherltc;

import static nic.weatherltc.Screens.assertUpTo;
import static nic.weatherltc.Screens.open;
import static nic.weatherltc.Screens.startedIntent;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eachHomeButtonStartsItsScreen() {
		Home home = open(Home.class, null);
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6 };
		Class<?>[] screens = { Locationreg.class, WeatherRep.class, LightTrapCatch.class,
				WeatherReport.class, LTCReport.class, Info.class };
		for (int i = 0; i < buttons.length; i++) {
			// performClick returns true only when a click listener ran, so this also proves the
			// layout wires each button.
			assertTrue(home.findViewById(buttons[i]).performClick());
			startedIntent(home, screens[i]);
		}
	}

	@Test
	public void infoShowsFourLinesAndUpGoesHome() {
		Info info = open(Info.class, null);
		int[] lines = { R.id.marquee1, R.id.marquee2, R.id.marquee3, R.id.marquee4 };
		for (int id : lines) {
			assertTrue(((TextView) info.findViewById(id)).getText().length() > 0);
		}
		assertTrue(info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertUpTo(info, Home.class);
	}
}
