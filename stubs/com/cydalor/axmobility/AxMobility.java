// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the desktop core's environment, which the wrapper reads and writes by name. No native core runs here, so the
// environment is a plain map in this process.
package com.cydalor.axmobility;

import java.util.concurrent.ConcurrentHashMap;

public final class AxMobility {
    private static final ConcurrentHashMap<String, Object> ENV = new ConcurrentHashMap<>();

    private AxMobility() {
    }

    /** The value set under the name, or null when none is. */
    public static Object getEnv(String name) throws AxException {
        if (name == null || name.isEmpty()) {
            throw new AxException("invalid environment name");
        }
        return ENV.get(name);
    }

    public static void setEnv(String name, String value) throws AxException {
        if (name == null || name.isEmpty() || value == null) {
            throw new AxException("invalid environment entry: " + name);
        }
        ENV.put(name, value);
    }
}
