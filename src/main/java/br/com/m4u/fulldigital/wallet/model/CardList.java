package br.com.m4u.fulldigital.wallet.model;

/** A page of the wallet's cards (read and written by CardPageSerializer). */
public class CardList {
    private Card[] cards;

    public Card[] getCards() {
        return cards;
    }

    public void setCards(Card[] cards) {
        this.cards = cards;
    }
}
