/*
 * Puts the battery widget through one update and one battery broadcast, catches the views its
 * provider hands the home screen, and reads the text they show.
 */
package gunnar.fun.wifi.hacker.prank;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The battery widget, put on the home screen, and what it shows after a battery broadcast. */
public class WidgetTest extends AppTest {

	private String widgetTextAfter(Intent battery) throws Exception {
		// A one-slot array, so the proxy's lambda can store the views it receives.
		final RemoteViews[] shown = new RemoteViews[1];
		// the home screen: takes the views that WiBa sends for all its widgets
		Object home = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAppWidgetService.class },
				(proxy, method, args) -> method.getName().equals("updateAppWidgetProvider") ? shown[0] = (RemoteViews) args[1] : null);
		// Replacing the manager's private mService makes every widget update call land in the
		// proxy above instead of the system service.
		ReflectionHelpers.setField(AppWidgetManager.getInstance(app), "mService", home);
		// the system hands the update to the receiver that the manifest names
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 1 });
		// The receiver is the first one the package manager resolves for the update intent. It is
		// created by reflection and called directly.
		String receiver = app.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name;
		((BroadcastReceiver) Class.forName(receiver).getDeclaredConstructor().newInstance()).onReceive(app, update);
		app.sendBroadcast(battery);
		idle();
		return ((TextView) shown[0].apply(app, null).findViewById(R.id.widget_text)).getText().toString();
	}

	@Test
	public void widgetShowsBatteryPercent() throws Exception {
		// A level of 150 on a scale of 200 is 75 percent, shown as "75".
		assertEquals("75", widgetTextAfter(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 150).putExtra("scale", 200)));
	}

	@Test
	public void widgetSaysErrWithoutLevelOrScale() throws Exception {
		// With scale missing, the widget shows err.
		assertEquals("err", widgetTextAfter(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 150)));
	}
}
