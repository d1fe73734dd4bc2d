package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;
import app.support.ThemeImageCache;

/** Welcome screen: shows the theme's welcome and continues to the main screen; without a themed welcome it goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @After
    public void noTheme() {
        ThemeImageCache.getInstance().setTheme(null);
    }

    @Test
    public void theThemesWelcomeContinuesToTheMainScreen() {
        Map<String, String> params = new HashMap<>();
        params.put("welcome-screen-button-text", "Continuar");
        params.put("welcome-screen-button-text-color", "#FFFFFF");
        params.put("welcome-screen-title", "Bem-vindo ao plano Black");
        params.put("welcome-screen-title-color", "#000000");
        params.put("welcome-screen-background-color", "#EEEEEE");
        ThemeImageCache.getInstance().setTheme(new Theme("black", params, new ArrayList<>()));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View page = welcome.findViewById(R.id.include_welcome_screen_black_default);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("Bem-vindo ao plano Black", ((TextView) page.findViewById(R.id.label_my_plan)).getText().toString());
        Button next = page.findViewById(R.id.next_activity);
        assertEquals("Continuar", next.getText().toString());
        assertEquals(Color.WHITE, next.getCurrentTextColor());
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());

        next.performClick();
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutAThemedWelcomeItGoesStraightToTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
