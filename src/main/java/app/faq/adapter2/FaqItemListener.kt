/*
 * Callback contract through which FAQ search rows report a tapped entry.
 */
package app.faq.adapter2

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

interface FaqItemListener {

    fun onItemSelected(faqItem: FaqDetailEntityItem)
}
