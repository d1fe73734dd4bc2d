/*
 * Three int view ids, compile-time constants whose values callers copy when compiled.
 */
package app.nav.ids;

public final class NavViewIds {
    public static final int nav_host_fragment_container = 2131364844;
    public static final int sliding_pane_detail_container = 2131365636;
    public static final int sliding_pane_layout = 2131365637;
}
