/*
 * Result holder that pairs a contract response with a protocol string; unlike the other domain
 * classes here, it does not implement Serializable.
 */
package com.valrobex.model.changeplan.domain.order;

public class OrderDomain {

    private ContractResponseDomain contractResponseDomain;
    private String protocol;

    public ContractResponseDomain getContractResponseDomain() {
        return contractResponseDomain;
    }

    public String getProtocol() {
        // A null protocol reads back as an empty string, so callers can use it without a null
        // check.
        return protocol != null ? protocol : "";
    }

    public void setContractResponseDomain(ContractResponseDomain contractResponseDomain) {
        this.contractResponseDomain = contractResponseDomain;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
