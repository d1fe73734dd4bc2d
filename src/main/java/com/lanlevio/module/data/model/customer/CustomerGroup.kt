/*
 * Holds a customer group's members, activation status and member cap, and derives filtered member
 * views from the raw status strings. Each view is recomputed from members on every access, treats
 * a null list as empty and maps each member's status through ActivationStatus.get before
 * comparing.
 */
package com.lanlevio.module.data.model.customer

import com.google.android.gms.common.util.CollectionUtils
import java.io.Serializable

data class CustomerGroup(var members: MutableList<CustomerGroupMember>?,
                         var groupActivationStatus: String,
                         var allowedTotalMembers: Int): Serializable {

    /**
     * Keeps non-MASTER members that are active, awaiting release or pending removal. The active
     * check compares the lowercased raw status with ATIVO's string form instead of going through
     * ActivationStatus.get.
     */
    val activeMembers: List<CustomerGroupMember>
        get() = members.orEmpty().filter {
            val memberEnumStatus = it.memberActivationStatus.lowercase()
            val memberActiviationStatus = ActivationStatus.get(it.memberActivationStatus)
            ((memberEnumStatus.equals(ActivationStatus.ATIVO.toString())) || memberActiviationStatus == ActivationStatus.AGUARDANDO_LIBERACAO || memberActiviationStatus == ActivationStatus.PENDENTE_REMOCAO) && !it.type.equals(MemberType.MASTER.toString())

        }

    val pending: List<CustomerGroupMember>
        get() = members.orEmpty().filter {
            val memberActivationStatus = ActivationStatus.get(it.memberActivationStatus)
            memberActivationStatus == ActivationStatus.PENDENTE_DESBLOQUEIO
        }

    /**
     * Holds members pending removal or awaiting release, in list order. removedMembers and
     * waitingMembers below each take one of these two states.
     */
    val pendingMembers: List<CustomerGroupMember>
        get() = members.orEmpty().filter {
            val memberActivationStatus = ActivationStatus.get(it.memberActivationStatus)
            memberActivationStatus == ActivationStatus.PENDENTE_REMOCAO || memberActivationStatus == ActivationStatus.AGUARDANDO_LIBERACAO
        }

    val removedMembers: List<CustomerGroupMember>
        get() = members.orEmpty().filter {
            val memberActivationStatus = ActivationStatus.get(it.memberActivationStatus)
            memberActivationStatus == ActivationStatus.PENDENTE_REMOCAO
        }

    val waitingMembers: List<CustomerGroupMember>
        get() = members.orEmpty().filter {
            val memberActivationStatus = ActivationStatus.get(it.memberActivationStatus)
            memberActivationStatus == ActivationStatus.AGUARDANDO_LIBERACAO
        }

    val pendingMembersInOrder: List<CustomerGroupMember>
        get() {
            val temp = arrayListOf<CustomerGroupMember>()
            temp.addAll(pending)

            return temp
        }

    /**
     * Pending-unblock members come first, then those awaiting release, each group in list order.
     */
    val pendingOrWaitingMembersInOrder: List<CustomerGroupMember>
        get() {
            val temp = arrayListOf<CustomerGroupMember>()
            temp.addAll(pending)
            temp.addAll(waitingMembers)

            return temp
        }

    /**
     * Returns the first member with this id, or null when members is null or nothing matches.
     */
    fun findMemberById(id: String): CustomerGroupMember? {
        val list = members?.filter {
            it.id == id
        }

        return if (!CollectionUtils.isEmpty(list)) list?.get(0) else null
    }
}
