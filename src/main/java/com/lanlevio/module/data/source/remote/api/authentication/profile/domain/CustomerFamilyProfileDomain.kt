/*
 * Serializable holder for a customer's family profile fields, each defaulting to an empty string.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.domain

import java.io.Serializable

data class CustomerFamilyProfileDomain(
    var id: String = "",
    var segmentId: String = "",
    var screenName: String = "",
    var planCode: String = "",
    var offerCode: String = ""
) : Serializable
