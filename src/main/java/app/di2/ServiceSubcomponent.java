/*
 * Dagger Android injector for NotificationFragment, with a Builder bound to the same fragment
 * type.
 */
package app.di2;

import app.notification.di.NotificationFragment;
import dagger.android.AndroidInjector;

public interface ServiceSubcomponent extends AndroidInjector<NotificationFragment> {

  interface Builder extends AndroidInjector.Factory<NotificationFragment> {}
}
