package recharge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.balance.model.BalanceItemDomain;
import br.com.timbrasil.valrobex.R;
import com.valrobex.presentation.balancesummary.view.adapter.BalanceSummaryExtraArrayAdapter;

/** The balance summary lists its extra balances as the view holder builds them, one row per item. */
@RunWith(RobolectricTestRunner.class)
public class BalanceSummaryExtraItemsTest {

    private static BalanceItemDomain item(String title, String description, String value, String validate) {
        BalanceItemDomain item = new BalanceItemDomain();
        item.setTitle(title);
        item.setDescription(description);
        item.setValue(value);
        item.setValidateDate(validate);
        item.setUpdatedDate("15/12 10:00");
        return item;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachBalanceWithCategoryValueAndExpiry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        BalanceSummaryExtraArrayAdapter adapter = new BalanceSummaryExtraArrayAdapter(activity,
                R.layout.card_balance_summary_extra_item,
                Arrays.asList(item("Bonus de dados", "Bonus: 100MB", "10,00", "31/12/2026"),
                        item("Recarga", "Recarga: 20", "R$20,00", null)), true);

        View first = adapter.getView(0, null, parent);
        assertEquals("Bonus", text(first, R.id.tv_card_balance_summary_item_title));
        assertEquals(" 100MB", text(first, R.id.tv_card_balance_summary_item_description));
        assertEquals("R$10,00", text(first, R.id.tv_card_balance_summary_item_value));
        assertEquals("31/12/2026", text(first, R.id.tv_card_balance_summary_item_expire_date));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_card_balance_summary_item_expire_label).getVisibility());
        // the first row of cached data carries the section title and the update date
        assertEquals(View.VISIBLE, first.findViewById(R.id.gr_balance_summary_extra_title).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.gr_card_balance_summary_extra_item_update_date).getVisibility());

        View second = adapter.getView(1, null, parent);
        assertEquals("Recarga", text(second, R.id.tv_card_balance_summary_item_title));
        assertEquals("R$20,00", text(second, R.id.tv_card_balance_summary_item_value));
        // no validity date: neither the label nor the date shows
        assertEquals(View.GONE, second.findViewById(R.id.tv_card_balance_summary_item_expire_label).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_card_balance_summary_item_expire_date).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.gr_balance_summary_extra_title).getVisibility());
    }

    @Test
    public void freshDataHidesTheUpdateDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BalanceSummaryExtraArrayAdapter adapter = new BalanceSummaryExtraArrayAdapter(activity,
                R.layout.card_balance_summary_extra_item,
                Arrays.asList(item("Franquia: 5GB", "Franquia: 5GB", "0,00", "01/01/2027")), false);

        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Franquia", text(row, R.id.tv_card_balance_summary_item_title));
        // a franchise has no detail, so the description stays hidden
        assertEquals(View.GONE, row.findViewById(R.id.tv_card_balance_summary_item_description).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.gr_card_balance_summary_extra_item_update_date).getVisibility());
    }
}
