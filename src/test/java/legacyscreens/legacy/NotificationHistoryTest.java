package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.card.model.PushNotification2;
import app.presenter.NotificationHistoryPresenter;

import com.lanlevio.module.data.model.notification.Notification;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The notification history keeps the valid pushes of the signed-in line, skips incomplete ones and is cleared. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {

    private static PushNotification2 push(String title, String url, String uri) {
        PushNotification2 push = new PushNotification2();
        push.setTitle(title);
        push.setBody("Sua fatura fechou");
        push.setSubject("fatura");
        push.setSuperPush(false);
        push.setUrl(url);
        push.setUri(uri);
        return push;
    }

    @Test
    public void validPushesAreKeptPerLineAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        StoredSignIn.freshStart(context);
        SharedPreferencesManager.INSTANCE.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11987654321L);
        NotificationHistoryPresenter presenter = new NotificationHistoryPresenter(context);
        presenter.clearNotifications(); // the store outlives a test: another test's pushes may be kept

        presenter.saveNotification(push("Fatura", null, "app://fatura"));
        presenter.saveNotification(push("", "https://x", null));
        presenter.saveNotification(push("Sem link", null, null));

        List<Notification> saved = presenter.loadNotifications();
        assertEquals(1, saved.size());
        assertEquals("Fatura", saved.get(0).getTitle());
        assertEquals("app://fatura", saved.get(0).getUrl());

        SharedPreferencesManager.INSTANCE.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 21998761234L);
        assertEquals(0, presenter.loadNotifications().size());

        SharedPreferencesManager.INSTANCE.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11987654321L);
        presenter.clearNotifications();
        assertEquals(0, presenter.loadNotifications().size());
    }
}
