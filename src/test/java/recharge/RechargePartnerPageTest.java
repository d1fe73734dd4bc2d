package recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.RefillFragment;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recharge by Pix and by card open the payment partner's page (on the backend setting) in the recharge's web view. */
@RunWith(RobolectricTestRunner.class)
public class RechargePartnerPageTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The partner's page that the option opens from the prepaid line's recharge options (the home's balance card). */
    private String pageOf(int option) throws Exception {
        MainActivity main = signedIn.main;
        SignedIn.homeView(main, R.id.bt_card_balance_summary_refill).performClick();
        SignedIn.settle();
        RechargePaymentOptionFragment options = (RechargePaymentOptionFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        row(options.recyclerView, option).findViewById(R.id.card_expanable_recharge_payment_option).performClick();
        SignedIn.settle();
        RefillFragment refill = (RefillFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        String url = shadowOf(refill.webView).getLastLoadedUrl();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
        }
        return url;
    }

    @Test
    public void pixAndCardOpenThePartnersPage() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        assertEquals(signedIn.server.getBaseUrl() + "recarga/pix?msisdn=21998761234", pageOf(0));
        signedIn.main.onBackPressed();
        SignedIn.settle();
        String card = pageOf(1);
        assertTrue(card, card.startsWith(signedIn.server.getBaseUrl() + "recarga/cartao?authCode="));
    }
}
