package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.payment.strings.ViewIds;
import br.com.m4u.fulldigital.wallet.WalletFragment;

/** The wallet screen lists the customer's cards; a customer without cards sees the empty-list message. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest {
    @Test
    public void walletWithoutCardsShowsTheEmptyListMessage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString(WalletFragment.PARAM_MSISDN, "11987654321");
        args.putString(WalletFragment.PARAM_DOCUMENT_NUMBER, "12345678909");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 50 && fragment.getView().findViewById(ViewIds.list_card_error) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        TextView title = fragment.getView().findViewById(ViewIds.title);
        assertEquals(activity.getString(app.payment.strings.StringIds.title_list_cards), title.getText().toString());
        assertNotNull(fragment.getView().findViewById(ViewIds.list_card_error));
    }
}
