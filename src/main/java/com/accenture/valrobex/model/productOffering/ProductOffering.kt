/*
 * An offering's type and value; the private value is exposed either raw or currency-formatted.
 */
package com.accenture.valrobex.model.productOffering

import app.permission2.CurrencyFormat
import java.io.Serializable

// Modelo de dados de produtOffering.
  data class ProductOffering (
     var type: String,
     private var value: String?
)  :   Serializable {

     /**
      * A null value gives the text "null", because Kotlin's toString on a null receiver returns
      * it.
      */
     val simpleValue: String
         get() {
             return value.toString()
         }

     /**
      * Hands the raw value, even when null, to CurrencyFormat.getValueWithBRL.
      */
     fun getValue(): String {
         return   CurrencyFormat.getValueWithBRL(value)
     }

}
