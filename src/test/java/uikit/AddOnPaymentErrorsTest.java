package uikit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A prepaid line's add-on package paid from its balance, when the purchase fails: a refusal (the balance is below the
 * price) shows the payment error under the options; a purchase that reaches no server shows the error dialog
 * (`HubDialog`, `DialogType.ERROR`), whose close opens the main screen again. A purchase that succeeds closes to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOnPaymentErrorsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The 2GB package's payment options (as recharge.AddOnPackageRowsTest opens them), with the balance chosen. */
    private Fragment balanceChosen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        SignedIn.homeView(signedIn.main, R.id.btn_additional_card).performClick();
        SignedIn.settle();
        PackagesFragment packages = (PackagesFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("PackageFragment");
        ListView rows = packages.listViewPackages;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // the line has recharged meanwhile: R$ 50,00, which pays the R$ 10,00 package (the hire asks the balance)
        signedIn.server.data().customer("21998761234").addProperty("balanceCents", 5000);
        packages.btnHirePackag.performClick();
        SignedIn.settle();
        Fragment options = signedIn.main.getSupportFragmentManager().findFragmentByTag("IxreVexPaymentOptionFragment");
        RecyclerView methods = options.requireView().findViewById(R.id.fragment_additional_package_payment_option_rv_payment_options);
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        methods.layout(0, 0, 1080, 3000);
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (shows(methods.getChildAt(i), "Saldo de recarga")) {
                methods.getChildAt(i).performClick();
            }
        }
        return options;
    }

    /** The same, paid from the balance: up to its confirmation. */
    private Fragment payFromBalance() throws Exception {
        Fragment options = balanceChosen();
        options.requireView().findViewById(R.id.fragment_additional_package_payment_option_cb_policy).performClick();
        options.requireView().findViewById(R.id.fragment_additional_package_payment_cpb_payment).performClick();
        SignedIn.settle();
        return options;
    }

    @Test
    public void thePayButtonTakesNoTapBeforeTheTermsAreTicked() throws Exception {
        View pay = balanceChosen().requireView().findViewById(R.id.fragment_additional_package_payment_cpb_payment);
        // the user's finger on the button, the terms box unticked
        pay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        SignedIn.settle();
        // no confirmation to pay, and the button drawn at the disabled half opacity
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0.5f, pay.getAlpha(), 0f);
    }

    @Test
    public void aBalanceBelowThePriceShowsThePaymentErrorAndBuysNothing() throws Exception {
        Fragment options = payFromBalance();
        // spent elsewhere before the confirmation
        signedIn.server.data().customer("21998761234").addProperty("balanceCents", 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals(View.VISIBLE, options.requireView().findViewById(R.id.fragment_additional_package_payment_tv_payment_error).getVisibility());
        assertFalse(signedIn.server.data().customer("21998761234").has("purchases"));
    }

    @Test
    public void aPurchaseThatReachesNoServerShowsTheErrorDialogWhoseCloseOpensTheMainScreen() throws Exception {
        Fragment options = payFromBalance();
        signedIn.server.stop();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(options.getString(R.string.fragment_additional_package_payment_error_dialog_title),
                ((TextView) error.findViewById(R.id.dialog_title_text_view)).getText().toString());
        error.findViewById(R.id.dialog_btn_close).performClick();
        assertTrue(signedIn.main.isFinishing());
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSuccessDialogsCloseLeavesOneHomeThatTheHomeTabShowsAgain() throws Exception {
        payFromBalance();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        SignedIn.settle();
        // the home alone under the tabs (no screen left over it), which the home tab then shows afresh
        assertEquals(0, signedIn.main.getSupportFragmentManager().getBackStackEntryCount());
        signedIn.main.getBottomNavigationView().findViewById(R.id.nav_home).performClick();
        SignedIn.settle();
        List<Fragment> screens = signedIn.main.getSupportFragmentManager().getFragments();
        assertEquals(1, screens.size());
        assertTrue(screens.get(0) instanceof HomeFragment);
    }
}
