package legacyscreens.legacy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.mapper.CustomerDomainMapper;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.ReusableDialog;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.tutorial.view.ui.OnboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The home of a line signed in by number that has not seen the welcome pages asks whether to see them: yes opens them, no closes the question. */
@RunWith(RobolectricTestRunner.class)
public class HomeTutorialQuestionTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        // the family line's profile is process-wide: the next test starts as no family line
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    private ReusableDialog question() throws Exception {
        return question("11987654321", "9630");
    }

    private ReusableDialog question(String msisdn, String password) throws Exception {
        signedIn = new SignedIn(msisdn, password, false, false);
        SignedIn.settle();
        ReusableDialog question = (ReusableDialog) signedIn.main.getSupportFragmentManager().findFragmentByTag("REUSABLE_DIALOG");
        assertEquals(signedIn.main.getString(R.string.tutorial_hi),
                ((TextView) question.requireView().findViewById(R.id.dialog_title)).getText().toString());
        return question;
    }

    @Test
    public void yesOpensTheWelcomePages() throws Exception {
        question().requireView().findViewById(R.id.dialog_yes).performClick();
        Intent welcome = StartApp.nextScreen(signedIn.main);
        assertEquals(OnboardActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("11987654321", welcome.getStringExtra("msisdn"));
    }

    @Test
    public void aFamilyMastersWelcomePagesOpenedByYesStartTheMainScreen() throws Exception {
        // the question's welcome pages get no login bundle, and a family line's start opens the digital main screen
        question("51997651111", "4321").requireView().findViewById(R.id.dialog_yes).performClick();
        OnboardActivity welcome = Robolectric.buildActivity(OnboardActivity.class, StartApp.nextScreen(signedIn.main)).setup().get();
        View next = welcome.findViewById(R.id.iv_next);
        StartApp.await(() -> next.isShown() ? next : null).performClick();
        welcome.findViewById(R.id.bt_start).performClick();
        assertEquals(MainActivity.class.getName(), StartApp.nextScreen(welcome).getComponent().getClassName());
    }

    @Test
    public void noClosesTheQuestion() throws Exception {
        question().requireView().findViewById(R.id.dialog_close).performClick();
        SignedIn.settle();
        assertNull(signedIn.main.getSupportFragmentManager().findFragmentByTag("REUSABLE_DIALOG"));
    }
}
