// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the desktop system's identity. The core reads the machine's serial number, model and maker from the system's
// tools; here they come from the host name and the Java system properties.
package com.cydalor.axmobility.os;

import java.net.InetAddress;

public final class OS {
    private final OSKind kind;

    private OS(OSKind kind) {
        this.kind = kind;
    }

    public static OS getOS(OSKind kind) {
        return new OS(kind);
    }

    public String getSerialNumber() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return System.getProperty("user.name", "unknown");
        }
    }

    public String getModel() {
        return System.getProperty("os.name", kind.name()) + " " + System.getProperty("os.version", "");
    }

    public String getManufacturer() {
        return kind == OSKind.WINDOWS ? "Microsoft" : "Apple";
    }
}
