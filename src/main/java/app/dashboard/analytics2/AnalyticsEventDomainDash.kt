/*
 * Carries one analytics event as a mutable record: campaign and event text fields, the channel the
 * event came from, and an optional user and order. Every field is public through @JvmField, and
 * several event fields also have explicit getters for callers that expect accessor methods.
 */
package app.dashboard.analytics2

import com.valrobex.network.feature.dashboard.model.domain.ChannelDomain
import com.valrobex.network.feature.dashboard.model.domain.OrderDomain
import com.valrobex.network.feature.dashboard.model.domain.UserDomain

/**
 * As a data class, equals, hashCode, toString and copy cover all eighteen constructor fields;
 * since each is a var, changing one after the object is stored as a hash key changes its hash.
 */
data class AnalyticsEventDomainDash(
    @JvmField
    var hitType: String?,
    @JvmField
    var campaignSource: String?,
    @JvmField
    var campaignMedium: String?,
    @JvmField
    var campaignName: String?,
    @JvmField
    var campaignContent: String?,
    @JvmField
    var eventName: String?,
    @JvmField
    var eventCategory: String?,
    @JvmField
    var eventAction: String?,
    @JvmField
    var eventLabel: String?,
    @JvmField
    var eventValue: String?,
    @JvmField
    var eventDate: String?,
    @JvmField
    var eventStatus: String?,
    @JvmField
    var eventError: String?,
    @JvmField
    var eventErrorDetail: String?,
    @JvmField
    var eventServiceNumber: String?,
    @JvmField
    var channelDomain: ChannelDomain,
    @JvmField
    var userDomain: UserDomain?,
    @JvmField
    var orderDomain: OrderDomain?
) {
    fun getEventAction(): String? = eventAction
    fun getEventCategory(): String? = eventCategory
    fun getEventDate(): String? = eventDate
    fun getEventError(): String? = eventError
    fun getEventErrorDetail(): String? = eventErrorDetail
    fun getEventLabel(): String? = eventLabel
    fun getEventServiceNumber(): String? = eventServiceNumber
    fun getEventStatus(): String? = eventStatus
    fun getEventValue(): String? = eventValue
}
