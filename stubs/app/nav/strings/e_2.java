// Minified name of androidx.navigation.ui.AppBarConfiguration (navigation-ui, served; its strings are the
// app.nav.strings resources beside this): b is its OnNavigateUpListener, whose onNavigateUp it hands to b().
package app.nav.strings;

import androidx.navigation.ui.AppBarConfiguration;

public final class e_2 {
    private e_2() {
    }

    public interface b extends AppBarConfiguration.OnNavigateUpListener {
        boolean b();

        @Override
        default boolean onNavigateUp() {
            return b();
        }
    }
}
