package recharge;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.HomeCardsAdapter;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.adapters.holders.PromotionsViewHolder;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.valrobex.fragments.OfferFragment;
import app.roaming.ldi.holder.RoamingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's offers (the bundled roaming module on) hold the roaming entry beside the plugin offers; its row opens the roaming page. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersRoamingTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theOffersRoamingRowOpensTheRoamingPage() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        // the home's offers card (type 13), scrolled down to as a user does (as SignedIn.homeView, which by the "see all"'s
        // id would stop at the beta-extract card above it), its "see all"
        RecyclerView home = signedIn.main.findViewById(R.id.recycleView);
        HomeCardsAdapter cards = signedIn.main.getHomeFragment().adapter;
        for (int position = 0; home.findViewHolderForAdapterPosition(cards.indexOfCardType(13)) == null && position < cards.getItemCount(); position++) {
            home.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ((PromotionsViewHolder) home.findViewHolderForAdapterPosition(cards.indexOfCardType(13))).seeAllPromotions.performClick();
        SignedIn.settle();
        OfferFragment offers = (OfferFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("Offer");
        offers.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        offers.recyclerView.layout(0, 0, 1080, 20_000);
        ListView rows = offers.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listViewOffers);
        List<String> types = new ArrayList<>();
        for (Promotions promotion : offers.offersAdapter.eligibleDTO.getPromotionList()) {
            types.add(promotion.getType());
        }
        int roaming = types.indexOf(Promotions.PRODUCT_ROAMING);
        assertTrue(types.toString(), roaming >= 0);
        rows.performItemClick(rows.getAdapter().getView(roaming, null, rows), roaming, roaming);
        SignedIn.settle();
        assertTrue(signedIn.main.getSupportFragmentManager().findFragmentByTag("RoamingFragment") instanceof RoamingFragment);
    }
}
