/*
 * Turns each SSID in the list into a mylistitem row showing the name in hr.ttf, a signal icon
 * chosen by position, and a vertical bar animated by the activity's createSlideAnimation. The list
 * is the one AvailableNetsActivity filled, so rows follow its order.
 */
package gunnar.fun.wifi.hacker.prank;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class NetworkListAdapter extends ArrayAdapter {
	/**
	 * Kept for createSlideAnimation; context is used for inflation, the font and resources.
	 */
	final AvailableNetsActivity activity; 
	private final Context context;
	private final ArrayList names;

	public NetworkListAdapter(AvailableNetsActivity activity, Context context, ArrayList values) {
		super(context, R.layout.mylistitem, values);
		this.activity= activity;
		this.context= context;
		this.names= values;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// convertView is not reused, so every call inflates a fresh row and starts a new animation
		// on it.
		View rowView = inflater.inflate(R.layout.mylistitem, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.item_name);
		textView.setText((String)names.get(position));
		Typeface type = Typeface.createFromAsset(context.getAssets(),"hr.ttf");
		textView.setTypeface(type);
		// Pick the signal icon by position
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);		
		// Even positions get an icon. Multiples of 10 (0, 10, 20) get level1, other even positions
		// (2, 4, 6, 8) get level2, and odd positions keep whatever the layout sets.
		if(position%2==0) {
			if(position%5==0) {
				imageView.setImageResource (R.drawable.level1);
			} else {
				imageView.setImageResource (R.drawable.level2);
			}
		}


		Drawable background = context.getResources().getDrawable(R.drawable.gbv); 
		
		ImageView image_vertical = (ImageView)rowView.findViewById(R.id.imageView_vertical);

		image_vertical.setBackgroundDrawable(background);
		
		// Each row gets its own animation object, so the bars move at different random speeds.
		image_vertical.startAnimation(activity.createSlideAnimation());
		
		return rowView;
	}
}
