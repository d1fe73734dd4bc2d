package p02;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.customer.account.data.CustomerAccountDataFragment;
import app.mapper.CustomerDomainMapper;
import app.profile.MyProfileFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A family-pos line (backend data 51997652222, sub-segment 2): its profile's data tab loads the contact and the bill's e-mail, saves a new e-mail and looks up a post code. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPosAccountDataTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    @Test
    public void theDataTabSavesTheBillsEmail() throws Exception {
        signedIn = new SignedIn("51997652222", "8765");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        Fragment profile = signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertTrue(profile instanceof MyProfileFragment);
        ViewPager pager = profile.getView().findViewById(R.id.vp_profile_pager);
        assertEquals("Dados", pager.getAdapter().getPageTitle(0).toString());
        CustomerAccountDataFragment data = null;
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            data = shown instanceof CustomerAccountDataFragment ? (CustomerAccountDataFragment) shown : data;
        }
        SignedIn.settle();
        assertEquals("Felipe Martins", ((TextView) data.getView().findViewById(R.id.tv_account_data_name)).getText().toString());
        EditText email = data.getView().findViewById(R.id.et_account_data_email);
        assertEquals("felipe.martins@example.com", email.getText().toString());

        email.setText("felipe@martins.example");
        data.getView().findViewById(R.id.btn_account_data_save).performClick();
        SignedIn.settle();
        assertEquals("felipe@martins.example", signedIn.server.data().customer("51997652222").get("email").getAsString());
        // the saved profile, read again
        assertEquals("felipe@martins.example", email.getText().toString());

        // the address's post code, looked up
        ((EditText) data.getView().findViewById(R.id.et_account_data_zip)).setText("01310-100");
        data.getView().findViewById(R.id.btn_account_data_search_zip).performClick();
        SignedIn.settle();
        assertEquals("Paulista", ((EditText) data.getView().findViewById(R.id.et_account_data_street)).getText().toString());
        assertEquals("Sao Paulo", ((EditText) data.getView().findViewById(R.id.et_account_data_city)).getText().toString());
    }
}
