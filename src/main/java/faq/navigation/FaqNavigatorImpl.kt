/*
 * Opens the FAQ search, answer and detail screens, each with an Intent that carries its data as
 * extras under fixed string keys. Search is started for a result with the caller's request code,
 * while answer and detail are started with startActivity on the given context.
 */
package faq.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valrobex.core.navigation.faq.FaqNavigator
import com.valrobex.feature.faq.feature.answer.presentation.view.ui.activity.FaqAnswerActivity
import com.valrobex.feature.faq.feature.detail.presentation.view.ui.activity.FaqDetailActivity
import com.valrobex.feature.faq.feature.search.presentation.view.ui.activity.FaqSearchActivity
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain

class FaqNavigatorImpl : FaqNavigator {
    override fun openSearch(activity: Activity, searchDomain: FaqSearchDomain, requestCode: Int) {
        Intent(activity, FaqSearchActivity::class.java).apply {
            putExtra("FAQ_SEARCH_DATA_KEY", searchDomain)
        }.also {
            // The result arrives in this activity's onActivityResult with requestCode, so callers
            // need distinct codes to tell results apart.
            activity.startActivityForResult(it, requestCode)
        }
    }

    override fun openAnswer(context: Context, faqDetailItem: FaqDetailEntityItem) {
        Intent(context, FaqAnswerActivity::class.java).apply {
            putExtra("FAQ_ANSWER_DATA_KEY", faqDetailItem)
        }.also {
            context.startActivity(it)
        }
    }

    override fun openDetail(context: Context, detailName: String, dropList: HashMap<*, *>) {
        Intent(context, FaqDetailActivity::class.java).apply {
            putExtra("DETAIL_ID", detailName)
            // HashMap implements Serializable, so this call uses the Serializable overload of
            // putExtra.
            putExtra("DROPDOWN_LIST", dropList)
        }.also {
            context.startActivity(it)
        }
    }
}
