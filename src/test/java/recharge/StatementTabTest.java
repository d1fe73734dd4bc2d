package recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The statement tab loads the line's statement when it opens. */
@RunWith(RobolectricTestRunner.class)
public class StatementTabTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theTabListsTheStatementWhenItOpens() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        signedIn.main.findViewById(R.id.nav_extrato).performClick();
        SignedIn.settle();
        // the list, scrolled down past its header
        View list = signedIn.main.findViewById(R.id.balanceDetailRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        StringBuilder shown = new StringBuilder();
        texts(list, shown);
        assertTrue(shown.toString(), shown.toString().contains("Chamada local"));
    }
}
