/*
 * Supplies a new FamilyDataVoiceAdapter each time this no-argument function is invoked.
 */
package app.home

import app.roaming.adapter.FamilyDataVoiceAdapter

internal val FamilyDataVoiceAdapterFactory: Function0<FamilyDataVoiceAdapter> =
    { FamilyDataVoiceAdapter() }
