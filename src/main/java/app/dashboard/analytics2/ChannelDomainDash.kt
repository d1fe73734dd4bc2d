/*
 * Describes the channel behind an event: a name, device model, maker and OS, and app version,
 * readable as public fields or through getters that @JvmField keeps from clashing.
 */
package app.dashboard.analytics2

data class ChannelDomainDash(
    @JvmField
    var name: String?,
    @JvmField
    var deviceModel: String?,
    @JvmField
    var deviceManufacturer: String?,
    @JvmField
    var deviceOS: String?,
    @JvmField
    var appVersion: String?
) {

    fun getAppVersion(): String? = appVersion

    fun getDeviceManufacturer(): String? = deviceManufacturer

    fun getDeviceModel(): String? = deviceModel

    fun getDeviceOS(): String? = deviceOS

    fun getName(): String? = name
}
