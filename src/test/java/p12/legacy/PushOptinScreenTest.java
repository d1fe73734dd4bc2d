package p12.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.fragments.PushOptinFragment;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.rest.RequestCallBackError;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push opt-in screen: the service's settings become one row each (switch on for the active ones); a failed load shows the error row. */
@RunWith(RobolectricTestRunner.class)
public class PushOptinScreenTest {

    private static final String ANSWER = "{\"config\": ["
            + "{\"title\": \"Ofertas\", \"description\": \"Novidades\", \"status\": \"active\"},"
            + "{\"title\": \"Fatura\", \"description\": \"Aviso de fatura\", \"status\": \"active\"},"
            + "{\"title\": \"Consumo\", \"description\": \"Alertas\", \"status\": \"inactive\"}]}";

    private static PushOptinFragment show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PushOptinFragment fragment = new PushOptinFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServicesSettingsAreListedOneRowEach() {
        PushOptinFragment screen = show();

        EventBus.getDefault().post(new Gson().fromJson(ANSWER, ConfigService.class));
        layOut(screen.recyclerView);

        assertEquals(screen.adapter.stateContent, screen.adapter.state);
        ViewGroup rows = screen.adapter.getCurrentHolder().container;
        assertEquals(3, rows.getChildCount());
        assertEquals("Ofertas", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPush)).getText().toString());
        assertTrue(((SwitchCompat) rows.getChildAt(1).findViewById(R.id.stPush)).isChecked());
        assertFalse(((SwitchCompat) rows.getChildAt(2).findViewById(R.id.stPush)).isChecked());
        assertFalse(screen.adapter.getCurrentHolder().hasChanges());
    }

    @Test
    public void aFailedLoadShowsTheErrorRow() {
        PushOptinFragment screen = show();

        EventBus.getDefault().post(new RequestCallBackError("falha", 500, "requestConfigs"));

        assertEquals(screen.adapter.stateError, screen.adapter.state);
    }
}
