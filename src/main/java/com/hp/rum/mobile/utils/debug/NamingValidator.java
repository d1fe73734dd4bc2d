/*
 * Saves a JPEG of the root view, a CSV metadata row and a JSON dump of the current naming tracking
 * object into a per-package folder on external storage. The static block prepares the folder and
 * opens metadata.csv in append mode with auto-flush. It also sets index to the highest numbered
 * .jpg already present. init becomes true only if all of that succeeded. capture does nothing
 * unless init is set, and each call pre-increments the shared index to name its image.
 */
package com.hp.rum.mobile.utils.debug;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.tracking.ContextNameTracking;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * This class is part of Validator Framework. It will collect screenshots, around UA launches, as well as ContextName and UA Name
 * tracking objects. Those files should be collected and post processing crawlers run on them to get User Action and
 * ContextName information.
 */
public class NamingValidator
{
    private static File scDir; // Directory to store pictures and metadata
    private static int index = 1; // File name number
    private static File metaDataFile; // Information related to the captured screenshot
    private static PrintWriter writer;
    private static boolean init = false;

    static
    {
        scDir = new File(Environment.getExternalStorageDirectory(), "VenusNamingTest" + File.separator + RMSettings.APP_PACKAGE_NAME);
        if (!scDir.exists())
        {
            scDir.mkdirs();
        }
        metaDataFile = new File(scDir, "metadata.csv");
        try
        {
            if (!metaDataFile.exists())
            {
                metaDataFile.createNewFile();
            }

            writer = new PrintWriter(new BufferedWriter(new FileWriter(metaDataFile, true)), true);

            // Continue numbering after the highest existing screenshot
            String[] exfiles = scDir.list();
            // For example, with 3.jpg, 12.jpg and a.jpg present, index becomes 12 and the next
            // capture writes 13.jpg. a.jpg fails to parse and is skipped. With no images, index
            // stays 1, so the first capture writes 2.jpg.
            for (String file : exfiles)
            {
                if (file.endsWith(".jpg"))
                {
                    try
                    {
                        int fileindex = Integer.parseInt(file.substring(0, file.length() - 4));
                        if (fileindex > index)
                        {
                            index = fileindex;
                        }
                    }
                    catch (NumberFormatException e) {}
                }
            }

            init = true;
        }
        catch (IOException e)
        {
            RLog.logErrorWithException("Failed to init NamingValidator! ", e);
        }
        catch (Throwable e)
        {
            RLog.logErrorWithException("Failed to init NamingValidator! ", e);
        }
    }

    /**
     * Captures screenshot around UserAction
     * 
     * @param view
     *            - View view in full screenshot
     * @param name
     *            - User Action name
     * @param ctxName
     *            - Context name
     * @param type
     *            - View type
     */
    public static void capture(View view, String name, String ctxName, String type)
    {
        // A null view, or a failed setup, makes the call a no-op.
        if (init && view != null)
        {
            // Capture screenshot
            View v1 = view.getRootView();
            // The cache is enabled only long enough to copy it. createBitmap makes a separate
            // bitmap, so the copy remains usable after the cache is disabled on the next line.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(scDir, ++index + ".jpg");
            OutputStream fout = null;
            try
            {
                fout = new FileOutputStream(imageFile);
                // The image is compressed as JPEG at quality 60.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fout);
                fout.flush();
                fout.close();
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
                // If the image cannot be written, the method returns before any metadata row or
                // JSON file is produced.
                return;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                if (fout != null)
                {
                    try
                    {
                        fout.close();
                    }
                    catch (IOException e) {}
                }
            }

            // Save meta data information
            int[] location = new int[2];
            // Bounds are given in screen coordinates as x;y;width;height. A 100x50 view at (10,20)
            // gives "10;20;100;50".
            view.getLocationOnScreen(location);
            String bounds =
                String.format("%d;%d;%d;%d", location[0], location[1], view.getWidth(),
                    view.getHeight());
            String ctxId = view.getContext().getClass().getName();
            // In the row, the two status columns are "1" when the context name or action name is
            // non-blank and "3" when it is blank. Two empty columns come before the context class
            // name.
            String report =
                String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", imageFile.getName(),
                    bounds, type, ctxName, name, System.currentTimeMillis(),
                    ctxName.trim().length() > 0 ? "1" : "3", name.trim().length() > 0 ? "1"
                        : "3", "", "", ctxId);
            writer.println(report);

            // Save ContextName and UA object
            ContextNameTracking contextNameTracking =
                NamingUtils.getContextNameTracking();
            // When there is no tracking object, only the image and the metadata row are saved.
            if (contextNameTracking != null)
            {
                // These values are appended before serialization, so the JSON includes this
                // capture's name and type.
                contextNameTracking.addUAName(name);
                contextNameTracking.addControlId("");
                contextNameTracking.addControlType(type);

                CompatibleJsonObject contextNameTrackingObj =
                    contextNameTracking.getJsonObject();

                // Any '*' in the names becomes 'x' before they are used in the file name.
                String contextName =
                    contextNameTracking.getContextName().replace("*", "x");
                String userActionName =
                    contextNameTracking.getUserActionName().replace("*", "x");

                // For example, action "Tap" in context "Main" gives
                // UAName_Tap_contextName_Main_<millis>.json.
                String fileName =
                    new StringBuilder().append("UAName_").append(userActionName).append("_contextName_")
                        .append(contextName).append("_")
                        .append(System.currentTimeMillis()).append(".json").toString();

                if (contextNameTrackingObj != null)
                {
                    contextNameTrackingObj
                        .writeJsonToFile(new File(scDir, fileName));
                }
            }
        }
    }
}
