package p12.legacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BalanceHistoryAdapter;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.FragmentBalanceHistory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The statement tab (nav_extrato) of a prepaid line (21998761234): its period filter lists the line's balance history by day. */
@RunWith(RobolectricTestRunner.class)
public class StatementTabTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void theFilterListsTheLinesBalanceEventsByDay() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_extrato);
        SignedIn.settle();
        FragmentBalanceHistory statement = (FragmentBalanceHistory) signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        RecyclerView list = statement.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10_000);
        // the default period (3 days), filtered: the server's balance history for the line
        ((BalanceHistoryAdapter) list.getAdapter()).getHeaderHolder().btnFilter.performClick();
        SignedIn.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10_000);
        List<String> shown = new ArrayList<>();
        texts(list.findViewById(R.id.balance_history_item_recycler_view), shown);
        // newest day first (the days' headers aside): a call (time, number, type, cost, minutes), then a recharge ("type;target")
        shown.removeIf(text -> text.matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals(List.of("09:15", "21912345678", "Chamada local", "- R$ 1,50", "3 min",
                "18:40", "Cartao de credito", "Recarga", "R$ 10,00", ""), shown);
    }
}
