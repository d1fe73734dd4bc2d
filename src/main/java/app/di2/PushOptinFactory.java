/*
 * Builds a ConfigPushPresenter by passing a PushOptinService to
 * PresenterModule.createPushOptinPresenter; its static method needs no instance of the abstract
 * class.
 */
package app.di2;

import app.push.config.presenter.ConfigPushPresenter;

import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushOptinFactory implements Factory<ConfigPushPresenter> {
  public static ConfigPushPresenter providePushOptin(PresenterModule instance, PushOptinService pushOptinService) {
    return Preconditions.checkNotNullFromProvides(instance.createPushOptinPresenter(pushOptinService));
  }
}
