/*
 * Provides a FormatHelper from UseCaseModule.createFormatHelper, which needs no other input.
 */
package app.di2;

import app.common.util.text.format.helper.FormatHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<FormatHelper> {
  @Override
  public FormatHelper get() {
    // get() always throws, so the static method is the only source.
    throw new AssertionError();
  }

  public static FormatHelper provideSessionStore(UseCaseModule instance) {
    // A null FormatHelper from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createFormatHelper());
  }
}
