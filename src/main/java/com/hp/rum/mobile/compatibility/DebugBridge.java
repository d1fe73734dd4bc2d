/*
 * Static pass-throughs that send view naming captures to NamingValidator and send user, network,
 * client and blocking-operation timing reports to D3Validator. Arguments are passed unchanged and
 * in the same order, and nothing is checked here.
 */
package com.hp.rum.mobile.compatibility;

import android.view.View;

import com.hp.rum.mobile.utils.debug.D3Validator;
import com.hp.rum.mobile.utils.debug.NamingValidator;

public class DebugBridge {
    public static void NameValidatorCapture(View view, String name, String ctxName, String type) {
        NamingValidator.capture(view, name, ctxName, type);
    }

    public static void D3Validator_reportUserAction(long uaId, String ctxName, String name, long startTime, long endTime) {
        D3Validator.reportUserAction(uaId, ctxName, name, startTime, endTime);
    }

    /**
     * All the timing arguments are long, so the compiler cannot catch swapped positions; reqTime,
     * resStartTime and resEndTime must stay in this order.
     */
    public static void D3Validator_reportNetworkAction(long uaId, long threadId, String url, String method, long reqTime, long resStartTime, long resEndTime, long resCode) {
        D3Validator.reportNetworkAction(uaId, threadId, url, method, reqTime, resStartTime, resEndTime, resCode);
    }

    public static void D3Validator_reportClientAction(long uaId, long threadId, long start, long end) {
        D3Validator.reportClientAction(uaId, threadId, start, end);
    }

    public static void D3Validator_reportBlockingOperations(long uaId, long threadId, long start, long end) {
        D3Validator.reportBlockingOperations(uaId, threadId, start, end);
    }
}
