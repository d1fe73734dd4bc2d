/*
 * Wraps a CryptBO built for the given type, or built with its default constructor when the type is
 * null. On request, it builds a UrlBuilder encoder around that CryptBO. getEncoder returns null
 * until createEncoder has been called.
 */
package app.business;

import com.valrobex.essential.security.core.base.ICryptBO;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import app.balancehistory.BaseBusinessManager;
import app.contract.Encoder;
import app.ibo.model.UrlBuilder;

import java.io.Serializable;
import java.util.Map;

public class CryptBusiness extends BaseBusinessManager implements Serializable {

    public ICryptBO cryptBO;
    public Encoder encoder;

    public CryptBusiness(CryptBOType type) {
        createCrypt(type);
    }

    public ICryptBO getCryptBO() {
        return cryptBO;
    }

    public Encoder getEncoder() {
        return encoder;
    }

    public final void createCrypt(CryptBOType type) {
        if (type != null)
            cryptBO = new CryptBO(type);
        else
            cryptBO = new CryptBO();
    }

    public void createEncoder(String base, Map<String, String> params) {
        encoder = new UrlBuilder(base, params, cryptBO);
    }

}
