package app.business;

import android.content.Context;

import com.lanlevio.module.data.model.notification.Notification;
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.ibo.model.Notification2;
import app.ui.helpers.CrashReporter;

/**
 * Written from its caller (NotificationHistoryPresenter): the notification history of the logged-in
 * line, kept in the notification table under its msisdn.
 */
public class NotificationStorage extends BaseContextBusiness {

    private final NotificationRepository repository;

    public NotificationStorage(Context context) {
        this.context = context;
        this.repository = new NotificationRepository(context);
    }

    private long msisdn() {
        return SharedPreferencesManager.INSTANCE.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN);
    }

    public List<Notification> loadNotifications() {
        try {
            return repository.queryForEq("msisdn", msisdn());
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return new ArrayList<>();
        }
    }

    /** A notification that already has an id (one read from the history) is updated in place. */
    public void saveNotification(Notification2 item) throws SQLException {
        if (item == null) return;
        Notification notification = new Notification();
        if (item.getNotificationId() != 0) notification.setNotificationId(item.getNotificationId());
        notification.setTitle(item.getTitle());
        notification.setBody(item.getBody());
        notification.setCategory(item.getCategory());
        notification.setSubject(item.getSubject());
        notification.setUri(item.getUri());
        notification.setUrl(item.getUrl());
        notification.setSuperPush(item.getSuperPush());
        notification.setChecked(item.isChecked());
        notification.setTemplate(item.getTemplate());
        notification.setMsisdn(msisdn());
        repository.save(notification);
    }

    public void deleteNotifications() {
        try {
            repository.deleteByMsisdn(msisdn());
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
    }
}
