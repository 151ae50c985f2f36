/*
 * Loops while HackActivity is visible and this thread is still the activity's progressThread.
 * About every 100 ms it sends hackHandler one empty message whose what value is a running count.
 * Assigning a new progressThread makes the old loop stop at its next check.
 */
package gunnar.fun.wifi.hacker.prank;

final class ProgressThread extends Thread
{
	final HackActivity activity; 
	ProgressThread(HackActivity act) {
		activity = act;
	}
	
	@Override
	public final void run()
	{
		super.run();
		int i = 0;
		{
			while (HackActivity.isVisible && activity.progressThread == this)
			{
				i++;
				// The count wraps at 100 and also resets progressValue, skipping the sleep for
				// that pass.
				if (i >=100){
					i=0;
					activity.progressValue = 0;
					continue;
				}
				
				// Once progressValue reaches 100 it restarts at 0 here, with no sleep or message
				// on that pass.
				if(activity.progressValue>=100)
				{
					activity.progressValue = 0;
					i=0;
				}
				else{
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e) {
						e.printStackTrace();
					}				                  	        	  	      
					activity.hackHandler.sendEmptyMessage(i);
				}
			}
		}
	}					
}
