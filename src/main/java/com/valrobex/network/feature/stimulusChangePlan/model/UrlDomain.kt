/*
 * Holds one mutable URL string as a plain data value.
 */
package com.valrobex.network.feature.stimulusChangePlan.model

data class UrlDomain  (var url: String)
