package uikit;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.AppDialog2;
import app.migration.ocb.ExpressActivationFragment;
import app.migration.ocb.OcbClientDataFragment;
import app.migration.ocb.OcbSummaryFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.valrobex.feature.oneclickmigration.presentation.view.activity.OCBMigrationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's migration offer card: the offer's summary, the holder's data confirmed, the partner's activation and its protocol. */
@RunWith(RobolectricTestRunner.class)
public class MigrationOfferTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static Fragment shown(OCBMigrationActivity migration) {
        SignedIn.settle();
        return migration.getSupportFragmentManager().findFragmentById(R.id.fl_ocb_activity_fragment_container);
    }

    @Test
    @Config(qualifiers = "+h2000dp")
    public void theCardsOfferIsConfirmedAndActivatedWithAProtocol() throws Exception {
        SignedIn.startPicasso();
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        // the card comes last on the home
        View card = SignedIn.homeView(signedIn.main, R.id.migration_offer_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent started = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(OCBMigrationActivity.class.getName(), started.getComponent().getClassName());

        OCBMigrationActivity migration = Robolectric.buildActivity(OCBMigrationActivity.class, started).setup().get();
        Fragment summary = shown(migration);
        assertTrue(summary instanceof OcbSummaryFragment);
        summary.requireView().findViewById(R.id.ocb_activate_button).performClick();

        Fragment holder = shown(migration);
        assertTrue(holder instanceof OcbClientDataFragment);
        assertEquals("Bruno Lima", ((TextView) holder.requireView().findViewById(R.id.ocb_client_name_value)).getText().toString());
        assertEquals("Controle 8GB", ((TextView) holder.requireView().findViewById(R.id.ocb_client_data_plan)).getText().toString());
        holder.requireView().findViewById(R.id.button_migration_offer_data_continue).performClick();

        Fragment activation = shown(migration);
        assertTrue(activation instanceof ExpressActivationFragment);
        WebView page = activation.requireView().findViewById(R.id.wvWebView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/partnerIntegration/expressActivation"));
        // the partner's page tells the app that the activation went through
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        bridge.getClass().getMethod("getTransactionId").invoke(bridge);
        SignedIn.settle();
        AppDialog2 success = (AppDialog2) activation.getParentFragmentManager().findFragmentByTag("IxreVexPaymentOptionFragment");
        assertNotNull(success);
        com.google.gson.JsonArray protocols = signedIn.server.data().list("protocols");
        assertEquals("21998761234", protocols.get(protocols.size() - 1).getAsJsonObject().get("msisdn").getAsString());
    }

    @Test
    @Config(qualifiers = "+h2000dp")
    public void theSummaryIsRebuiltWithTheScreenAndGoesOnInTheNewOne() throws Exception {
        SignedIn.startPicasso();
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        SignedIn.homeView(signedIn.main, R.id.migration_offer_card).performClick();
        Intent started = shadowOf(signedIn.main).getNextStartedActivity();
        ActivityController<OCBMigrationActivity> controller = Robolectric.buildActivity(OCBMigrationActivity.class, started).setup();
        assertTrue(shown(controller.get()) instanceof OcbSummaryFragment);

        // a rotation rebuilds the screen and its summary
        controller.recreate();
        OCBMigrationActivity migration = controller.get();
        Fragment summary = shown(migration);
        assertTrue(summary instanceof OcbSummaryFragment);
        assertSame(migration.getSelectedOffer(), ((OcbSummaryFragment) summary).getOfferItem());
        summary.requireView().findViewById(R.id.ocb_activate_button).performClick();
        assertTrue(shown(migration) instanceof OcbClientDataFragment);
    }
}
