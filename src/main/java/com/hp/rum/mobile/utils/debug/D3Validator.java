package com.hp.rum.mobile.utils.debug;

import android.os.Environment;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is part of Validator Framework. It will save:
 * 1. User Actions information
 * 2. Network Actions information
 * 3. Client Actions information
 * 4. Blocking Operations information
 * in files on a device that RUM process User Action and Network Report.
 * Developer should collect all those files from the device and run post processing crawlers for validation.
 */
public class D3Validator
{
    private static File scDir; // Directory to store validator data
    private static File uasFile; // User Actions data file
    private static PrintWriter uasWriter;
    private static File nasFile; // Network Actions data file
    private static PrintWriter nasWriter;
    private static File casFile; // Client Actions data file
    private static PrintWriter casWriter;
    private static File basFile; // Blocking Operations data file
    private static PrintWriter basWriter;
    private static boolean init = false;

    // Start times waiting for their matching end report, keyed by user action id and thread id
    private static Map<String, Long> clientOperationStartTimes;
    private static Map<String, BlockingOperationStart> blockingOperationStartTimes;

    static
    {
        scDir = new File(Environment.getExternalStorageDirectory(), "ClientNetworkPoC" + File.separator + RMSettings.APP_PACKAGE_NAME);
        if (!scDir.exists())
        {
            scDir.mkdirs();
        }

        try
        {
            uasFile = new File(scDir, "useractions.csv");
            if (!uasFile.exists())
            {
                uasFile.createNewFile();
            }

            uasWriter = new PrintWriter(new BufferedWriter(new FileWriter(uasFile, true)), true);

            nasFile = new File(scDir, "networkactions.csv");
            if (!nasFile.exists())
            {
                nasFile.createNewFile();
            }

            nasWriter = new PrintWriter(new BufferedWriter(new FileWriter(nasFile, true)), true);

            casFile = new File(scDir, "clientactions.csv");
            if (!casFile.exists())
            {
                casFile.createNewFile();
            }

            casWriter = new PrintWriter(new BufferedWriter(new FileWriter(casFile, true)), true);

            basFile = new File(scDir, "blockingactions.csv");
            if (!basFile.exists())
            {
                basFile.createNewFile();
            }

            basWriter = new PrintWriter(new BufferedWriter(new FileWriter(basFile, true)), true);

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

        clientOperationStartTimes = new HashMap<String, Long>();
        blockingOperationStartTimes = new HashMap<String, BlockingOperationStart>();
    }

    /**
     * Saves User Action details
     * 
     * @param uaId
     *            - User Action Id
     * @param ctxName
     *            - Context name
     * @param name
     *            - User Action name
     * @param startTime
     *            - User Action start time
     * @param endTime
     *            - User Action end time
     */
    public static void reportUserAction(long uaId, String ctxName, String name, long startTime, long endTime)
    {
        if (init)
        {
            String ctx =
                SystemHelpers.isValidString(ctxName) ? ctxName.replaceAll(",", " ")
                    : "Launch";
            String actionName =
                SystemHelpers.isValidString(name) ? name.replaceAll(",", " ") : "";
            long expectedDuration = endTime - startTime;
            String report =
                String.format("%d,%s,%s,%d,%d,%d,comments", uaId, ctx, actionName,
                    startTime, endTime, expectedDuration);
            uasWriter.println(report);
        }
    }

    /**
     * Saves Network details
     * 
     * @param uaId
     *            - User Action Id
     * @param threadId
     *            - Thread Id
     * @param url
     * @param method
     *            - Request method
     * @param reqTime
     *            - Request start time
     * @param resStartTime
     *            - Response start time
     * @param resEndTime
     *            - Response end time
     * @param resCode
     */
    public static void reportNetworkAction(long uaId, long threadId, String url, String method, long reqTime,
        long resStartTime, long resEndTime, long resCode)
    {
        if (init == true && reqTime != 0 && resEndTime != 0)
        {
            long responseTime = resStartTime == 0 ? resEndTime : resStartTime;
            String cleanUrl = url.replaceAll(",", "");
            String report =
                String.format("%d,%d,%s,%s,%d,%d,%d,%d", uaId, threadId, method, cleanUrl,
                    reqTime, responseTime, resEndTime, resCode);
            nasWriter.println(report);
        }
    }

    /**
     * Returns string representing facade method that was invoked to create client action
     */
    private static String getCallingMethod()
    {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (int i = 2; i < stack.length; i++)
        {
            String cls = stack[i].getClassName();
            if (!cls.startsWith("com.hp.rum.mobile."))
            {
                return String.format("%s.%s(%d)", cls, stack[i].getMethodName(), stack[i].getLineNumber());
            }
        }

        return "unknown";
    }

    /**
     * Saves Client Action details
     * 
     * @param uaId
     *            - User Action Id
     * @param threadId
     *            - Thread Id
     * @param start
     *            - Client Action start time
     * @param end
     *            - Client Action end time
     */
    public static synchronized void reportClientAction(long uaId, long threadId, long start, long end)
    {
        if (init)
        {
            String key = Long.toString(uaId) + ":" + Long.toString(threadId);
            if (start != 0)
            {
                if (!clientOperationStartTimes.containsKey(key))
                {
                    clientOperationStartTimes.put(key, start);
                }
            }
            else if (end != 0 && clientOperationStartTimes.containsKey(key))
            {
                long startTime = clientOperationStartTimes.get(key);
                String report = String.format("%s,%d,%d,%d,%s", uaId, threadId, startTime, end, getCallingMethod());
                casWriter.println(report);
                clientOperationStartTimes.remove(key);
            }
        }
    }

    /**
     * Saves Blocking Operations details
     * 
     * @param uaId
     *            - User Action Id
     * @param threadId
     *            - Thread Id
     * @param start
     *            - Blocking Operation start time
     * @param end
     *            - Blocking Operation end time
     */
    public static synchronized void reportBlockingOperations(long uaId, long threadId, long start, long end)
    {
        if (init)
        {
            String key = Long.toString(uaId) + ":" + Long.toString(threadId);
            if (start != 0)
            {
                if (!blockingOperationStartTimes.containsKey(key))
                {
                    blockingOperationStartTimes.put(key, new BlockingOperationStart(start,
                        getCallingMethod()));
                }
            }
            else if (end != 0 && blockingOperationStartTimes.containsKey(key))
            {
                BlockingOperationStart bos = blockingOperationStartTimes.get(key);
                if (bos != null)
                {
                    long startTime = bos.startTime;
                    String report =
                        String.format("%s,%d,%d,%d,%s", uaId, threadId, startTime, end,
                            bos.startMethod);
                    basWriter.println(report);
                    blockingOperationStartTimes.remove(key);
                }
            }
        }
    }
}
