/*
 * Declares the dagger-android member injector for MyProfileFragment and its Builder.
 */
package app.di2;

import app.profile.MyProfileFragment;

import dagger.android.AndroidInjector;

public interface ReportScreenSubcomponent extends AndroidInjector<MyProfileFragment> {

    interface Builder extends AndroidInjector.Factory<MyProfileFragment> {

    }
}
