package shell;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.customer.account.data.CustomerAccountDataFragment;
import app.mapper.CustomerDomainMapper;
import app.profile.MyProfileFragment;
import app.profile.dashboard.FamilyDependentsFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.google.gson.JsonObject;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile of a family-pos master without dependents (backend data 51997653333): its first tab holds its data; its family tab shows the configuration's invitation. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPosProfileTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    /** The signed-in line's profile tab: its tab of the class (the profile's pager keeps its tabs with the main screen's fragments). */
    private <T extends Fragment> T profileTab(Class<T> type) throws Exception {
        signedIn = new SignedIn("51997653333", "1470");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theDataTabSearchesThePostalCodeAndSavesTheBillsAddress() throws Exception {
        CustomerAccountDataFragment data = profileTab(CustomerAccountDataFragment.class);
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

    @Test
    public void theFamilyTabWithoutDependentsShowsTheInvitation() throws Exception {
        FamilyDependentsFragment family = profileTab(FamilyDependentsFragment.class);
        assertEquals("Monte sua familia", ((TextView) family.requireView().findViewById(R.id.card_message_no_dependent_approved_tv_request)).getText().toString());
        assertEquals(1, family.noDependentApprovedAdapter.getItemCount());
    }

    /** A touch on one of the profile's tabs (they switch through their touch listeners). */
    private static void touchTab(MyProfileFragment profile, int index) {
        LinearLayout strip = (LinearLayout) ((TabLayout) profile.requireView().findViewById(R.id.tl_my_profile_holder)).getChildAt(0);
        strip.getChildAt(index).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingTheDataTabWithAChangeAsksAndPutsTheSavedDataBack() throws Exception {
        MyProfileFragment profile = profileTab(MyProfileFragment.class);
        int data = profile.getAdapter().findDataIndex();
        int plan = profile.getAdapter().findPlanIndex();
        touchTab(profile, data);
        EditText email = profile.requireView().getRootView().findViewById(R.id.et_account_data_email);
        email.setText("outro@example.com");
        touchTab(profile, plan);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("caio.lemos@example.com", email.getText().toString());
        assertEquals(plan, ((TabLayout) profile.requireView().findViewById(R.id.tl_my_profile_holder)).getSelectedTabPosition());
    }

    /** The app's Firebase analytics: records the name and the screen of each event it logs, and its parameters. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        public static final List<String> logged = new ArrayList<>();
        public static final List<Bundle> params = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            logged.add(name + " " + params.getString("Nome_Da_Tela"));
            RecordingAnalytics.params.add(params);
        }
    }

    @Test
    @Config(shadows = RecordingAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
    public void theSecondTabIsLoggedAsAScreenViewOfTheProfile() throws Exception {
        MyProfileFragment profile = profileTab(MyProfileFragment.class);
        RecordingAnalytics.logged.clear();
        touchTab(profile, 1);

        assertTrue(RecordingAnalytics.logged.toString(), RecordingAnalytics.logged.contains("screen_view Meu-Perfil"));
    }
}
