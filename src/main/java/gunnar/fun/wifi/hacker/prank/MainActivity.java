/*
 * Start screen. It applies the bundled hr.ttf font to its title, description and five buttons,
 * starts the ad and rate-prompt helpers, and wires each button. Start opens AvailableNetsActivity,
 * and rate shows a rating dialog for this package. More and the menu's more item request an ad
 * page, share goes through ShareHelper, and exit finishes the activity. The options menu uses the
 * same menu resource and item handling as AvailableNetsActivity.
 */
package gunnar.fun.wifi.hacker.prank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alriren.XAds;

public class MainActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);

		// With false, only defaults not yet written are filled in, so the "v" vibrate setting has
		// a value from the first launch while user changes are kept.
		PreferenceManager.setDefaultValues(this, R.xml.pref_list, false);		

		Typeface font = Typeface.createFromAsset(getAssets(), "hr.ttf");
		TextView title = (TextView) findViewById(R.id.textView1);
		title.setTypeface(font);
		TextView title2 = (TextView) findViewById(R.id.textViewDesc);
		title2.setTypeface(font);
		Button buttonStart = (Button) findViewById(R.id.button_start);
		buttonStart.setTypeface(font);
		Button buttonMore = (Button) findViewById(R.id.button_more);
		buttonMore.setTypeface(font);
		Button buttonRate = (Button) findViewById(R.id.button_rate);
		buttonRate.setTypeface(font);
		Button buttonShare = (Button) findViewById(R.id.button_share);
		buttonShare.setTypeface(font);
		Button buttonExit = (Button) findViewById(R.id.button_exit);
		buttonExit.setTypeface(font);

		/* -- Ads -- */
		XAds.ď(this); 

		com.alriren.RatePromptLauncher.init(this);
		XAds.requestAd(this,"", false);
		XAds.ď(this, 2);
		
		buttonStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(MainActivity.this,
						AvailableNetsActivity.class);
				MainActivity.this.startActivity(myIntent);
			}
		});

		// Set visible in code, so the button shows whatever visibility the layout gives it.
		buttonRate.setVisibility(View.VISIBLE);
		buttonRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is built with this package's name and the app_name string, set up
				// with the app icon, and shown through the fragment manager under an empty tag.
				final com.androidsx.rateme.u17cu10d.u10f e = new com.androidsx.rateme.u17cu10d.u10f(
						getPackageName(), getString(R.string.app_name));
				e .ď("")
				.ď(R.drawable.icon)
				.ď()
				.show(getFragmentManager(), "");			
			}
		});

		buttonMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View vt) {
				String eMoreUrl = XAds.decrypt(XAds.decryptKey,"");
				String eText = XAds.decrypt(null, "");
				String moreUrl = eMoreUrl + eText;
				XAds.requestAd(MainActivity.this, moreUrl, true);
			}
		});

		buttonShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareHelper.share(MainActivity.this);
			}
		});

		// The named listener keeps a reference to this activity and calls finish on it.
		buttonExit.setOnClickListener(new ExitClickListener(this));
		com.alriren.RatePromptLauncher.getMain(MainActivity.this).start360BannerAd(MainActivity.this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes BACK, so the key does not close the start screen; the exit
		// button and the exit menu item remain ways to leave.
		if (keyCode == KeyEvent.KEYCODE_BACK) return true;		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_prefs: startActivity(new Intent(MainActivity.this,
				SettingsActivity.class)); break;
		case R.id.menu_more:
			String eMoreUrl = XAds.decrypt(XAds.decryptKey,"");
			String eText = XAds.decrypt(null, "");
			String moreUrl = eMoreUrl + eText;
			XAds.requestAd(this, moreUrl, true);
			break;
		case R.id.menu_exit: finish(); break;
		}
		// Returns true for every item, including ids the switch does not match.
		return true;
	}	
}
