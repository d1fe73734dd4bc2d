/*
 * An Android Activity subclass with no members of its own, so all its behavior comes from
 * Activity.
 */
package com.lanlevio.module;

import android.app.Activity;

public class SeeMoreAppsWebViewActivity extends Activity {

}
