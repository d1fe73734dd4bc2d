package p11;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.customer.account.data.CustomerAccountDataFragment;
import app.mapper.CustomerDomainMapper;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.google.gson.JsonObject;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A family-pos line (backend data 51997653333): the profile's first tab holds its data; a postal code fills the address, and saving changes the bill's e-mail and address. */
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
    public void theDataTabSearchesThePostalCodeAndSavesTheBillsAddress() throws Exception {
        signedIn = new SignedIn("51997653333", "1470");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        CustomerAccountDataFragment data = null;
        // the profile's pager keeps its tabs with the main screen's fragments
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof CustomerAccountDataFragment) {
                data = (CustomerAccountDataFragment) shown;
            }
        }
        assertNotNull(data);
        EditText email = data.requireView().findViewById(R.id.et_account_data_email);
        assertEquals("caio.lemos@example.com", email.getText().toString());
        assertEquals("Rua dos Andradas", ((EditText) data.requireView().findViewById(R.id.et_account_data_street)).getText().toString());

        ((EditText) data.requireView().findViewById(R.id.et_account_data_zip)).setText("01310-100");
        data.requireView().findViewById(R.id.btn_account_data_search_zip).performClick();
        SignedIn.settle();
        assertEquals("Paulista", ((EditText) data.requireView().findViewById(R.id.et_account_data_street)).getText().toString());
        ((EditText) data.requireView().findViewById(R.id.et_account_data_number)).setText("900");
        email.setText("caio@example.com");
        data.requireView().findViewById(R.id.btn_account_data_save).performClick();
        SignedIn.settle();

        JsonObject line = signedIn.server.data().customer("51997653333");
        assertEquals("caio@example.com", line.get("email").getAsString());
        JsonObject address = line.getAsJsonArray("billingAddresses").get(0).getAsJsonObject();
        assertEquals("01310-100", address.get("zip").getAsString());
        assertEquals("900", address.get("number").getAsString());
    }
}
