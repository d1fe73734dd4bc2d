// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the event that starts a session with the server; its value is its ordinal.
package com.cydalor.axmobility.type;

public enum TR69Event {
    BOOT,
    MANUAL_CANCEL;

    public int getValue() {
        return ordinal();
    }
}
