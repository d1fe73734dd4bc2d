/*
 * Exposes carousel offers as read-only LiveData wrapped in Resource2. loadCarousel launches a
 * coroutine in viewModelScope, marks the loading state, and asks the repository for the response.
 * It then publishes the response's offers list, or the exception if the fetch fails.
 */
package hub.carousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.hub.carousel.model.entity.CarouselResponse
import hub.carousel.repository.CarouselRepository
import kotlinx.coroutines.launch

class CarouselViewModel(
    val repository: CarouselRepository
) : BaseViewModel2() {

    private val carouselLiveData = MutableLiveData<Resource2<List<CarouselResponse>>>()
    val carousel: LiveData<Resource2<List<CarouselResponse>>> get() = carouselLiveData

    fun loadCarousel() {
        viewModelScope.launch {
            carouselLiveData.setLoadingState(true)
            try {
                val result = repository.fetchCarousel()
                carouselLiveData.postSuccessValue(result.offers)
            } catch (ex: Exception) {
                carouselLiveData.setErrorState(ex)
            }
        }
    }
}
