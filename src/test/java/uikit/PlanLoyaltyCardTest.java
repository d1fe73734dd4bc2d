package uikit;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.CustomerDomainMapper;
import app.priveria.ui.PlanListFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The plan page's loyalty card lists the line's loyalty contracts (backend data: the family master 51997651111, twelve months, a fine if it leaves early). */
@RunWith(RobolectricTestRunner.class)
public class PlanLoyaltyCardTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    @Test
    public void theLoyaltyCardListsTheContractWithItsFine() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        PlanListFragment plan = null;
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PlanListFragment) {
                plan = (PlanListFragment) shown;
            }
        }
        RecyclerView page = plan.planRecyclerView;
        // a page tall enough for every card
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 100_000);
        View card = null;
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            if (page.getAdapter().getItemViewType(i) == 12) {
                card = page.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        assertNotNull(card);
        RecyclerView loyalties = card.findViewById(R.id.recycler_card_plan_loyalty);
        loyalties.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        loyalties.layout(0, 0, 1080, 10_000);
        assertEquals(1, loyalties.getAdapter().getItemCount());
        View contract = loyalties.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Fidelidade 12 meses", ((TextView) contract.findViewById(R.id.tvLoyaltyTitle)).getText().toString());
        assertEquals(View.VISIBLE, contract.findViewById(R.id.layout_penalty).getVisibility());
        assertTrue(((TextView) contract.findViewById(R.id.text_type_multa)).getText().toString().endsWith("120,00"));
    }
}
