package uikit;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppDialog2;
import app.start.SignedIn;
import app.ui.card.warning.LorneVoCard;
import app.ui.card.warning.ReactivationCard;
import techsupport.ui.TechSupportViewHolder;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A home-internet (live) holder's home asks for a scheduled technical visit and whether a blocked line may be
 * reconnected; the warning cards show when the home opens again (the answers came after its first card load). Its home,
 * as a document sign-in's, has the tech-support card (the configuration's techSupport module).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeWarningsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    /** Signs in by document, chooses the live product, and from the choice (Back from the main screen) chooses it again: that home shows the warnings that the first one loaded. */
    private RecyclerView homeOpenedAgain(String status) throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        signedIn.server.data().customer("1130001000").addProperty("status", status);
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        RecyclerView products = choice.findViewById(R.id.lv_fragment_convergencia_products);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 3000);
        MainActivity main = null;
        for (int time = 0; time < 2; time++) {
            products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_fragment_convergency_product).performClick();
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
            SignedIn.settle();
        }
        RecyclerView home = main.findViewById(R.id.recycleView);
        home.measure(0, 0);
        home.layout(0, 0, 1000, 20000);
        return home;
    }

    private static <T> T card(RecyclerView home, Class<T> type) {
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        return null;
    }

    @Test
    public void theDocumentSignInsHomeShowsTheTechSupportCard() throws Exception {
        RecyclerView home = homeOpenedAgain("ACTIVE");
        TextView title = card(home, TechSupportViewHolder.class).itemView.findViewById(R.id.tv_title_technical_support);
        recharge.Backend.INSTANCE.waitFor(10_000, () -> title.getText().length() > 0);
        assertEquals("Suporte técnico", title.getText().toString());
    }

    @Test
    public void theTechnicalVisitCardNamesTheTechnicianAndCloses() throws Exception {
        RecyclerView home = homeOpenedAgain("ACTIVE");
        LorneVoCard visit = card(home, LorneVoCard.class);
        assertTrue(visit.getMessageView().getText().toString().endsWith("Rafael Nunes 22/12/2026 manha"));
        assertNull(card(home, ReactivationCard.class));
        visit.getCloseIconView().performClick();
        home.layout(0, 0, 1000, 20000);
        assertNull(card(home, LorneVoCard.class));
    }

    @Test
    public void aBlockedLinesCardReconnectsTheLineWithAProtocol() throws Exception {
        RecyclerView home = homeOpenedAgain("BLOCKED");
        MainActivity main = (MainActivity) home.getContext();
        card(home, ReactivationCard.class).getRightButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDialog2 confirm = (AppDialog2) main.getSupportFragmentManager().findFragmentByTag("DIALOG_APP");
        confirm.getDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals("ACTIVE", signedIn.server.data().customer("1130001000").get("status").getAsString());
        AppDialog2 done = (AppDialog2) main.getSupportFragmentManager().findFragmentByTag("Home");
        assertTrue(((TextView) done.getDialog().findViewById(R.id.protocalMessage)).getText().toString().startsWith("Protocolo: "));
    }
}
