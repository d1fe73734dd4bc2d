/*
 * Receives a benefit link's url and title to open; either may be null.
 */
package app.benefits.adapter

interface BenefitsLinkListener {

    fun openLink(url: String?, title: String?)
}
