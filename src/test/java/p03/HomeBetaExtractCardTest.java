package p03;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.HomeCardsAdapter;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.TimBetaExtractViewHolder;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The home's beta-extract card (card 12): it asks for the card of the line's blue-offer service (the bundled
 * `customer-service-offer-type` module's blue-id types: the POS plan of 61998887777) and shows for the segments and plans
 * of the `beta-extract` module.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBetaExtractCardTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    /** Tall enough for every card (the host's screen has no size here). */
    private static void layOut(View home) {
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 100_000);
    }

    @Test
    public void thePlansServiceCardShowsTheBetaExtract() throws Exception {
        signedIn = new SignedIn("61998887777", "2468");
        SignedIn.settle();
        RecyclerView home = signedIn.main.findViewById(R.id.recycleView);
        layOut(home);
        SignedIn.settle();
        layOut(home);
        HomeCardsAdapter cards = signedIn.main.getHomeFragment().adapter;
        TimBetaExtractViewHolder extract = null;
        for (int i = 0; i < cards.getItemCount(); i++) {
            if (home.findViewHolderForAdapterPosition(i) instanceof TimBetaExtractViewHolder) {
                extract = (TimBetaExtractViewHolder) home.findViewHolderForAdapterPosition(i);
            }
        }
        SignedIn.settle();
        assertEquals("Pos 30GB", extract.offer.offerName);
        assertEquals(View.VISIBLE, extract.constraintBetaExtract.getVisibility());
    }
}
