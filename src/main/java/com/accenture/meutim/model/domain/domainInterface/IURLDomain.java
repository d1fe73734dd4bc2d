/*
 * Builds a URL string from a map of values and a given CryptBOType.
 */
package com.accenture.meutim.model.domain.domainInterface;

import com.valrobex.essential.security.core.enums.CryptBOType;

import java.util.Map;

public interface IURLDomain {

    String getURL(Map<String, String> valuesMap, CryptBOType cryptBOType);

}
