package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.accenture.meutim.fragments.RefillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharge page: the partner's page with its session code, or the Pix page for the signed-in line. */
@RunWith(RobolectricTestRunner.class)
public class RefillScreenTest {

    private static RefillFragment open(RefillFragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void thePartnersPageOpensWithItsSessionCode() {
        RefillFragment fragment = new RefillFragment();
        fragment.setPaymentOption("m4u");
        fragment.setM4uParams("abc123", "https://recarga.example/checkout/");
        open(fragment);

        assertEquals("https://recarga.example/checkout/abc123", shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, fragment.loadingWebView.getVisibility());
    }

    @Test
    public void theBottomBarIsHiddenOverThePaymentPage() {
        RefillFragment fragment = new RefillFragment();
        fragment.setPaymentOption("m4u");
        fragment.setM4uParams("abc123", "https://recarga.example/checkout/");
        open(fragment);

        assertEquals(View.GONE, fragment.bottomNavigation.getVisibility());
    }

    @Test
    public void thePixPageOpensForTheSignedInLine() throws Exception {
        StoredSignIn.freshStart(RuntimeEnvironment.getApplication());
        StoredSignIn.of(RuntimeEnvironment.getApplication(), 21998761234L);
        RefillFragment fragment = new RefillFragment();
        fragment.setPaymentOption("pixtim");
        fragment.setPixUrl("https://pix.example/pagar?linha=");
        open(fragment);

        assertEquals("https://pix.example/pagar?linha=21998761234", shadowOf(fragment.webView).getLastLoadedUrl());
    }
}
