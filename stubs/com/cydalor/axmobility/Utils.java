// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// its check of data-model names.
package com.cydalor.axmobility;

public final class Utils {
    private Utils() {
    }

    /** A name is invalid when it is null or empty, holds white space, or has an empty part ("a..b", ".a"). */
    public static boolean nameIsInvalid(String name) {
        return name == null || name.isEmpty() || name.matches(".*\\s.*") || name.startsWith(".") || name.contains("..");
    }
}
