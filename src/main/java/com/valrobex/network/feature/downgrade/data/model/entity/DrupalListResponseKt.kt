/*
 * Maps a possibly null response to a domain object, passing null listPlans when the response is
 * null.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

fun DrupalListResponse?.toListDomain(): DrupalListDomain = DrupalListDomain(this?.listPlans)
