package legacyscreens.legacy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppDialog2;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.adapters.myaccountholders.MyAccountInfoViewHolder;
import com.accenture.valrobex.fragments.ReactivationFragment;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A blocked line's account card offers the reconnection in confidence; its page reconnects the line, with a protocol, or shows the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectInConfidenceTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    /** A blocked line's accounts tab; its card's blocked-line button opens the reconnection page. */
    private ReactivationFragment reconnectionPage() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        signedIn.server.data().customer("11987654321").addProperty("status", "BLOCKED");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        // the card's billing profile answered after the line's eligibility, and its bind hid the offer: the screen asks again
        signedIn.main.updateReactivationStatus();
        SignedIn.settle();
        RecyclerView list = signedIn.main.findViewById(R.id.recycleView_my_account);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        MyAccountInfoViewHolder card = (MyAccountInfoViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, card.blockedLineButton.getVisibility());

        card.blockedLineButton.performClick();
        SignedIn.settle();
        return (ReactivationFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("ReactivationFragment");
    }

    private AppDialog2 dialog() {
        return (AppDialog2) signedIn.main.getSupportFragmentManager().findFragmentByTag("DIALOG_APP");
    }

    @Test
    public void theBlockedLinesCardReconnectsTheLine() throws Exception {
        ReactivationFragment page = reconnectionPage();
        page.btnReactivate.performClick();
        SignedIn.settle();
        assertEquals("ACTIVE", signedIn.server.data().customer("11987654321").get("status").getAsString());
        JsonArray protocols = signedIn.server.data().list("protocols");
        String protocol = protocols.get(protocols.size() - 1).getAsJsonObject().get("number").getAsString();
        assertEquals("Protocolo: " + protocol, ((TextView) dialog().getDialog().findViewById(R.id.protocalMessage)).getText().toString());
    }

    @Test
    public void aRefusedReconnectionShowsTheErrorAndClosesThePage() throws Exception {
        ReactivationFragment page = reconnectionPage();
        // the line is active again before the user confirms: the server refuses the reconnection
        signedIn.server.data().customer("11987654321").addProperty("status", "ACTIVE");
        page.btnReactivate.performClick();
        SignedIn.settle();
        assertEquals(signedIn.main.getString(R.string.reactivation_msg_popup_error),
                ((TextView) dialog().getDialog().findViewById(R.id.message)).getText().toString());
        dialog().getDialog().findViewById(R.id.btn_cancel).performClick();
        SignedIn.settle();
        assertEquals(null, signedIn.main.getSupportFragmentManager().findFragmentByTag("ReactivationFragment"));
    }
}
