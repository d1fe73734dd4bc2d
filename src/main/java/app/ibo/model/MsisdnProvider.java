/*
 * Lists the MSISDNs of the given plans other than the current user's, skipping null plans and null
 * or empty numbers; duplicates are kept in plan order.
 */
package app.ibo.model;

import com.accenture.valrobex.UnitedArch.model.ro.priveria.ROPlan;

import app.contract.NameSource;

import java.util.ArrayList;
import java.util.List;

public class MsisdnProvider implements NameSource {

    public List<ROPlan> plans;
    public String currentUser;

    public MsisdnProvider(List<ROPlan> plans, Long currentUser) {
        this.plans = plans;
        // Stored as text so it compares with plan numbers; with currentUser 123, a plan number
        // "123" is left out and "456" is kept.
        this.currentUser = String.valueOf(currentUser);
    }

    @Override
    public List<String> listNames() {
        List<String> output = new ArrayList<>();
        for (ROPlan plan : plans) {
            if (plan != null && isOtherMsisdn(plan.getMsisdn())) {
                output.add(plan.getMsisdn());
            }
        }
        return output;
    }

    public final boolean isOtherMsisdn(String candidate) {
        return candidate != null && !candidate.isEmpty() && !candidate.equals(currentUser);
    }
}
