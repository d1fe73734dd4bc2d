package com.cydalor.axmobility.android.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class SimCard {
    private SimCard() { }

    /** Return all SIM cards info.
     * @param ctx activity or application context
     * @return SIM cards informations
     * @throws RuntimeException No TelephonyManager available.
     * @throws RuntimeException No permission was given to call this method (only for api22 and above).
     * @throws RuntimeException No SubscriptionManager available (only for api22 and above).
     */
    public static List<SimCardInfo> getAllSimCardInfo(Context ctx) throws RuntimeException {
        TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        List<SimCardInfo> simCards = new ArrayList<>();
        String operatorName, imei;
        int simSlot, state;

        if (telephonyManager == null) {
            throw new RuntimeException("no TelephonyManager available");
        }
        // On API 22 and above the list comes from active subscriptions. The permission is checked
        // before any subscription call, so a missing grant surfaces as the documented
        // RuntimeException.
        if (Build.VERSION.SDK_INT >= 22) {
            if (!SDK.hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                throw new RuntimeException("no permission was given to call this method");
            }

            SubscriptionManager subscriptionManager = (SubscriptionManager)ctx.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> info = null;

            if (subscriptionManager == null) {
                throw new RuntimeException("no SubscriptionManager available");
            }
            info = subscriptionManager.getActiveSubscriptionInfoList();
            if (info == null) { // fallback: read the IMEI of the first two slots
                // Slot 0 is always added, even without an IMEI, because SimCardInfo stores a null
                // or empty IMEI as "n/a". Slot 1 is added only when it yields an IMEI, so this
                // path never returns an empty list.
                imei = loadImei(telephonyManager,0);
                simCards.add(new SimCardInfo(imei));
                imei = loadImei(telephonyManager, 1);
                if (imei != null && !imei.isEmpty()) {
                    simCards.add(new SimCardInfo(imei));
                }
                return simCards;
            }
            for (SubscriptionInfo i : info) {
                // From API 24 a per-subscription TelephonyManager gives the operator code, and
                // only for a ready SIM. Below that the code is built from MCC and MNC, e.g. mcc 1
                // and mnc 2 give "00102".
                if (Build.VERSION.SDK_INT >= 24) {
                    TelephonyManager tm = telephonyManager.createForSubscriptionId(i.getSubscriptionId());
                    state = tm.getSimState();
                    operatorName = (state == TelephonyManager.SIM_STATE_READY) ? tm.getSimOperator() : "n/a";
                } else {
                    operatorName = String.format(Locale.getDefault(),"%03d%02d", i.getMcc(), i.getMnc());
                    // Any failure of the slot-indexed getSimState is logged and recorded as
                    // SIM_STATE_UNKNOWN, so one slot cannot abort the whole list.
                    try {
                        state = telephonyManager.getSimState(i.getSimSlotIndex());
                    } catch (Exception e) {
                        Log.e("com.cydalor.axmobility", "SimCard state not available");
                        state = TelephonyManager.SIM_STATE_UNKNOWN;
                    }
                }
                simSlot = i.getSimSlotIndex();
                // The IMEI is looked up by the subscription's slot index; the ICCID argument is
                // not kept by SimCardInfo.
                simCards.add(new SimCardInfo(loadImei(telephonyManager, simSlot),operatorName,state,"unused"));
            }
        }

        // API 21 has no subscription list, so only slot 0 with the default TelephonyManager values
        // is reported. Below API 21 the list stays empty.
        if (Build.VERSION.SDK_INT == 21) {
            simCards.add(new SimCardInfo(loadImei(telephonyManager, 0), telephonyManager.getSimOperator(),
                            telephonyManager.getSimState(),"unused"));
        }
        return simCards;
    }

    /** Return the default data SIM operator code.
     * @param ctx activity or application context
     * @return sim operator code, n/a is returned when no default data subscription is available or api lower than 24.
     */
    public static String getDefaultDataOperator(Context ctx) {
        // getDefaultDataSubscriptionId and createForSubscriptionId both need API 24, so older
        // releases report "n/a".
        if (Build.VERSION.SDK_INT < 24) { return "n/a"; }

        int id = SubscriptionManager.getDefaultDataSubscriptionId();
        if (id == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return "n/a";
        }
        TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "n/a";
        }
        return telephonyManager.createForSubscriptionId(id).getSimOperator();
    }

    // Calls a slot-indexed TelephonyManager method by reflection; null on failure or empty result
    private static String getFromTelephonyManagerBySlot(TelephonyManager tm, String method, int slot) {
        try
        {
            // The method is looked up on the runtime class, so public slot-indexed methods of a
            // subclass are found too. Any lookup or invocation failure yields null.
            Class<?> tmdl_class = Class.forName(tm.getClass().getName());
            Method m = tmdl_class.getMethod(method,int.class);
            Object ret = m.invoke(tm, slot);
            String tmpRet = "";
            if (ret != null) {
                tmpRet = ret.toString();
            }
            return tmpRet.isEmpty() ? null : tmpRet;
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /** Return the number of slot for this device.
     * @param ctx application context
     * @return number of detected SIM card slot or 1 on api < 22.
     * @throws RuntimeException No permission was given to call this method (only for api22 and +).
     */
    public static int getNumberOfSlots(Context ctx) {
        // getPhoneCount needs API 23 and counts slots. The API 22 fallback counts active
        // subscriptions instead, so empty slots are not included there. A null TelephonyManager on
        // 23+ also falls through to it.
        if (Build.VERSION.SDK_INT >= 23) {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                return tm.getPhoneCount();
            }
        }

        // fallback
        if (Build.VERSION.SDK_INT >= 22) {
            // The permission is required only on this fallback path; the API 23 path returns
            // before it.
            if (!SDK.hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                throw new RuntimeException("no permission was given to call this method");
            }
            SubscriptionManager mng = (SubscriptionManager) ctx.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (mng != null) {
                return mng.getActiveSubscriptionInfoCount();
            }
        }
        return 1;
    }

    /** Return the main sim card info.
     * @param ctx activity or application context
     * @return SIM card informations
     * @throws RuntimeException No TelephonyManager available.
     */
    public static SimCardInfo getSimCardInfo(Context ctx) throws RuntimeException {
        TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        int state;
        String operator;
        String imei;

        if (telephonyManager == null) {
            throw new RuntimeException("no TelephonyManager available");
        }
        // The main SIM is whatever the default TelephonyManager reports; the operator is read only
        // in the ready state.
        state = telephonyManager.getSimState();
        operator = (state == TelephonyManager.SIM_STATE_READY) ? telephonyManager.getSimOperator() : "n/a";

        imei = loadImei(telephonyManager);
        return new SimCardInfo(imei, operator, state);
    }

    /**
     * Prefers slot 0 and falls back to slot 1. Returns "n/a" when neither slot yields an IMEI, so
     * the result is never null.
     */
    private static String loadImei(TelephonyManager tm) {
        String imei1 = loadImei(tm,0);
        String imei2 = loadImei(tm,1);

        if (imei1 == null && imei2 == null) {
            imei1 = "n/a";
        } else {
            if (imei2 == null) { imei2 = "n/a"; }
            if (imei1 == null) { imei1 = imei2; }
        }
        return imei1 != null ? imei1 : imei2;
    }

    private static String loadImei(TelephonyManager telephonyManager, int slot) {
        // getDeviceId is tried first and getImei only when it gives nothing. Both are resolved by
        // name at runtime, so a name the device lacks simply counts as no result.
        String imei = getFromTelephonyManagerBySlot(telephonyManager, "getDeviceId", slot);
        if (imei == null || imei.isEmpty()) {
            imei = getFromTelephonyManagerBySlot(telephonyManager, "getImei", slot);
        }
        return imei;
    }
}
