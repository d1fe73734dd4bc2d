/*
 * String constants naming Android support, design and AndroidX widget classes. All but VIEW_PAGER
 * use the JVM type-descriptor form "Lpkg/Name;"; VIEW_PAGER is a dotted class name.
 */
package com.hp.rum.mobile.markers;

public class Markers {
    /* support classes */
    public final static String RECYCLER_VIEW = "Landroid/support/v7/widget/RecyclerView;";
    public final static String VIEW_PAGER = "androidx.viewpager.widget.ViewPager";
    public final static String DRAWER_LAYOUT = "Landroid/support/v4/widget/DrawerLayout;";

    /* design classes */
    public final static String SNACKBAR_LAYOUT = "Landroid/support/design/widget/Snackbar$SnackbarLayout;";
    public final static String FLOATING_ACTION_BUTTON = "Landroid/support/design/widget/FloatingActionButton;";
}
