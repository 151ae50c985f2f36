/*
 * Every 50 ms, while HackActivity is visible and this is still the activity's vibrateThread,
 * updates the static strengthLevel and hackCounter that ProgressHandler reads. strengthLevel
 * climbs from 1 towards 17 as the step count grows. hackCounter runs from 6 to 99, posting to
 * uiHandler each step, then drops back to 5 and plays a short vibration if the "v" preference is
 * on.
 */
package gunnar.fun.wifi.hacker.prank;

import android.content.Context;
import android.os.Vibrator;
import android.preference.PreferenceManager;

final class VibrateThread extends Thread {
	final HackActivity activity; 
	VibrateThread(HackActivity act) {
		activity = act;
	}

	@Override
	public final void run() {
		super.run();
		int i =5;
		int j= 5;
		try {
			while (HackActivity.isVisible && activity.vibrateThread == this) {		                  		                               
				j++;

				sleep(50);
				i++;
				// i starts at 5, so the first pass sees 6 and level 1. The bands are 10 wide up to
				// 40 and then double in width (40..79 is level 5, 80..159 is level 6), so level 6
				// comes after 75 steps, about 3.75 seconds.
				if (i<10)
					HackActivity.strengthLevel = 1;
				else if (i<20)
					HackActivity.strengthLevel = 2;
				else if (i<30)
					HackActivity.strengthLevel = 3;
				else if (i<40)
					HackActivity.strengthLevel = 4;
				else if (i<80)
					HackActivity.strengthLevel = 5;
				else if (i<160)
					HackActivity.strengthLevel = 6;
				else if (i<320)
					HackActivity.strengthLevel = 7;
				else if (i<640)
					HackActivity.strengthLevel = 8;
				else if (i<1280)
					HackActivity.strengthLevel = 9;
				else if (i<2560)
					HackActivity.strengthLevel = 10;
				else if (i<5120)
					HackActivity.strengthLevel = 11;
				else if (i<10240)
					HackActivity.strengthLevel = 12;
				else if (i<20480)
					HackActivity.strengthLevel = 13;
				else if (i<40960)
					HackActivity.strengthLevel = 14;
				else if (i<81920)
					HackActivity.strengthLevel = 15;
				else if (i<163840)
					HackActivity.strengthLevel = 16;
				else HackActivity.strengthLevel = 17;

				// j is 6 on the first pass and reaches 99 after 94 steps, about 4.7 seconds; at
				// 100 it resets to 5 without posting.
				if(j<100)
				{
					HackActivity.hackCounter = j;
					activity.uiHandler.sendEmptyMessage(0);
				} else {
					j = 5;
					HackActivity.hackCounter = j;

					// Reads true when "v" is unset; both activities apply the pref_list defaults
					// in onCreate.
					boolean vibrate = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).getBoolean("v",true);

					// The pattern alternates off and on times in milliseconds (4 off, 51 on, three
					// times), and -1 plays it once without repeating.
					if(vibrate)	((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {4, 51, 4, 51, 4, 51 }, -1);					
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
	}			
}
