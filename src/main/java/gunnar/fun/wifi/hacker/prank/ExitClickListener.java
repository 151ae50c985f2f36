/*
 * Click listener that finishes the MainActivity it was built with, whichever view was clicked.
 */
package gunnar.fun.wifi.hacker.prank;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {


	final MainActivity activity; 
	ExitClickListener(MainActivity act) {
		activity = act;
	}
	 
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
