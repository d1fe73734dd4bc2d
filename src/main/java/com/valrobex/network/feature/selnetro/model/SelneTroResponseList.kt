package com.valrobex.network.feature.selnetro.model

/**
 * Being a named subclass keeps the SelneTroResponse element type readable at runtime.
 */
class SelneTroResponseList : ArrayList<SelneTroResponse>()
