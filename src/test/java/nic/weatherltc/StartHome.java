package nic.weatherltc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what Home shows: its title and the text of
 * each visible view. A start, not a test: its name keeps it out of the plain test run, and it
 * asserts nothing. Run it with: mvn -q test -Dtest=StartHome
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {

	@Test
	public void start() {
		// setup() takes Home through to a resumed, visible screen before anything is printed.
		Activity home = Robolectric.buildActivity(Home.class).setup().get();
		System.out.println("Screen: " + home.getTitle());
		print(home.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A hidden or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		// Children print depth first, in layout order.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
