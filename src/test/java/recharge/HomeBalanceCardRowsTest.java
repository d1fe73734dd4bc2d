package recharge;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The prepaid home's balance card lays out each of its rows: the plan's allowance and the recharge balance, both in reais. */
@RunWith(RobolectricTestRunner.class)
public class HomeBalanceCardRowsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theCardShowsTheAllowanceAndTheBalanceRows() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        ListView rows = SignedIn.homeView(signedIn.main, R.id.lv_card_balance_summary_item);
        // the card asks for its balance when it is first laid out (the scroll may just have done it), and its rows
        // are laid out on a frame after the answer: both are awaited
        for (int round = 0; round < 3 && rows.getChildCount() < 2; round++) {
            SignedIn.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows = SignedIn.homeView(signedIn.main, R.id.lv_card_balance_summary_item);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_card_balance_summary_title)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_card_balance_summary_value)).getText());
        }
        // the Pre Semanal plan's allowance of R$ 5,00, and the line's balance of R$ 3,00
        assertEquals("[Franquia R$5,00, Saldo R$3,00]", shown.toString());
    }
}
