package gunnar.fun.wifi.hacker.prank;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	private void updateVibrationSummary() {
		boolean checked = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("v", true);
		if (checked)
			getPreferenceScreen().findPreference("v").setSummary("Vibrations ON");
		else
			getPreferenceScreen().findPreference("v").setSummary("Vibrations OFF");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref_list);
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		updateVibrationSummary();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		updateVibrationSummary();
	}
}
