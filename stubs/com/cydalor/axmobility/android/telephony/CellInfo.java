// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// one reading of the serving cell: its WAN mode (utils.Constants.WANMODE_*) and signal values (dBm;
// utils.Constants.UNAVAILABLE where the cell gives none).
package com.cydalor.axmobility.android.telephony;

public final class CellInfo {
    private final FailureReason failureReason;
    private final String wanMode;
    private final int rssi;
    private final int rscp;
    private final int rsrp;

    CellInfo(FailureReason failureReason, String wanMode, int rssi, int rscp, int rsrp) {
        this.failureReason = failureReason;
        this.wanMode = wanMode;
        this.rssi = rssi;
        this.rscp = rscp;
        this.rsrp = rsrp;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }

    public String getWanMode() {
        return wanMode;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRscp() {
        return rscp;
    }

    public int getRsrp() {
        return rsrp;
    }
}
