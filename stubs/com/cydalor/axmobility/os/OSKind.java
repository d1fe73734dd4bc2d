// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the desktop systems that the core tells apart.
package com.cydalor.axmobility.os;

public enum OSKind {
    WINDOWS,
    MAC_OS
}
