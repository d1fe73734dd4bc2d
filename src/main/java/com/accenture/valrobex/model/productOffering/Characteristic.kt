package com.accenture.valrobex.model.productOffering

import java.io.Serializable

// Característica de um produto: nome ("DATA", ...) e valor.
data class Characteristic(
    var name: String?,
    var value: String?
) : Serializable
