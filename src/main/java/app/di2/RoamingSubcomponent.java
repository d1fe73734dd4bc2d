package app.di2;

import app.roaming.ldi.holder.RoamingFragment;

/**
 * Typed to RoamingFragment; the nested builder must keep the same type argument.
 */
public interface RoamingSubcomponent extends i.a.b<RoamingFragment> {
    interface RoamingSubcomponentBuilder extends i.a.b.a<RoamingFragment> {
    }
}
