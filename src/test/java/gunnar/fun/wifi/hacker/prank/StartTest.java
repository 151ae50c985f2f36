/*
 * Launches the app from its launcher intent and checks that the title, description and five
 * buttons are shown, with the expected words where given, all set in the hr.ttf typeface.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;

/** The start: the launcher intent opens the main screen, its texts in the hr.ttf typeface. */
public class StartTest extends AppTest {

	@Test
	public void launcherOpensMainScreen() {
		MainActivity main = main();
		int[] views = { R.id.textView1, R.id.textViewDesc, R.id.button_start, R.id.button_more, R.id.button_rate, R.id.button_share, R.id.button_exit };
		// A null word skips only the text check; visibility and typeface are still checked.
		String[] words = { app.getString(R.string.app_name), null, "Start", "More", "Rate", "Share", "Exit" };
		for (int i = 0; i < views.length; i++) {
			TextView view = main.findViewById(views[i]);
			assertTrue(view.isShown());
			if (words[i] != null) assertEquals(words[i], view.getText().toString());
			assertEquals("hr.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
		}
	}
}
