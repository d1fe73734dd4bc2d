/*
 * Compares two payment items by their dueDate after each is converted with
 * DateUtil.dateForInvoicesComparison.
 */
package app.myaccounts.invoices

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.shared.util.DateUtil

// Orders invoices by due date, latest first
class DueDateComparator() : Comparator<PaymentItemsItemDomain> {
    override fun compare(firstDomain: PaymentItemsItemDomain, secondDomain: PaymentItemsItemDomain): Int {
        // The operands are swapped, with the second item's date first, to reverse the natural
        // order. compareValues ranks null below any value, so an item whose date is missing or
        // converts to null sorts after dated items.
        val compareFirst = secondDomain.dueDate?.let { DateUtil.dateForInvoicesComparison(it) }
        val compareSecond = firstDomain.dueDate?.let { DateUtil.dateForInvoicesComparison(it) }
        return compareValues(compareFirst, compareSecond)
    }
}
