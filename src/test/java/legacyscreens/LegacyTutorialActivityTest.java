package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dialog.AppDialog2;
import app.start.SignedIn;
import app.util.PrefsHelper;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.TutorialActivity;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The manifest's segment tutorial after the terms: the signed-in line's pages; back asks before leaving; skipping marks it seen and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTutorialActivityTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    @Test
    public void theLinesTutorialLeadsToTheMainScreen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        Intent intent = new Intent(signedIn.main, TutorialActivity.class).putExtra("from", "terms");
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        assertEquals(tutorial.pageCount, tutorial.viewPagerTutorial.getAdapter().getCount());

        tutorial.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tutorial.getSupportFragmentManager().findFragmentByTag("DIALOG_APP") instanceof AppDialog2);

        tutorial.findViewById(R.id.txtJump).performClick();
        assertTrue(PrefsHelper.getPrefixedBoolean(tutorial, "TS"));
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }
}
