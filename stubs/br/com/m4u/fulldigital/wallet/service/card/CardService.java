// Stand-in for the card wallet SDK's CardService (another maker's payment SDK; not in the tree): the card holder that
// a card payment names; none is known here.
package br.com.m4u.fulldigital.wallet.service.card;

import br.com.m4u.fulldigital.wallet.domain.CardHolder;

public class CardService {
    private final CardHolder cardHolder;

    public CardService(CardHolder cardHolder) {
        this.cardHolder = cardHolder;
    }

    public CardHolder getCardHolder() {
        return cardHolder;
    }
}
