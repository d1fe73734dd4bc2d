package org.fenberex.norririx.sms;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.userdata.SIM;
import org.fenberex.norririx.util.ITypedCallback;

import app.net.response.JsonObjectParser;
import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.http.HttpResponse;
import app.http.ResponseCallback;

/**
 * This class is an API for providing phone number verification in DMA SDK.
 * USE ONLY THIS CLASS!
 *
 * !!!IMPORTANT!!! WE HIGHLY RECOMMEND TO USE "setVerifiedNumber" method of this class
 * to inform SDK which phone number was verified in your application.
 *
 * Step 1: Create instance: "DmaVerificationBySmsProvider.getInstance();"
 * Step 2: Register yourself you implement and use interface called "DmaVerificationBySmsProvider.VerificationCallback"
 *         that will be called during the process of verification and tell you in which state is verification process.
 * Step 3: Request one time password by creating special request to DMA server. After a successful request
 *         SmsRetrieverClient is fired, that`s listen SMS with needed format and catches it automatically.
 * Step 4: Do SmsRetrieverClient magic and catching our OTP(one time password)
 * Step 5: After receiving OTP, call a method for validating OTP, that will be processed by our server,
 *         what`s for, validate the provided OTP.
 * Step 6: Provide result to you by interface.
 * Step 7: Call "setVerifiedNumber(Context context, String phoneNumber)" for inform SDK about verified phone number.
 */
public class DmaVerificationBySmsProvider {

    /**
     * One shared instance. Session key, callback, mode and phone number live on it, so a new
     * verifyPhoneNumber call overwrites the state of an earlier one.
     */
    private static DmaVerificationBySmsProvider instance;

    // 1. Create instance
    private DmaVerificationBySmsProvider() {}

    /**
     * Created lazily on first use. Later calls return the same object.
     */
    public static DmaVerificationBySmsProvider getInstance() {
        if (instance == null) {
            instance = new DmaVerificationBySmsProvider();
        }

        return instance;
    }

