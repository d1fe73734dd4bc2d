package legacyscreens.legacy;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppDialog2;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.ConfirmEmailFragmentMyAccounts;
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.RequestInProgressFragment;
import com.accenture.valrobex.adapters.myaccountholders.MyAccountInfoViewHolder;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import com.accenture.valrobex.fragments.ChangeDueDateFragment;
import com.accenture.valrobex.fragments.OnlineBillDialog;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The accounts tab's account card of a billed line (its billing profile from the server): the e-mail (or its request in progress), the due date and the bill's type. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountsJobsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private MyAccountInfoViewHolder accountCard() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        return shownCard();
    }

    /** The account card as the tab's list shows it now. */
    private MyAccountInfoViewHolder shownCard() {
        RecyclerView list = signedIn.main.findViewById(R.id.recycleView_my_account);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return (MyAccountInfoViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private AppDialog2 dialog(String tag) {
        return (AppDialog2) signedIn.main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theEmailButtonChangesTheBillingEmail() throws Exception {
        MyAccountInfoViewHolder card = accountCard();
        assertEquals("ana.souza@example.com", card.emailValue.getText().toString());
        card.emailButton.performClick();
        SignedIn.settle();
        ConfirmEmailFragmentMyAccounts change = (ConfirmEmailFragmentMyAccounts) signedIn.main.getSupportFragmentManager()
                .findFragmentByTag("ConfirmEmailFragmentMyAccounts");
        ((TextView) change.getDialog().findViewById(R.id.confirm_email_edittext)).setText("ana.nova@example.com");
        // the server verifies the address, the user confirms it, and the billing profile takes it
        change.getDialog().findViewById(R.id.confirm_email_dialog_send).performClick();
        SignedIn.settle();
        dialog("dialogConfirmFilledEmail").getDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals("ana.nova@example.com", signedIn.server.data().customer("11987654321").get("email").getAsString());
        assertEquals(signedIn.main.getString(R.string.change_email_success_title),
                ((TextView) dialog("dialogConfirmEmailResponse").getDialog().findViewById(R.id.title)).getText().toString());
    }

    /** The accounts tab of a CONV line, its card bound to the server's billing profile. */
    private void convLinesCard(String msisdn) throws Exception {
        signedIn = new SignedIn(msisdn, "1357");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
    }

    @Test
    public void theDueDateButtonChangesTheDueDay() throws Exception {
        convLinesCard("11991110000");
        signedIn.main.findViewById(R.id.due_date_button).performClick();
        SignedIn.settle();
        ChangeDueDateFragment change = (ChangeDueDateFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("ChangePaymentTypeFragment");
        // the due days 5, 10 (the line's), 15, 20, 25: the user picks the 20th and confirms (not before a choice)
        assertFalse(change.changeDueDate.isEnabled());
        ((LinearLayout) change.listDueDate.getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        change.changeDueDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog("dialogChangeDueDate").getDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals("20", signedIn.server.data().customer("11991110000").get("dueDay").getAsString());
        // the success dialog gives the change's protocol; closing it returns to the card, which shows the new day
        Dialog success = dialog("dialogChangeDueDate").getDialog();
        JsonArray protocols = signedIn.server.data().list("protocols");
        assertTrue(((TextView) success.findViewById(R.id.protocalMessage)).getText().toString()
                .contains(protocols.get(protocols.size() - 1).getAsJsonObject().get("number").getAsString()));
        success.findViewById(R.id.btn_cancel).performClick();
        SignedIn.settle();
        assertEquals("20", shownCard().dueDateValue.getText().toString());
    }

    @Test
    public void withoutTheEmailEligibilityTheEmailButtonShowsTheRequestInProgress() throws Exception {
        // a CONV line whose billing eligibility has no e-mail event (4)
        convLinesCard("11991110000");
        signedIn.main.findViewById(R.id.email_button).performClick();
        SignedIn.settle();
        RequestInProgressFragment pending = (RequestInProgressFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("RequestInProgressFragment");
        assertEquals(signedIn.main.getString(R.string.request_in_progress_change_email_message), pending.messageRequestPending.getText().toString());
        assertEquals(signedIn.main.getString(R.string.change_email_title), ((TextView) pending.toolbar.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void theAccountTypeButtonTurnsTheBillElectronic() throws Exception {
        // a CONV line whose billing eligibility 3 allows the change
        convLinesCard("11991113333");
        signedIn.main.findViewById(R.id.account_type_button).performClick();
        SignedIn.settle();
        ChangeAccountTypeFragment change = (ChangeAccountTypeFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("ChangeAccountType");
        ListView types = change.accountTypes;
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 3000);
        // the server's billing types, the electronic bill first; the user picks it and confirms
        assertEquals("Fatura eletrônica", ((TextView) types.getChildAt(0).findViewById(R.id.change_account_type_label)).getText().toString());
        types.performItemClick(types.getChildAt(0), 0, 0);
        change.confirmChangeAccountTypeButton.performClick();
        SignedIn.settle();
        // the bill goes to the line's e-mail, which the server verifies before the change is asked
        OnlineBillDialog bill = (OnlineBillDialog) signedIn.main.getFragmentManager().findFragmentByTag("ONLINE_BILL_DIALOG");
        assertEquals("helena.costa@example.com", bill.email.getText().toString());
        bill.cbSaveEmail.performClick();
        // (ButterKnife takes one click per frame)
        shadowOf(Looper.getMainLooper()).idle();
        bill.sendBillButton.performClick();
        SignedIn.settle();
        dialog("dialogChange").getDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals("Fatura eletrônica", signedIn.server.data().customer("11991113333").get("billingType").getAsString());
        assertEquals(signedIn.main.getString(R.string.online_detail_summary_bill_success_title),
                ((TextView) dialog("dialogChangePaymentType").getDialog().findViewById(R.id.title)).getText().toString());
    }
}
