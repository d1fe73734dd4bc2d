/*
 * Read-only values for one roaming offer, as RoamingRepository.getOffers returns them in a list.
 */
package app.roaming

interface RoamingOffer {
    val percentConsumption: String
    val countryCode: String
    val currency: String
    val name: String
    val details: String
    val flagUrl: String
    val count: Long
}
