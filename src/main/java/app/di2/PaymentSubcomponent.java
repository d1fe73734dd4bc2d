package app.di2;

import app.terms.view.TermsFragment;

/**
 * Typed to TermsFragment; the nested builder must keep the same type argument.
 */
public interface PaymentSubcomponent extends i.a.b<TermsFragment> {

    interface PaymentSubcomponentBuilder extends i.a.b.a<TermsFragment> {
    }
}
