package app.di2;

import com.lanlevio.module.ixrevex.presentation.view.IxreVexActivity;
import dagger.android.AndroidInjector;

/**
 * Typed to IxreVexActivity; the nested builder must keep the same type argument.
 */
public interface IxreVexActivitySubcomponent extends AndroidInjector<IxreVexActivity> {
    interface IxreVexActivitySubcomponentBuilder extends AndroidInjector.Factory<IxreVexActivity> {
    }
}
