/*
 * Carries an activation code and a flag for switching after download.
 */
package esim.subscription.model

data class SubscriptionData(val activationCode: String, val switchAfterDownload: Boolean)
