/*
 * Produces an encoded parameter string for a URL. execute returns an empty string unless the URL
 * is set and the customer passes isEligible. Otherwise it hands the URL and the customer's msisdn,
 * formatted document, plan label and title to the CryptBusiness encoder, then encodes a second map
 * built from the decrypted key. The context must be a MainActivity, since both isEligible and
 * addCustomerParams cast it.
 */
package app.card.model;

import android.content.Context;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.CustomerDTO;

import app.business.AppSession;
import app.business.CryptBusiness;
import app.util.AppUtils2;

import java.util.HashMap;
import java.util.Map;

public class SessionRequestBuilder {

    public AppSession appManager;
    public Context context;
    public String url;
    public CryptBusiness urlManager;

    public SessionRequestBuilder(Context context, AppSession session,
                                 String url, CryptBusiness crypto){
        this.context    = context;
        this.url        = url;
        this.appManager = session;
        this.urlManager = crypto;
    }

    /*
    * Prepara os valores dos parametros de login que serão criptografados
    * */
    public final Map<String, String> createAuthParams() {
        // If decryptKey throws, the stack trace is printed and null is returned.
        String str = "";
        try {
            str = urlManager.getCryptBO().decryptKey();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Map<String, String> params = new HashMap<>();

        // All four keys get the same decrypted value, under the same keys that addCustomerParams
        // fills.
        params.put("msisdn", str);
        params.put("socialsecno", str);
        params.put("planid", str);
        params.put("segment", str);

        return params;
    }

    public final Map<String,String> addCustomerParams(Map<String, String> params) {
        // The cast throws ClassCastException when the context is any other type.
        MainActivity activity = (MainActivity) this.context;
        CustomerDTO customerDto = activity.getCustomerDTO();

        // The given map is filled in place and returned, so the caller's map and the result are
        // one object.
        params.put("msisdn", String.valueOf(appManager.getMsisdn()));
        params.put("socialsecno", AppUtils2.formatDocument(customerDto.getSocialSecNo()));
        params.put("planid", appManager.getFacade().getFlags().getLabel());
        params.put("segment", appManager.getFacade().getFlags().getTitle());
        return params;
    }


    /*
    * Prepara os valores dos parametros de login (basicos da linha) que serão criptografados
    * Responsavel por verificar se os parametros estão disponiveis
    */
    public String execute() {
        String authParams = "";
        Map<String, String> params = new HashMap<String, String>();

        if (url != null && isEligible()) {
            // The encoder is created with the customer params before the auth values are encoded;
            // a null from createAuthParams leaves the result empty.
            urlManager.createEncoder(url,addCustomerParams(params));
            Map<String, String> authValues = createAuthParams();
            if (authValues != null) {
                authParams = urlManager.getEncoder().encode(authValues);
            }
        }
        return authParams;
    }

    // TODO: Very confuse logic
    public final boolean isEligible(){
        MainActivity activity = (MainActivity) this.context;
        CustomerDTO customerDto = activity.getCustomerDTO();
        // Eligibility needs a non-empty document number and a plan label that is not null, not
        // empty and not "0". Each null check comes before its isEmpty call.
        return customerDto.getSocialSecNo() != null &&
                !customerDto.getSocialSecNo().isEmpty() &&
                appManager.getFacade().getFlags().getLabel() != null &&
                !appManager.getFacade().getFlags().getLabel().isEmpty() &&
                !appManager.getFacade().getFlags().getLabel().equals("0");
    }
}
