/*
 * Groups payment-history items by their date keys.
 */
package app.balancehistory.repository

import app.balancehistory.model.PaymentItem
import app.balancehistory.model.TrafficItem

object PaymentGrouper {
    /**
     * Items with equal recordDate end up next to each other, ordered by each key's first
     * appearance, and the result stays a flat list.
     */
    fun groupByKey(dataList: List<TrafficItem>): List<TrafficItem> {
        return dataList.groupBy { it.recordDate }.values.flatten()
    }

    /**
     * Map keys keep first-appearance order, so a list already sorted newest first yields sections
     * newest first.
     */
    fun groupByDate(dataList: List<PaymentItem>): Map<String, List<PaymentItem>> {
        return dataList.groupBy { it.sectionDate }
    }
}
