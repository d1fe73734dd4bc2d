package app.di2;

import app.account.onlinebill.ChangeAccountTypeFragment2;

/**
 * Typed to ChangeAccountTypeFragment2; the nested builder must keep the same type argument.
 */
public interface ChangeAccountTypeSubcomponent extends i.a.b<ChangeAccountTypeFragment2> {
    interface ChangeAccountTypeSubcomponentBuilder extends i.a.b.a<ChangeAccountTypeFragment2> {
    }
}
