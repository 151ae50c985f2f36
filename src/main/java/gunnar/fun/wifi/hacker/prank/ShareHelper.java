/*
 * Offers the app's name and a store link to it through a plain-text share chooser.
 */
package gunnar.fun.wifi.hacker.prank;

import android.app.Activity;
import android.content.Intent;

final class ShareHelper {

	static void share(Activity activity) {
		String appName = activity.getString(R.string.app_name);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		// The text is the name, a space, then a market URI built from this app's package name.
		intent.putExtra(Intent.EXTRA_TEXT, appName + " market://details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, appName));
	}
}
