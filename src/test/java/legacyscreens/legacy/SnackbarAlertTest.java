package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.uicomponent.SnackbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;

/** The alert banner: shows one queued message at a time in its type's colour, then the next once it closes. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarAlertTest {

    @Test
    public void queuedAlertsShowOneAfterTheOther() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SnackbarView banner = new SnackbarView(activity);
        activity.addContentView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SnackbarQueue.getInstance().enqueue(banner, new SnackbarMessage2("Dados inválidos", 1, 50L));
        SnackbarQueue.getInstance().enqueue(banner, new SnackbarMessage2("Dados salvos", 2, 50L));

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Dados inválidos", banner.alertMessage.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed), activity.getWindow().getStatusBarColor());

        for (int i = 0; i < 100 && !"Dados salvos".contentEquals(banner.alertMessage.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("Dados salvos", banner.alertMessage.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorAlgaeGreen), activity.getWindow().getStatusBarColor());
    }
}
