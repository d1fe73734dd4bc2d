package shell;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.backend.BackendServer;
import app.confirmemail.dialog.ConfirmEmailDialog;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Confirm e-mail (the accounts list's e-mail route): the dialog opens on the line's address with
 * the presenter the app's component injects, which sends the change to the billing server and
 * shows its answer (without a session, the error).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmEmailDialogTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void sendingTheAddressShowsTheServersAnswer() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmEmailDialog dialog = new ConfirmEmailDialog();
        Bundle arguments = new Bundle();
        arguments.putString("email", "cliente@exemplo.com.br");
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "ConfirmEmailFragmentMyAccounts");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cliente@exemplo.com.br",
                ((EditText) dialog.dialog.findViewById(ViewIds.confirm_email_edittext)).getText().toString());

        dialog.sendEmailUpdate();
        String error = activity.getString(StringResourceIds.change_email_error_title);
        long until = System.currentTimeMillis() + 10_000;
        Dialog shown = ShadowDialog.getLatestDialog();
        while ((shown == dialog.dialog || !texts(shown.getWindow().getDecorView()).contains(error))
                && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = ShadowDialog.getLatestDialog();
        }
        assertTrue(texts(shown.getWindow().getDecorView()).contains(error));
    }
}
