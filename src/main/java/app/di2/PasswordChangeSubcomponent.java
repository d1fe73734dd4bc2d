package app.di2;

import app.changepassword.di.ChangePasswordFragment;

/**
 * Typed to ChangePasswordFragment; the nested builder must keep the same type argument.
 */
public interface PasswordChangeSubcomponent extends i.a.b<ChangePasswordFragment> {

    interface PasswordChangeSubcomponentBuilder extends i.a.b.a<ChangePasswordFragment> {
    }
}
