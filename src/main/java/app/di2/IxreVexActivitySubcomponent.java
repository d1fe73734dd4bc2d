package app.di2;

import com.lanlevio.module.ixrevex.presentation.view.IxreVexActivity;

/**
 * Typed to IxreVexActivity; the nested builder must keep the same type argument.
 */
public interface IxreVexActivitySubcomponent extends i.a.b<IxreVexActivity> {
    interface IxreVexActivitySubcomponentBuilder extends i.a.b.a<IxreVexActivity> {
    }
}
