/*
 * Gson-mapped customer identity used inside the card, payment and subscription requests. It holds
 * a document number, its DocumentType and an IdentifierType that is serialised under the JSON key
 * "type".
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("documentNumber")
    private String documentNumber = null;

    @SerializedName("documentType")
    private DocumentType documentType = null;

    @SerializedName("type")
    private IdentifierType type = null;

    public Customer() {
    }

    /**
     * Fluent setter that returns this, so a Customer can be built inline, e.g. new
     * Customer().withDocumentNumber(doc).
     */
    public Customer withDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
        return this;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setType(IdentifierType type) {
        this.type = type;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }
}
