package bills;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.dialog.AppDialog2;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.DetailSummaryBillDialog;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The accounts card's account type: the printed bill asks the address it is sent to (found by its postal code) before the change. */
@RunWith(RobolectricTestRunner.class)
public class PrintedBillTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void thePrintedBillTakesTheAddressOfItsPostalCode() throws Exception {
        // a CONV line whose billing eligibility 3 allows the change
        signedIn = new SignedIn("11991113333", "1357");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        signedIn.main.findViewById(R.id.account_type_button).performClick();
        SignedIn.settle();
        ChangeAccountTypeFragment change = (ChangeAccountTypeFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("ChangeAccountType");
        ListView types = change.accountTypes;
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 3000);
        // the server's billing types: the electronic bill, the digital and the printed one, which the user picks
        int printed = 2;
        assertEquals("Conta impressa", ((TextView) types.getChildAt(printed).findViewById(R.id.change_account_type_label)).getText().toString());
        types.performItemClick(types.getChildAt(printed), printed, printed);
        change.confirmChangeAccountTypeButton.performClick();
        SignedIn.settle();
        DetailSummaryBillDialog bill = (DetailSummaryBillDialog) signedIn.main.getFragmentManager().findFragmentByTag("DETAIL_SUMMARY_BILL_DIALOG");
        bill.etCep.setText("01310-100");
        bill.ivSearchCep.performClick();
        SignedIn.settle();
        // the address of the postal code fills the form; the user adds the number and sends it
        assertEquals("Paulista", bill.etAddress.getText().toString());
        assertEquals("Sao Paulo", bill.etCity.getText().toString());
        bill.etNumber.setText("1578");
        shadowOf(Looper.getMainLooper()).idle();
        bill.sendBillButton.performClick();
        SignedIn.settle();
        ((AppDialog2) signedIn.main.getSupportFragmentManager().findFragmentByTag("dialogChange")).getDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        JsonObject line = signedIn.server.data().customer("11991113333");
        assertEquals("Conta impressa", line.get("billingType").getAsString());
        JsonObject address = line.getAsJsonArray("billingAddresses").get(0).getAsJsonObject();
        assertEquals("01310-100 Paulista 1578", address.get("zip").getAsString() + " " + address.get("street").getAsString() + " " + address.get("number").getAsString());
    }
}
