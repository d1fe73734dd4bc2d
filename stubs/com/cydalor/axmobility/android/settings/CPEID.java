// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// which value the device reports as its id.
package com.cydalor.axmobility.android.settings;

public enum CPEID {
    IMEI
}
