// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the mobile network's readings, from the system's TelephonyManager.
package com.cydalor.axmobility.android.telephony;

import android.content.Context;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import com.cydalor.axmobility.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public final class Mobile {
    private Mobile() {
    }

    /**
     * The registered cell at the given index (one per SIM). No reading (none yet, no permission, no such SIM) gives
     * CELL_INFO_NOT_READY; more registered cells than SIMs asked for give the reading with DUAL_SIM_INDECISION.
     */
    public static CellInfo getData(Context context, int index) {
        List<android.telephony.CellInfo> registered = new ArrayList<>();
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<android.telephony.CellInfo> cells = manager.getAllCellInfo();
            if (cells != null) {
                for (android.telephony.CellInfo cell : cells) {
                    if (cell.isRegistered()) {
                        registered.add(cell);
                    }
                }
            }
        } catch (RuntimeException e) {
            registered.clear();
        }
        if (index >= registered.size()) {
            return new CellInfo(FailureReason.CELL_INFO_NOT_READY, null,
                    Constants.UNAVAILABLE, Constants.UNAVAILABLE, Constants.UNAVAILABLE);
        }
        FailureReason reason = registered.size() > 1 && index == 0 ? FailureReason.DUAL_SIM_INDECISION : FailureReason.NO_FAILURE;
        android.telephony.CellInfo cell = registered.get(index);
        if (cell instanceof CellInfoLte) {
            CellInfoLte lte = (CellInfoLte) cell;
            return new CellInfo(reason, Constants.WANMODE_4G, lte.getCellSignalStrength().getRssi(),
                    Constants.UNAVAILABLE, lte.getCellSignalStrength().getRsrp());
        }
        if (cell instanceof CellInfoWcdma) {
            int dbm = ((CellInfoWcdma) cell).getCellSignalStrength().getDbm();
            return new CellInfo(reason, Constants.WANMODE_3G, dbm, dbm, Constants.UNAVAILABLE);
        }
        if (cell instanceof CellInfoGsm) {
            return new CellInfo(reason, Constants.WANMODE_2G, ((CellInfoGsm) cell).getCellSignalStrength().getDbm(),
                    Constants.UNAVAILABLE, Constants.UNAVAILABLE);
        }
        return new CellInfo(FailureReason.CELL_INFO_NOT_READY, null,
                Constants.UNAVAILABLE, Constants.UNAVAILABLE, Constants.UNAVAILABLE);
    }
}
