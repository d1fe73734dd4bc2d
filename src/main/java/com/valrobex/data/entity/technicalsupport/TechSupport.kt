/*
 * Bundles the support texts, a click-to-call number, a FinalPage and a mutable Detail list into
 * one parcelable object.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TechSupport(
    var title: String,
    var description: String,
    var clickToCallPopUpTitle: String,
    var clickToCallPopUpMsg: String,
    var clickToCallUraNumber: String,
    var finalpage: FinalPage,
    var details: MutableList<Detail>
) : Parcelable
