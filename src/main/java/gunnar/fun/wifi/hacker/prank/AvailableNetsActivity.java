/*
 * Lists the Wi-Fi networks saved on the device and opens HackActivity for the one the user taps,
 * passing the name in the "netname" extra. onCreate applies the bundled hr.ttf font, fills
 * networkNames through loadNetworkNames, then hands that same list to NetworkListAdapter. The
 * adapter calls back into createSlideAnimation for every row it draws. The options menu and the
 * exit button open settings, request an ad page, or finish the activity.
 */
package gunnar.fun.wifi.hacker.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alriren.XAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AvailableNetsActivity extends Activity {
	ListView listView;
	/**
	 * Raw list of SSID strings that NetworkListAdapter also keeps as its own data, so it must be
	 * filled before the adapter is built.
	 */
	ArrayList networkNames;
	private boolean backKeyEnabled = true;    
	private boolean homeKeyEnabled = true;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.availnetsactivity);

		Typeface type = Typeface.createFromAsset(getAssets(),"hr.ttf");
		TextView title = (TextView) findViewById(R.id.textView1);
		title.setTypeface(type);
		Button buttonExit = (Button) findViewById(R.id.button_exit);
		buttonExit.setTypeface(type);


		// With false, defaults from pref_list are written only if they were never applied, so
		// settings the user changed are kept and the "v" vibrate key has a value before
		// SettingsActivity is ever opened.
		PreferenceManager.setDefaultValues(this, R.xml.pref_list, false);

		networkNames = new ArrayList();
		// Runs before the adapter is created so the adapter starts with a filled list.
		loadNetworkNames();
		NetworkListAdapter adapter = new NetworkListAdapter(AvailableNetsActivity.this, AvailableNetsActivity.this, networkNames);

		listView = (ListView) findViewById(R.id.listView1);		 
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
				// The name is read back from the row's TextView, not from networkNames, so the
				// extra carries exactly the text the row shows.
				String netName = ((TextView)view.findViewById(R.id.item_name)).getText().toString();
				Intent toLaunch = new Intent(AvailableNetsActivity.this,HackActivity.class);
				toLaunch.putExtra("netname", netName);
				startActivity(toLaunch);	
			}
		});

		buttonExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				finish();
			}
		});		
		com.alriren.RatePromptLauncher.getMain(AvailableNetsActivity.this).start360BannerAd(AvailableNetsActivity.this);
	}


	private void loadNetworkNames() {

		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();		
		// the list is null while Wi-Fi is turned off
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				WifiConfiguration wifi = list.get(i);
				String s = wifi.SSID;
				// Configured SSIDs usually come wrapped in double quotes, so a stored value of
				// "Home" with its quotes becomes Home; every quote character is removed, including
				// any inside the name.
				s = s.replace("\"", "");
				networkNames.add(s);
			}
		}

		// Ensures at least one row, whether Wi-Fi is off or no network is saved.
		if (networkNames.size()==0) {
			networkNames.add("Unknown-Network");
		}
	}


	/**
	 * Builds a new animation per call, so each row moves at its own random speed. The view slides
	 * horizontally from -20% to 110% of its parent's width and back, and nextInt(5000) gives
	 * 0..4999, so a pass lasts 1000 to 5999 ms.
	 */
	public final Animation createSlideAnimation() {
		TranslateAnimation a = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT,
				-0.2f, TranslateAnimation.RELATIVE_TO_PARENT,
				1.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0,
				TranslateAnimation.RELATIVE_TO_PARENT, 0);
		// animation duration in milliseconds
		a.setDuration(new Random().nextInt(5000) + 1000);
		// repeat the animation 200 times
		a.setRepeatCount(200);
		// reverse the animation at the end of each pass
		a.setRepeatMode(Animation.REVERSE);	     
		return a;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While backKeyEnabled or homeKeyEnabled is true, the matching key returns false without
		// reaching the superclass handler; any other key, or these keys once their flag is false,
		// goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && backKeyEnabled) return false;
		else if (keyCode == KeyEvent.KEYCODE_HOME && homeKeyEnabled) return false;
		else return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_prefs: startActivity(new Intent(AvailableNetsActivity.this,
				SettingsActivity.class)); break;
		case R.id.menu_more: 
			// The page URL is joined from two XAds.decrypt results and passed to requestAd with
			// true, the same way MainActivity's more button does it.
			String eMoreUrl = XAds.decrypt(XAds.decryptKey,"");
			String eText = XAds.decrypt(null, "");
			String moreUrl = eMoreUrl + eText;

			XAds.requestAd(this, moreUrl, true); break;
		case R.id.menu_exit: finish(); break;
		}
		// Returns true for every item, including ids the switch does not match.
		return true;
	}	
}
