/*
 * Supplies a new FamilyRoamingAdapter each time this no-argument function is invoked.
 */
package app.home

import app.roaming.adapter.FamilyRoamingAdapter

internal val FamilyRoamingAdapterFactory: Function0<FamilyRoamingAdapter> =
    { FamilyRoamingAdapter() }
