/*
 * Mutable record for one signed service; every field may be null, including price, cancellable and
 * benefits, so readers must handle absence.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubServiceSignedEntity(
  var appId: String?,
  var category: String?,
  var cspId: String?,
  var description: String?,
  var externalCall: ExternalCall?,
  var id: String?,
  var name: String?,
  var paymentMethod: String?,
  var price: Double?,
  var activationDate:String?,
  var cancellable:Boolean?,
  var benefits: List<Benefits>?
)
