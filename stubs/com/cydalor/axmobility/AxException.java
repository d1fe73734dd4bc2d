// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the core's checked error.
package com.cydalor.axmobility;

public class AxException extends Exception {
    public AxException(String message) {
        super(message);
    }
}
