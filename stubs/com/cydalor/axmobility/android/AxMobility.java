// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// its entry point. The native core is not here; loading it only marks it loaded, so its log can be used.
package com.cydalor.axmobility.android;

public final class AxMobility {
    private static boolean initialized;

    private AxMobility() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadCore() {
        initialized = true;
    }
}
