/*
 * Implements the detail contract with a connector that is created lazily on first use rather than
 * taken from Koin. Each fetch builds the API against the app URL again.
 */
package app.faq.detail.repository

import com.valrobex.network.feature.faq.detail.data.source.remote.api.FaqDetailApi
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.service.ServiceConnector
import app.config3.EnvironmentUrls
import java.util.HashMap

class FaqDetailRepositoryImpl : FaqDetailRepository {

    private val connector by lazy { ServiceConnector() }

    override suspend fun getDetails2(id: String): List<FaqDetailEntityItem> {

        return connector.createApi(
            EnvironmentUrls.getAppUrl(),
            FaqDetailApi::class.java
        ).getDetails(id)
    }

    // Moves the entry whose value matches detailId to the front and returns the keys.
    override fun sortDropDownList(dropDownList: HashMap<*, *>, detailId: String): List<String> {
        val dataList = dropDownList.toList().toMutableList()
        // If several keys map to detailId, only the last one in the map's iteration order moves to
        // the front; the others stay where they are.
        val matchedList = dropDownList.filterValues { it == detailId }.toList()
        if (matchedList.isNotEmpty()) {
            val selected = matchedList.last()
            dataList.remove(selected)
            dataList.add(0, selected)
        }

        // Example: {A=1, B=2} with detailId "2" gives [B, A]. With no match, the keys keep HashMap
        // iteration order, which is unspecified, and an empty map gives an empty list.
        val spinnerDetailList: List<String> = dataList.map { it.first.toString() }
        return spinnerDetailList
    }
}
