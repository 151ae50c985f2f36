/*
 * Gives the tests the Robolectric application and helpers that walk the app as a user does:
 * launch, tap Start for the networks list, then tap its first row for the hacking screen. Each
 * step builds the next activity from the intent that the last tap queued, so extras such as the
 * network name reach the new screen.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the tests start from: the app as a user starts it, and the screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	final Application app = RuntimeEnvironment.getApplication();

	@After
	public void stopHackWorkers() throws InterruptedException {
		// isVisible is static, so it outlives each test's activity. It is cleared here, and 300 ms
		// of real time pass before the next test begins.
		if (HackActivity.isVisible) {
			HackActivity.isVisible = false;
			Thread.sleep(300);
		}
	}

	/** The launcher activity, built from the launch intent that the package manager gives. */
	MainActivity main() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** The screen that the last action started, which must be cls, built from its intent. */
	<T extends Activity> ActivityController<T> next(Class<T> cls) {
		Intent intent = started();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup();
	}

	AvailableNetsActivity nets() {
		return nets(main());
	}

	AvailableNetsActivity nets(MainActivity main) {
		main.findViewById(R.id.button_start).performClick();
		return next(AvailableNetsActivity.class).get();
	}

	ActivityController<HackActivity> hack() {
		return hack(nets());
	}

	/** The hacking screen, opened by a tap on the first network. */
	ActivityController<HackActivity> hack(AvailableNetsActivity nets) {
		ListView list = nets.findViewById(R.id.listView1);
		// Row 0 always exists, because with no configured network the list still holds one row.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		return next(HackActivity.class);
	}

	Intent started() {
		// getNextStartedActivity removes the intent it returns, so each call gives the next queued
		// intent, and null once none are left.
		return shadowOf(app).getNextStartedActivity();
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}
}
