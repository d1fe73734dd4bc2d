/*
 * Serializable group member whose customerType re-parses the raw type string through
 * MemberType.get on every read.
 */
package com.lanlevio.module.data.model.customer

import java.io.Serializable

data class CustomerGroupMember(var type: String,
                               var id: String,
                               var memberActivationStatus: String,
                               var nickName: String?) : Serializable {

    val customerType: MemberType
        get() = MemberType.get(type)
}
