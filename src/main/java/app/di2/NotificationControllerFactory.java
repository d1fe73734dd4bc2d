/*
 * Supplies a NotificationPresenter built by PresenterModule from a NotificationRepository, an
 * AccessTokenRepository and the Application.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;

import app.notification.presenter.NotificationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationControllerFactory implements Factory<NotificationPresenter> {
  @Override
  public NotificationPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * get() throws UnsupportedOperationException, so callers use this method. The parameter named
   * notificationDao is a NotificationRepository, and a null module result raises
   * NullPointerException.
   */
  public static NotificationPresenter provideNotificationController(PresenterModule instance,
      NotificationRepository notificationDao, AccessTokenRepository accessTokenRepository,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.createNotificationPresenter(notificationDao, accessTokenRepository, application));
  }
}
