// Stand-in for the card wallet SDK's RenewalCardRenderer (another maker's payment SDK; not in the tree): the renewal
// terms shown with an offer; it gives the Renewal (external code, origin, period) that the payment carries.
package br.com.m4u.fulldigital.wallet.components.renewal;

import javax.inject.Provider;

import br.com.m4u.fulldigital.wallet.dto.model.Renewal;

public class RenewalCardRenderer implements Provider<Renewal> {
    private final String offerExternalCode;
    private final String offerOrigin;
    private final String period;

    public RenewalCardRenderer(String offerExternalCode, String offerOrigin, String period) {
        this.offerExternalCode = offerExternalCode;
        this.offerOrigin = offerOrigin;
        this.period = period;
    }

    @Override
    public Renewal get() {
        Renewal renewal = new Renewal();
        renewal.setOfferExternalCode(offerExternalCode);
        renewal.setOfferOrigin(offerOrigin);
        renewal.setPeriod(period);
        return renewal;
    }
}
