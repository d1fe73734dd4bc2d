/*
 * Converts a customer group entity into the data-module CustomerGroup. Each member is copied
 * through toCustomerGroupMember, and the group's activation status and allowed member count are
 * carried over.
 */
package app.mapper;

import com.lanlevio.module.data.model.customer.CustomerGroup;
import com.lanlevio.module.data.model.customer.CustomerGroupMember;

import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class CustomerGroupMapper {

    /**
     * Returns a new member with the same type, id, activation status and nickname, and a null
     * argument throws NullPointerException.
     */
    public static CustomerGroupMember toCustomerGroupMember(CustomerGroupMember old) {
        CustomerGroupMember customerGroupMember = new CustomerGroupMember(
                old.getType(),
                old.getId(),
                old.getMemberActivationStatus(),
                old.getNickName()
        );
        return customerGroupMember;
    }

    public static CustomerGroup toCustomerGroup(com.valrobex.data.entity.customer.CustomerGroup old) {
        List<CustomerGroupMember> members = new ArrayList<>();
        // A null or empty member list yields a group with an empty members list, not null.
        if (!CollectionUtils2.isEmpty(old.getMembers())) {
            for (CustomerGroupMember oldMember : old.getMembers()) {
                members.add(toCustomerGroupMember(oldMember));
            }
        }

        CustomerGroup customerGroup = new CustomerGroup(
                members,
                old.getGroupActivationStatus(),
                old.getAllowedTotalMembers()
        );
        return customerGroup;
    }
}
