/*
 * Converts balance entities into two view models: a flat summary list sorted by title, and a list
 * of groups that each hold at most one item. Both conversions walk the input in order and copy
 * msisdn, name and the entity's now time. They take the formatted remaining amount and convert the
 * due date's end time from the pattern yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy through DateUtils. A
 * null or empty input still yields a wrapper around an empty list, never null.
 */
package app.balance.mapper;

import com.valrobex.data.entity.balance.BalanceEntity;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import app.permission2.DateUtils;
import app.balance.model.BalanceGroupsDomain;
import app.balance.model.BalanceItemDomain;
import app.balance.model.BalanceDomain;
import app.balance.model.BalanceGroupDomain;
import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BalanceDomainMapper {
    public static BalanceSummaryDomain toDomain(List<BalanceEntity> list) {
        return toSummaryDomain(list);
    }

    /**
     * Feeds BalanceServiceImpl both for remote loads and for reads of the stored RECHARGE
     * balances, so both paths produce the same sorted shape.
     */
    public static BalanceSummaryDomain toSummaryDomain(List<BalanceEntity> list) {
        // Created before the emptiness check so the sort and the constructor below always receive
        // a list, even for null input.
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils2.isEmpty(list)) {
            for (BalanceEntity balanceEntity : list) {
                BalanceDomain balanceDomain = new BalanceDomain();
                balanceDomain.setMsisdn(balanceEntity.getMsisdn());
                balanceDomain.setTitle(balanceEntity.getName());
                // Without a remaining amount the value stays null, which
                // BalanceDomain.getNormalizedValue turns into "".
                if (balanceEntity.getRemainedAmount() != null) {
                    balanceDomain.setValue(balanceEntity.getRemainedAmount().getFormattedAmount());
                }
                if (balanceEntity.getDueDate() != null) {
                    balanceDomain.setExpirationDate(DateUtils.reformatDate(balanceEntity.getDueDate().getEndDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                }
                // The raw now time is kept unformatted; BalanceDomain.getFormattedCacheTime parses
                // it later with Joda, so it must be a string DateTime.parse accepts or that call
                // throws.
                balanceDomain.setCacheTime(balanceEntity.getNowTime());
                balanceDomain.setType(balanceEntity.getBucketType());
                arrayList.add(balanceDomain);
            }
        }
        // Sorting is case-insensitive by title. Entries without a title sort last.
        Collections.sort(arrayList, new Comparator<BalanceDomain>() {
            @Override
            public int compare(BalanceDomain balanceDomain, BalanceDomain balanceDomain2) {
                String title = balanceDomain.getTitle();
                String title2 = balanceDomain2.getTitle();
                if (title == null || title2 == null) {
                    return title == null ? (title2 == null ? 0 : 1) : -1;
                }
                return title.compareToIgnoreCase(title2);
            }
        });
        return new BalanceSummaryDomain(arrayList);
    }

    /**
     * Produces exactly one group per entity, in input order, with no sorting.
     */
    public static BalanceGroupsDomain toGroupsDomain(List<BalanceEntity> list) {
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils2.isEmpty(list)) {
            for (BalanceEntity balanceEntity : list) {
                BalanceGroupDomain balanceGroupDomain = new BalanceGroupDomain();
                balanceGroupDomain.setMsisdn(balanceEntity.getMsisdn());
                balanceGroupDomain.setTitle(balanceEntity.getName());
                // The same timestamp is copied into the item below, so a group and its item always
                // report the same update time.
                balanceGroupDomain.setUpdatedTime(balanceEntity.getNowTime());
                if (balanceEntity.getDueDate() != null) {
                    // The reformatted due date is stored as validityType and again as the item's
                    // validateDate, so both carry the same dd/MM/yyyy string.
                    balanceGroupDomain.setValidityType(DateUtils.reformatDate(balanceEntity.getDueDate().getEndDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                }
                ArrayList arrayList2 = new ArrayList();
                BalanceItemDomain balanceItemDomain = new BalanceItemDomain();
                if (balanceEntity.getRemainedAmount() != null) {
                    balanceItemDomain.setValue(balanceEntity.getRemainedAmount().getFormattedAmount());
                }
                balanceItemDomain.setDescription(balanceEntity.getDescription());
                balanceItemDomain.setMsisdn(balanceEntity.getMsisdn());
                balanceItemDomain.setTitle(balanceEntity.getName());
                if (balanceEntity.getDueDate() != null) {
                    balanceItemDomain.setValidateDate(DateUtils.reformatDate(balanceEntity.getDueDate().getEndDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                }
                balanceItemDomain.setUpdatedDate(balanceGroupDomain.getUpdatedTime());
                // An item needs both a non-empty description and a non-empty value; an entity with
                // no remaining amount still yields a group, but its item list is empty.
                if (balanceItemDomain.isValid()) {
                    arrayList2.add(balanceItemDomain);
                }
                balanceGroupDomain.setBalanceItems(arrayList2);
                arrayList.add(balanceGroupDomain);
            }
        }
        return new BalanceGroupsDomain(arrayList);
    }
}
