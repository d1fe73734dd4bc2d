package bills;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.CustomerSession;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The combo's home (the last-invoice module of the configuration) shows the holder's last invoice. */
@RunWith(RobolectricTestRunner.class)
public class ComboLastInvoiceTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        CustomerSession.INSTANCE.clearDomain();
    }

    @Test
    public void theComboHomeShowsTheLastInvoice() throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        RecyclerView products = choice.findViewById(R.id.lv_fragment_convergencia_products);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 3000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_fragment_convergency_product_combo).performClick();
        Intent started = shadowOf(choice).getNextStartedActivity();
        MainComboActivity combo = Robolectric.buildActivity(MainComboActivity.class, started).setup().get();
        SignedIn.settle();
        assertEquals("R$ 219.80", ((TextView) combo.findViewById(R.id.textViewBillValue)).getText().toString());
        // (its due date reads an ISO date-time, the other invoice cards a date: this one stays blank on the servers' dates)
        assertEquals("Em Aberto", ((TextView) combo.findViewById(R.id.textViewStatus)).getText().toString());
    }
}
