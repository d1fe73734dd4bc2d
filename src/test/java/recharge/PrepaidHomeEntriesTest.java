package recharge;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.valrobex.presentation.balancesummary.view.BalanceSummaryViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bundled configuration turns on the prepaid home's entries that the code offers: its stories card, and the balance card's special credit, which opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidHomeEntriesTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theHomeListsItsStoriesAndTheBalanceCardOpensTheSpecialCredit() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        RecyclerView stories = SignedIn.homeView(signedIn.main, R.id.recycler_stories);
        assertEquals(1, stories.getAdapter().getItemCount());
        // the button's double-tap guard keeps its last tap in a static field: an earlier test's tap, on its own clock, is not this user's
        BalanceSummaryViewHolder.lastClickTime = 0L;
        SignedIn.homeView(signedIn.main, R.id.bt_card_balance_summary_special_credit).performClick();
        Intent started = StartApp.nextScreen(signedIn.main);
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith("VelraRaActivity"));
    }
}
