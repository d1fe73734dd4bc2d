/*
 * Parcelable data holder for one response, with nullable text fields, nested retry, header and
 * tagging objects, and lists of buttons, inputs and options.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the three lists have defaults (empty ArrayLists), so Kotlin callers may leave them out;
 * every other argument must be passed, even if null.
 */
@Parcelize
data class SelneTroResponse(
    var footer: String?,
    var headerTitle: String?,
    var name: String?,
    var pageTemplate: String?,
    var text: String?,
    var tryAgain: TryAgain?,
    var buttons: List<Button> = arrayListOf(),
    var headerButton: HeaderButton?,
    var inputs: List<Input> = arrayListOf(),
    var options: List<Option> = arrayListOf(),
    var urlImage: String?,
    var tagging: Tagging?
) : Parcelable
