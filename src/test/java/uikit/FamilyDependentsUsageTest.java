package uikit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.dashboard.FamilyDependentsFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.lanlevio.module.data.model.customer.UsageConsumptionObject;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A family master's family tab (backend data 51997651111, whose data the dependent 51997652222 shares): a row per dependent with its share, which opens the member's details. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDependentsUsageTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    @Test
    public void theFamilyTabListsTheDependentsShareAndItsRowOpensTheMember() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        FamilyDependentsFragment family = null;
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof FamilyDependentsFragment) {
                family = (FamilyDependentsFragment) shown;
            }
        }
        RecyclerView rows = family.requireView().findViewById(R.id.rv_dependents_approved);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Felipe", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("10,0", ((TextView) row.findViewById(R.id.tv_data_usage_limit_quantity)).getText().toString().replaceAll("[^0-9,]", ""));

        row.findViewById(R.id.view_area).performClick();
        Intent member = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals("51997652222", ((UsageConsumptionObject) member.getParcelableExtra("member")).getCustomer().getId());
    }
}
