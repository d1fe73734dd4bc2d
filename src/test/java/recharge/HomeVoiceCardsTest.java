package recharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mapper.CustomerDomainMapper;
import app.resources.ViewIds;
import app.roaming.ldi.holder.MinutesLdiHolder;
import app.roaming.ldi.holder.OffersHiringsLdiHolder;
import app.roaming.ldi.holder.OffersLdiHolder;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.google.gson.JsonObject;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

/**
 * A postpaid line's voice cards on the home, from the customer server's data and voice reading: its international
 * minutes package, its hired minutes and its bonus minutes (what is left of each and its use).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeVoiceCardsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        // the family line's profile is process-wide: the next test starts as no family line
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    /** The first row of a card's list, laid out tall enough for all its rows (the host's screen has no size here). */
    private static View firstRow(RecyclerView list) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The holder that the home's list shows for that card type (the adapter's field names the last one made, which a change animation may have swapped out). */
    private RecyclerView.ViewHolder shown(int cardType) {
        RecyclerView list = signedIn.main.findViewById(R.id.recycleView);
        layOut(list);
        return list.findViewHolderForAdapterPosition(signedIn.main.getHomeFragment().adapter.indexOfCardType(cardType));
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostpaidLinesVoiceCardsShowWhatIsLeftAndTheirUse() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        SignedIn.settle();
        View minutes = firstRow(((MinutesLdiHolder) shown(10)).getRecyclerView());
        assertEquals("Ligações para o exterior", text(minutes, ViewIds.tv_title_minutes));
        assertEquals("90 min", text(minutes, ViewIds.consumed_value_consumption_minutes));
        assertEquals("25% utilizados", text(minutes, ViewIds.tv_percent_consumption_minutes));
        View hired = firstRow(((OffersHiringsLdiHolder) shown(21)).getRecyclerView());
        assertEquals("Minutos para outras operadoras", text(hired, R.id.tv_title_description));
        assertEquals("40% utilizados", text(hired, R.id.tv_percent_amount));
        assertEquals("60 min", text(hired, R.id.consumed_value_remained));
        View bonus = firstRow(((OffersLdiHolder) shown(22)).getRecyclerView());
        assertEquals("45 min", text(bonus, R.id.consumed_value_remained));
    }

    @Test
    public void aHiredVoiceOfferUsedPastOneHundredMinutesShowsItsShare() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        SignedIn.settle();
        JsonObject hiring = signedIn.server.data().customer("51997651111").getAsJsonArray("voiceHirings").get(0).getAsJsonObject();
        hiring.addProperty("amount", "300");
        hiring.addProperty("utilized", "150");
        hiring.addProperty("remaining", "150");
        SwipeRefreshLayout pull = signedIn.main.getHomeFragment().refreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        SignedIn.settle();

        View hired = firstRow(((OffersHiringsLdiHolder) shown(21)).getRecyclerView());
        assertEquals("150 min", text(hired, R.id.consumed_value_remained));
        assertEquals("50% utilizados", text(hired, R.id.tv_percent_amount));
    }
}
