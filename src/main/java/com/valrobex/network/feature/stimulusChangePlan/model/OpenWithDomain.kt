/*
 * Holds one mutable action string, with data class equality and copy.
 */
package com.valrobex.network.feature.stimulusChangePlan.model

data class OpenWithDomain(
        var action: String)
