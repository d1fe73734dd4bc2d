package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.os.Build;

import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.android.telephony.CellInfo;
import com.cydalor.axmobility.android.telephony.FailureReason;
import com.cydalor.axmobility.android.telephony.Mobile;
import com.cydalor.axmobility.events.EventExtension;

public class CycleInfoExtension extends EventExtension {

    /**
     * This reading is taken once, when the object is created, from entry 0. Later calls never
     * refresh it.
     */
    private final CellInfo cellInfo = Mobile.getData((Context) JNI.get_context(), 0);


    public FailureReason getFailure() {
        return cellInfo.getFailureReason();
    }


    /**
     * While for 2G and WiFi one value is available we have to check in dependency of the available values.
     *
     * @return the Signal Strength
     */
    public int getSignalStrength() {
        // Only these three failure reasons produce a value. Any other reason, and any WAN mode
        // without a case here (such as 5G), returns UNAVAILABLE.
        FailureReason failureReason = getFailure();
        if ((failureReason == FailureReason.NO_FAILURE) ||
                (failureReason == FailureReason.CELL_INFO_NOT_READY) ||
                (failureReason == FailureReason.DUAL_SIM_INDECISION)
        ) {
            switch (cellInfo.getWanMode()) {
                case Constants.WANMODE_2G:
                case Constants.WANMODE_WIFI:
                    return cellInfo.getRssi();


                case Constants.WANMODE_3G:
                    // RSSI is used from Android Q up
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return cellInfo.getRssi();
                    } else {
                        return cellInfo.getRscp();
                    }

                case Constants.WANMODE_4G:
                    // RSSI is used from Android Q up
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return cellInfo.getRssi();
                    } else {
                        return cellInfo.getRsrp();
                    }

            }
        }
        return Constants.UNAVAILABLE;
    }

}
