/*
 * Builds a URL from a stored host and stored parameters, encrypting the values of those parameters
 * whose keys appear in the map passed to encode. Only the keys of that map are checked; its values
 * are ignored. encode returns an empty string when encryption fails.
 */
package app.ibo.model;

import android.net.Uri;

import app.contract.Encoder;

import com.valrobex.essential.security.core.base.ICryptBO;

import java.util.HashMap;
import java.util.Map;

public class UrlBuilder implements Encoder {

    public String host;
    public Map<String, String> parameters;
    public ICryptBO boCrypt;

    public UrlBuilder(String host, Map<String, String> parameters, ICryptBO boCrypt) {
        this.host = host;
        this.parameters = parameters;
        this.boCrypt = boCrypt;
    }


    @Override
    public String encode(Map<String, String> paramsToEncode) {
        Uri.Builder file = new Uri.Builder();
        try {
            // Without a host or parameters the empty Uri.Builder created above is built and
            // returned.
            if (hasHost() && hasParameters()) {
                file = Uri.parse(host).buildUpon();
                appendParameters(file, encryptParameters(parameters, paramsToEncode));
            }
        } catch (IllegalStateException e) {
            // Encryption failed: an empty result, as for ineligible data, instead of a URL
            // missing parameters.
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            // Other exceptions are logged and the builder is returned in whatever state it
            // reached.
            e.printStackTrace();
        }
        return file.build().toString();
    }


    public final void appendParameters(Uri.Builder file, Map<String, String> allResolvedParams) {
        for (Map.Entry<String, String> p : allResolvedParams.entrySet()) {
            // Uri.Builder percent-encodes each key and value as it appends them.
            file.appendQueryParameter(p.getKey(), p.getValue());
        }
    }


    public final Map<String, String> encryptParameters(Map<String, String> parameters, Map<String, String> encryptMap) {
        // A HashMap, so the query order need not follow the order of the input map. With
        // parameters {a=1, b=2} and encryptMap holding b, a stays 1 and b is replaced by its
        // encrypted value.
        Map<String, String> outputParams = new HashMap<>();
        try {
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                String key = param.getKey();
                String val = param.getValue();
                if (encryptMap.containsKey(key)) {
                    val = boCrypt.encryptPkcs5(val, false);
                }
                outputParams.put(key, val);
            }
        } catch (Exception e) {
            // On failure, the error is passed on, so encode builds no URL with parameters missing.
            e.printStackTrace();
            throw new IllegalStateException("Parameter encryption failed", e);
        }
        return outputParams;
    }

    public final boolean hasHost() {
        // An empty host counts as no host.
        return host != null && !host.equals("");
    }

    public final boolean hasParameters() {
        return parameters != null && !parameters.isEmpty();
    }

}
