/*
 * Contract for the two offer analytics events a presenter sends.
 */
package app.selvitor.tracking

interface OfferTracker {

  fun sendPushEvent()
  fun sendSegmentEvents()
}
