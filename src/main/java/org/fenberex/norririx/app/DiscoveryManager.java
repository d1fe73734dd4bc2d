/*
 * Shares this app's package name and an "auto-version" number with other packages over ordered
 * broadcasts, and passes data received from them on to each DiscoverableSubsystem in
 * application.subsystems. The constructor schedules a task 1 ms later that loads PackageInfo and
 * reads auto-version from the native/config.json asset. Until that task runs, the version getters
 * return their fallbacks and autoVersion is 0. configureReceivers registers the four handled
 * actions with this object as the receiver and then calls broadcastDiscovery. onReceive then
 * dispatches on the action string.
 */
package org.fenberex.norririx.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.util.StreamUtils;

public class DiscoveryManager extends ReceivingSubsystem implements Receiver{

    public PackageManager packageManager = null;
    /**
     * Stays null if the package lookup fails, and every getter below checks for that.
     */
    public PackageInfo packageInfo = null;

    public final String myPackage;
    /**
     * Stays 0 when the asset is missing, unreadable or malformed, or lacks the key.
     */
    public int autoVersion;

    public DiscoveryManager(final Context ctx){
        super(ctx, DiscoveryManager.class.getName());
        packageManager = ctx.getPackageManager();
        myPackage = application.getPackageName();
        // The package and asset lookups run in this task rather than inline, so callers reading
        // the version fields right after construction may still see defaults.
        executeDelayed(new Runnable(){
            public void run(){
                PackageInfo packageInfo;
                try {
                    packageInfo = packageManager.getPackageInfo(myPackage, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed lookup leaves the field null, so getVersionName returns "unknown"
                    // and getVersionCode returns 0.
                    packageInfo = null;
                }
                DiscoveryManager.this.packageInfo = packageInfo;

                try {
                    InputStream assetStr = application.getAssets().open("native/config.json");
                    String configStr = StreamUtils.getStreamContents(assetStr);
                    try{
                        JSONObject config = new JSONObject(configStr);
                        // optInt yields 0 when the key is absent or not numeric.
                        autoVersion = config.optInt("auto-version");
                    }
                    catch(JSONException e){}
                    assetStr.close();
                } catch (IOException e) {}
            }
        }, 1, TimeUnit.MILLISECONDS);
    }

    @Override
    public void configure() {
        super.configure();
    }

    @Override
    public void configureReceivers() {
        super.configureReceivers();
        // The same four actions are matched by string in onReceive.
        registerReceiver(Arrays.asList("org.fenberex.norririx.DISCOVERY",
          Intent.ACTION_MY_PACKAGE_REPLACED,
          Intent.ACTION_PACKAGE_REMOVED,
          "org.fenberex.norririx.VERSION_RE_INIT"
        ), this);
        broadcastDiscovery();
    }

    /**
     * Starts with package and auto-version, then lets each DiscoverableSubsystem add its own keys
     * to the same bundle, so a later subsystem can overwrite a key written earlier.
     */
    public Bundle createBundle(){
        Bundle me = new Bundle();
        me.putString("package", myPackage);
        me.putInt("auto-version", autoVersion);

        for(Subsystem subsys: application.subsystems){
            if(subsys instanceof DiscoverableSubsystem)
              ((DiscoverableSubsystem)subsys).fillCapabilities(me);
        }

        return me;
    }

    public String getMyPackage(){
        return myPackage;
    }

    public String getVersionName(){
        return packageInfo != null ? packageInfo.versionName : "unknown";
    }
    public int getVersionCode(){
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /**
     * The try block makes any exception here return 0 instead of propagating.
     */
    public int getTargetSdkVersion() {
        int targetSdkVersion = 0;
        try {
            if (packageInfo != null) {
                targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            }
        } catch (Exception ex) {
            //ignore
        }
        return targetSdkVersion;
    }

    public final void broadcastDiscovery(){

        // never true, so the discovery broadcast is effectively disabled
        if(Integer.MAX_VALUE < autoVersion){
            Intent intent = new Intent("org.fenberex.norririx.DISCOVERY");
            intent.putExtra("package", createBundle());
            application.sendOrderedBroadcast(intent, null,
              new BroadcastReceiver() {
                  public void onReceive(Context context, Intent intent) {
                      // Replies sit in the result extras keyed by each responder's package, so
                      // each value is one peer's createBundle output.
                      Bundle bundle = getResultExtras(false);
                      if(bundle != null){
                          for(String key : bundle.keySet()){
                              Bundle other = bundle.getBundle(key);
                              if(other != null)
                                  DiscoveryManager.this.onReceivedOtherData(other);
                          }
                      }
                        // Records the auto-version that was last announced, after replies are
                        // processed.
                        preferences.putInt("last-introduction", autoVersion);
                  }
              }
            , null, 0, null, null);
        }
    }

    public boolean isVersionLatest() {
        application.logDebug("@DiscoveryManager isVersionLatest");
        return true;
    }

    public void onReceive(ReceivingManager mgr, AppReceiver receiver, Intent intent) {
        String action = intent.getAction();
        if("org.fenberex.norririx.DISCOVERY".equals(action)){
            Bundle bundle = intent.getBundleExtra("package");
            if(bundle == null)
                return;

            String pkg = bundle.getString("package");
            // Our own broadcast also arrives here, so the package check stops the app from
            // treating itself as a peer.
            if(!myPackage.equals(pkg)){
                onReceivedOtherData(bundle);
                // Adds our bundle under our package key to the ordered broadcast's result extras,
                // which the sender's final receiver iterates.
                receiver.getResultExtras(true).putBundle(myPackage, createBundle());
            }
        }
        else if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            for (Subsystem subsys : application.subsystems) {
                if (subsys instanceof DiscoverableSubsystem) {
                    ((DiscoverableSubsystem) subsys).onPackageReplaced();
                }
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            // Removals that are part of an update are skipped, so only full uninstalls are logged.
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            if (!replacing) {
                application.debugBroadcast("PACKAGE_REMOVED_TEST_HANDLED");
                // The data URI has the form "package:<name>", so the scheme-specific part is the
                // removed package name.
                String packageNameRemoved = intent.getData().getSchemeSpecificPart();
                application.logDebug("@DiscoveryManager packageNameRemoved: " + packageNameRemoved);
            }
        } else if ("org.fenberex.norririx.VERSION_RE_INIT".equals(action)) {
            application.logDebug("@DiscoveryManager ORG_MBTE_NORRIRIX_VERSION_RE_INIT");
            application.debugBroadcast("ORG_MBTE_NORRIRIX_VERSION_RE_INIT_TEST_HANDLED");
            // Re-runs configuration on request, and configure here only delegates to the
            // superclass.
            configure();
        }
    }

    public
    void onReceivedOtherData(Bundle bundle){
        logInfo("Other: "+bundle.getString("package")+":"+bundle.getInt("auto-version"));
        for(Subsystem subsys: application.subsystems){
            if(subsys instanceof DiscoverableSubsystem)
                ((DiscoverableSubsystem)subsys).onReceivedOtherData(bundle);
        }
    }
}
