/*
 * Exposes one integer resource identifier, assigned in a static initializer.
 */
package app.res.ids;

public final class ShapeIds {
    public static final int white_radius;

    static {
        white_radius = 2131232146;
    }
}
