/*
 * Carries one crash or error report between processes and across app restarts. Callers fill it
 * through setters, which mask and trim the exception message and trim the parsed stack trace. The
 * same fields then move by one of three paths: an Android Message bundle (toMessage/fromMessage),
 * a JSON object (toJson/fromJson), or a single JSON file in the app's files directory
 * (toFile/fromFile, which build on the JSON path). The error type decides what
 * shouldStopServiceAfterReporting returns, and isSimilar compares two reports by exception and
 * time.
 */
package com.hp.rum.mobile.rmactions;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.sensitivedata.SensitiveDataMgr;
import com.hp.rum.mobile.utils.ExceptionStringParser;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RMCrashMsg implements Debuggable{
    /**
     * These keys name the fields in both the Message bundle and the JSON form, so renaming one
     * changes both formats and stops older crash files from being read back into that field.
     */
    private static final String APP_KEY = "rumappkey";
    private static final String SESSION_ID = "sesid";
    private String infuserVer;
    /**
     * Starts empty rather than null, as does description; fromMessage can still set either to null
     * when the bundle lacks the key.
     */
    private String sessionId = "";
    private String appKey;
    private String time;
    private String sentTime;
    private String exceptionClass;
    private String exceptionMessage;
    private String stackTrace;
    private String osName;
    private String osVersion;
    private String vendor;
    private String model;
    private String appVersionName;
    private String netType;
    private String carrier;
    private String description = "";

    public static final String JS_ERROR = "JS";
    public static final String CUSTOM_ERROR = "CUSTOM";
    /**
     * The service is stopped after reporting an error of this type
     */
    public static final String FATAL_CRASH = "FATAL";
    public static final String AUTO_CRASH = "AUTO";
    public static final String SDK_EXCEPTION = "SDK_EXCEPTION";
    public static final String SDK_CRASH = "SDK_CRASH";

    /**
     * New reports are fatal unless setErrorType changes this, so shouldStopServiceAfterReporting
     * returns true by default.
     */
    private String errorType = FATAL_CRASH;

    private boolean rooted = false;

    public static final String MESSAGE_TYPE = "CRASH_MSG";

    /**
     * Used as Message.what in toMessage so the receiver can tell crash messages apart; RMErrorMsg
     * inherits the same code.
     */
    public static final int CRASH_MSG = 3;

    private static final String INFUSER_VER = "infuserver";
    private static final String TIME = "time";
    private static final String SENT_TIME = "senttime";
    private static final String EXCEPTION_CLASS = "expcls";
    private static final String MESSAGE = "msg";
    private static final String STACK_TRACE = "stktrc";
    private static final String OS_NAME = "osname";
    private static final String OS_VER = "osver";
    private static final String VENDOR = "vendor";
    private static final String MODEL = "model";
    private static final String APP_VER_NAME = "appvername";
    private static final String NETWORK_TYPE = "nettype";
    private static final String DESCRIPTION = "description";
    private static final String CARRIER = "carrier";
    private static final String ERROR_TYPE = "crashtype";
    private static final String ROOTED = "rooted";

    private static final String STOP_SERVICE_AFTER_REPORT = "stopservice";

    /**
     * One fixed file name means only one pending report is stored at a time; toFile replaces any
     * earlier one.
     */
    private static final String CRASH_FILE_NAME = "hp_rum_crash_data.json";

    /**
     * Travels only in the Message bundle, since the JSON form does not carry it, and it is set
     * independently of errorType.
     */
    private boolean bStopService = true;

    public void setInfuserVer(String rdcVer) {
        this.infuserVer = rdcVer;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTime() {
        return time;
    }

    /**
     * Long.parseLong throws NumberFormatException when time is null or not a plain decimal number,
     * so isSimilar needs both reports to carry a numeric time.
     */
    private long getTimeAsLong() {
        return Long.parseLong(time);
    }

    public void setTime(String time) { this.time = time; }

    public void setSentTime(String time) {
        this.sentTime = time;
    }

    public void setExceptionClass(String exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public void setExceptionMessage(String exceptionMessage) {
        // We want to mask possibly sensitive data from messages
        exceptionMessage = SensitiveDataMgr.obfuscateCrashMessage(exceptionMessage);
        // Masking runs before trimming, so the length limit applies to the masked text.
        this.exceptionMessage = getTrimmedFieldValue(exceptionMessage, RMSettings.MAX_MESSAGE_SIZE_LIMIT);
    }

    protected String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    protected String getStackTrace() {
        return stackTrace;
    }

    /**
     * Keeps the stack trace extracted by ExceptionStringParser (or the given one if parsing fails), trimmed to the size limit.
     * @param stackTrace A full stack trace of the crash
     */
    public void setStackTrace(String stackTrace) {
        // Kept as the fallback: if the parser throws, the raw input is stored instead, still
        // trimmed below.
        String processedStackTrace = stackTrace;
        try {
            ExceptionStringParser esp = new ExceptionStringParser(stackTrace);
            processedStackTrace = esp.getStackTrace();
        }
        catch (Exception ignored){}

        this.stackTrace = getTrimmedFieldValue(processedStackTrace, RMSettings.MAX_STACK_TRACE_SIZE_LIMIT);
    }

    /**
     * Unlike setStackTrace, stores the value without parsing or trimming; setStackTraceAsIs does
     * the same.
     */
    public void setJsStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setStackTraceAsIs(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAppVersionName(String appVersionName) { this.appVersionName = appVersionName; }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Only FATAL_CRASH yields true; the comparison is exact and case-sensitive.
     */
    public boolean shouldStopServiceAfterReporting() {
        return errorType.equals(FATAL_CRASH);
    }

    public void setErrorType(String type) {
        errorType = type;
    }

    public String getErrorType() {
        return errorType;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    /**
     * Builds a fresh Message with what = CRASH_MSG; optional fields are left out of the bundle
     * when null, which fromMessage reads back as null anyway because Bundle.getString returns null
     * for a missing key.
     */
    public Message toMessage() {
        Message msg = Message.obtain( null, CRASH_MSG, 0, 0 );
        Bundle bundle = new Bundle();

        bundle.putString(INFUSER_VER, infuserVer);
        bundle.putString(APP_KEY, appKey);
        bundle.putString(SESSION_ID, sessionId);
        bundle.putString(TIME, time);
        bundle.putString(SENT_TIME, sentTime);
        if(exceptionClass != null)
            bundle.putString(EXCEPTION_CLASS, exceptionClass);

        bundle.putString(MESSAGE, exceptionMessage);

        if(stackTrace != null)
            bundle.putString(STACK_TRACE, stackTrace);

        if(description != null)
            bundle.putString(DESCRIPTION, description);

        bundle.putString(OS_NAME, osName);
        bundle.putString(OS_VER, osVersion);
        bundle.putString(VENDOR, vendor);
        bundle.putString(MODEL, model);
        bundle.putString(APP_VER_NAME, appVersionName);
        bundle.putString(NETWORK_TYPE, netType);
        bundle.putString(CARRIER, carrier);
        bundle.putBoolean(STOP_SERVICE_AFTER_REPORT, bStopService);
        bundle.putString(ERROR_TYPE, errorType);
        bundle.putBoolean(ROOTED, rooted);

        msg.setData( bundle );

        return msg;
    }

    /**
     * Overwrites every field from the bundle; a missing boolean reads as false, so a bundle
     * without the stop flag turns bStopService off.
     */
    public void fromMessage(Message msg) {
        Bundle bundle = msg.getData();
        infuserVer = bundle.getString(INFUSER_VER);
        appKey = bundle.getString(APP_KEY);
        sessionId = bundle.getString(SESSION_ID);
        time = bundle.getString(TIME);
        sentTime = bundle.getString(SENT_TIME);
        exceptionClass = bundle.getString(EXCEPTION_CLASS);
        exceptionMessage = bundle.getString(MESSAGE);
        stackTrace = bundle.getString(STACK_TRACE);
        description = bundle.getString(DESCRIPTION);
        osName = bundle.getString(OS_NAME);
        osVersion = bundle.getString(OS_VER);
        vendor = bundle.getString(VENDOR);
        model = bundle.getString(MODEL);
        appVersionName = bundle.getString(APP_VER_NAME);
        netType = bundle.getString(NETWORK_TYPE);
        carrier = bundle.getString(CARRIER);
        bStopService = bundle.getBoolean(STOP_SERVICE_AFTER_REPORT);
        errorType = bundle.getString(ERROR_TYPE);
        rooted = bundle.getBoolean(ROOTED);
    }

    /**
     * Writes the JSON form over any existing crash file and returns true only if the write and
     * close succeed; JSON errors are logged inside toJson and do not fail the save.
     */
    public boolean toFile(Context context) {
        boolean saved = false;
        File jsonFile = new File(context.getFilesDir(), CRASH_FILE_NAME);
        try {
            JSONObject jsonObject = toJson();

            RLog.log('d',"Saving Json to file:\n%s", jsonObject.toString());
            // Deleting first, and then opening the writer with append set to false, both ensure
            // the file holds only this report.
            if (jsonFile.exists()) {
                jsonFile.delete();
            }
            FileWriter textFileWriter = new FileWriter(jsonFile, false);
            BufferedWriter out = new BufferedWriter(textFileWriter);
            try {
                out.write(jsonObject.toString());
            } finally {
                // Closing in finally releases the file even if write fails; the IOException still
                // reaches the catch and saved stays false.
                out.close();
            }
            saved = true;

        }catch (IOException e) {
            RLog.logWithException('w', e, "Failed saving crash message to file '%s'", jsonFile);
        }

        return saved;
    }

    /**
     * Loads the stored report into this object and returns true only if the file existed, parsed
     * as JSON and fromJson succeeded; a missing file returns false.
     */
    public boolean fromFile(Context context) {
        boolean successfullyReadFromFile = false;
        StringBuilder text = new StringBuilder();
        File jsonFile = new File(context.getFilesDir(), CRASH_FILE_NAME);
        try {
            if (jsonFile.exists()) {
                BufferedReader br = new BufferedReader(new FileReader(jsonFile));
                try {
                    String line;

                    while ((line = br.readLine()) != null) {
                        // readLine drops line terminators, so a newline is added back after every
                        // line, including the last; JSON parsing ignores the extra whitespace.
                        text.append(line).append("\n");
                    }
                } finally {
                    br.close();
                }
                JSONObject jsonObject = new JSONObject(text.toString());
                RLog.log('d', "Loaded Json from file:\n%s", jsonObject.toString());
                successfullyReadFromFile = fromJson(jsonObject);
            }
        } catch (Exception e) {
            // Any failure, including a malformed file or a JSONException from the parse, is logged
            // and yields false.
            RLog.logWithException('w', e, "Failed loading crash message from file '%s'", jsonFile);
        } finally {
            // Regardless of whether we were able to deserialize the file, we should delete it after reading it
            jsonFile.delete();
        }
        return successfullyReadFromFile;
    }


    /**
     * org.json's put with a null value removes the key, so null fields are absent from the result;
     * fromJson then reads them as empty strings, e.g. a null exceptionClass comes back as "".
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(INFUSER_VER, infuserVer);

            jsonObject.put(APP_KEY, appKey);
            jsonObject.put(SESSION_ID, sessionId);
            jsonObject.put(TIME, time);
            jsonObject.put(SENT_TIME, sentTime);
            jsonObject.put(EXCEPTION_CLASS, exceptionClass);
            jsonObject.put(MESSAGE, exceptionMessage);
            jsonObject.put(STACK_TRACE, stackTrace);
            jsonObject.put(DESCRIPTION, description);
            jsonObject.put(OS_NAME, osName);
            jsonObject.put(OS_VER, osVersion);
            jsonObject.put(VENDOR, vendor);
            jsonObject.put(MODEL, model);
            jsonObject.put(APP_VER_NAME, appVersionName);
            jsonObject.put(NETWORK_TYPE, netType);
            jsonObject.put(CARRIER, carrier);

            jsonObject.put(ERROR_TYPE, errorType);
            jsonObject.put(ROOTED, rooted);

        } catch (JSONException e) {
            // A failure leaves the object with whatever keys were added before it, and the caller
            // still gets a non-null object.
            RLog.logWithException('w', e, "Failed to serialize message to Json format");
        }
        return jsonObject;
    }

    @Override
    public JSONObject objectToJson() {
        JSONObject jsonObject = toJson();

        try {
            // Adds the CRASH_MSG type tag on top of the toJson fields; toJson itself does not
            // include it, so files written by toFile carry no tag.
            jsonObject.put("DEBUGGABLE_TYPE",getDebuggableType());
        } catch (JSONException e) {
            RLog.logErrorWithException("Failed to add debuggable type to crash:"+toString(),e);
        }

        return jsonObject;
    }

    /**
     * Fields are assigned in order, so a JSONException part way through leaves the earlier fields
     * already overwritten while the method returns false.
     */
    protected boolean fromJson(JSONObject jsonObject) {

        boolean parsed = false;
        try {

            // Only the JSON is read here, inner values aren't validated
            infuserVer = jsonObject.optString(INFUSER_VER);

            appKey = jsonObject.optString(APP_KEY);
            sessionId = jsonObject.optString(SESSION_ID);
            time = jsonObject.optString(TIME);
            sentTime = jsonObject.optString(SENT_TIME);
            exceptionClass = jsonObject.optString(EXCEPTION_CLASS);
            exceptionMessage = jsonObject.optString(MESSAGE);
            stackTrace = jsonObject.optString(STACK_TRACE);
            description = jsonObject.optString(DESCRIPTION);
            osName = jsonObject.optString(OS_NAME);
            osVersion = jsonObject.optString(OS_VER);
            vendor = jsonObject.optString(VENDOR);
            model = jsonObject.optString(MODEL);
            appVersionName = jsonObject.optString(APP_VER_NAME);
            netType = jsonObject.optString(NETWORK_TYPE);
            carrier = jsonObject.optString(CARRIER);

            errorType = jsonObject.optString(ERROR_TYPE);
            // Unlike the optString reads, getBoolean throws when the rooted key is missing or not
            // a boolean (org.json also accepts the strings "true" and "false"), which makes the
            // whole parse return false.
            rooted = jsonObject.getBoolean(ROOTED);

            parsed = true;

        } catch (JSONException e) {
            RLog.logWithException('w', e, "Failed to de-serialize message from Json format");
        }

        return parsed;
    }

    /**
     * Static so a caller can check for a pending report before creating an instance; it neither
     * reads nor deletes the file.
     */
    public static boolean crashFileExists(Context context) {
        File file = new File(context.getFilesDir(), CRASH_FILE_NAME);
        return file.exists();
    }

    @Override
    public String toString() {
        // Object's default class-name@hash text followed directly by the masked message.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(exceptionMessage);
        return sb.toString();
    }

    /**
     * Cuts the value to its first maxSize characters, e.g. maxSize 3 turns "abcdef" into "abc";
     * values that fail isValidString, and values already short enough, are returned unchanged.
     */
    private String getTrimmedFieldValue(String fieldValue, int maxSize) {
        // Limit the length of the field to the maximum length allowed
        if(SystemHelpers.isValidString(fieldValue) && fieldValue.length() > maxSize) {
            fieldValue = fieldValue.substring(0, maxSize);
        }
        return fieldValue;
    }

    /**
     * Fills exception class, message and stack trace from one raw trace; parser exceptions
     * propagate to the caller, and the message gets the same masking and trimming as
     * setExceptionMessage.
     */
    public void setExceptionDetailsFromStackTrace(String stackTrace) throws Exception {
        ExceptionStringParser exceptionStringParser = new ExceptionStringParser(stackTrace);

        exceptionClass = exceptionStringParser.getExceptionClass();
        String exceptionMessage = exceptionStringParser.getMessage();
        exceptionMessage = SensitiveDataMgr.obfuscateCrashMessage(exceptionMessage);

        this.exceptionMessage = getTrimmedFieldValue(exceptionMessage, RMSettings.MAX_MESSAGE_SIZE_LIMIT);
        this.stackTrace = getTrimmedFieldValue(exceptionStringParser.getStackTrace(), RMSettings.MAX_STACK_TRACE_SIZE_LIMIT);
    }

    @Override
    public String getDebuggableType() {
        return MESSAGE_TYPE;
    }

    /**
     * TextUtils.equals treats two nulls as equal. The time window is strict: times 1000 and 5999
     * differ by 4999 ms and match, while 1000 and 6000 do not. Both time fields must parse as
     * longs, or NumberFormatException is thrown.
     */
    public boolean isSimilar(RMCrashMsg crashMsg) {
        // Same exception reported less than 5 seconds apart
        return (crashMsg != null && TextUtils.equals(crashMsg.exceptionClass, exceptionClass) &&
                TextUtils.equals(crashMsg.exceptionMessage, exceptionMessage) &&
                Math.abs(crashMsg.getTimeAsLong() - getTimeAsLong()) < 5000);
    }
}
