package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The header button of a request page: where it leads (url) and how it opens (openWith).
 */
@Parcelize
data class HeaderButton(
    var name: String?,
    var openWith: String?,
    var url: String?
) : Parcelable
