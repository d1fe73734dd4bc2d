package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One input of a request page; a "dropdownbox" input lists its choices in dropDownBox.
 */
@Parcelize
data class Input(
    var type: String?,
    var text: String?,
    var label: String?,
    @SerializedName("dropdownbox")
    var dropDownBox: List<DropDownBox> = arrayListOf(),
    var buttons: List<Button> = arrayListOf()
) : Parcelable
