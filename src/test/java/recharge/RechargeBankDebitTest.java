package recharge;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;
import com.valrobex.presentation.recharge.view.fragment.RechargeSelectBankFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recharge's bank options: the bank debit (a link to the bank list) and the bank's app (an expandable card) list the configuration's banks; the chosen bank's page or app opens (the debit's button once a bank is chosen). */
@RunWith(RobolectricTestRunner.class)
public class RechargeBankDebitTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        signedIn.stop();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The prepaid line's recharge options, from its home's balance card. */
    private RechargePaymentOptionFragment rechargeOptions() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        SignedIn.settle();
        // Both screens show the options list that their own request refills from the server's answer; the refill
        // runs on the calling thread here, so the list can't change while a screen reads it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SignedIn.homeView(main, R.id.bt_card_balance_summary_refill).performClick();
        SignedIn.settle();
        return (RechargePaymentOptionFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    @Test
    public void theBankDebitOptionOpensTheBanksAndPaysAtTheChosenBank() throws Exception {
        RechargePaymentOptionFragment options = rechargeOptions();
        MainActivity main = signedIn.main;
        row(options.recyclerView, 2).findViewById(R.id.card_expanable_recharge_payment_option).performClick();
        SignedIn.settle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertTrue(shown instanceof RechargeSelectBankFragment);
        RechargeSelectBankFragment banks = (RechargeSelectBankFragment) shown;
        assertEquals("Escolha o seu banco", banks.debitDescriptionTextView.getText().toString());
        // the button waits for a bank
        assertFalse(banks.confirmDebitRechargeButton.isEnabled());
        row(banks.rechargeBankOptionsRecyclerView, 0).findViewById(R.id.rl_recharge_debit_bank_item_wrapper).performClick();
        banks.confirmDebitRechargeButton.performClick();
        Intent bank = shadowOf(main).getNextStartedActivity();
        assertEquals("https://banco-azul.example/pagar", bank.getDataString());
    }

    @Test
    public void theBankAppOptionListsItsBanksInItsCardAndABankOpensItsApp() throws Exception {
        RechargePaymentOptionFragment options = rechargeOptions();
        // the expandable option loads its module's banks into its own card
        row(options.recyclerView, 3).findViewById(R.id.card_expanable_recharge_payment_option).performClick();
        SignedIn.settle();
        RecyclerView banks = row(options.recyclerView, 3).findViewById(R.id.rv_children_card_expanable);
        row(banks, 0).findViewById(R.id.ccv_card_expandable_children).performClick();
        assertEquals("bancoazul://recarga", shadowOf(signedIn.main).getNextStartedActivity().getDataString());
    }
}
