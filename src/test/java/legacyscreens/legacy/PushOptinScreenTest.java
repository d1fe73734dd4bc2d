package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.backend.BackendServer;
import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.fragments.PushOptinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Push opt-in screen: the line's settings from the server, one row each (switch on for the active ones); a refused load shows the error row. */
@RunWith(RobolectricTestRunner.class)
public class PushOptinScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        StoredSignIn.freshStart(app);
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** Opens the screen and runs the main looper until the settings' answer has reached its list. */
    private static PushOptinFragment show() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PushOptinFragment fragment = new PushOptinFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 250 && fragment.adapter.state == fragment.adapter.stateLoading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theLinesSettingsAreListedOneRowEach() throws Exception {
        StoredSignIn.at(server, app, 11987654321L, "9630");
        PushOptinFragment screen = show();

        assertEquals(screen.adapter.stateContent, screen.adapter.state);
        ViewGroup rows = screen.adapter.getCurrentHolder().container;
        assertEquals(3, rows.getChildCount());
        assertEquals("Ofertas", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPush)).getText().toString());
        assertTrue(((SwitchCompat) rows.getChildAt(1).findViewById(R.id.stPush)).isChecked());
        assertFalse(((SwitchCompat) rows.getChildAt(2).findViewById(R.id.stPush)).isChecked());
        assertFalse(screen.adapter.getCurrentHolder().hasChanges());
    }

    @Test
    public void aRefusedLoadShowsTheErrorRow() throws Exception {
        StoredSignIn.of(app, 11987654321L);
        PushOptinFragment screen = show();

        assertEquals(screen.adapter.stateError, screen.adapter.state);
    }
}
