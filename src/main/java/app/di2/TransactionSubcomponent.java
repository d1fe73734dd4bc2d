/*
 * Dagger-android injector for ChatFragment2, paired with a nested factory of the same type.
 */
package app.di2;

import app.screen.injection.ChatFragment2;
import dagger.android.AndroidInjector;

public interface TransactionSubcomponent extends AndroidInjector<ChatFragment2> {
    interface TransactionSubcomponentBuilder extends AndroidInjector.Factory<ChatFragment2> {
    }
}
