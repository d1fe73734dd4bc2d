package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.accenture.meutim.fragments.ForgotPasswordFragment;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgot password: the send button opens only for a valid line; a failed request gives the form back. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordDialogTest {

    @Test
    public void sendOpensForAValidLineAndAFailureGivesTheFormBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForgotPasswordFragment dialog = new ForgotPasswordFragment();
        dialog.show(activity.getSupportFragmentManager(), "FORGOT");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.mMsisdn.setText("00987654321");
        assertFalse(dialog.send_sms_button.isEnabled());
        dialog.mMsisdn.setText("11987654321");
        assertTrue(dialog.send_sms_button.isEnabled());

        dialog.sandForm();
        assertFalse(dialog.mMsisdn.isEnabled());
        assertEquals(View.VISIBLE, dialog.rl_loading.getVisibility());

        EventBus.getDefault().post(new RequestCallBackError("falha", 500, "requestForgotPassword"));
        assertTrue(dialog.mMsisdn.isEnabled());
        assertTrue(dialog.send_sms_button.isEnabled());
        assertEquals(View.GONE, dialog.rl_loading.getVisibility());
        dialog.closeDialog();
    }
}
