package p10;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A company (postpaid) line's open invoice on the accounts tab offers the C6 Bank's payment (app.pelbeZa); it copies the PIX code and opens the bank's page. */
@RunWith(RobolectricTestRunner.class)
public class C6BankInvoiceOfferTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theOpenInvoiceOffersTheC6BanksPayment() throws Exception {
        signedIn = new SignedIn("61998887777", "2468");
        JsonObject invoice = new JsonObject();
        for (String[] field : new String[][]{{"id", "FAT-P-202612"}, {"dueDate", "2026-12-28"}, {"chargeAmount", "189.90"},
                {"barCode", "84670000001899000000202612161998887777"}, {"status", "Em aberto"}, {"urlPix", "00020126pix-61998887777"}}) {
            invoice.addProperty(field[0], field[1]);
        }
        JsonArray invoices = new JsonArray();
        invoices.add(invoice);
        signedIn.server.data().customer("61998887777").add("invoices", invoices);

        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        RecyclerView list = signedIn.main.findViewById(R.id.recycleView_my_account);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        View c6 = list.findViewById(R.id.clPelbeZa);
        assertEquals(View.VISIBLE, c6.getVisibility());
        assertEquals("Pague com o C6 Bank", ((TextView) c6.findViewById(R.id.tvOptionTitle)).getText().toString());

        c6.performClick();
        Intent opened = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(signedIn.server.getBaseUrl() + "c6bank/fatura", opened.getDataString());
        ClipboardManager clipboard = (ClipboardManager) signedIn.main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("00020126pix-61998887777", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
