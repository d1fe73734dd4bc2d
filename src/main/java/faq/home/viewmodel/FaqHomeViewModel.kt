package faq.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.core.navigation.faq.FaqNavigator
import faq.home.repository.FaqHomeRepository
import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity
import kotlinx.coroutines.launch
import java.util.Locale
import timber.log.Timber

class FaqHomeViewModel(
    private val repository: FaqHomeRepository,
    private val faqNavigation: FaqNavigator
): BaseViewModel2() {
    private val topicsData = MutableLiveData<Resource2<List<TopicsItemEntity>>>()
    var topicsList = listOf<TopicsItemEntity>()
    private var allTopicsList = listOf<TopicsItemEntity>()
    val topicsLiveData: LiveData<Resource2<List<TopicsItemEntity>>>
        get() = topicsData

    fun fetchTopics() {
        viewModelScope.launch {
            try {
                // allTopicsList keeps the last fetched list, which filtering reads; topicsList
                // starts from it and dropDownMap reads topicsList.
                allTopicsList = repository.fetchTopics()
                topicsList = allTopicsList
                postSuccessValue(topicsData, topicsList)
            } catch (e: Exception) {
                setErrorState(topicsData, e)
            } finally {
                // Runs after success or failure, so loading is always cleared.
                setLoadingState(topicsData, false)
            }
        }
    }

    fun openDetail(context: Context, detailName: String, dropDownTopicsList: HashMap<String, String>) {
        faqNavigation.openDetail(context, detailName, dropDownTopicsList)
    }

    /**
     * Rebuilt from the current topicsList on every read, so it follows any filtering.
     */
    val dropDownMap: HashMap<String, String>
        get() = repository.toFaqMap(topicsList)

    // A non-empty query narrows topicsList itself to the matching topics
    fun filterTopics(s: String?) {
        // Null changes nothing and posts nothing; an empty query restores and reposts the full
        // fetched list.
        if (s == null) return
        if (s.length == 0) {
            topicsList = allTopicsList
            postSuccessValue(topicsData, topicsList)
        } else {
            try {
                val mil: MutableList<TopicsItemEntity> = java.util.ArrayList<TopicsItemEntity>()
                allTopicsList.forEach {
                    // Both sides are lowercased with Locale.ROOT, so matching ignores case and the
                    // device locale.
                    if (it.field_faq_name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                        mil.add(it)
                    }
                }
                // Later queries search the full fetched list, not this narrowed one.
                topicsList = mil
                postSuccessValue(topicsData, topicsList)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                // On failure the current list is posted unchanged.
                postSuccessValue(topicsData, topicsList)
            }
        }
    }
}
