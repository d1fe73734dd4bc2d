package legacyscreens.legacy;

import android.content.Intent;
import android.widget.TextView;

import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.fragments.ReusableDialog;
import com.valrobex.tutorial.view.ui.OnboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    }

    private ReusableDialog question() throws Exception {
        signedIn = new SignedIn("11987654321", "9630", false, false);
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
    public void noClosesTheQuestion() throws Exception {
        question().requireView().findViewById(R.id.dialog_close).performClick();
        SignedIn.settle();
        assertNull(signedIn.main.getSupportFragmentManager().findFragmentByTag("REUSABLE_DIALOG"));
    }
}
