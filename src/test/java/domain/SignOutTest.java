package domain;

import android.content.Intent;
import android.os.Looper;

import app.balancehistory.AccessControl;
import app.dialog.AppDialog2;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu's sign-out, confirmed: the main screen returns to the login page and the session is gone. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void signingOutReturnsToTheLoginAndClearsTheSession() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = signedIn.main;
        assertTrue(ProfileManager.INSTANCE.hasValidCustomer());
        main.findViewById(R.id.menu_logout_include).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDialog2 dialog = (AppDialog2) main.getSupportFragmentManager().findFragmentByTag("DIALOG_APP");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(AccessControl.createWithoutCallback(main).loadCurrentToken());
        assertFalse(ProfileManager.INSTANCE.hasValidCustomer());
    }
}
