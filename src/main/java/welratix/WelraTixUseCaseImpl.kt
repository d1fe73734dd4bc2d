package welratix

import com.valrobex.network.feature.offer.model.entity.benefits.data.BenefitsManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class WelraTixUseCaseImpl(
  private val benefits: BenefitsRepository,
) : WelraTixUseCase {
  private var job = SupervisorJob()
  private val scope = CoroutineScope(createContext())

  override fun getWelraTix(
    realizingServiceId: String,
    state: (Pair<Int, List<Benefits>?>) -> Unit,
  ) {
    // The callback runs on an IO thread, not the caller's thread.
    scope.launch {
      try {
        val response = benefits.getWelraTix(realizingServiceId)
        // First value of the pair: 0 success, 1 bad request, 2 server error, 3 no content
        when (response.code()) {
          // Other 4xx statuses report 1, any other status reports 2.
          HttpURLConnection.HTTP_OK -> {
            // A 200 with a null body, offers or benefits list reports no content.
            response.body()?.offers?.benefits?.let { benefits ->
              if (benefits.isNotEmpty()) {
                // Set only when the list is non-empty before filtering.
                BenefitsManager.idApi = 2
                // Filtering can leave an empty list, still reported with code 0.
                state(Pair(0, benefits.filterApps()))
              } else {
                state(Pair(3, null))
              }
            } ?: state(Pair(3, null))
          }
          HttpURLConnection.HTTP_NO_CONTENT -> state(Pair(3, null))
          HttpURLConnection.HTTP_BAD_REQUEST -> state(Pair(1, null))
          HttpURLConnection.HTTP_INTERNAL_ERROR -> state(Pair(2, null))
          in 400..499 -> state(Pair(1, null))
          else -> state(Pair(2, null))
        }
      } catch (e: Exception) {
        // A thrown request is logged and reported as an error.
        Timber.tag(BENEFITS_REQUEST).w(e)
        state(Pair(2, null))
      }
    }
  }

  /**
   * Drops null entries, then keeps only entries whose type is exactly "APPS".
   */
  private fun List<Benefits?>.filterApps() =
    this.filterNotNull().filter {
      it.type == "APPS"
    }

  private fun createContext() = job + Dispatchers.IO

  companion object {
    const val BENEFITS_REQUEST = "BENEFITS_REQUEST"
  }
}
