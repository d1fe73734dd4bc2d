/*
 * Declares the dagger-android member injector for GuiaAparelhosActivity and its Builder factory.
 */
package app.di2;

import com.lanlevio.module.guiaaparelhos.GuiaAparelhosActivity;

import dagger.android.AndroidInjector;

public interface GuiaAparelhosActivitySubcomponent extends AndroidInjector<GuiaAparelhosActivity> {

    interface Builder extends AndroidInjector.Factory<GuiaAparelhosActivity> {

    }
}
