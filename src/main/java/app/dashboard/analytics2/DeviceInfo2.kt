/*
 * Gson model of device details whose JSON keys equal the property names; as a plain class, it
 * compares by identity, not by field values.
 */
package app.dashboard.analytics2

import com.google.gson.annotations.SerializedName

class DeviceInfo2(
    @field:SerializedName("name") @JvmField var name: String?,
    @field:SerializedName("deviceOS") @JvmField var deviceOS: String?,
    @field:SerializedName("deviceManufacturer") @JvmField var deviceManufacturer: String?,
    @field:SerializedName("deviceModel") @JvmField var deviceModel: String?,
    @field:SerializedName("appVersion") @JvmField var appVersion: String?
)
