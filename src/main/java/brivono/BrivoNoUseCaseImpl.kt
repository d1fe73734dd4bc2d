/*
 * Fetches the msisdn's benefits from the repository on an IO coroutine and maps each BrivoNo entry
 * to a Benefits before handing the list to the caller's callback. A non-200 status, a null body or
 * a thrown exception each end in a call with an empty list, so every branch reports through the
 * callback.
 */
package brivono

import com.valrobex.network.feature.offer.model.entity.benefits.data.BenefitsManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitStatus
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BrivoNo
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class BrivoNoUseCaseImpl(
  private val benefits: BenefitsRepository,
) : BrivoNoUseCase {
  /**
   * A SupervisorJob keeps one failed launch from cancelling the scope for later calls; it must be
   * declared before scope, whose initializer reads it through createContext.
   */
  private var job = SupervisorJob()
  private val scope = CoroutineScope(createContext())

  override fun getBrivoNo(
    msisdn: String,
    products: (products: List<Benefits>) -> Unit,
  ) {
    scope.launch {
      try {
        val response = benefits.getBrivoNoVas(msisdn)
        if (response.code() == HttpURLConnection.HTTP_OK) {
          // BenefitsManager.idApi is set to 1 only when a 200 response carries a body.
          val benefits = response.body()?.let {
            BenefitsManager.idApi = 1
            convertProducts(it.products)
          } ?: emptyList()
          // The callback runs on the IO dispatcher, not on the caller's thread.
          products(benefits)
        } else {
          products(emptyList())
        }
      } catch (exception: Exception) {
        // Exceptions are logged and yield an empty list.
        Timber.tag(BrivoNoUseCaseImpl::class.simpleName).w(exception)
        products(emptyList())
      }
    }
  }

  private fun convertProducts(products: List<BrivoNo>): List<Benefits> =
    products.map {
      // A missing urls list becomes an empty list and a missing status becomes a placeholder
      // BenefitStatus, so neither field is passed on as null.
      Benefits(
        description = it.description,
        id = it.id,
        items = it.urls ?: emptyList(),
        name = it.name,
        shortDescription = it.shortDescription,
        statusResponse = BenefitsStatusResponse(
          status = it.status ?: BenefitStatus("", "", ""),
          endDate = it.endDate,
        ),
      )
    }

  fun createContext(): CoroutineContext {
    return job + Dispatchers.IO
  }
}
