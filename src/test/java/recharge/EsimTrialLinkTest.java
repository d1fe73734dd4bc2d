package recharge;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.balancehistory.DeepLinkHandler;
import app.session.CustomerSession;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import app.domain.customer.CustomerCoreDomain;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The eSIM trial link during the campaign: a line's sign-in gets the trial sheet, whose continue opens the shop;
 * a document's sign-in gets the Live sheet, whose button signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class EsimTrialLinkTest {

    private SignedIn signedIn;
    private final CustomerCoreDomain earlierLine = CustomerSession.INSTANCE.getCoreDomain();

    @After
    public void stop() {
        signedIn.stop();
        CustomerSession.INSTANCE.clearDomain();
        if (earlierLine != null) {
            CustomerSession.INSTANCE.setCoreDomain(earlierLine);
        }
    }

    /** The campaign is on (the splash keeps the remote flag LoginBannerCampaignEnable, Firebase's) and the link arrives. */
    private static View sheetOnLink(MainActivity main, String tag) {
        SignedIn.settle();
        main.getSharedPreferences("ESIM_TRIAL_CAMPAING_STATUS", 0).edit().putBoolean("STATUS_ESIM_TRIAL", true).commit();
        new DeepLinkHandler(main, "/esim", "").handlePendingDeepLink();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    @Test
    public void aLinesSheetContinuesToTheShop() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        sheetOnLink(signedIn.main, "consumerBottomSheetDialog").findViewById(R.id.btn_continue_consumer).performClick();
        Intent shop = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertTrue(shop.getDataString().startsWith(signedIn.server.getBaseUrl()));
    }

    @Test
    public void aDocumentsLiveSheetSignsOut() throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        ConvergencyActivity products = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        RecyclerView list = products.findViewById(R.id.lv_fragment_convergencia_products);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_fragment_convergency_product).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(products).getNextStartedActivity()).setup().get();

        sheetOnLink(main, "liveBottomSheetDialog").findViewById(R.id.loggout_esim_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
