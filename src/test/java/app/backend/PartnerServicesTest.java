package app.backend;

import androidx.fragment.app.Fragment;

import app.mapper.CustomerDomainMapper;
import app.priveria.ui.PlanDetailAdapter;
import app.priveria.ui.PlanListFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.lanlevio.module.data.model.vas.Service;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The plan page asks the line's active partner services (business/partnerServices/v2/customer/{id}/services/active). */
@RunWith(RobolectricTestRunner.class)
public class PartnerServicesTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    @Test
    public void thePlanPageHoldsTheLinesActivePartnerServices() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        PlanListFragment plan = null;
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PlanListFragment) {
                plan = (PlanListFragment) shown;
            }
        }
        // the data set's active one (its cancelled one is left out), as the plan page's adapter keeps it
        Service music = ((PlanDetailAdapter) plan.planRecyclerView.getAdapter()).getService(0);
        assertEquals("Musica Plus", music.getName());
        assertEquals("Parceiro Musica", music.getCsp().getDescription());
    }
}