    /**
     * Given to the SMS receiver. Both outcomes are posted to the UI thread before they touch
     * verification state or host callbacks.
     */
    private ITypedCallback<String> smsCallbackVerifyPhoneNumber = new ITypedCallback<String>() {
        @Override
        public void onSucceed(String rawSMSMessage) {
            // If the application is not set or the message is null, nothing is reported to the
            // host.
            if (application != null && rawSMSMessage != null) {
                application.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.logInfo(tag + ": Retrieve sms message:" + rawSMSMessage);
                        // In background mode the parsed code is confirmed directly and
                        // onCodeReceived is skipped. Otherwise the host gets the code and is
                        // expected to call confirmOtpCode itself.
                        if (doAllInBackgroundFlag) {
                            BaseApplication.logInfo(tag + ": invoke confirmOtpCode in background");
                            // parseCode returns "" when the SMS holds no standalone 4-digit group.
                            // confirmOtpCode then returns without a request or callback.
                            confirmOtpCode(parseCode(rawSMSMessage));
                        } else {
                            if (onVerificationCallback != null) {
                                onVerificationCallback.onCodeReceived(parseCode(rawSMSMessage));
                            }
                        }

                    }
                });
            }
        }

        @Override
        public void onError(final int code, final String msg) {
            super.onError(code, msg);
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.logInfo(tag + ": SMSReceiver error:" + msg);
                    // Receiver error codes -1, -2 and -3 reach the host through this path, next to
                    // the server and ERROR_ codes.
                    onVerificationFailed(code, msg);
                }
            });
        }

    };

    // keys
    private final static String KEY_CODE = "code";
    /**
     * JSON keys shared by the request bodies and the server responses.
     */
    private final static String KEY_MESSAGE = "message";
    private final static String KEY_TOKEN = "token";
    private final static String KEY_PHONE = "phone";
    private final static String KEY_BUILD_TYPE = "buildType";
    private final static String KEY_SESSION_KEY = "sessionKey";
    private final static String KEY_STATUS = "status";
    private final static String KEY_COUNTRY_ISO = "countryISO";

    private BaseApplication application;
    private NetConnection netConnection;
    private VerificationCallback onVerificationCallback;
    private String verificationToken;
    private String sessionKey;
    private String tag = "DmaVerificationBySmsProvider";
    private String tempPhoneNumber;
    /**
     * Chosen per verifyPhoneNumber call. Decides whether the UI-step callbacks fire and whether
     * the OTP is confirmed automatically.
     */
    private boolean doAllInBackgroundFlag = false;

    // response statuses
    public enum ResponseStatus {
        SUCCESS,
        ERROR
    }

    // ------------------------------- 2. Register yourself you implement and use interface called "DmaVerificationBySmsProvider.VerificationCallback"
    public interface VerificationCallback {
        /**
         * Callback to be invoked on a phone number verification status change.
         * This method will be invoked when a call to {@link #verifyPhoneNumber} is made.
         * invoking this method can happen while the application host to DMA SDK has not focus
         *
         * @param token - token, that provided to the third party app by SDK.
         */
        void onVerificationCompleted(String token);

        /**
         * Callback to be invoked on a phone number verification status change.
         * This method will be invoked when a call to {@link #verifyPhoneNumber} failed.
         * invoking this method can happen while the application host to DMA SDK has not focus.
         *
         * @param errorCode a device dependent error code
         * @param errorMsg a descriptive error message
         */
        void onVerificationFailed(int errorCode, String errorMsg);

        /**
         * Callback to be invoked on a phone number verification status change.
         * This method will be invoked when a call to {@link #verifyPhoneNumber} successfully executed.
         * Right after request 4-digit one time code.
         * invoking this method can happen while the application host to DMA SDK has not focus.
         * User can simulate onVerificationCompleted right here if he already received sms with code.
         */
        void onStartWaitingSms();

        /**
         * Callback to be invoked on a catching sms with one time code status change.
         * This method will be invoked when method {@link #verifyPhoneNumber} successfully executed catching sms with one time code
         * invoking this method can happen while the application host to DMA SDK has not focus.
         *
         * @param code - catched a 4-digit one time code.
         */
        void onCodeReceived(String code);

        /**
         * Callback to be invoked on a phone number verification status change.
         * This method will be invoked right before the one time password is requested from the server.
         * Potentially you can to use this callback for put in your app some message with
         * text like "Please hold on, your request in progress".
         */
        void beforeRequestOtp();
    }

    /**
     * Host callback base class. Only completion and failure must be implemented; the other three
     * steps just log.
     */
    public abstract static class OnVerificationCallbackClass implements VerificationCallback {

        @Override
        public abstract void onVerificationCompleted(String token);

        @Override
        public abstract void onVerificationFailed(int errorCode, String errorMsg);

        @Override
        public void onStartWaitingSms() {
            BaseApplication.logInfo("OnAutoVerificationCallback: onStartWaitingSms");
        }

        @Override
        public void onCodeReceived(String code) {
            BaseApplication.logInfo("OnAutoVerificationCallback: onCodeReceived");
        }

        @Override
        public void beforeRequestOtp() {
            BaseApplication.logInfo("OnAutoVerificationCallback: beforeRequestOtp");
        }
    }

    // errors
    public final static int ERROR_REQUEST_OTP_TOO_MANY_REQUESTS = 1;
    /**
     * Codes passed to onVerificationFailed. Server-side failures instead forward the "code" value
     * from the response.
     */
    public final static int ERROR_REQUEST_OTP_NO_SMS_SERVICE = 2;
    public final static int ERROR_REQUEST_OTP_NO_DATA = 31;
    public final static int ERROR_REQUEST_OTP_SESSION_EMPTY = 32;
    public final static int ERROR_REQUEST_OTP_SMS_SERVICE_ERROR = 37;
    public final static int ERROR_HAS_NO_FEATURE_TELEPHONY = 21;
    public static final int ERROR_SIM_STATE_ABSENT = 22;
    public final static int ERROR_CONFIRM_OTP_NO_DATA = 33;
    public final static int ERROR_CONFIRM_OTP_TOKEN_EMPTY = 34;
    public final static int ERROR_CONFIRM_OTP_INCORRECT = 35;
    public final static int ERROR_CONFIRM_OTP_TIMEOUT = 36;

    public interface OtpRequestCallback {
        void onSuccess();
    }

    /**
     * ------------------------------- 6. Provide result to you by interface.
     *
     * @param errorCode - offer user some error message that appropriate for the situation
     * @param errorMsg - log to console and inspect what happens with verification
     */
    private void onVerificationFailed(int errorCode, String errorMsg) {
        if (onVerificationCallback != null) {
            onVerificationCallback.onVerificationFailed(errorCode, errorMsg);
        }
        BaseApplication.logInfo(tag + ": onVerificationFailed: errorCode == " + errorCode + ", errorMsg == " + errorMsg);
    }

    /**
     * ------------------------------- 3. Request one time password by creating special request to DMA server.
     * The main thing here is:
     * for creating proper request we need to create special JSON data for the request.
     * phone number is a variable from our function: "verifyPhoneNumber"
     *
     * @param phone - the number that has to be verified
     * @return json for request for one time password
     */

    private JSONObject createGetOtpRequestJson(String phone) {
        // If put throws, the partly filled object is still returned and sent.
        JSONObject result = new JSONObject();

        try {
            result.put(KEY_PHONE, phone);
            result.put(KEY_BUILD_TYPE, "release");
        } catch (JSONException e) {
            return result;
        }

        return result;
    }

    /**
     * Here we just sending our special request to DMA server and waiting for response with sessionKey,
     * that we will use for comparing it with a user entered OTP
     *
     * @param phone - the phone number that has to be verified
     * @param otpCallback - here we getting response of creating a session for phone number and wait for OTP
     */
    private void requestOtp(String phone, final OtpRequestCallback otpCallback) {
        // beforeRequestOtp and onStartWaitingSms fire only when not in background mode.
        if (onVerificationCallback != null && !doAllInBackgroundFlag) {
            onVerificationCallback.beforeRequestOtp();
        }

        JSONObject jsonObject = createGetOtpRequestJson(phone);

        // Kept so a successful confirmation can store this number as the verified one.
        tempPhoneNumber = phone;

        BaseApplication.logInfo(tag + ": jsonObject for request one time password: " + jsonObject);

        HttpRequest2 request = new HttpRequest2(HttpMethod.POST, "/frontier-api/verifySMS/otp");
        request.setBody(jsonObject.toString());
        request.setMaxRetries(true);
        request.setParser(new JsonObjectParser());

        request.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(final HttpResponse response) {
                // Without an application instance the response is dropped and no callback fires.
                if (application != null) {
                    application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject responseJson = (JSONObject) response.getBody();
                            if (responseJson == null) {
                                onVerificationFailed(ERROR_REQUEST_OTP_NO_DATA, "requestOtp: no response data");
                                return;
                            }

                            String status = responseJson.optString(KEY_STATUS, "");
                            BaseApplication.logInfo(tag + ": requestOtp: " + KEY_STATUS + " == " + status);

                            // Status is compared case-insensitively with "SUCCESS". A missing
                            // status counts as a failure.
                            if (ResponseStatus.SUCCESS.name().equalsIgnoreCase(status)) {
                                // Kept for confirmOtpCode, which refuses to run while it is empty.
                                sessionKey = responseJson.optString(KEY_SESSION_KEY, "");

                                if (sessionKey.isEmpty()) {
                                    onVerificationFailed(ERROR_REQUEST_OTP_SESSION_EMPTY, "requestOtp: sessionKey is empty");
                                    return;
                                }

                                if (onVerificationCallback != null && !doAllInBackgroundFlag) {
                                    onVerificationCallback.onStartWaitingSms();
                                }

                                BaseApplication.logInfo(tag + ": requestOtp: onStartWaitingSms");

                                // The SMS listener starts only after the server accepted the
                                // request. The retriever's wait therefore begins here.
                                otpCallback.onSuccess();

                            } else {
                                // A missing code field becomes 0, and a missing message becomes
                                // "requestOtp error".
                                int errorCode = responseJson.optInt(KEY_CODE, 0);
                                String errorMsg = responseJson.optString(KEY_MESSAGE, "requestOtp error");

                                onVerificationFailed(errorCode, errorMsg);
                            }
                        }
                    });

                }
            }
        });

        netConnection.sendAsync(request);
    }

    // 4. Do SmsRetrieverClient magic and catching our OTP(one time password)
    private void startSmsListener(final Context context) {
        DMASMSBroadcastReceiver.startSMSRetriever(context, smsCallbackVerifyPhoneNumber);
    }

    /**
     * ------------------------------- 5. After receiving OTP, call a method for validating OTP
     * If all is ok we`ll receive special server token that we can use for identify verified phone number.
     *
     * @param code - OTP that enter user in the field (via SmsRetriever). It`ll done transparently for user.
     */

    public void confirmOtpCode(String code) {
        // Returns silently and no callback fires. sessionKey is "" from verifyPhoneNumber until
        // requestOtp stores a non-empty key.
        if (code.isEmpty() || sessionKey.isEmpty()) {
            BaseApplication.logInfo(tag + " confirmOtpCode: (smsCode.isEmpty() || sessionKey.isEmpty())");
            return;
        }

        JSONObject jsonObject = createConfirmOtpCodeRequestJson(code, sessionKey);

        BaseApplication.logInfo(tag + ": jsonObject for validate phone number created");

        HttpRequest2 request = new HttpRequest2(HttpMethod.POST, "/frontier-api/verifySMS/confirmOtp");
        request.setBody(jsonObject.toString());
        request.setMaxRetries(true);
        request.setParser(new JsonObjectParser());

        request.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(final HttpResponse response) {
                // The body is read on the callback's thread and handled on the UI thread.
                final JSONObject responseJson = (JSONObject) response.getBody();

                if (application != null) {
                    application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (responseJson == null) {
                                onVerificationFailed(ERROR_CONFIRM_OTP_NO_DATA, "confirmOtpCode, no response data");
                                return;
                            }

                            String status = responseJson.optString(KEY_STATUS, "");
                            BaseApplication.logInfo(tag + ": confirmOtpCode: " + KEY_STATUS + " == " + status);

                            if (ResponseStatus.SUCCESS.name().equalsIgnoreCase(status)) {
                                // An empty or missing token is reported as
                                // ERROR_CONFIRM_OTP_TOKEN_EMPTY, not as success.
                                verificationToken = responseJson.optString(KEY_TOKEN, "");
                                //here we can aware SDK about our phone number verification
                                if (verificationToken.isEmpty()) {
                                    onVerificationFailed(ERROR_CONFIRM_OTP_TOKEN_EMPTY, "confirmOtpCode: verificationToken is empty");
                                } else {
                                    if (onVerificationCallback != null) {
                                        // The host is told first. Storing the number follows, and
                                        // only when a phone number was recorded.
                                        onVerificationCallback.onVerificationCompleted(verificationToken);
                                    }

                                    if (!TextUtils.isEmpty(tempPhoneNumber)) {
                                        // Stored with the server token as signature and a fixed
                                        // source tag. setVerifiedNumber throws
                                        // IllegalArgumentException if the number cannot be
                                        // formatted to E164.
                                        try {
                                            setVerifiedNumber(application, tempPhoneNumber, verificationToken, "sign_dma_sms_token");
                                        } catch (IllegalArgumentException e) {
                                            BaseApplication.logInfo(tag + ": confirmOtpCode: setVerifiedNumber " + e.getLocalizedMessage());
                                        }
                                    }
                                }
                            } else {
                                // Here the error code is read as text, defaulting to "0", then
                                // converted to int.
                                String errorCode = responseJson.optString(KEY_CODE, "0");
                                String errorMsg = responseJson.optString(KEY_MESSAGE, "confirmOtpCode error");

                                onVerificationFailed(Integer.parseInt(errorCode), errorMsg);
                            }
                        }
                    });

                }
            }
        });

        netConnection.sendAsync(request);
    }

    // This method using for create JSON data for request to DMA server for confirming one time code
    private JSONObject createConfirmOtpCodeRequestJson(String code, String sessionKey) {
        JSONObject result = new JSONObject();

        try {
            result.put(KEY_CODE, code);
            result.put(KEY_SESSION_KEY, sessionKey);
        } catch (JSONException e) {
            return result;
        }

        return result;
    }

    // Utility method to extract the last 4-digit code from SMS with some text
    private static String parseCode(String message) {
        String code = "";
        // \b limits matches to standalone 4-digit groups, and the loop keeps the last one. "Code
        // 4821, ref 20231" gives "4821", since 20231 has five digits. "1111 or 2222" gives "2222".
        Pattern compile = Pattern.compile("\\b\\d{4}\\b");
        Matcher matcher = compile.matcher(message);

        while (matcher.find()) {
            code = matcher.group(0);
        }

        return code;
    }

    // return sms verified phoneNumber or empty string
    public static String getVerifiedNumber(Context context) {
        try {
            BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": trying to getVerifiedSmsNumber");
            return InjectingRef.getManager(context).get(PhoneManager.class).getVerifiedSmsPhoneNumber();
        } catch (Exception e) {
            BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": getVerifiedSmsNumber " + e.getLocalizedMessage());
        }

        return "";
    }

    // return own phoneNumber known to SDK or empty string
    public static String getOwnNumber(Context context) {
        try {
            BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": trying to getOwnNumber");
            return InjectingRef.getManager(context).get(PhoneManager.class).getOwnPhoneNumber();
        } catch (Exception e) {
            BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": getOwnNumber " + e.getLocalizedMessage());
        }

        return "";
    }

    // Clears the sms verified phone number in SDK
    public static void clearSmsVerifiedPhoneNumber(Context context, boolean forceOwnPhoneUpdate) {
        // Exceptions are logged only. The caller gets no signal that clearing failed.
        try {
            BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": clearSmsVerifiedPhoneNumber; forcePhoneUpdate = " + forceOwnPhoneUpdate);
            InjectingRef.getManager(context).get(PhoneManager.class).clearSmsVerifiedPhoneNumber(forceOwnPhoneUpdate);
        } catch (Exception e) {
            BaseApplication.logInfo("exception " + DmaVerificationBySmsProvider.class.getSimpleName() + ": clearSmsVerifiedPhoneNumber " + e.getLocalizedMessage());
        }
    }

    // ------------------------------- 7. Follow up our verified phone number
    public static void setVerifiedNumber(Context context, String phoneNumber) throws IllegalArgumentException {
        // Stores the number without signature or signature source.
        setVerifiedNumber(context, phoneNumber, null, null);
    }

    // return false if number invalid
    private static boolean isNumberValid(final Context context, String pnToValidate, FormattedNumberCallback formattedNumber) {
        // Returns true only for numbers PhoneNumberUtil considers valid. Parse errors and any
        // other exception give false.
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber phoneNumber;

            try {
                //country iso is required without plus sign
                String countryISO = InjectingRef.getManager(context).get(SIM.class).getSimInfo().optString(KEY_COUNTRY_ISO);

                // A leading "+" carries its own country code, so no default region is passed.
                // Otherwise the SIM's country ISO is the default region.
                phoneNumber = phoneNumberUtil.parse(pnToValidate, pnToValidate.startsWith("+") ? null : countryISO);
            } catch (NumberParseException e) {
                BaseApplication.logInfo("isNumberValid: " + e.getLocalizedMessage());
                return false;
            }

            if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                // E164 is "+" followed by country code and national number, with no spaces or
                // punctuation.
                String formatted = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);

                // formattedNumber is invoked only on the valid path, and at most once.
                if (formattedNumber != null) {
                    BaseApplication.logInfo("isNumberValid: phone number formatted to E164 -> " + formatted);
                    formattedNumber.onFormatted(formatted);
                }

                return true;
            } else {
                BaseApplication.logInfo("isNumberValid: PhoneNumberUtil considers this number as invalid");
                return false;
            }
        } catch (Exception e) {
            BaseApplication.logInfo("isNumberValid: " + e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Same device checks as startSMSRetriever, reported to the supplied callback. False means no
     * state was changed and no request was sent.
     */
    private boolean needToStartVerifyPhoneNumber(final Context context, OnVerificationCallbackClass callback) {

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            callback.onVerificationFailed(ERROR_HAS_NO_FEATURE_TELEPHONY, "Has no feature telephony. Skip start SMSRetriever");
            return false;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            callback.onVerificationFailed(ERROR_SIM_STATE_ABSENT, "Sim state absent. Skip start SMSRetriever");
            return false;
        }

        return true;
    }

    /**
     * ------------------------------- Main method that creating all the infrastructures for sms verification.
     *
     * @param context - used to check telephony state and to access SDK services
     * @param phoneNumber - the number that has to be verified by SDK
     * @param allInBackgroundFlag - TRUE - automatically send confirm otp code from SMSRetriever,
     *                              so you can not handle onCodeReceived callback.
     *                              Method confirmOtpCode will be fired automatically.
     *                              FALSE - just use callbacks.
     * @param callback - called when phone number verification has been failed or succeed
     */
    public void verifyPhoneNumber(final Context context, String phoneNumber, OnVerificationCallbackClass callback, boolean allInBackgroundFlag) {

        if (!needToStartVerifyPhoneNumber(context, callback)) {
            return;
        }

        // Looked up on the first call and reused afterwards. The context of later calls is not
        // used for them.
        if (netConnection == null) {
            netConnection = NetConnection.getInstance(context);
        }

        if (application == null) {
            application = InjectingRef.getApplicationInstance(context);
        }

        // Cleared so confirmOtpCode ignores codes until this session's key arrives.
        sessionKey = "";
        // Replaces any earlier host callback. Results of a previous, still pending verification
        // will reach this one.
        onVerificationCallback = callback;
        doAllInBackgroundFlag = allInBackgroundFlag;
        tempPhoneNumber = phoneNumber;

        // OTP request first. The SMS listener starts only in the success branch, so a failed
        // request never starts the retriever.
        requestOtp(tempPhoneNumber, new OtpRequestCallback() {
            @Override
            public void onSuccess() {
                startSmsListener(context);
            }
        });
    }

    // Receives the phone number formatted to E164
    public interface FormattedNumberCallback {
        void onFormatted(String formattedPhoneNumber);
    }

    // ------------------------------- 7. Follow up our verified phone number
    public static void setVerifiedNumber(Context context, String verifiedPn, String signature, String signatureSource) throws IllegalArgumentException {
        BaseApplication.logInfo(DmaVerificationBySmsProvider.class.getSimpleName() + ": trying to set sms verified phone number " + verifiedPn + "signature: " + (signature != null ? "***" : null));

        // One-element array so the anonymous callback can replace the value. After a successful
        // check it holds the E164 form.
        String[] formattedHolder = new String[1];
        formattedHolder[0] = verifiedPn;

        if (!isNumberValid(context, formattedHolder[0], new FormattedNumberCallback() {
            @Override
            public void onFormatted(String phoneNumber) {
                formattedHolder[0] = phoneNumber;
            }
        })) {
            // Invalid numbers are thrown to the caller. Failures while storing are only logged.
            throw new IllegalArgumentException("setVerifiedNumber: the phone number has invalid format. DMA SDK couldn`t format provided phone number into E164.");
        }

        try {
            InjectingRef.getManager(context).get(PhoneManager.class).setVerifiedSmsPhoneNumber(formattedHolder[0], signature, signatureSource);
        } catch (Exception e) {
            BaseApplication.logInfo("exception " + DmaVerificationBySmsProvider.class.getSimpleName() + ": setVerifiedNumber " + e.getLocalizedMessage());
        }
    }
}
