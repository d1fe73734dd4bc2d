package app.di2;

import stories.detailed.StoriesDetailedFragment2;

/**
 * Typed to StoriesDetailedFragment2; the nested builder must keep the same type argument.
 */
public interface MyAccountsSubcomponent extends i.a.b<StoriesDetailedFragment2> {
    interface MyAccountsSubcomponentBuilder extends i.a.b.a<StoriesDetailedFragment2> {
    }
}
