package shell;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.backend.BackendServer;
import app.reactivation.view2.ReactivationFragment2;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reactivation (the accounts list's blocked-line route): the app's component injects the presenter
 * and the tracker; the button asks the server whether the line can be reactivated, and the answer
 * gives the button back with a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactivationScreenTest {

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

    @Test
    public void theButtonAsksTheServerAndGivesItselfBack() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReactivationFragment2 fragment = new ReactivationFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Button button = fragment.requireView().findViewById(ViewIds.btnReactivate);
        button.performClick();
        assertEquals("", button.getText().toString());

        String idle = activity.getString(StringResourceIds.btn_reactivation);
        long until = System.currentTimeMillis() + 10_000;
        while (!idle.equals(button.getText().toString()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(idle, button.getText().toString());
        assertEquals(View.INVISIBLE, fragment.requireView().findViewById(ViewIds.progressBarLoadingOnButton).getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theButtonTakesNoSecondTapWhileTheServerAnswers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReactivationFragment2 fragment = new ReactivationFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Button button = fragment.requireView().findViewById(ViewIds.btnReactivate);
        button.performClick();
        assertFalse(button.isEnabled());

        String idle = activity.getString(StringResourceIds.btn_reactivation);
        long until = System.currentTimeMillis() + 10_000;
        while (!idle.equals(button.getText().toString()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(button.isEnabled());
    }
}
