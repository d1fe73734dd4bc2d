// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the listener of a Wi-Fi scan.
package com.cydalor.axmobility.events;

import com.cydalor.axmobility.type.WifiEntry;

import java.util.List;

public interface WifiScanEvents {
    void onScanStarted();

    void onScanFailed();

    void onScanSuccess(List<WifiEntry> entries);
}
