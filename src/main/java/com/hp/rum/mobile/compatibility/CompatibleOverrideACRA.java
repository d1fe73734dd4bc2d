package com.hp.rum.mobile.compatibility;

import com.hp.rum.mobile.rmapplication.OverrideACRA;

public class CompatibleOverrideACRA {
    /**
     * Calls OverrideACRA.getInstance only for its side effects and discards the result.
     */
    public static void overrideACRA() {
        OverrideACRA.getInstance();
    }
}
