/*
 * Wraps one payment item as an expandable-list entry of the given item type, keeping the item in a
 * reassignable property.
 */
package app.caltelin.adapter

import app.recycler.expand.ExpandableAdapter
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

class BillItem(itemType: Int, invoiceDomain: PaymentItemsItemDomain) : ExpandableAdapter.Item2(itemType) {

  var invoiceDomain: PaymentItemsItemDomain = invoiceDomain
}
