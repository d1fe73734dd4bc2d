// Stand-in for NorriRix's MobileNetworkUtils (another maker's SDK; not in the tree): the mobile network's details that
// a page is told, read from the platform's TelephonyManager.
package org.fenberex.norririx.util;

import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

public final class MobileNetworkUtils {
    private MobileNetworkUtils() {
    }

    /** The id of the cell that serves the device, or -1 when it is not known (no permission, no mobile network). */
    public static int getCellId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            List<CellInfo> cells = tm == null ? null : tm.getAllCellInfo();
            if (cells != null) {
                for (CellInfo cell : cells) {
                    if (!cell.isRegistered()) {
                        continue;
                    }
                    if (cell instanceof CellInfoLte) {
                        CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
                        return id.getCi();
                    } else if (cell instanceof CellInfoWcdma) {
                        CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
                        return id.getCid();
                    } else if (cell instanceof CellInfoGsm) {
                        CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
                        return id.getCid();
                    }
                }
            }
        } catch (SecurityException e) {
            // no location permission: the cell is not known
        }
        return -1;
    }
}
