package gunnar.fun.wifi.hacker.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alriren.RatePromptLauncher;
import com.alriren.XAds;

import java.util.Random;

public class HackActivity extends Activity {
   
	public static boolean isVisible=false;
	private boolean animating=true;
	
    public static volatile int hackCounter = 0;
    public static volatile int strengthLevel = 0;
    public static volatile int hackProgress = 0;
    public int progressIndex =0;
    public int progressValue =0;
    
    String netName="";
    
    Handler hackHandler = new ColorHandler(this);
    Handler uiHandler = new ProgressHandler(this);

	private Animation createBarAnimation()
	{
		
		TranslateAnimation translate = null;
		          try {
		            translate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
		            		Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.2f,
		            		Animation.RELATIVE_TO_PARENT, 1.1f);
		            translate.setDuration(998+new Random().nextInt(5000));
		            translate.setRepeatCount(201);

		            translate.setRepeatMode(Animation.REVERSE);
		            translate.setAnimationListener(new BarAnimationListener(this));
		        } catch(Exception e) {
		        
		        }      
		          
		    return translate;
		}
	
	ImageView  imageView;

	ProgressBar progressBar;

	volatile Thread progressThread, vibrateThread;

    private void startWorkers()
    {
    	(progressThread = new ProgressThread(this)).start();
    	(vibrateThread = new VibrateThread(this)).start();
    }

	@Override        
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
              
        setContentView(R.layout.imthehackaactivity);
        
        Intent i = getIntent();
        String value="";
        try
        {
         value = i.getStringExtra("netname");
        }
        catch(Exception e)
        {}
        netName = value;
        
        imageView = (ImageView)findViewById(R.id.imageView1);
        
    	HackActivity.isVisible=true;
		RatePromptLauncher.showAdDelayed(HackActivity.this, 239);

        Drawable drawable = getResources().getDrawable(R.drawable.gbv);
       
        ImageView   imageView_bar = (ImageView)findViewById(R.id.imageView_bar1);
        imageView_bar.setBackgroundDrawable(drawable);
        imageView_bar.startAnimation(createBarAnimation());

        imageView_bar = (ImageView)findViewById(R.id.imageView_bar2);
        imageView_bar.setBackgroundDrawable(drawable);
        imageView_bar.startAnimation(createBarAnimation());

        imageView_bar = (ImageView)findViewById(R.id.imageView_bar3);
        imageView_bar.setBackgroundDrawable(drawable);
        imageView_bar.startAnimation(createBarAnimation());
        
        progressBar = (ProgressBar)findViewById(R.id.progressBarAll);
        
        startWorkers();
        
        RatePromptLauncher.getMain(HackActivity.this).start360BannerAd(this);

    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
      	
    	try {
		        MenuInflater inflater = getMenuInflater();
		        inflater.inflate(R.menu.menu, menu);       
    		} catch(Exception e) {}
        return true;
    }
    
   public boolean onOptionsItemSelected (MenuItem item)
    {
    	
    	
    	switch(item.getItemId())
    	{
    	
    	case R.id.menu_prefs:
    		 startActivity(new Intent(this, SettingsActivity.class));
    	break;
    	
    	case R.id.menu_more: XAds.requestAd(HackActivity.this, XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""), true);
   	 	break;
    		
    	case R.id.menu_exit:
    		try {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
			this)
							.setIcon(android.R.drawable.ic_menu_close_clear_cancel)
							.setTitle("You stopped hacking process!")
							.setMessage("You can resume hacking at anytime")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							});										
						alertDialog.show();
    			    		} catch(Exception e) {}
    	break;
    		
    	}
    	
        return true;
    }
    
    protected void onPause() {
    	isVisible =false;

    	super.onPause();
    }
    
    protected void onResume() {
    	isVisible =true;
    	startWorkers();
    	super.onResume();
    }
    
}
