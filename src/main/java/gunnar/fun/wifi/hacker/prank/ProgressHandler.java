/*
 * On each message it sets the activity's progressBar to HackActivity.strengthLevel. It then makes
 * three separate random draws and moves three more bars around the shared
 * HackActivity.hackCounter. Each bar changes only on a share of messages and has its own clamps,
 * so the bars jitter apart from one another. VibrateThread writes both strengthLevel and
 * hackCounter.
 */
package gunnar.fun.wifi.hacker.prank;

import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import java.util.Random;

final class ProgressHandler extends Handler {

	final HackActivity activity; 
	ProgressHandler(HackActivity act) {
		activity = act;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.progressBar.setProgress(HackActivity.strengthLevel);			

		Random r = new Random();
		int ri = r.nextInt(100);
		// ri is 0..99, so ri > 50 holds for 49 of 100 values, about half the messages.
		if (ri > 50) {
			// Adds 0..14 to the counter, and anything above 97 snaps to 100, e.g. 90 + 10 gives
			// 100.
			int progress1 = HackActivity.hackCounter + r.nextInt(15);
			if (progress1 > 97)
				progress1 = 100;

			ProgressBar progressBar1 = (ProgressBar) activity
					.findViewById(R.id.progressBar1);
			if (progressBar1 != null)
				progressBar1.setProgress(progress1);
		}

		int ri2 = r.nextInt(100);
		// Holds for 29 of 100 draws (71..99). Subtracting up to 49 can push the value below 10,
		// and then 15 is used instead.
		if (ri2 > 70) {
			int progress2 = HackActivity.hackCounter - r.nextInt(50);
			if (progress2 < 10)
				progress2 = 15;
			ProgressBar progressBar2 = (ProgressBar) activity
					.findViewById(R.id.progressBar2);
			if (progressBar2 != null)
				progressBar2.setProgress(progress2);
		}

		int ri3 = r.nextInt(100);
		if (ri3 > 30) {
			// Holds for 69 of 100 draws. Values below 10 become 15 and values above 90 become 99,
			// e.g. counter 95 minus 3 gives 92, shown as 99.
			int progress3 = HackActivity.hackCounter - r.nextInt(60);
			if (progress3 < 10)
				progress3 = 15;
			if (progress3 > 90)
				progress3 = 99;

			ProgressBar progressBar3 = (ProgressBar) activity
					.findViewById(R.id.progressBar3);
			if (progressBar3 != null)
				progressBar3.setProgress(progress3);
		}
	}
	
	
		
	
}
