/*
 * Two customer segments, each with an id and a code; getFromValue finds one by id and returns null
 * when no id matches.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator

enum class CustomerSegmentEnum(val id: String, val code: String) {
    FAMILY("5", "DIG"), SMB("6", "SMB");

    companion object {
        fun getFromValue(id: String?): CustomerSegmentEnum? =
            values().firstOrNull { customerSegmentEnum -> customerSegmentEnum.id == id }
    }
}
