/*
 * Orders payment items by due date, earliest first, by parsing each timestamp.
 */
package g.t.h.q.invoice

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import java.text.SimpleDateFormat

class DueDateComparator : Comparator<PaymentItemsItemDomain> {
    override fun compare(o1: PaymentItemsItemDomain, o2: PaymentItemsItemDomain) : Int {
        // Both due dates must be non-null and match the pattern, with no zone or fraction; an item
        // due a day earlier compares as negative.
        val date1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(o1.dueDate!!)
        val date2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(o2.dueDate!!)
        return compareValues(date1, date2)
    }
}
