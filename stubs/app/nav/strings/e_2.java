// Stand-in for the minified name app.nav.strings.e_2: androidx.navigation.ui.AppBarConfiguration, whose
// nested b is its OnNavigateUpListener (b() = onNavigateUp()), as the Kotlin function adapters call it.
package app.nav.strings;

public final class e_2 {
    private e_2() {
    }

    public interface b extends androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
        boolean b();

        @Override
        default boolean onNavigateUp() {
            return b();
        }
    }
}
