/*
 * Picks the eligibility text from a billing profile. The first entry whose event is "1" decides:
 * it gives "SIM" when its flag is "SIM", and its description otherwise.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.model.billingprofile.data.Eligibility;

public class EligibilityResolver extends BaseBusinessManager {

    public Context context;

    public EligibilityResolver(Context context) {
        this.context = context;
    }

    public String resolveEligibility(BillingProfileDTO dto) {
        for (Eligibility eligibility : dto.getDataProfile().getEligibility()) {
            if (eligibility.getEvent() != null && eligibility.getEvent().equals("1")) {
                if (eligibility.getFlag().equals("SIM")) {
                    return "SIM";
                } else {
                    return eligibility.getDesc();
                }
            }
        }
        // An empty string means that no entry had event "1".
        return "";
    }
}
