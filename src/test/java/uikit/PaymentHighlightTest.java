package uikit;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap beside the recharge's choices shows where to choose: the payment options' cards and the bank list's rows
 * fade to their highlight colour and back (`ColorAnimations`, through `CardExpandableWidget.tintViews`).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHighlightTest {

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

    /** The prepaid line's recharge options, from its home's balance card (as recharge.RechargeBankDebitTest opens them). */
    private RechargePaymentOptionFragment rechargeOptions() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SignedIn.homeView(signedIn.main, R.id.bt_card_balance_summary_refill).performClick();
        SignedIn.settle();
        return (RechargePaymentOptionFragment) signedIn.main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Frames as the clock runs (the host's choreographer otherwise ends each animation within its first frames). */
    private static void deviceAnimatorSpeed() {
        ShadowChoreographer.setPaused(true);
    }

    /** The view's background colours over the next 1.5 s, frame by frame. */
    private static List<Integer> colours(View view) {
        List<Integer> seen = new ArrayList<>();
        for (int ms = 0; ms < 1500; ms += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (view.getBackground() instanceof ColorDrawable) {
                seen.add(((ColorDrawable) view.getBackground()).getColor());
            }
        }
        return seen;
    }

    private int colour(int id) {
        return ContextCompat.getColor(signedIn.main, id);
    }

    /** Whether the colours seen reach the colour (each channel within 2: the fade's evaluator works in linear light). */
    private static boolean reaches(List<Integer> seen, int colour) {
        for (int each : seen) {
            boolean near = true;
            for (int shift = 0; shift < 32; shift += 8) {
                near &= Math.abs((each >> shift & 0xFF) - (colour >> shift & 0xFF)) <= 2;
            }
            if (near) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aTapBesideTheOptionsFlashesTheirCards() throws Exception {
        RechargePaymentOptionFragment options = rechargeOptions();
        row(options.recyclerView, 0);
        deviceAnimatorSpeed();
        options.constraintLayout.performClick();
        View card = row(options.recyclerView, 0).findViewById(R.id.card_expandable);
        List<Integer> seen = colours(card);
        assertTrue(seen.toString(), reaches(seen, colour(R.color.card_expandable_common_highlight)));
        assertTrue(seen.toString(), reaches(seen.subList(seen.size() - 1, seen.size()), colour(R.color.card_expandable_common)));
    }

    @Test
    public void aTapBesideTheBanksFlashesTheirRows() throws Exception {
        RechargePaymentOptionFragment options = rechargeOptions();
        MainActivity main = signedIn.main;
        row(options.recyclerView, 2).findViewById(R.id.card_expanable_recharge_payment_option).performClick();
        SignedIn.settle();
        RechargeSelectBankFragment banks = (RechargeSelectBankFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        View bank = row(banks.rechargeBankOptionsRecyclerView, 0).findViewById(R.id.rl_recharge_debit_bank_item_wrapper);
        deviceAnimatorSpeed();
        banks.constraintLayout.performClick();
        List<Integer> seen = colours(bank);
        assertTrue(seen.toString(), reaches(seen, colour(R.color.contentAlertPayment)));
        assertTrue(seen.toString(), reaches(seen.subList(seen.size() - 1, seen.size()), colour(R.color.colorWhite)));
    }
}
