/*
 * Holds a customer group's member limit, its activation status as raw text and its member list,
 * with two queries over that list. findMemberById picks one member by id. getPending keeps the
 * members whose status text ActivationStatusEnum.get resolves to PENDENTE_DESBLOQUEIO. The list is
 * stored and returned by reference, not copied.
 */
package com.valrobex.data.entity.customer;

import app.util.CollectionUtils2;
import com.lanlevio.module.data.model.customer.CustomerGroupMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerGroup implements Serializable {

    private Integer allowedTotalMembers;
    private String groupActivationStatus;
    private List<CustomerGroupMember> members;

    /**
     * Returns the first member whose id equals the argument, so later duplicates are ignored.
     * Returns null when CollectionUtils2 reports the list empty or nothing matches. id must be
     * non-null, since equals is called on it.
     */
    public CustomerGroupMember findMemberById(String id) {
        List<CustomerGroupMember> temp = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(members)) {
            for (CustomerGroupMember customerGroupMember : members) {
                if (id.equals(customerGroupMember.getId())) {
                    temp.add(customerGroupMember);
                }
            }

            if (!CollectionUtils2.isEmpty(temp)) {
                return temp.get(0);
            }
        }
        return null;
    }

    public Integer getAllowedTotalMembers() {
        return allowedTotalMembers;
    }

    public String getGroupActivationStatus() {
        return groupActivationStatus;
    }

    public List<CustomerGroupMember> getMembers() {
        return members;
    }

    /**
     * Returns a new list, possibly empty, in member order. Because get maps unknown text to
     * INATIVO, only text that normalizes to "pendentedesbloqueio" counts, such as "Pendente
     * Desbloqueio".
     */
    public List<CustomerGroupMember> getPending() {
        List<CustomerGroupMember> temp = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(members)) {
            for (CustomerGroupMember member : members) {
                if (ActivationStatusEnum.PENDENTE_DESBLOQUEIO == ActivationStatusEnum.get(member.getMemberActivationStatus())) {
                    temp.add(member);
                }
            }
        }
        return temp;
    }

    public void setAllowedTotalMembers(Integer allowedTotalMembers) {
        this.allowedTotalMembers = allowedTotalMembers;
    }

    public void setGroupActivationStatus(String groupActivationStatus) {
        this.groupActivationStatus = groupActivationStatus;
    }

    public void setMembers(List<CustomerGroupMember> members) {
        this.members = members;
    }
}
