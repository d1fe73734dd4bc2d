package com.valrobex.core.navigation.faq

import android.app.Activity
import android.content.Context
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain

/**
 * The FAQ screens' routes: a topic's questions, the search over them and one answer.
 */
interface FaqNavigator {
    fun openSearch(activity: Activity, searchDomain: FaqSearchDomain, requestCode: Int)

    fun openAnswer(context: Context, faqDetailItem: FaqDetailEntityItem)

    fun openDetail(context: Context, detailName: String, dropList: HashMap<*, *>)
}
