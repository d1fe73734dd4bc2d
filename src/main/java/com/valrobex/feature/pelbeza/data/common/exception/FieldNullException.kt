/*
 * Exception for a null field value; the message reads "Value <target> from <field> is null".
 */
package com.valrobex.feature.pelbeza.data.common.exception

class FieldNullException(fieldName: String, fieldTarget: String): Exception("Value $fieldTarget from $fieldName is null")
