package shell;

import androidx.fragment.app.Fragment;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import app.profile.MyProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The side menu's greeting ("my data") closes the menu and opens the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuProfileTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theGreetingOpensTheProfileTab() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        signedIn.main.findViewById(R.id.menu_greeting_include).performClick();
        SignedIn.settle();
        assertEquals(R.id.nav_perfil, signedIn.main.getBottomNavigationView().getSelectedItemId());
        Fragment shown = signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertTrue(shown instanceof MyProfileFragment);
    }
}
