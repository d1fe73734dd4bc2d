package com.cydalor.axmobility.android.telephony;

import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.cydalor.axmobility.android.utils.Utils;

import java.util.Locale;

/**
 * One SIM's IMEI, operator code and state name. Unknown values become "n/a", or "Unknown" for the
 * state.
 */
public final class SimCardInfo {
    private String IMEI;
    private String operator;
    private String state;

    /**
     * Maps TelephonyManager state codes to names. Codes not listed become "Unknown", including the
     * four API 26 states on older releases.
     */
    private static final SparseArray<String> supportedStates = new SparseArray<>();
    static {
        supportedStates.put(TelephonyManager.SIM_STATE_ABSENT,"Absent");
        supportedStates.put(TelephonyManager.SIM_STATE_NETWORK_LOCKED,"NetworkLocked");
        supportedStates.put(TelephonyManager.SIM_STATE_PIN_REQUIRED,"PinRequired");
        supportedStates.put(TelephonyManager.SIM_STATE_PUK_REQUIRED,"PukRequired");
        supportedStates.put(TelephonyManager.SIM_STATE_READY,"Ready");
        supportedStates.put(TelephonyManager.SIM_STATE_UNKNOWN,"Unknown");

        if (Build.VERSION.SDK_INT >= 26) {
            supportedStates.put(TelephonyManager.SIM_STATE_CARD_IO_ERROR,"CardIOError");
            supportedStates.put(TelephonyManager.SIM_STATE_CARD_RESTRICTED,"CardRestricted");
            supportedStates.put(TelephonyManager.SIM_STATE_NOT_READY,"NotReady");
            supportedStates.put(TelephonyManager.SIM_STATE_PERM_DISABLED,"PermDisabled");
        }
    }

    public SimCardInfo(String IMEI) {
        this(IMEI,"n/a",0, "n/a");
    }
    public SimCardInfo(String IMEI, String operator, int state) {
        this(IMEI, operator, state, "n/a");
    }
    public SimCardInfo(String IMEI, String operator, int state, String ICCID) { // ICCID is ignored
        this.state = "Unknown";

        this.operator = validateOperator(operator);
        this.IMEI = (IMEI == null || IMEI.isEmpty()) ? "n/a" : IMEI;

        String tmp = supportedStates.get(state);
        if (tmp != null) {
            this.state = tmp;
        }
    }
    /**
     * Only codes accepted by Utils.isNumber are kept, and never "00000". Anything else becomes
     * "n/a".
     */
    private String validateOperator(String operator) {
        if (Utils.isNumber(operator)) {
            if (!operator.equals("00000")) {
                return operator;
            }
        }
        return "n/a";
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getOperator() {
        return operator;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "{IMEI:%s, operator:%s, state:%s}", IMEI, operator, state);
    }

}
