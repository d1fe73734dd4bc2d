/*
 * Reports true exactly when AppHelper says no internet connection is available.
 */
package app.valmevan;

import android.content.Context;

import app.util2.AppHelper;

public class AdStorageGate {

    public boolean isNotBlocked(Context context) {
        return AppHelper.isInternetAvailable(context) ? false : true;
    }

}
