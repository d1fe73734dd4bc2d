/*
 * Declares the dagger-android member injector for MemberDetailActivity and its Builder factory.
 */
package app.di2;

import com.lanlevio.module.memberdetail.MemberDetailActivity;

import dagger.android.AndroidInjector;

public interface MemberDetailActivitySubcomponent extends AndroidInjector<MemberDetailActivity> {

    interface Builder extends AndroidInjector.Factory<MemberDetailActivity> {

    }
}
