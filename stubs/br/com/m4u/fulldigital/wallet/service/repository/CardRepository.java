// Stand-in for the card wallet SDK's CardRepository (another maker's payment SDK; not in the tree): the card list's
// store, which CardListFragment only holds.
package br.com.m4u.fulldigital.wallet.service.repository;

public class CardRepository {
}
