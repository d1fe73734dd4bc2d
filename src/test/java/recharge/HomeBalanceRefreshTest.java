package recharge;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.start.SignedIn;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The prepaid home's pull to refresh: the balance card keeps the stored balance for three minutes, then asks the server again. */
@RunWith(RobolectricTestRunner.class)
public class HomeBalanceRefreshTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        DateTimeUtils.setCurrentMillisSystem();
        signedIn.stop();
    }

    private List<String> balance() {
        return SignedIn.balanceValues(signedIn.main);
    }

    /** The user pulls the home down: the layout calls its refresh listener. */
    private void pull() {
        SwipeRefreshLayout layout = signedIn.main.getHomeFragment().refreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        SignedIn.settle();
    }

    @Test
    public void aPullReloadsTheBalanceOnceTheStoredOneIsThreeMinutesOld() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        assertTrue(balance().toString(), balance().contains("R$3,00"));
        signedIn.server.data().customer("21998761234").addProperty("balanceCents", 4250);
        pull();
        assertTrue(balance().toString(), balance().contains("R$3,00"));
        DateTimeUtils.setCurrentMillisOffset(4 * 60_000);
        pull();
        assertTrue(balance().toString(), balance().contains("R$42,50"));
    }

    /** This line's menu has the store tab, so its home has no hub carousel: the pull runs the whole reload all the same. */
    @Test
    public void aPullOnALineWithTheStoreTabAsksTheStoriesConfigAgain() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        long before = storiesConfigsAsked();
        pull();
        assertTrue(storiesConfigsAsked() > before);
    }

    private long storiesConfigsAsked() {
        return signedIn.server.requests().stream().filter(request -> request.contains("storiesPREANDROID")).count();
    }
}
