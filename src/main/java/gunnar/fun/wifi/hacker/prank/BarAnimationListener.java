/*
 * Takes the HackActivity it is built for and answers the start, repeat and end of an animation
 * with empty bodies, so attaching it changes nothing when a bar animates.
 */
package gunnar.fun.wifi.hacker.prank;

import android.view.animation.Animation;

final class BarAnimationListener implements Animation.AnimationListener {

	final HackActivity activity; 
	BarAnimationListener(HackActivity act) {
		activity = act;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}
}
