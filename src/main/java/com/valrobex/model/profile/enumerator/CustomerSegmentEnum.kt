/*
 * Customer segments, each with a string id and a short code. fromId finds a segment by its id, and
 * for one id the result can change with a sub-segment value.
 */
package com.valrobex.model.profile.enumerator

enum class CustomerSegmentEnum(
    var segmentId: String,
    var segmentCode: String
) {
    CONTROLE("1", "CON"),
    POSPAGO("2", "POS"),
    PREPAGO("3", "PRE"),
    EXPRESS("4", "EXP"),
    POSEXPRESS("4.3", "POS_EXP"),
    FAMILY("5", "DIG"),
    SMB("6", "SMB"),
    FLEX("8", "FLEX"),
    CONV("100", "CONV"),
    LIVE("101", "LIVE");

    companion object {
        // Id "4" combined with segment "3" resolves to POSEXPRESS
        fun fromId(value: String, segment: String? = null): CustomerSegmentEnum? {
            // Unknown ids give null. "4.3" finds POSEXPRESS directly, and "4" with any other
            // segment, or none, stays EXPRESS.
            return values().firstOrNull { it.segmentId == value }?.let {
                if (value == "4" && !segment.isNullOrEmpty() && segment == "3") {
                    POSEXPRESS
                } else {
                    it
                }
            }
        }
    }
}
