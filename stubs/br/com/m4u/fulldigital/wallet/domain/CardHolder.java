// Stand-in for the card wallet SDK's CardHolder (another maker's payment SDK; not in the tree): the person a card
// belongs to, by document number.
package br.com.m4u.fulldigital.wallet.domain;

public class CardHolder {
    private final String document;

    public CardHolder(String document) {
        this.document = document;
    }

    public String getDocument() {
        return document;
    }
}
