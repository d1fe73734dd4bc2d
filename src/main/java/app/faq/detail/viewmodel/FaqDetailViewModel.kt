/*
 * Holds the state of the FAQ details screen. fetchDetailsId loads a detail list through the
 * repository and keeps it in details, and fetchDetailsSearch filters that cached list locally by
 * question text. The full list and the search publish to separate LiveData, and a third LiveData
 * carries the one answer chosen for the answer screen. Navigation calls pass straight through to
 * the navigator, so search only covers items that an earlier fetchDetailsId loaded.
 */
package app.faq.detail.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.faq.detail.repository.FaqDetailRepository
import com.valrobex.core.navigation.faq.FaqNavigator
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain
import kotlinx.coroutines.launch

/**
 * ViewModel for Frequently Asked Questions details screen.
 */
class FaqDetailViewModel(
    private val repository: FaqDetailRepository,
    private val navigation: FaqNavigator
) : BaseViewModel2() {

    private val mutableResults: MutableLiveData<Resource2<List<FaqDetailEntityItem>>> = MutableLiveData()

    val results: LiveData<Resource2<List<FaqDetailEntityItem>>> = mutableResults

    private val mutableSearchResults: MutableLiveData<Resource2<List<FaqDetailEntityItem>>> = MutableLiveData()

    val searchResults: LiveData<Resource2<List<FaqDetailEntityItem>>> = mutableSearchResults

    /**
     * Holds the last loaded list. It stays empty until fetchDetailsId succeeds, so a search before
     * then posts an empty list.
     */
    var details = listOf<FaqDetailEntityItem>()

    fun openSearch(activity: Activity, searchDomain: FaqSearchDomain, requestCode: Int) = navigation.openSearch(activity, searchDomain, requestCode)

    fun fetchDetailsId(filterId: String) {
        viewModelScope.launch {
            try {
                // If this call throws, details keeps its previous value, and the finally block
                // clears the loading state on both paths.
                details = repository.getDetails2(filterId)
                mutableResults.postSuccessValue(details)
            } catch (error: Exception) {
                mutableResults.setErrorState(error)
            } finally {
                mutableResults.setLoadingState(false)
            }
        }
    }

    fun fetchDetailsSearch(filterSearch: String){
        viewModelScope.launch {
            try {
                val searchDetails= arrayListOf<FaqDetailEntityItem>()
                for(data in details){
                    // This is a case-insensitive substring match on the question only. For
                    // example, the filter "PIN" matches "Reset your pin?", and an empty filter
                    // matches every item.
                    if(data.field_digitalfaqdetail_question.lowercase().contains(filterSearch.lowercase()))
                        searchDetails.add(data)
                }
                mutableSearchResults.postSuccessValue(searchDetails)
            } catch (error: Exception) {
                mutableSearchResults.setErrorState(error)
            } finally {
                mutableSearchResults.setLoadingState(false)
            }
        }
    }

    fun getDropDownValues(dropDownHash: HashMap<*, *>, detailId: String): List<String> {
        return repository.sortDropDownList(dropDownHash, detailId)
    }

    fun openAnswer(context: Context, answerDomain: FaqDetailEntityItem) = navigation.openAnswer(context, answerDomain)

    /**
     * The answer screen's item. Only a read-only view is exposed, so updates go through setAnswer.
     */
    private val answers: MutableLiveData<Resource2<FaqDetailEntityItem>> =
        MutableLiveData<Resource2<FaqDetailEntityItem>>()

    fun getAnswers(): LiveData<Resource2<FaqDetailEntityItem>> {
        return answers
    }

    fun setAnswer(answerEntity: FaqDetailEntityItem) {
        postSuccessValue(answers, answerEntity)
    }
}
