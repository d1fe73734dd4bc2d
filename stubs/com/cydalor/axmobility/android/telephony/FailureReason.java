// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// why a cell reading is missing or uncertain.
package com.cydalor.axmobility.android.telephony;

public enum FailureReason {
    NO_FAILURE,
    CELL_INFO_NOT_READY,
    DUAL_SIM_INDECISION
}
