/*
 * Captures the current activity's root view as a bitmap. It posts the drawing-cache copy to the
 * main looper and blocks the caller until that finishes. Calling it on the main thread would wait
 * forever, because the posted task could never run.
 */
package com.hp.rum.mobile.utils.screen;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ScreenUtils {
	
	private static Bitmap bitmap;
	
    public static Bitmap getScreenShot() throws InterruptedException {
    	final Object waitObject = new Object();
    	// Set once the screenshot has been taken, so a notify before wait is not lost
    	final boolean[] done = new boolean[1];
    	
    	Runnable r = new Runnable() {
	          public void run() {
	        	  View v1 = ScreenLayoutManager.getInstance().getRootView();
	        	  v1.setDrawingCacheEnabled(true);
	        	  // The bitmap is copied before the cache is disabled, because disabling the cache
	        	  // discards the cache bitmap.
	        	  bitmap = Bitmap.createBitmap(v1.getDrawingCache());
	        	  v1.setDrawingCacheEnabled(false);
	        	  synchronized (waitObject) {
	        		  done[0] = true;
	        		  waitObject.notifyAll();		
	        	  }
	          }
	     };
	     Handler handler = new Handler(Looper.getMainLooper());
	     handler.post(r);
    	
	     synchronized(waitObject) {
	    	 while (!done[0]) {
	    		 waitObject.wait();
	    	 }
	     }
    	    
    	return bitmap;
    }
}
