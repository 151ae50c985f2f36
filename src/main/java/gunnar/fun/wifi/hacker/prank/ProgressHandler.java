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
		if (ri > 50) {
			int ani = HackActivity.hackCounter;
			int newNi = ani + r.nextInt(15);
			if (newNi > 97)
				newNi = 100;

			ProgressBar rowTextView1 = (ProgressBar) activity
					.findViewById(R.id.progressBar1);
			if (rowTextView1 != null)
				rowTextView1.setProgress(newNi);
		}

		int ri2 = r.nextInt(100);
		if (ri2 > 70) {
			int ani2 = HackActivity.hackCounter;
			int newNi2 = ani2 - r.nextInt(50);
			if (newNi2 < 10)
				newNi2 = 15;
			ProgressBar rowTextView2 = (ProgressBar) activity
					.findViewById(R.id.progressBar2);
			if (rowTextView2 != null)
				rowTextView2.setProgress(newNi2);
		}

		int ri3 = r.nextInt(100);
		if (ri3 > 30) {
			int ani3 = HackActivity.hackCounter;
			int newNi3 = ani3 - r.nextInt(60);
			if (newNi3 < 10)
				newNi3 = 15;
			if (newNi3 > 90)
				newNi3 = 99;

			ProgressBar rowTextView3 = (ProgressBar) activity
					.findViewById(R.id.progressBar3);
			if (rowTextView3 != null)
				rowTextView3.setProgress(newNi3);
		}
	}
	
	
		
	
}
