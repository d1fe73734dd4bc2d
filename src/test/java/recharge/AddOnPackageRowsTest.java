package recharge;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A prepaid line's internet card on the home: its button lists the add-on packages the line may buy, and hiring one goes to its payment. */
@RunWith(RobolectricTestRunner.class)
public class AddOnPackageRowsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    @Test
    public void theInternetCardsButtonListsThePackagesAndHiresOne() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        // the card of the week's internet, in its current period: a prepaid line may buy more
        SignedIn.homeView(signedIn.main, R.id.btn_additional_card).performClick();
        SignedIn.settle();
        PackagesFragment packages = (PackagesFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("PackageFragment");
        ListView rows = packages.listViewPackages;
        // the screen as it lays out its list
        layOut(packages.requireView());
        // under the header, the line's three packages by price; the user picks the 2GB one
        assertEquals(4, rows.getChildCount());
        View row = rows.getChildAt(2);
        assertEquals("2GB", ((TextView) row.findViewById(R.id.txtPackageVolume)).getText().toString());
        assertEquals("R$ 10,00", ((TextView) row.findViewById(R.id.txtPackageCost)).getText().toString());
        rows.performItemClick(row, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        packages.btnHirePackag.performClick();
        SignedIn.settle();
        // the recharge balance may pay it: the payment options of the chosen package open
        assertNotNull(signedIn.main.getSupportFragmentManager().findFragmentByTag("IxreVexPaymentOptionFragment"));
        assertEquals("2GB", packages.selectedPackage.getVolume());
    }

    @Test
    public void theHireButtonTakesNoTapBeforeAPackageIsChosen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        SignedIn.homeView(signedIn.main, R.id.btn_additional_card).performClick();
        SignedIn.settle();
        View hire = ((PackagesFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("PackageFragment")).btnHirePackag;
        // the user's finger on the button at once
        hire.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        hire.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        SignedIn.settle();
        assertNull(signedIn.main.getSupportFragmentManager().findFragmentByTag("IxreVexPaymentOptionFragment"));
    }
}
