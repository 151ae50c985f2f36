/*
 * Home-screen widget that shows the battery percentage beside the app icon. onUpdate registers
 * this provider on the application context for battery-changed broadcasts. Every broadcast
 * reaching onReceive recomputes the text and pushes it to all widget instances through
 * updateWidget. Broadcasts without battery extras, such as widget update intents, set the text to
 * err.
 */
package gunnar.fun.wifi.hacker.prank;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RemoteViews;

public class WiBa extends AppWidgetProvider {

	private int iconResId= R.drawable.icon;
    /**
     * Last computed text, "Bat" until a battery broadcast arrives.
     */
    private String batteryLevelText = "Bat";     

    public WiBa() {

        super();

    }

    @Override 

    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] 

         appWidgetIds) {

        Context app = context.getApplicationContext();

        // ACTION_BATTERY_CHANGED is delivered only to receivers registered in code, and the
        // application context keeps this registration for the app's lifetime rather than the
        // caller's context.
        app.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

         updateWidget(context);

    }

   

    @Override

    public void onReceive(Context context, Intent intent) {

        int level = intent.getIntExtra("level", -1);

        int scale = intent.getIntExtra("scale", -1);

       if (level >=0 && scale > 0) {       	    
       	// Integer division gives a whole percentage, e.g. level 37 on scale 50 gives 3700 / 50 =
       	// 74.
       	this.batteryLevelText = Integer.toString(level * 100 / scale);  

       } else {

    	   // Any intent missing either extra lands here, including the widget update broadcasts.
    	   this.batteryLevelText = "err";
       }

       this.updateWidget(context);

         

        // The superclass dispatches widget actions such as update to onUpdate, so that path runs
        // after the text is already set.
        super.onReceive(context, intent);

    }

   

    public void updateWidget(Context context) {

        // A new RemoteViews is built on each call from the layout and the current text and icon.
        RemoteViews remoteViews =new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.widgeta);   

         

        //Add data to the remoteViews.

        remoteViews.setTextViewText(R.id.widget_text, batteryLevelText);

        remoteViews.setImageViewResource(R.id.imageView1, iconResId);

         

        //Get widget component name

        ComponentName thiswidget =new ComponentName(context, WiBa.class);

         

        //Update

        AppWidgetManager manager= AppWidgetManager.getInstance(context);                    

        // Updating by ComponentName pushes the same views to every placed instance of this widget.
        manager.updateAppWidget(thiswidget, remoteViews);

         

    }  
}
