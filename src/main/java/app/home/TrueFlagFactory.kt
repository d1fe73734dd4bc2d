package app.home

import app.roaming.adapter.MinutesAdapter

/**
 * Each call builds a new MinutesAdapter constructed with true.
 */
internal val TrueFlagFactory: Function0<MinutesAdapter> =
    { MinutesAdapter(true) }
