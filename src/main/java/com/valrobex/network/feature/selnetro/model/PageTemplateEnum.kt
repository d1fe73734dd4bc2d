/*
 * Maps each page template, from init through recordings, to the string key stored in its value.
 */
package com.valrobex.network.feature.selnetro.model

enum class PageTemplateEnum(val value: String) {
    INIT("init"),
    CONSULT_TYPE("consultType"),
    PICK_PROTOCOL("pickProtocol"),
    REQUEST_REASON("requestReason"),
    SHIPPING_TYPE("shippingType"),
    SUCCESS("success"),
    ERROR("error"),
    RECORDINGS("recordings")
}
