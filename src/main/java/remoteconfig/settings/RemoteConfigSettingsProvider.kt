/*
 * Picks a fetch interval from the environment and passes it into the built p_2 settings.
 */
package remoteconfig.settings

import environment.Environment
import g.m.f.i0.p_2

object RemoteConfigSettingsProvider {

    private const val MINUTES = 60.toLong()
    private const val HOURS = 60.toLong()
    private const val DEFAULT_INTERVAL = 0.toLong()
    /**
     * 60 * (60 * 12) = 43,200; since Environment always reports production, this value is always
     * used.
     */
    private const val PRODUCTION_INTERVAL = MINUTES * (HOURS * 12L)

    fun getFetchInterval() =
        if (Environment.isProduction()) PRODUCTION_INTERVAL else DEFAULT_INTERVAL

    fun buildSettings(): p_2 {
        return p_2.b().also { it.e(getFetchInterval()) }.c()
    }
}
