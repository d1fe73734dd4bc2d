/*
 * Sub-segments, consumer or corporate, each with a string code.
 */
package com.valrobex.model.profile.enumerator

enum class SubSegmentEnum(val value: String) {
    CONSUMER("1"),
    CORPORATE("2");
}
