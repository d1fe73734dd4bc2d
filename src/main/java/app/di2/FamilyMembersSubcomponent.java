package app.di2;

import app.payment.type.fragment.ChangePaymentTypeFragment2;

/**
 * Typed to ChangePaymentTypeFragment2; the nested builder must keep the same type argument.
 */
public interface FamilyMembersSubcomponent extends i.a.b<ChangePaymentTypeFragment2> {
    interface FamilyMembersSubcomponentBuilder extends i.a.b.a<ChangePaymentTypeFragment2> {
    }
}
