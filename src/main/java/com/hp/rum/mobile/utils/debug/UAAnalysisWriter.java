/*
 * Writes each piece of action analysis text to its own millisecond-stamped JSON file in a
 * per-package folder on external storage. The static block creates the folder once and enables
 * writing.
 */
package com.hp.rum.mobile.utils.debug;

import android.os.Environment;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class UAAnalysisWriter
{

    private static File scDir; // Directory to store analysis files
    private static boolean init = false;

    static
    {
        scDir = new File(Environment.getExternalStorageDirectory(), "ActionAnalysis"
                                                                    + File.separator
                                                                    + RMSettings.APP_PACKAGE_NAME);
        if (!scDir.exists())
        {
            boolean result = scDir.mkdirs();
            if (result)
            {
                RLog.log('d', "Directory created successfully");
            }
            else
            {
                RLog.log('d', "Directory NOT created!!!");
            }
        }
        else
        {
            RLog.log('d', "Directory already exists");
        }
        // Set whether or not mkdirs succeeded. Problems with the folder then show up later as
        // logged IOExceptions in reportAnalysisData.
        init = true;
    }

    public static void reportAnalysisData(String analysisData)
    {
        if (init)
        {
            PrintWriter writer = null;
            try
            {
                // Two calls in the same millisecond get the same name. createNewFile leaves an
                // existing file alone, and the writer appends, so both texts end up in one file.
                String fileName = "analysis_" + String.valueOf(System.currentTimeMillis()) + ".json";
                File analysisReportFile = new File(scDir, fileName);
                analysisReportFile.createNewFile();

                // Auto-flush applies only to println. Text given to write is flushed by the close
                // in the finally block, which runs on every path.
                writer = new PrintWriter(new BufferedWriter(new FileWriter(analysisReportFile, true)), true);
                writer.write(analysisData);
                RLog.log('d', "Wrote analysis data to file: %s", analysisReportFile.getCanonicalPath());
            }
            catch (IOException e)
            {
                // Write failures are logged and not rethrown, so callers cannot tell whether the
                // file was saved.
                RLog.logWithException('e', e, "Failed to write UA timeline analysis to file.");
            }
            finally
            {
                if (writer != null)
                {
                    writer.close();
                }
            }
        }
    }
}
