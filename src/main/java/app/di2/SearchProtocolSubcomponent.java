package app.di2;

import app.dashboard.search.di.SearchProtocolFragment;

/**
 * Typed to SearchProtocolFragment; the nested builder must keep the same type argument.
 */
public interface SearchProtocolSubcomponent extends i.a.b<SearchProtocolFragment> {
    interface SearchProtocolSubcomponentBuilder extends i.a.b.a<SearchProtocolFragment> {
    }
}
