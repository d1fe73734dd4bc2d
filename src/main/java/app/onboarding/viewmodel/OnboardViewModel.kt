/*
 * Loads onboarding tutorials for the current customer on the view-model scope and exposes the
 * outcome through two LiveData streams: success or error resources, and a flag raised when the use
 * case returns null. Observers subscribe through getTutorials and getEmptyState, then call
 * loadAllTutorials. Each call starts a new coroutine, so repeated calls can post more than once.
 */
package app.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import com.valrobex.network.feature.tutorial.data.usecase.GetTutorialUseCase
import kotlinx.coroutines.launch

class OnboardViewModel(private val useCase: GetTutorialUseCase) : BaseViewModel2() {

    private val tutorialsResult = MutableLiveData<Resource2<List<OnBoarding>>>()
    private val emptyState = MutableLiveData<Boolean>()

    fun loadAllTutorials() {
        viewModelScope.launch {
            // This is computed outside the try, so a failure while reading the segment is not
            // passed to setErrorState.
            val segment = if (isSpecialPlan()) "PLN636" else CustomerSession.getSegment()

            try {
                val planCode = CustomerSession.getPlanCode()
                val result = useCase.getAllTutorialUseCase(segment, planCode)
                if( result != null ) {
                    postSuccessValue(tutorialsResult , result!!)
                }else{
                    // A null result only sets this flag, so observers of tutorialsResult receive
                    // nothing in this case.
                    emptyState.value = true
                }
            } catch (e: Exception) {
                setErrorState(tutorialsResult, e)
            }
        }
    }

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun getTutorials(): LiveData<Resource2<List<OnBoarding>>> = tutorialsResult

    /**
     * Compares the session contact phone, not the plan code, with "PLN636".
     */
    fun isSpecialPlan() = CustomerSession.getContactPhone() == "PLN636"

}
