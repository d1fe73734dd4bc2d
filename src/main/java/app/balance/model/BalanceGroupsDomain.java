/*
 * Wraps the group list produced by BalanceDomainMapper.toGroupsDomain, keeping the reference
 * passed in without copying it. hasBalanceGroups is false for both a null and an empty list.
 */
package app.balance.model;

import java.util.List;

public class BalanceGroupsDomain {

    public List<BalanceGroupDomain> balanceGroups;

    public BalanceGroupsDomain(List<BalanceGroupDomain> balanceGroups) {
        this.balanceGroups = balanceGroups;
    }

    public List<BalanceGroupDomain> getBalanceGroups() {
        return balanceGroups;
    }

    public List<BalanceGroupDomain> getGroups() {
        return getBalanceGroups();
    }

    public boolean hasBalanceGroups() {
        return balanceGroups != null && !balanceGroups.isEmpty();
    }
}
