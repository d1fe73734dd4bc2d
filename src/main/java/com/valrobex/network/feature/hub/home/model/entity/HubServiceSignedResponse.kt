/*
 * Wraps a non-null list of signed service records, which may still be empty.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubServiceSignedResponse(
  var services: List<HubServiceSignedEntity>
)
