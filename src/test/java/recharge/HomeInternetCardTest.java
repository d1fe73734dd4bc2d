package recharge;

import android.widget.TextView;

import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The prepaid home's internet card shows the share of the week's internet used in whole percent. */
@RunWith(RobolectricTestRunner.class)
public class HomeInternetCardTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theCardShowsTheUsedShareInWholePercent() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        // 0.125 GB used of the Pre Semanal plan's 2 GB: 6.25%
        String used = ((TextView) SignedIn.homeView(signedIn.main, R.id.usage_additional_packages)).getText().toString();
        assertTrue(used, used.endsWith(" 6%"));
    }
}
