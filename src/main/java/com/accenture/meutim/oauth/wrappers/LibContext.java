/*
 * Process-wide ContextWrapper singleton that reads the app's version name from the package
 * manager. The first getInstance call fixes the wrapped context, and later calls return that same
 * object whatever context they pass.
 */
package com.accenture.meutim.oauth.wrappers;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.util.Log;

public class LibContext extends ContextWrapper {
	
    private static LibContext instance;
    
    public static synchronized LibContext getInstance(Context context) {
        if (instance == null)
            instance = new LibContext(context);
        return instance;
    }
    
    private LibContext (Context context) {		
		super( context);
	}

    /**
     * Returns an empty string when the package lookup fails; the failure is only logged, never
     * rethrown.
     */
    public String getBuildVersion(){
    	PackageManager manager = this.getPackageManager();
    	String version = "";
		try {
			version = manager.getPackageInfo(
			        this.getPackageName(),
			        0
			).versionName;
		} catch (Exception e) {
			Log.e("OOPs", e.toString());
		}
    	return version;
    }
}
