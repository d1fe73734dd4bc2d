/*
 * Holds process-wide session values in one object: boolean flags, counters, display strings and
 * two dashboard domain objects. They are read and written through getter and setter functions.
 * Values live only in memory for the life of the process, and each read returns whatever the last
 * setter stored.
 */
package app.session

import com.valrobex.network.feature.dashboard.model.domain.ChannelDomain as ChannelDomain2
import com.valrobex.network.feature.dashboard.model.domain.UserDomain as UserDomain2

/** Static holder for app-wide flags, counters, strings and domain objects.
 * The domain objects are lateinit, so reading them before they are set
 * throws. */
object AppConfig2 {
    /**
     * Every flag starts false until its setter runs.
     */
    private var premium: Boolean = false
    private var loggedIn: Boolean = false
    private var visible: Boolean = false
    private var forceUpdate: Boolean = false
    private var fibraEnabled: Boolean = false
    private var offline: Boolean = false
    private var legacy: Boolean = false
    private var blocked: Boolean = false
    private var sandbox: Boolean = false
    private var bannerClicked: Boolean = false
    private var profileRetried: Boolean = false
    private var forgotPasswordClicked: Boolean = false
    private lateinit var channelDomainDash: ChannelDomain2
    /**
     * Defaults to the string "0", not empty, unlike displayNumber.
     */
    private var lineId: String = "0"
    private var displayNumber: String = ""
    private lateinit var userDomainDash: UserDomain2
    /**
     * Numeric settings start at 0. Setters store the value as passed, with no range check.
     */
    private var refreshInterval: Int = 0
    private var subtitle: String = ""
    private var retryCount: Int = 0
    private var title: String = ""
    private var tier: Int = 0
    private var footer: String = ""

    @JvmStatic
    fun isFibraEnabled(): Boolean = fibraEnabled

    @JvmStatic
    fun isPremium(): Boolean = premium

    @JvmStatic
    fun isLegacy(): Boolean = legacy

    @JvmStatic
    fun isSandbox(): Boolean = sandbox
    @JvmStatic
    fun isOffline(): Boolean = offline
    @JvmStatic
    fun isForceUpdate(): Boolean = forceUpdate
    /**
     * The failure is an UninitializedPropertyAccessException if setChannelDomain has not run.
     * Outside code cannot test isInitialized on the private field first.
     */
    @JvmStatic
    fun getChannelDomain(): ChannelDomain2 = channelDomainDash
    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn
    @JvmStatic
    fun getDisplayNumber(): String = displayNumber
    @JvmStatic
    fun getRetryCount(): Int = retryCount
    @JvmStatic
    fun getRefreshInterval(): Int = refreshInterval
    @JvmStatic
    fun getTier(): Int = tier
    @JvmStatic
    fun getLineId(): String = lineId
    /**
     * Same precondition as getChannelDomain: setUserDomain must run first.
     */
    @JvmStatic
    fun getUserDomain(): UserDomain2 = userDomainDash

    @JvmStatic
    fun isBlocked(): Boolean = blocked
    @JvmStatic
    fun isVisible(): Boolean = visible

    @JvmStatic
    fun setTitle(v: String) {
        title = v
    }

    @JvmStatic
    fun setUserDomain(domain: UserDomain2) {
        userDomainDash = domain
    }

    @JvmStatic
    fun setVisible(v: Boolean) {
        visible = v
    }

    @JvmStatic
    fun setSubtitle(v: String) {
        subtitle = v
    }

    @JvmStatic
    fun setForceUpdate(v: Boolean) {
        forceUpdate = v
    }

    @JvmStatic
    fun setFibraEnabled(v: Boolean) {
        fibraEnabled = v
    }

    @JvmStatic
    fun setPremium(v: Boolean) {
        premium = v
    }

    @JvmStatic
    fun setLegacy(v: Boolean) {
        legacy = v
    }

    @JvmStatic
    fun setBlocked(v: Boolean) {
        blocked = v
    }

    @JvmStatic
    fun setSandbox(v: Boolean) {
        sandbox = v
    }

    @JvmStatic
    fun setOffline(v: Boolean) {
        offline = v
    }

    /**
     * Each call replaces the previous object; there is no way to clear it back to uninitialized.
     */
    @JvmStatic
    fun setChannelDomain(v: ChannelDomain2) {
        channelDomainDash = v
    }

    @JvmStatic
    fun setRefreshInterval(v: Int) {
        refreshInterval = v
    }

    @JvmStatic
    fun setDisplayNumber(v: String) {
        displayNumber = v
    }

    @JvmStatic
    fun setLoggedIn(v: Boolean) {
        loggedIn = v
    }

    /**
     * Stored verbatim, so callers that count retries must read, increment and write back
     * themselves.
     */
    @JvmStatic
    fun setRetryCount(v: Int) {
        retryCount = v
    }

    @JvmStatic
    fun setBannerClicked(v: Boolean) {
        bannerClicked = v
    }

    @JvmStatic
    fun setProfileRetried(v: Boolean) {
        profileRetried = v
    }

    @JvmStatic
    fun setForgotPasswordClicked(v: Boolean) {
        forgotPasswordClicked = v
    }
}
