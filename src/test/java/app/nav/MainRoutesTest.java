package app.nav;

import app.start.SignedIn;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.AppDialog2;
import app.dialog.MyAccountFragment;
import app.profile.MyProfileFragment;
import app.dashboard.search.di.SearchProtocolFragment;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.activities.MainActivity;
import ixrevex.offer.AdditionalPluginOfferFragment;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;
import com.lanlevio.module.faq.secondmenu.view.FaqActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The routes that the signed-in main screen offers: its bottom navigation's tabs and its side menu's items. */
@RunWith(RobolectricTestRunner.class)
public class MainRoutesTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    /** The screen shown in the main screen's container once the app has settled. */
    private static Fragment shown(MainActivity main) {
        SignedIn.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertNotNull(shown.getView());
        return shown;
    }

    /** The screen that a home card opened over the home. */
    private static Fragment shownOnHome(MainActivity main) {
        SignedIn.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertNotNull(shown.getView());
        return shown;
    }

    /** Whether a shown text of the view tree is the text. */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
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

    @Test
    public void aPrepaidLinesTabsOpenTheStatementAndTheHome() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        main.getBottomNavigationView().setSelectedItemId(R.id.nav_extrato);
        assertTrue(shown(main) instanceof FragmentBalanceHistory);
        main.getBottomNavigationView().setSelectedItemId(R.id.nav_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** The device's Back closes the screen opened over a tab, then goes from that tab to the home, and on the home leaves the app with the home in place. */
    @Test
    public void theDevicesBackKeepsTheTabsScreen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        main.getBottomNavigationView().findViewById(R.id.nav_extrato).performClick();
        main.findViewById(R.id.menu_card_protocol_include).performClick();
        assertTrue(shown(main) instanceof SearchProtocolFragment);
        main.onBackPressed();
        assertTrue(shown(main) instanceof FragmentBalanceHistory);
        main.onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
        main.onBackPressed();
        assertTrue(shown(main).isVisible());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theProfileTabShowsTheLinesPlanAndNumber() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        Fragment profile = shown(signedIn.main);
        assertTrue(profile instanceof MyProfileFragment);
        // the plan's row is bound by a layout pass after the plan tab's several answers, which a loaded machine delays
        for (long until = System.currentTimeMillis() + 10_000; !shows(profile.getView(), "Pre Semanal") && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(shows(profile.getView(), "Pre Semanal"));
        assertTrue(shows(profile.getView(), "+55 (21) 99876-1234"));
    }

    @Test
    public void theBalanceCardsRefillOpensTheRechargeOptions() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        shown(main);
        SignedIn.homeView(main, R.id.bt_card_balance_summary_refill).performClick();
        assertTrue(shownOnHome(main) instanceof RechargePaymentOptionFragment);
    }

    @Test
    @Config(qualifiers = "+h2000dp")
    public void aHomeOfferOpensItsOfferOverTheHome() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        shown(main);
        main.findViewById(R.id.main_view_home_offer_item).performClick();
        assertTrue(shownOnHome(main) instanceof AdditionalPluginOfferFragment);
    }

    @Test
    public void aBilledLinesAccountsTabOpensItsAccounts() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        assertTrue(shown(signedIn.main) instanceof MyAccountFragment);
    }

    @Test
    public void theSideMenuShowsTheItemsTheServersConfigTurnsOnAndItsQuestionsOpenTheFaq() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_notifications_include).getVisibility());
        main.findViewById(R.id.menu_frequent_questions_include).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(FaqActivity.class, started).setup();
    }

    @Test
    public void theSideMenuOpensTheProtocolSearchAndAsksBeforeSigningOut() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        main.findViewById(R.id.menu_card_protocol_include).performClick();
        assertTrue(shown(main) instanceof SearchProtocolFragment);
        main.findViewById(R.id.menu_logout_include).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DIALOG_APP") instanceof AppDialog2);
    }
}
