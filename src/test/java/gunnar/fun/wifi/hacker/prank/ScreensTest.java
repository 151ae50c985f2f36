/*
 * Checks the main and networks screens through the AppTest helpers. It covers which screen or
 * external intent each button and menu item starts, how the networks list is built from the
 * configured Wi-Fi networks, the vibration setting's summary, and the link offer the main screen
 * shows when the ad preferences hold a link.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alriren.XAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main and networks screens, and what their buttons and menus open. */
public class ScreensTest extends AppTest {

	@Test
	public void startButtonOpensNetworks() {
		assertNotNull(nets());
	}

	@Test
	public void networksListOneRowPerConfiguredNetwork() {
		WifiManager wifi = (WifiManager) app.getSystemService(WifiManager.class);
		// Two SSIDs are stored in quotes and one bare. The expected names below show the quotes
		// gone in the list and the bare name kept as it is.
		for (String ssid : new String[] { "\"Home\"", "\"Cafe\"", "Lab" }) {
			WifiConfiguration config = new WifiConfiguration();
			config.SSID = ssid;
			wifi.addNetwork(config);
		}
		ListView list = nets().findViewById(R.id.listView1);
		assertEquals(3, list.getAdapter().getCount());
		// Icons are expected by row: level1 for the first, none for the second, level2 for the
		// third. A missing icon is compared as null instead of reading its resource id.
		Integer[] icons = { R.drawable.level1, null, R.drawable.level2 };
		String[] names = { "Home", "Cafe", "Lab" };
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.item_name)).getText().toString());
			ImageView icon = row.findViewById(R.id.imageView1);
			assertEquals(icons[i], icon.getDrawable() == null ? null : shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertNotNull(row.findViewById(R.id.imageView_vertical).getAnimation());
		}
	}

	@Test
	public void networksListSaysUnknownWhenNoneIsConfigured() {
		ListView list = nets().findViewById(R.id.listView1);
		// With no network configured, the list still shows one placeholder row, which is the row
		// AppTest's hack() taps.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Unknown-Network", list.getAdapter().getItem(0));
	}

	@Test
	public void tapOnNetworkOpensHackingWithItsName() {
		assertEquals("Unknown-Network", hack().get().getIntent().getStringExtra("netname"));
	}

	@Test
	public void settingsMenuOnEveryScreenAndVibrationSummaryFollowsBox() {
		// started() removes each queued intent, so every pass reads the Settings intent that its
		// own menu click queued.
		for (Activity screen : new Activity[] { main(), nets(), hack().get() }) {
			shadowOf(screen).clickMenuItem(R.id.menu_prefs);
			assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
		}
		shadowOf(main()).clickMenuItem(R.id.menu_prefs);
		// The checkbox keyed v starts checked, and its summary follows each change: ON when
		// checked, OFF when unchecked.
		CheckBoxPreference box = (CheckBoxPreference) next(SettingsActivity.class).get().findPreference("v");
		assertTrue(box.isChecked());
		assertEquals("Vibrations ON", box.getSummary());
		box.setChecked(false);
		assertEquals("Vibrations OFF", box.getSummary());
	}

	@Test
	public void rateButtonShowsDialogThatOpensStorePage() {
		main().findViewById(R.id.button_rate).performClick();
		// idle runs pending main-looper work, so the dialog exists before getLatestAlertDialog
		// reads it.
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store page is built from the app's own package name.
		assertEquals("market://details?id=gunnar.fun.wifi.hacker.prank", store.getDataString());
	}

	@Test
	public void shareButtonOffersTextNamingTheApp() {
		main().findViewById(R.id.button_share).performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, so the send action, type and text are
		// read from there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(app.getString(R.string.app_name)));
		assertTrue(text.contains("market://details?id=gunnar.fun.wifi.hacker.prank"));
	}

	@Test
	public void moreButtonAndMenusOpenMoreAppsAddress() {
		main().findViewById(R.id.button_more).performClick();
		assertEquals(Intent.ACTION_VIEW, started().getAction());
		for (Activity screen : new Activity[] { main(), nets(), hack().get() }) {
			shadowOf(screen).clickMenuItem(R.id.menu_more);
			assertEquals(Intent.ACTION_VIEW, started().getAction());
		}
	}

	@Test
	public void exitButtonsAndMenusFinishTheScreen() {
		MainActivity main = main();
		main.findViewById(R.id.button_exit).performClick();
		assertTrue(main.isFinishing());
		AvailableNetsActivity nets = nets();
		nets.findViewById(R.id.button_exit).performClick();
		assertTrue(nets.isFinishing());
		// Each screen is built fresh for the menu check, since the two screens used above are
		// already finishing.
		for (Activity screen : new Activity[] { main(), nets() }) {
			shadowOf(screen).clickMenuItem(R.id.menu_exit);
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void backOnMainScreenIsSwallowed() {
		MainActivity main = main();
		// A full back press, down then up, is dispatched, and the main screen must ignore it and
		// stay open.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
	}

	/** The main screen, whose RatePromptLauncher.init finds a link in the ad preferences (hidden key: ""). */
	private MainActivity mainOfferingLink() {
		// commit writes synchronously, so the value is in place before main() runs the launcher's
		// init.
		app.getSharedPreferences(XAds.prefsFileName, 0).edit().putString("", "market://search?q=prank").commit();
		return main();
	}

	@Test
	public void linkOfferYesOpensTheLink() {
		MainActivity main = mainOfferingLink();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		// The offer shows the stored link itself as its message.
		assertEquals("market://search?q=prank", shadowOf(offer).getMessage());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent opened = started();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://search?q=prank", opened.getDataString());
		// After Yes, the link opens and the main screen finishes as well.
		assertTrue(main.isFinishing());
	}

	@Test
	public void linkOfferNoFinishesTheScreen() {
		MainActivity main = mainOfferingLink();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
		// After No, nothing is started, so the queue of started intents is empty.
		assertNull(started());
	}
}
