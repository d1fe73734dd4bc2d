// Stand-in for the card wallet SDK's CardListRenderer (another maker's payment SDK; not in the tree): the plain card
// list look, which CardListFragment draws itself.
package br.com.m4u.fulldigital.wallet.components.render;

public class CardListRenderer {
}
