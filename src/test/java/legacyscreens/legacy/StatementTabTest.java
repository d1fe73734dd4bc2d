package legacyscreens.legacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BalanceHistoryAdapter;
import app.start.SignedIn;
import com.accenture.valrobex.adapters.holders.BalanceHistoryHeaderDetailedUsageViewHolder;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.FragmentBalanceHistory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;

/** The statement tab (nav_extrato) of a prepaid line (21998761234): its period filter lists the line's balance history by day, of the types chosen. */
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

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10_000);
    }

    /** The statement tab's list after its filter is applied with the header's choices made by choose (the days' headers aside). */
    private List<String> filtered(Consumer<BalanceHistoryHeaderDetailedUsageViewHolder> choose) throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_extrato);
        SignedIn.settle();
        FragmentBalanceHistory statement = (FragmentBalanceHistory) signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        RecyclerView list = statement.recyclerView;
        layOut(list);
        BalanceHistoryHeaderDetailedUsageViewHolder header = ((BalanceHistoryAdapter) list.getAdapter()).getHeaderHolder();
        choose.accept(header);
        SignedIn.settle();
        header.btnFilter.performClick();
        SignedIn.settle();
        layOut(list);
        List<String> shown = new ArrayList<>();
        texts(list.findViewById(R.id.balance_history_item_recycler_view), shown);
        shown.removeIf(text -> text.matches("\\d\\d/\\d\\d/\\d{4}"));
        return shown;
    }

    @Test
    public void theFilterListsTheLinesBalanceEventsByDay() throws Exception {
        // the default period (3 days), filtered: the server's balance history for the line, newest day first:
        // a call (time, number, type, cost, minutes), then a recharge ("type;target")
        assertEquals(List.of("09:15", "21912345678", "Chamada local", "- R$ 1,50", "3 min",
                "18:40", "Cartao de credito", "Recarga", "R$ 10,00", ""), filtered(header -> { }));
    }

    @Test
    public void theCreditsTypeAsksOnlyTheRecharges() throws Exception {
        assertEquals(List.of("18:40", "Cartao de credito", "Recarga", "R$ 10,00", ""), filtered(header -> header.filterCredits.performClick()));
    }
}
