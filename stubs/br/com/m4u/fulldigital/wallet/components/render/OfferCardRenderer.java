// Stand-in for the card wallet SDK's OfferCardRenderer (another maker's payment SDK; not in the tree): the card list
// shown for paying an offer; it gives the offer (id, description, price) that the payment is for.
package br.com.m4u.fulldigital.wallet.components.render;

import javax.inject.Provider;

import br.com.m4u.fulldigital.wallet.model.Offering;

public class OfferCardRenderer implements Provider<Offering> {
    private final Offering offering;

    public OfferCardRenderer(String offer, String description, String price) {
        this.offering = new Offering(offer, description, price);
    }

    @Override
    public Offering get() {
        return offering;
    }
}
