package app.di2;

import app.notification.di.NotificationFragment;

/**
 * Despite its name, bound to NotificationFragment. Builder shares that type argument.
 */
public interface ServiceSubcomponent extends i.a.b<NotificationFragment> {

  interface Builder extends i.a.b.a<NotificationFragment> {}
}
