/*
 * Parcelable holder for one nullable name; Parcelize generates its Parcel code.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalCallDomain(val name: String?) : Parcelable
