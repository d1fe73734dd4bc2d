/*
 * Builds a URL from a base address and the line's profile values: msisdn, social security number,
 * plan id, segment and plan subtype. fillProfileParams gathers these values and
 * buildDecryptedParams supplies a key for each one. URLDomain then combines the two into the final
 * URL. The context must be a MainActivity, because both the validity check and the fill step cast
 * it to read the customer DTO.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.model.domain.URLDomain;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import app.util.AppUtils2;

import java.util.HashMap;
import java.util.Map;

public class UrlBuilder extends BaseBusinessManager {

    public Context context;

    public UrlBuilder(Context context) {
        this.context = context;
    }

    public String buildUrl(String url) {
        Map<String, String> params = new HashMap<>();
        String formatedUrl = "";

        // A null url, or a profile that fails hasValidProfile, gives an empty string.
        if (url != null && hasValidProfile()) {
            URLDomain domain = new URLDomain(url, fillProfileParams(params));
            formatedUrl = domain.getURL(buildDecryptedParams(), CryptBOType.TYPE_TIM_BRAZIL_01);
        }
        return formatedUrl;
    }

    public final Map<String, String> buildDecryptedParams() {

        CryptBO bo = new CryptBO(CryptBOType.TYPE_NEW_ALTER_PLAN);
        String decrypted = "";

        try {
            decrypted = bo.decryptKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every parameter maps to the same decrypted key. If decryption throws, each one maps to
        // an empty string.
        Map<String, String> decryptedParams = new HashMap<>();
        decryptedParams.put("msisdn", decrypted);
        decryptedParams.put("socialsecno", decrypted);
        decryptedParams.put("planid", decrypted);
        decryptedParams.put("segment", decrypted);
        decryptedParams.put("plansubtype", decrypted);

        return decryptedParams;
    }

    public final Map<String, String> fillProfileParams(Map<String, String> params) {
        // With no segment code, the map is returned unchanged, so URLDomain receives no profile
        // values.
        if (ProfileManager.getSegmentCode() != null) {
            MainActivity activity = (MainActivity) context;
            CustomerDTO customerDTO = activity.getCustomerDTO();

            params.put("msisdn", String.valueOf(getMsisdn(context)));
            params.put("socialsecno", AppUtils2.formatSocialSecNo(customerDTO.getSocialSecNo()));
            params.put("planid", ProfileManager.getSubscriptionId());
            params.put("segment", ProfileManager.getSegmentCode());
            params.put("plansubtype", ProfileManager.getProfileSubType());
        }
        return params;
    }

    public final boolean hasValidProfile() {
        MainActivity activity = (MainActivity) context;
        CustomerDTO customerDTO = activity.getCustomerDTO();

        // Needs a non-empty social security number, a non-empty plan subtype, and a subscription
        // id that is neither empty nor "0". A null plan subtype or subscription id throws instead
        // of returning false.
        return customerDTO.getSocialSecNo() != null && !customerDTO.getSocialSecNo().isEmpty() &&
                !ProfileManager.getProfileSubType().isEmpty() && !ProfileManager.getSubscriptionId().isEmpty()
                && !ProfileManager.getSubscriptionId().equals("0");
    }
}
