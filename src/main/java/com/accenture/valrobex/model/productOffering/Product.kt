package com.accenture.valrobex.model.productOffering

import java.io.Serializable

// Encapsula produto.
data class Product (
    var id: String?,
    var name: String?,
    var characteristic: List<Characteristic>?,
    var currentProductId: String? = "",
    var subtype: String?,
    var frequence: String?,
    var offerTypeId: String?
) : Serializable {

    // Valor da característica "DATA"; sem ela, o volume é ilimitado
    fun getVolume(): String {
        // Only the first characteristic named exactly "DATA" counts, case-sensitive. A null list
        // or null value also gives "Ilimitado".
        val dataValue = characteristic?.firstOrNull { it.name == "DATA" }?.value
        return if (dataValue != null) {
            dataValue
        } else {
            "Ilimitado"
        }
    }

}
