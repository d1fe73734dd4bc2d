/*
 * Exposes one FAQ answer to observers: setAnswer hands the item and the answers holder to the
 * inherited postSuccessValue, and getAnswers returns that same holder typed as read-only LiveData.
 */
package app.faq.detail.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

class FaqDetailViewModel : BaseViewModel2() {
    private val answers: MutableLiveData<Resource2<FaqDetailEntityItem>> =
        MutableLiveData<Resource2<FaqDetailEntityItem>>()

    fun getAnswers(): LiveData<Resource2<FaqDetailEntityItem>> {
        return answers
    }

    fun setAnswer(answerEntity: FaqDetailEntityItem) {
        postSuccessValue(answers, answerEntity)
    }
}
