/*
 * Pairs one-element int arrays with index constants. Each index is 0 and selects its array's only
 * entry, so FragmentNavigator[FragmentNavigator_android_name] yields 16842755.
 */
package app.nav.ids;

public final class NavStyleables {
    public static final int FragmentNavigator_android_name = 0;
    public static final int NavHostFragment_defaultNavHost = 0;
    public static final int[] DialogFragmentNavigator = {16842755};
    public static final int DialogFragmentNavigator_android_name = 0;
    public static final int[] FragmentNavigator = {16842755};
    public static final int[] NavHostFragment = {2130968978};
}
