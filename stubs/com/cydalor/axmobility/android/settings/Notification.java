// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the label and icon of the core's notifications.
package com.cydalor.axmobility.android.settings;

public class Notification {
    private final String name;
    private final int icon;

    public Notification(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
