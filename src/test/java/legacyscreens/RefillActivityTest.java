package legacyscreens;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.remoteconfig.RechargeOptionsLoader;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.RefillActivity;
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's recharge screen opens the recharge payment options that the app has loaded. */
@RunWith(RobolectricTestRunner.class)
public class RefillActivityTest {

    @After
    public void tearDown() {
        RechargeOptionsLoader.INSTANCE.getPaymentOptions().clear();
    }

    @Test
    public void theRechargeScreenShowsTheLoadedPaymentOptions() {
        RechargeOptionsLoader.INSTANCE.loadRechargeOptions(Arrays.asList(
                new RemoteConfig("screen-description", "Escolha como pagar", "label", ""),
                new RemoteConfig("payment-option-1", "Cartão de crédito", "webview", "https://recarga.example/cartao"),
                new RemoteConfig("payment-option-2", "Pix", "deeplink", "valrobex://pix")));

        RefillActivity activity = Robolectric.buildActivity(RefillActivity.class).setup().get();
        RechargePaymentOptionFragment options = (RechargePaymentOptionFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = options.getView().findViewById(R.id.rv_recharge_payment_options);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pix", options.paymentOptions.get(1).getName());
    }
}
