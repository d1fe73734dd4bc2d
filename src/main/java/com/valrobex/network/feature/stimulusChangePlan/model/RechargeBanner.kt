/*
 * Holds a recharge stimulus banner that Gson fills from JSON, each annotated key setting one
 * nullable string, and that moves between Android components as a Parcelable by writing and
 * reading its twelve strings in constructor order.
 */
package com.valrobex.network.feature.stimulusChangePlan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeBanner(
    @SerializedName("field_stimulus_banner")
    var bannerImageUrl: String?,
    @SerializedName("field_stimulus_font_color")
    var fontColor: String?,
    @SerializedName("field_stimulus_bgcolor")
    var backgroundColor: String?,
    @SerializedName("field_stimulus_description")
    var description: String?,
    @SerializedName("field_stimulus_name")
    var name: String?,
    @SerializedName("field_stimulus_subtitle")
    var subtitle: String?,
    @SerializedName("field_stimulus_url")
    var url: String?,
    @SerializedName("field_stimulus_btn_bgcolor")
    var buttonColor: String?,
    @SerializedName("field_stimulus_btn_ftcolor")
    var buttonTextColor: String?,
    @SerializedName("field_stimulus_btn_openwith")
    var openWith: String?,
    @SerializedName("field_stimulus_button_action")
    var buttonAction: String?,
    @SerializedName("field_stimulus_btn_text")
    var buttonText: String?
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field as a string in constructor order; a null property is written as a null
     * string and reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerImageUrl)
        dest.writeString(fontColor)
        dest.writeString(backgroundColor)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeString(subtitle)
        dest.writeString(url)
        dest.writeString(buttonColor)
        dest.writeString(buttonTextColor)
        dest.writeString(openWith)
        dest.writeString(buttonAction)
        dest.writeString(buttonText)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static Java field, which the Android Parcelable machinery
         * looks up by name to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeBanner> = object : Parcelable.Creator<RechargeBanner> {
            // Reads positionally: the first string read becomes bannerImageUrl and the twelfth
            // becomes buttonText, so adding, removing or reordering a field here without the same
            // change in writeToParcel shifts every later value.
            override fun createFromParcel(source: Parcel): RechargeBanner {
                return RechargeBanner(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
            }

            override fun newArray(size: Int): Array<RechargeBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
