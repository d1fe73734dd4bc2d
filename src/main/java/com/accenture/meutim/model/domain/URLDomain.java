/*
 * Builds a URL string from a host and a map of query parameters, encrypting the values of selected
 * parameters on the way. getURL checks that the host and the parameter map are non-empty. It
 * copies the parameters through cryptAllNeededParams into a new map, then appends each entry to a
 * Uri.Builder started from the parsed host. The stored parameter map itself is not modified.
 */
package com.accenture.meutim.model.domain;

import android.net.Uri;

import com.accenture.meutim.model.domain.domainInterface.IURLDomain;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import java.util.HashMap;
import java.util.Map;

public class URLDomain implements IURLDomain {

    private String host;
    private Map<String, String> parameters;

    public URLDomain(String host, Map<String, String> params) {
        this.host = host;
        this.parameters = params;
    }

    /**
     * Entries are appended in the map's iteration order, and the map built by cryptAllNeededParams
     * is a HashMap, so the query order is not defined. appendQueryParameter encodes both keys and
     * values.
     */
    private void appendQueryAllParams(Uri.Builder builder, Map<String, String> allResolvedParams) {
        for (Map.Entry<String, String> entry : allResolvedParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Only the keys of paramsKeyCryptoKeyMap are consulted and its values are never read. A
     * parameter whose key is listed is encrypted with a CryptBO of the given type, and any other
     * type leaves it plain. For example, params {a=1, b=2} with listed key a yield a encrypted and
     * b unchanged.
     */
    private Map<String, String> cryptAllNeededParams(Map<String, String> params, Map<String, String> paramsKeyCryptoKeyMap,
                                                     CryptBOType encryptMethod) {
        Map<String, String> mapToReturn = new HashMap<>();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String keyParam = entry.getKey();
                String valueParam = entry.getValue();

                if (paramsKeyCryptoKeyMap.containsKey(keyParam)) {
                    if (encryptMethod == CryptBOType.TYPE_TIM_ACCOUNT) {
                        CryptBO cryptBo = new CryptBO(CryptBOType.TYPE_TIM_ACCOUNT);
                        valueParam = cryptBo.encryptPkcs5(valueParam, false);
                    } else if (encryptMethod == CryptBOType.TYPE_TIM_BRAZIL_01) {
                        CryptBO cryptBo = new CryptBO(CryptBOType.TYPE_TIM_BRAZIL_01);
                        valueParam = cryptBo.encryptPkcs5(valueParam, false);
                    }
                }
                mapToReturn.put(keyParam, valueParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapToReturn;
    }

    public String getHost() {
        return host;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String getURL(Map<String, String> paramsKeyCryptoKeyMap, CryptBOType encryptMethod) {
        // When validation fails, or an exception occurs before the host is parsed, this empty
        // builder is what gets built and returned.
        Uri.Builder builder = new Uri.Builder();
        try {
            if (validateHost() && validateParameters()) {

                // buildUpon keeps whatever path and query the host string already has, and the
                // appended parameters follow them.
                builder = Uri.parse(host).buildUpon();

                Map<String, String> paramsHasCryptedNeededToBuild = cryptAllNeededParams(parameters,
                        paramsKeyCryptoKeyMap, encryptMethod);

                appendQueryAllParams(builder, paramsHasCryptedNeededToBuild);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.build().toString();
    }

    private boolean validateHost() {
        return host != null && !host.equals("");
    }

    private boolean validateParameters() {
        return parameters != null && !parameters.isEmpty();
    }

}
