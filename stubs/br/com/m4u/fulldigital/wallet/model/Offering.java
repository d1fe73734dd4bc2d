// Stand-in for the card wallet SDK's Offering (another maker's payment SDK; not in the tree): the offer a payment is
// for: its id, description and value.
package br.com.m4u.fulldigital.wallet.model;

public class Offering {
    private final String id;
    private final String description;
    private final String value;

    public Offering(String id, String description, String value) {
        this.id = id;
        this.description = description;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }
}
