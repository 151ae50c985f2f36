/*
 * Advances HackActivity.progressValue by one per message until it reaches 100, and ProgressThread
 * sets it back to zero after that. On each message below 100 it clears textView3 and computes a
 * colour from the progress, with red falling and green rising as progress grows. That colour fills
 * three gradient stops that differ only in alpha.
 */
package gunnar.fun.wifi.hacker.prank;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

final class ColorHandler extends Handler {
	final HackActivity activity; 
	ColorHandler(HackActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {

		super.handleMessage(msg);
		if(activity.progressValue<100) {
			activity.progressValue++;
			if((activity.progressValue%5)==0) {
				String text="";

				for(int i=0;i<3;i++) {					
					text+=new String(Character.toChars(i));
				}

				TextView rowTextView1 = (TextView)activity.findViewById(R.id.textView3);
				if(rowTextView1!=null) rowTextView1.setText(text);				
			}

			TextView rowTextView1 = (TextView)activity.findViewById(R.id.textView3);

			if(rowTextView1!=null) rowTextView1.setText("");

			// Red drops by 2 per step, e.g. progress 50 gives 255 - 100 = 155 and progress 100
			// gives 55.
			int rt = 255-(activity.progressValue*2);
			if(rt<10) rt=0;

			// Green rises by 3 per step, e.g. progress 50 gives 150; anything above 250 becomes
			// 255, first reached at progress 84 (252).
			int g = activity.progressValue*3; if(g>250) g=255;

			// The stops share one colour and differ only in alpha (71, 171, 254), fading from
			// translucent at the top to nearly opaque at the bottom.
			int[] colors = new int[] {Color.argb(71, rt, g, 0),Color.argb(171, rt, g, 0),Color.argb(254, rt, g, 0)};

			GradientDrawable gradient = new GradientDrawable( 
					GradientDrawable.Orientation.TOP_BOTTOM,
					colors);


			gradient.setShape(GradientDrawable.RECTANGLE);
		}			
	}			
}
