/*
 * Display callback the presenter uses to show finished offer card text.
 */
package app.selvitor.view

interface OfferCardView {

  fun showOfferCard(offerText: String)
}
