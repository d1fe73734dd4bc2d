// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// a Wi-Fi network as the core reports it.
package com.cydalor.axmobility.type;

public interface WifiEntry {
    String getSSID();

    String getBSSID();

    int getChannel();

    int getRSSI();

    String getMode();

    String getSecurity();

    String getEncryption();
}
