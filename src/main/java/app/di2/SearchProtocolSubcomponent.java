/*
 * Dagger-android injector for SearchProtocolFragment; the nested factory must share that type
 * argument.
 */
package app.di2;

import app.dashboard.search.di.SearchProtocolFragment;
import dagger.android.AndroidInjector;

public interface SearchProtocolSubcomponent extends AndroidInjector<SearchProtocolFragment> {
    interface SearchProtocolSubcomponentBuilder extends AndroidInjector.Factory<SearchProtocolFragment> {
    }
}
