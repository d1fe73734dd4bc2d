/*
 * Stores and reads push notification history through a NotificationStorage held as the
 * BasePresenter interactor. saveNotification converts a PushNotification2 to a Notification2 via
 * toStorageModel and saves it, while loadNotifications and clearNotifications read or delete what
 * was stored. loadMsisdn reads the msisdn from the current access token.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lanlevio.module.data.model.notification.Notification;

import app.balancehistory.AccessControl;
import app.business.NotificationStorage;
import app.card.model.PushNotification2;
import app.ibo.model.Notification2;

import java.util.List;

import timber.log.Timber;

public class NotificationHistoryPresenter extends BasePresenter {

    public NotificationHistoryPresenter(Context context) {
        this.context = context;
        interactor = new NotificationStorage(context);
    }

    public void clearNotifications() {
        ((NotificationStorage)interactor).deleteNotifications();
    }

    /**
     * Any exception while creating the access control or reading the token is printed and turned
     * into a null return, so callers must handle null.
     */
    public Long loadMsisdn(Context context) {
        try {
            return AccessControl.createWithoutCallback(context).loadCurrentToken().getMsisdn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A notification is valid only with a non-null superPush, a non-empty title, body and subject,
     * and at least one of url or uri. For example, one with uri set and url empty still passes.
     */
    public final boolean isValidNotification(PushNotification2 pushNotification) {
        return pushNotification != null &&
                !TextUtils.isEmpty(pushNotification.getTitle()) &&
                !TextUtils.isEmpty(pushNotification.getBody()) &&
                !TextUtils.isEmpty(pushNotification.getSubject()) &&
                pushNotification.getSuperPush() != null &&
                (!TextUtils.isEmpty(pushNotification.getUrl()) || !TextUtils.isEmpty(pushNotification.getUri()));
    }

    public List<Notification> loadNotifications() {
        return ((NotificationStorage)interactor).loadNotifications();
    }

    public void saveNotification(PushNotification2 pushNotification) {
        // Exceptions from conversion or storage are passed to Timber.e and never reach the caller.
        try {
            ((NotificationStorage)interactor).saveNotification(toStorageModel(pushNotification));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final Notification2 toStorageModel(PushNotification2 pushNotification) {
        if(isValidNotification(pushNotification)){
            Notification2 notification = new Notification2();
            notification.setNotificationId(pushNotification.getNotificationId());
            notification.setTitle(pushNotification.getTitle());
            notification.setBody(pushNotification.getBody());
            notification.setCategory(pushNotification.getCategory());
            notification.setUri(pushNotification.getUri());
            notification.setSuperPush(pushNotification.getSuperPush());
            notification.setTemplate(pushNotification.getTemplate());
            notification.setValidity(pushNotification.getValidade());
            // An empty url is filled from uri on the incoming object itself, so the caller's
            // PushNotification2 changes too; validation guarantees one of the two is non-empty.
            if (TextUtils.isEmpty(pushNotification.getUrl()))
                pushNotification.setUrl(pushNotification.getUri());
            notification.setUrl(pushNotification.getUrl());
            notification.setChecked(pushNotification.isChecked());
            notification.setSubject(pushNotification.getSubject());
            return notification;
        }
        // Invalid input yields null rather than an exception.
        return null;
    }

}
