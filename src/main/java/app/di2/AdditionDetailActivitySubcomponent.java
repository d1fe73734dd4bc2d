package app.di2;

import com.lanlevio.module.additionsdetail.AdditionDetailActivity;

/**
 * Typed to AdditionDetailActivity; the nested builder must keep the same type argument.
 */
public interface AdditionDetailActivitySubcomponent extends i.a.b<AdditionDetailActivity> {
    interface AdditionDetailActivitySubcomponentBuilder extends i.a.b.a<AdditionDetailActivity> {
    }
}
