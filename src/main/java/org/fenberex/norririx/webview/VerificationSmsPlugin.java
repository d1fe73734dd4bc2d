/*
 * Connects web calls for phone number verification to DmaVerificationBySmsProvider. initialize
 * injects dependencies and builds one verificationCallback that forwards provider events to the
 * CallbackContext of the latest executeAction call. A verification token is answered as a success
 * string and a failure as an error object {errCode, errMsg}. A received code is answered as
 * {"otp": …}, and the start of waiting as the string "onStartWaitingSms". Because every action
 * replaces callbackContext, later provider events reach the most recent caller.
 */
package org.fenberex.norririx.webview;

import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.sms.DmaVerificationBySmsProvider;

public class VerificationSmsPlugin extends SubscribePlugin {

    /**
     * Stays null until the first executeAction. After that it is replaced on every call, including
     * clearSmsVerifiedPhoneNumber and startWaitOtp.
     */
    public CallbackContext callbackContext;
    public DmaVerificationBySmsProvider.OnVerificationCallbackClass verificationCallback;
    public BaseApplication application;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The application is resolved from the web view's context and injects this plugin's
        // dependencies before the callback is built.
        application = InjectingRef.getApplicationInstance(webView.getContext());
        application.inject(this);

        // Each method checks callbackContext for null because provider events can arrive before
        // any action has stored one.
        verificationCallback = new DmaVerificationBySmsProvider.OnVerificationCallbackClass() {

            @Override
            public void onVerificationCompleted(String verificationToken) {
                if (callbackContext != null) {
                    callbackContext.success(verificationToken);
                }
            }

            @Override
            public void onVerificationFailed(int errCode, String errMsg) {
                if (callbackContext != null) {
                    callbackContext.error(buildErrorJson(errCode, errMsg));
                }
            }

            @Override
            public void onCodeReceived(String otpCode) {
                super.onCodeReceived(otpCode);

                if (callbackContext != null) {
                    callbackContext.success(buildOtpJson(otpCode));
                }
            }

            @Override
            public void onStartWaitingSms() {
                super.onStartWaitingSms();

                if (callbackContext != null) {
                    callbackContext.success("onStartWaitingSms");
                }
            }
        };
    }

    public final JSONObject buildErrorJson(int errCode, String errMsg) {
        final JSONObject errorObj = new JSONObject();
        try {
            errorObj.put("errCode", errCode);
            errorObj.put("errMsg", errMsg);
        } catch (JSONException e) {
            // the object is returned with whatever was filled in
        }

        return errorObj;
    }

    public final JSONObject buildOtpJson(String otpCode) {
        final JSONObject otpObj = new JSONObject();
        try {
            otpObj.put("otp", otpCode);
        } catch (JSONException e) {
            // the object is returned with whatever was filled in
        }

        return otpObj;
    }

    @Override
    public ExecutionMode executeAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean startedAsSync) throws JSONException {
        // Storing the context before dispatch is why startWaitOtp, which does nothing else, still
        // redirects later provider events such as onCodeReceived to its own caller.
        this.callbackContext = callbackContext;

        // Argument 0 is the phone number and argument 1 chooses background mode. The results
        // arrive only through verificationCallback.
        if ("requestOtp".equals(action)) {
            final String phone = args.optString(0);
            final boolean doInBackground = args.optBoolean(1);

            DmaVerificationBySmsProvider.getInstance().verifyPhoneNumber(this.application, phone, verificationCallback, doInBackground);

            return ExecutionMode.ASYNC;
        } else if ("confirmOtp".equals(action)) {
            final String otp = args.optString(0);

            // An empty or missing OTP never reaches the provider. It is reported through the same
            // callback path as error 13, so the caller gets {errCode: 13, errMsg: …}.
            if (TextUtils.isEmpty(otp)) {
                verificationCallback.onVerificationFailed(13, "OTP is empty, should be filled");
            } else {
                DmaVerificationBySmsProvider.getInstance().confirmOtpCode(otp);
            }

            return ExecutionMode.ASYNC;
        } else if ("clearSmsVerifiedPhoneNumber".equals(action)) {
            boolean doInBackground = args.optBoolean(0);

            DmaVerificationBySmsProvider.clearSmsVerifiedPhoneNumber(this.application, doInBackground);

            return ExecutionMode.ASYNC;
        } else if ("startWaitOtp".equals(action)) {
            // do nothing

            return ExecutionMode.ASYNC;
        }

        return ExecutionMode.WRONG;
    }
}
