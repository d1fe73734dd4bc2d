/*
 * Two int compile-time constants whose values differ by exactly one.
 */
package app.nav.strings;

public final class NavStrings {
    public static final int nav_app_bar_navigate_up_description = 2131953269;
    public static final int nav_app_bar_open_drawer_description = 2131953270;
}
