package bills;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company (postpaid) line's open invoice on the accounts tab offers the C6 Bank's payment (app.pelbeZa); it copies the PIX code and opens the bank's page, or for a line paid from an open C6 account the bank's bar-code option. */
@RunWith(RobolectricTestRunner.class)
public class C6BankInvoiceOfferTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    /** The line's accounts tab (with that invoice added, where given): the C6 Bank option of its open invoice's row, tapped; the page it opened. */
    private String tapTheC6Option(String msisdn, String password, JsonObject invoice) throws Exception {
        signedIn = new SignedIn(msisdn, password);
        if (invoice != null) {
            signedIn.server.data().customer(msisdn).getAsJsonArray("invoices").add(invoice);
        }
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        // (the bills card shows its rows once the invoices and then the offer have answered)
        View c6 = null;
        for (long until = System.currentTimeMillis() + 30_000; c6 == null && System.currentTimeMillis() < until; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = signedIn.main.findViewById(R.id.recycleView_my_account);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 100_000);
            View option = list.findViewById(R.id.clPelbeZa);
            c6 = option != null && option.getVisibility() == View.VISIBLE ? option : null;
        }
        assertTrue(((TextView) c6.findViewById(R.id.tvOptionTitle)).getText().toString().startsWith("Pague com o"));
        c6.performClick();
        ClipboardManager clipboard = (ClipboardManager) signedIn.main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("00020126pix-" + msisdn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        return shadowOf(signedIn.main).getNextStartedActivity().getDataString();
    }

    @Test
    public void theOpenInvoiceOffersTheC6BanksPayment() throws Exception {
        // a postpaid line without a bank: an open invoice (this test's) and the offer for no bank ("0")
        JsonObject invoice = new JsonObject();
        for (String[] field : new String[][]{{"id", "FAT-P-202612"}, {"dueDate", "2026-12-28"}, {"chargeAmount", "189.90"},
                {"barCode", "84670000001899000000202612161998887777"}, {"status", "Em aberto"}, {"urlPix", "00020126pix-61998887777"}}) {
            invoice.addProperty(field[0], field[1]);
        }
        String page = tapTheC6Option("61998887777", "2468", invoice);
        assertEquals(signedIn.server.getBaseUrl() + "c6bank/fatura", page);
    }

    @Test
    public void aLinePaidFromAnOpenC6AccountIsSentToTheBankWithTheBarCode() throws Exception {
        // bank 336, account open: the offer takes the bar-code page's C6 Bank option
        assertEquals("c6bank://boleto", tapTheC6Option("61998880336", "3360", null));
    }
}
