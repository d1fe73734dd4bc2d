// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the device (CPE) that the core manages. Its tasks are tagged per device; here the device is the app's package.
package com.cydalor.axmobility.android.cpe;

import android.content.Context;

public final class CPE {
    private final String workerTag;

    private CPE(String workerTag) {
        this.workerTag = workerTag;
    }

    public static CPE loadCPE(Context context) {
        return new CPE(context.getPackageName());
    }

    public String getWorkerTag() {
        return workerTag;
    }
}
