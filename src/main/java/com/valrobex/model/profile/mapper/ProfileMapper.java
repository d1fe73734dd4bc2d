package com.valrobex.model.profile.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.entity.CustomerInfo;

/**
 * Reads a stored line (the customer answer kept by app.balance.CustomerRepository) as the legacy
 * home profile card's CustomerInfo. Written from its caller
 * (com.accenture.meutim.adapters.holders.ProfileViewHolder.loadCustomerInfo).
 */
public final class ProfileMapper {

    private ProfileMapper() {
    }

    /**
     * Null for no stored line. The line counts as opted in when it holds a promotion (its
     * promotion id); its plan is the plan that CustomerMapper reads from it.
     */
    public static CustomerInfo map(CustomerResponse line, Context context) throws Exception {
        if (line == null) {
            return null;
        }
        CustomerDomain customer = CustomerMapper.INSTANCE.mapCustomer(line, context);
        String planName = customer.getPlanName();
        return new CustomerInfo(!TextUtils.isEmpty(line.getPromotionId()),
                TextUtils.isEmpty(planName) ? null : new CustomerInfo.Plan(planName));
    }
}
