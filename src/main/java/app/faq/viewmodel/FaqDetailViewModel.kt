/*
 * View model that forwards a selected FAQ answer entity, with the caller's context, to
 * FaqNavigation to open it.
 */
package app.faq.viewmodel

import android.content.Context
import app.navigation.FaqNavigation
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

class FaqDetailViewModel(private val navigation: FaqNavigation) : BaseViewModel2() {

    fun openAnswer(context: Context, answerEntity: FaqDetailEntityItem) {
        navigation.openAnswer(context, answerEntity)
    }
}
