/*
 * Talks to a companion marker application over HTTP on port 3737. isEnabled decides whether the
 * app may use it, getConfig fetches settings and records the service address, and sendAnalysisData
 * posts analysis text to that address. MarkerAppServiceURL is the shared state linking them.
 * sendAnalysisData reads whatever value is there at call time, so it targets the localhost
 * placeholder until getConfig's thread has replaced it. getConfig only switches settings on and
 * never resets them.
 */
package com.hp.rum.mobile.utils.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Communicates with the Dev@AppPulseMobile marker application through its local HTTP service.
 */
public class MarkerAppProxy
{

    /**
     * Location of the AppPulse M service; replaced by getConfig with the device address.
     */
    public static String MarkerAppServiceURL = "http://localhost:3737/boo";

    /**
     * Return whether AppPulse M application exists.
     * 
     * @param context
     * @return
     */
    public static boolean isEnabled(Context context)
    {
        boolean isEnabled = false;
        try
        {
            PackageInfo mPm;
            // Throws NameNotFoundException when the marker package is not installed. That
            // exception is caught silently, so the method returns false.
            mPm = context.getPackageManager().getPackageInfo("dev.apppulse.hp.com.devapppulse", 0);
            if (mPm != null)
            {
                RLog.log('i', "dev.apppulse.hp.com.devapppulse: app installed");
                // Because of the short-circuit &&, the certificate check runs only for side-loaded
                // apps.
                if (ApplicationUtils.isAppSideLoaded(context) && ApplicationUtils.isSignedDebugByAppPulseM(context))
                {
                    isEnabled = true;
                }
            }

        }
        catch (PackageManager.NameNotFoundException e) {}
        catch (Exception e)
        {
            RLog.log('i', "Dev@AppPulseMobile application does not exist, getting config");
            if (RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT == null &&
                RMSettings.ENABLE_DYNAMIC_CONFIGURATION == 0)
            {
                // Outside the silent not-installed case, any failure leaves deep analysis off
                // unless something else already set it or dynamic configuration is on.
                RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = 0;
            }
        }
        return isEnabled;
    }

    /**
     * Fetches the configuration from the marker application on a background thread and applies it.
     */
    public static void getConfig(final Context context)
    {
        // The request runs on a new thread, so getConfig returns immediately and the settings
        // change later, or not at all if the request fails.
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                HttpURLConnection conn = null;
                try
                {
                    RLog.log('i', "Dev@AppPulseMobile application exists, getting config");
                    String conUrl = String.format("http://%s:3737/%s",
                        NetworkHelpers.getLocalIPv4Addresses().get(0),
                        RMSettings.GUID);
                    RLog.log('i', "Connection url is : " + conUrl);
                    // Stored before the request is made, so sendAnalysisData uses this address
                    // even when the request below fails.
                    MarkerAppServiceURL = conUrl;
                    URL localUrl = new URL(MarkerAppServiceURL);
                    conn = (HttpURLConnection)localUrl.openConnection();
                    // Only the connect timeout is set, at 1000 ms.
                    conn.setConnectTimeout(1000);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                    {
                        BufferedReader in =
                            new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String inputLine;
                        StringBuilder input = new StringBuilder();
                        while ((inputLine = in.readLine()) != null)
                        {
                            // Lines are rejoined with "\n" because readLine strips the line
                            // terminators.
                            input.append(inputLine);
                            input.append("\n");
                        }
                        in.close();
                        String jsonData = input.toString();
                        RLog.log('i', "AppPulse marker application response: " + jsonData);
                        final JSONObject json = new JSONObject(jsonData);
                        // getBoolean throws JSONException for a missing or non-boolean key. The
                        // keys are read in order, so settings applied before a bad key stay in
                        // effect.
                        if (json.getBoolean("send_ua_timeline_always"))
                        {
                            RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = 100;
                        }
                        if (json.getBoolean("send_screenshots"))
                        {
                            RMSettings.CAPTURE_MODE = true;
                        }
                        // Unlike the two flags above, this value is passed on whether it is true
                        // or false.
                        RUMApplicationSharedPreferences.setSaveTimelineToFile(context, json.getBoolean("timeline_to_file"));
                    }
                    else
                    {
                        RLog.log('i', "AppPulse marker application exists, server response was : %s", conn.getResponseCode());
                    }

                }
                catch (IOException ex)
                {
                    RLog.log('i', "AppPulse marker application exists, but communication failed." +
                                  ex.getMessage());
                }
                catch (JSONException e)
                {
                    RLog.log('i', "AppPulse marker application exists, but json parsing failed." +
                                  e.getMessage());
                }
                finally
                {
                    if (conn != null)
                    {
                        // The finally block disconnects on success, on a non-200 status and on a
                        // caught exception alike.
                        conn.disconnect();
                    }
                }
            }

        }).start();
    }

    /**
     * Send the ua analysis data to the marker application.
     * 
     * @param context
     * @param analysisData
     */
    public static void sendAnalysisData(final Context context, final String analysisData)
    {
        // Runs synchronously on the caller's thread, so the caller waits for connect and response.
        HttpURLConnection conn = null;
        try
        {
            RLog.log('i', "AppPulse marker application exists, sending UA Analysis data");
            URL localUrl = new URL(MarkerAppServiceURL);
            conn = (HttpURLConnection)localUrl.openConnection();
            conn.setConnectTimeout(1000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The package name is sent as a header so the receiver can tell which app the data
            // came from.
            conn.setRequestProperty("X-HP-Package-Name", context.getPackageName());
            conn.setRequestProperty("Content-Type", RMSettings.MSG_CONTENT_TYPE);
            conn.setRequestProperty("Accept", RMSettings.MSG_CONTENT_TYPE);
            conn.setRequestProperty("Connection", "close");
            // The body is encoded as UTF-8. Closing the stream completes the body, and the
            // getResponseCode call after it waits for the reply.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(analysisData);
            writer.flush();
            writer.close();
            os.close();
            // Success and failure are only logged. Nothing is returned or thrown to the caller.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                RLog.log('i', "Succeeded to send UA analysis data to AppPulse marker application");
            }
            else
            {
                RLog.log('i', "Failed to send UA analysis data to AppPulse marker application");
            }
        }
        catch (Exception e)
        {
            RLog.logWithException('i', e, "Failed to send UA analysis data to AppPulse marker application");
        }
        finally
        {
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }
}
