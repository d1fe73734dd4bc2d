/*
 * Turns a payment history response into a list of PaymentItem, newest first. mapToHistory walks
 * the response items. mapItemToHistory copies each contract's amount, description and hiring date
 * into a new item, rewriting the compact yyyyMMddHHmmss date twice: as a full timestamp and as a
 * day-first section date. HiringDateComparator then orders the result.
 */
package app.balancehistory.mapper

import app.balancehistory.model.PaymentItem
import app.util.CollectionUtils2
import com.valrobex.data.entity.paymenthistory.Items
import com.valrobex.data.entity.paymenthistory.PaymentHistoryResponse
import com.lanlevio.module.shared.util.dateFormat

object PaymentHistoryMapper {

    fun mapToHistory(response: PaymentHistoryResponse?): List<PaymentItem> {
        val paymentList: MutableList<PaymentItem> = ArrayList()
        // A null response gives an empty list rather than an error.
        if (response != null) {
            val items = response.payload.body.items
            if (!CollectionUtils2.isNullOrEmpty(items)) {
                for (item in items) {
                    mapItemToHistory(paymentList, item)
                }
            }
        }
        return paymentList.sortedWith(HiringDateComparator())
    }

    private fun mapItemToHistory(paymentList: MutableList<PaymentItem>, item: Items) {
        val historyResult = PaymentItem().apply {
            // A missing paid amount becomes an empty string, because amount is non-null.
            amount = item.contract.amountPaid ?: ""
            commercialDescription = item.contract.commercialDesc
            hiringDate = item.contract.hiringDate.dateFormat(
                "yyyyMMddHHmmss", "yyyy/MM/dd HH:mm:ss"
            )

            sectionDate = item.contract.hiringDate.dateFormat(
                "yyyyMMddHHmmss", "dd/MM/yyyy"
            )
        }
        paymentList.add(historyResult)
    }

    class HiringDateComparator : Comparator<PaymentItem> {
        override fun compare(o1: PaymentItem, o2: PaymentItem): Int {
            // The arguments are swapped to sort in descending order. The year-first timestamp
            // makes string order match time order, and items with a null date sort last.
            return compareValues(o2.hiringDate, o1.hiringDate)
        }
    }
}
