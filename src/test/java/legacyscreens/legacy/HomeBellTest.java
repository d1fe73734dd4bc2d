package legacyscreens.legacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.model.PushNotification2;
import app.dialog.AppDialog2;
import app.presenter.NotificationHistoryPresenter;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.NotificationWebView;
import com.accenture.meutim.fragments.PushOptinFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home's bell opens the push opt-in page: the line's pushes (a row opens its page, clean empties them) and its settings (a changed one is saved). */
@RunWith(RobolectricTestRunner.class)
public class HomeBellTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private PushOptinFragment openBell(String push) throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        NotificationHistoryPresenter history = new NotificationHistoryPresenter(signedIn.main);
        history.clearNotifications();
        if (push != null) {
            PushNotification2 notification = new PushNotification2();
            notification.setTitle(push);
            notification.setBody("Sua fatura fechou");
            notification.setUrl("https://www.operator.example/fatura");
            notification.setSubject("fatura");
            notification.setSuperPush(false);
            history.saveNotification(notification);
        }
        signedIn.main.findViewById(R.id.cl_bell_container).performClick();
        SignedIn.settle();
        PushOptinFragment bell = (PushOptinFragment) signedIn.main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        for (View list : new View[] {bell.recyclerView, bell.viewHolder.list}) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
        }
        return bell;
    }

    private View dialogButton(String tag, int id) {
        return ((AppDialog2) signedIn.main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    @Test
    public void aPushRowOpensItsPageAndCleanEmptiesTheHistory() throws Exception {
        PushOptinFragment bell = openBell("Fatura fechada");
        ViewGroup rows = bell.viewHolder.list;
        assertEquals("Fatura fechada", ((TextView) rows.getChildAt(0).findViewById(R.id.notification_item_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.notification_item).performClick();
        SignedIn.settle();
        assertTrue(signedIn.main.getSupportFragmentManager().findFragmentByTag("NotificationWebView") instanceof NotificationWebView);

        bell.btnNotificationClean.performClick();
        SignedIn.settle();
        dialogButton("dialogChange", R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals(0, bell.viewHolder.notificationService.loadNotifications().size());
        assertEquals(View.VISIBLE, bell.containerNotificationEmpty.getVisibility());
    }

    @Test
    public void aChangedSettingIsSaved() throws Exception {
        PushOptinFragment bell = openBell(null);
        ViewGroup settings = bell.adapter.getCurrentHolder().container;
        settings.getChildAt(2).findViewById(R.id.stPush).performClick();
        assertTrue(bell.savePushConfig.isEnabled());
        SignedIn.settle(); // ButterKnife takes the next click once the main looper has run

        bell.savePushConfig.performClick();
        SignedIn.settle();
        assertEquals("active", signedIn.server.data().customer("11987654321").getAsJsonArray("pushConfig")
                .get(2).getAsJsonObject().get("status").getAsString());
        assertTrue(signedIn.main.getSupportFragmentManager().findFragmentByTag("dialogPush") != null);
    }
}
