package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;

import app.notification.presenter.NotificationPresenter;

/**
 * Yields NotificationPresenter only through the static method. get() always throws
 * UnsupportedOperationException.
 */
public final class NotificationControllerFactory implements i.b.d_2<NotificationPresenter> {
  @Override
  public NotificationPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Arguments are passed to PresenterModule in the same order.
   */
  public static NotificationPresenter provideNotificationController(PresenterModule instance,
      NotificationRepository notificationDao, AccessTokenRepository accessTokenRepository,
      Application application) {
    return i.b.g_2.e(instance.createNotificationPresenter(notificationDao, accessTokenRepository, application));
  }
}
