/*
 * Reads eligibility values of a billing profile by scanning its eligibility list and using only
 * the first entry whose event code matches. A flag of SIM yields SIM, any other flag yields the
 * entry's description, and no match yields an empty string. For event 2 flagged SIM with a valid
 * account type, the event 3 value is returned instead.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.model.billingprofile.data.Eligibility;

/**
 * Reads eligibility values of a billing profile by event code.
 */
public class BillingEligibilityResolver extends BaseBusinessManager {


    public Boolean flag = false;
    public Context context;


    public BillingEligibilityResolver(Context context) {
        this.context = context;
    }


    /**
     * Example: an entry with event 3, a flag other than SIM and description X returns X. With no
     * event 3 entry, the result is an empty string.
     */
    public final String getEvent3Value(BillingProfileDTO billingProfileDTO) {
        String event3 = "";

        for (Eligibility eligibility : billingProfileDTO.getDataProfile().getEligibility()) {
            if (eligibility.getEvent() != null && eligibility.getEvent().equals("3")) {
                if (eligibility.getFlag().equals("SIM")) {
                    event3 = eligibility.getFlag();
                } else {
                    event3 = eligibility.getDesc();
                }
                break;
            }

        }
        return event3;
    }


    /**
     * Returns the value of event 2; when it is allowed and the account type is valid, the value of event 3.
     */
    public String getEvent2Value(BillingProfileDTO billingProfileDTO, boolean validAccountType) {
        String event2 = "";

        for (Eligibility eligibility : billingProfileDTO.getDataProfile().getEligibility()) {
            if (eligibility.getEvent() != null && eligibility.getEvent().equals("2")) {
                if (eligibility.getFlag().equals("SIM")) {
                    // Example: with event 2 flagged SIM and event 3 carrying another flag and
                    // description X, validAccountType true returns X and false returns SIM.
                    if (validAccountType) {
                        event2 = getEvent3Value(billingProfileDTO);
                    } else {
                        event2 = eligibility.getFlag();
                    }
                } else {
                    event2 = eligibility.getDesc();
                }
                break;
            }
        }
        return event2;
    }

    /**
     * Gives the same result as getEvent2Value with validAccountType false, since the SIM branch
     * there also returns the flag value SIM.
     */
    public String getEvent2Description(BillingProfileDTO billingProfileDTO) {
        String event2 = "";

        for (Eligibility eligibility : billingProfileDTO.getDataProfile().getEligibility()) {
            if (eligibility.getEvent() != null && eligibility.getEvent().equals("2")) {
                if (eligibility.getFlag().equals("SIM")) {
                    event2 = "SIM";
                } else {
                    event2 = eligibility.getDesc();
                }
                break;
            }
        }
        return event2;
    }


}
