/*
 * Drives the hacking screen. Its three bars animate, and two worker threads raise the progress
 * bars and halt while the screen is paused. A vibration pattern arrives within seconds only while
 * preference v is on, and the exit dialog finishes the screen.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The hacking screen: its bars, its workers, the vibration and the stop. */
public class HackTest extends AppTest {

	private int progress(HackActivity hack, int id) {
		return ((ProgressBar) hack.findViewById(id)).getProgress();
	}

	private long workers() {
		// Counts every live JVM thread that is a ProgressThread or VibrateThread, including
		// threads left over from earlier screens.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ProgressThread || t instanceof VibrateThread).count();
	}

	@Test
	public void hackingScreenAnimatesBarsAndWorkersMoveProgressUntilPaused() throws InterruptedException {
		List<Activity> resumed = new ArrayList<>();
		// Only onActivityResumed is recorded. Every other callback returns null, which the void
		// callback methods ignore.
		app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Application.ActivityLifecycleCallbacks.class },
				(proxy, method, args) -> {
					if (method.getName().equals("onActivityResumed"))
						resumed.add((Activity) args[0]);
					return null;
				}));
		ActivityController<HackActivity> controller = hack();
		HackActivity hack = controller.get();
		assertTrue(resumed.contains(hack));
		for (int id : new int[] { R.id.imageView_bar1, R.id.imageView_bar2, R.id.imageView_bar3 }) {
			View bar = hack.findViewById(id);
			assertFalse(shadowOf(bar).getAnimations().isEmpty());
			assertNotNull(bar.getBackground());
		}
		// The workers run on real threads, so real time must pass. idle then runs the main-looper
		// tasks that are due before the bars are read.
		Thread.sleep(1500);
		idle();
		assertTrue(progress(hack, R.id.progressBarAll) > 0);
		for (int id : new int[] { R.id.progressBar1, R.id.progressBar2, R.id.progressBar3 })
			assertTrue(progress(hack, id) > 0);
		// one pair of workers, also after a quick pause and resume
		assertEquals(2, workers());
		// A pause followed at once by a resume must still leave exactly one pair of workers, not a
		// second pair started beside the first.
		controller.pause().resume();
		Thread.sleep(300);
		assertEquals(2, workers());

		controller.pause();
		Thread.sleep(300);
		idle();
		// The counter is sampled after the pause has settled, then again 300 ms later. Equal
		// values show that no hacking step ran while paused.
		int counter = HackActivity.hackCounter;
		Thread.sleep(300);
		assertEquals(counter, HackActivity.hackCounter);
	}

	private long[] vibrationWithin(long millis) throws InterruptedException {
		Vibrator vibrator = (Vibrator) app.getSystemService(Vibrator.class);
		// Polls every 100 ms until a pattern appears or millis have passed. getPattern stays null
		// if the vibrator was never started with a pattern.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(100))
			if (shadowOf(vibrator).getPattern() != null)
				break;
		return shadowOf(vibrator).getPattern();
	}

	@Test
	public void vibratesAboutEveryFiveSecondsWhileOn() throws InterruptedException {
		hack();
		assertArrayEquals(new long[] { 4, 51, 4, 51, 4, 51 }, vibrationWithin(8000));
	}

	@Test
	public void noVibrationWhenOff() throws InterruptedException {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("v", false).commit();
		hack();
		// 6500 ms is longer than the roughly five-second interval the other test relies on, so an
		// unwanted vibration would have shown up.
		assertNull(vibrationWithin(6500));
	}

	@Test
	public void exitMenuAsksAndOkFinishesHacking() {
		HackActivity hack = hack().get();
		shadowOf(hack).clickMenuItem(R.id.menu_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You stopped hacking process!", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(hack.isFinishing());
	}
}
