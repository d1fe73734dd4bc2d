/*
 * Loads login FAQ entries through the use case and publishes loading, success or error states on
 * faqState for an observer. The use case runs on the injected dispatcher, while faqState is
 * updated from the viewModelScope coroutine.
 */
package app.assistance.viewmodel

import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.faq.login.domain.FaqLoginDomain
import app.ui.ids.usecase.FaqLoginUseCase
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistanceViewModel(
    private val useCase: FaqLoginUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    val faqState = SingleLiveEvent<Resource2<List<FaqLoginDomain>>>()

    fun fetchFaqLogin() {
        viewModelScope.launch {
            try {
                faqState.setLoadingLiveData(true)
                // The suspend call runs on the injected dispatcher rather than the launching
                // context.
                val payload = withContext(dispatcher) {
                    useCase.invoke()
                }
                faqState.setLoadingLiveData(false)
                faqState.postSuccessLiveData(payload)
            } catch (e: Exception) {
                // Loading is switched off here too, so a thrown use case error doesn't leave it
                // on.
                faqState.setLoadingLiveData(false)
                faqState.setErrorLiveData(e)
            }
        }
    }
}
