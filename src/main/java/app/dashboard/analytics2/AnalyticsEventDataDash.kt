/*
 * Holds one analytics event in the wire shape Gson serializes as the body of
 * AnalyticsApi.sendEvent. Each SerializedName sets the JSON key, such as "event-category", so
 * renaming a property leaves the payload unchanged. AnalyticsTracker.buildEventData fills every
 * String with a value or an empty string and leaves order null.
 */
package app.dashboard.analytics2

import com.google.gson.annotations.SerializedName
import com.valrobex.network.feature.dashboard.model.entity.OrderData

data class AnalyticsEventDataDash(
        @SerializedName("hit-type") var hitTypeDash: String,
        @SerializedName("event-category") var eventCategoryDash: String,
        @SerializedName("event-action")var eventActionDash: String,
        @SerializedName("event-label")var eventLabelDash: String,
        @SerializedName("event-value") var eventValueDash: String,
        @SerializedName("event-date")var eventDateDash: String,
        @SerializedName("channel") var channelDataDash: DeviceInfo2,
        @SerializedName("user")var userDataDash: UserDataDash,
        @SerializedName("event-status") var eventStatusDash: String,
        @SerializedName("event-error") var eventErrorDash: String,
        @SerializedName("event-errorDetail")var eventErrorDetailDash: String,
        @SerializedName("event-interactionNumber") var eventInteractionNumberDash: String,
        @SerializedName("order")  var orderDataDash: OrderData?
)
