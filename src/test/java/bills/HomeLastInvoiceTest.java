package bills;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.lastbills.InvoiceViewHolder;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.valrobex.feature.evbemex.ui.activity.BarcodePixActivity;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A postpaid line's home: its open invoice moves the last-invoice card to the top, whose PIX option opens the invoice's payment. */
@RunWith(RobolectricTestRunner.class)
public class HomeLastInvoiceTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theOpenInvoiceIsShownAndItsPixOptionOpensThePayment() throws Exception {
        signedIn = new SignedIn("51997653333", "1470");
        SignedIn.settle();
        RecyclerView cards = signedIn.main.getHomeFragment().recyclerView;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 100_000);
        View card = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildViewHolder(cards.getChildAt(i)) instanceof InvoiceViewHolder) card = cards.getChildAt(i);
        }
        assertEquals("R$ 129,90", ((TextView) card.findViewById(R.id.tvValue)).getText().toString());
        assertEquals("Em aberto", ((TextView) card.findViewById(R.id.tvStatus)).getText().toString());
        // the card's option rows say what they do
        assertEquals("Código de barras", ((TextView) card.findViewById(R.id.clBarCode).findViewById(R.id.tvOptionTitle)).getText().toString());
        assertEquals("Ver conta", ((TextView) card.findViewById(R.id.clSeeAccount).findViewById(R.id.tvOptionTitle)).getText().toString());

        card.findViewById(R.id.clPix).performClick();
        Intent opened = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(BarcodePixActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("pix", opened.getStringExtra("TYPE_PAYMENT"));
        assertEquals("FAT-C-202612", ((PaymentItemsItemDomain) opened.getParcelableExtra("PAYMENT_ITEM")).getId());
    }
}
