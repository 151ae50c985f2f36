/*
 * Runs RatePromptLauncher's ad logic in the test app: the shouldShowAd time gate, the smartwall on
 * an emulator, the Main instance kept per activity, and the interstitial path that the hacking
 * screen starts.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alriren.RatePromptLauncher;
import com.alriren.XAds;

import java.time.Duration;

import org.junit.Test;

/** The ads that RatePromptLauncher runs through the stand-ins in stubs/. */
public class AdsTest extends AppTest {

	@Test
	public void hackingScreenRunsInterstitialFlowThroughSmartwall() {
		MainActivity main = main();
		// the hidden keys all read as "": 100 picks the smartwall, then MobileCore as the fallback
		app.getSharedPreferences(XAds.prefsFileName, 0).edit().putInt("", 100).commit();
		hack(nets(main));
		// idleFor advances the main looper 400 ms and runs every task due by then, so delayed
		// callbacks finish before the gate is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// the smartwall answered that it had no ad, and the fallback took this 10-minute slot
		assertFalse(RatePromptLauncher.shouldShowAd(app));
	}

	@Test
	public void shouldShowAdOnceEachTenMinutes() {
		// In a fresh test app the first call takes the slot and gets true. The next call, made at
		// once, falls inside the same window and gets false.
		assertTrue(RatePromptLauncher.shouldShowAd(app));
		assertFalse(RatePromptLauncher.shouldShowAd(app));
	}

	@Test
	public void smartwallOnLeaveFinishesAtOnceOnEmulator() {
		MainActivity main = main();
		// The finish check below depends on this emulator check being true under Robolectric.
		assertTrue(RatePromptLauncher.isEmulator(main));
		new RatePromptLauncher().showSmartwall(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void bannerComesFromAnAirpushMainBoundToTheScreenThatShowsIt() {
		MainActivity main = main();
		assertNotNull(RatePromptLauncher.getMain(main));
		assertSame(RatePromptLauncher.getMain(main), RatePromptLauncher.getMain(main));
		main.finish();
		assertNotSame(RatePromptLauncher.getMain(main), RatePromptLauncher.getMain(hack().get()));
	}
}
