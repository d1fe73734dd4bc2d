/*
 * Exposes one integer resource identifier, assigned in a static initializer.
 */
package app.res.ids;

public final class AttrIds {
    public static final int scale_with_alpha;

    static {
        scale_with_alpha = 2130837540;
    }
}
