/*
 * Declares the dagger-android member injector for MyAccountFragment and its Builder factory.
 */
package app.di2;

import app.myaccount.ui.MyAccountFragment;

import dagger.android.AndroidInjector;

public interface StatementScreenSubcomponent extends AndroidInjector<MyAccountFragment> {

    interface Builder extends AndroidInjector.Factory<MyAccountFragment> {

    }
}
