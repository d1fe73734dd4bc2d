/*
 * Contract for fetching FAQ detail items by id and for ordering drop-down keys so that a chosen
 * detail comes first.
 */
package app.faq.detail.repository

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import java.util.HashMap

interface FaqDetailRepository {
    suspend fun getDetails2(id: String): List<FaqDetailEntityItem>
    fun sortDropDownList(dropDownList: HashMap<*, *>, detailId: String): List<String>
}
