/*
 * Holds one int id, a compile-time constant copied into every class that reads it.
 */
package app.nav;

public final class NavTags {
    public static final int nav_controller_view_tag = 2131364837;
}
