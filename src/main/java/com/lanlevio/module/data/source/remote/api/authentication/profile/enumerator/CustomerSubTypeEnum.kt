/*
 * Customer sub-types whose toString gives their plan sub-type value, "1" or "2".
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator

enum class CustomerSubTypeEnum(val planSubType: String) {
    MASTER("1"), DEPENDENT("2");

    override fun toString(): String {
        return planSubType
    }
}
