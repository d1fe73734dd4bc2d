package shell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.UnitedArch.controllerlayer.fragment.FragmentBenefitsRedeemWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu's rows that the server's configuration turns on: the benefits row opens the benefits page, the roaming row its link. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuRowsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theBenefitsRowOpensTheBenefitsPage() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        View benefits = signedIn.main.findViewById(R.id.menu_tim_pra_mim_include);
        assertEquals(View.VISIBLE, benefits.getVisibility());
        benefits.performClick();
        SignedIn.settle();
        Fragment shown = signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertTrue(String.valueOf(shown), shown instanceof FragmentBenefitsRedeemWebView);
        // the bundled configuration's benefits-redeem page, with no see-more button (no module asks for it)
        FragmentBenefitsRedeemWebView page = (FragmentBenefitsRedeemWebView) shown;
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(signedIn.server.getBaseUrl() + "beneficios?accesskey="));
        // the line's access key, encrypted under the device's key (meu-tim-07)
        assertFalse(Uri.parse(loaded).getQueryParameter("accesskey").isEmpty());
        assertEquals(View.GONE, page.confirmBenefitsRedeemButton.getVisibility());
    }

    @Test
    public void theRoamingRowOpensTheRoamingPage() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        View roaming = signedIn.main.findViewById(R.id.menu_roaming_include);
        assertEquals(View.VISIBLE, roaming.getVisibility());
        roaming.performClick();
        Intent page = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(signedIn.server.getBaseUrl() + "roaming-internacional", page.getDataString());
    }
}
