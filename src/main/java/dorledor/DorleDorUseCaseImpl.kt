/*
 * Looks up the promotional app id of one product in the msisdn's benefits response on an IO
 * coroutine and reports it through a callback. A non-200 status, a null body, a thrown exception,
 * an absent product or a product without an app id all report the same empty result.
 */
package dorledor

import com.valrobex.network.feature.offer.model.entity.benefits.data.BenefitsManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BrivoNoResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import brivono.BrivoNoUseCaseImpl
import timber.log.Timber

/**
 * Implementación del caso de uso para obtener el appIdIPromotional de un producto promocional específico.
 */
class DorleDorUseCaseImpl(
  private val benefits: BenefitsRepository,
) : DorleDorUseCase {
  /**
   * Declared before scope because the scope initializer reads it through createContext.
   */
  private var job = SupervisorJob()
  private val scope = CoroutineScope(createContext())

  override fun getDorleDor(
    msisdn: String,
    productId: String?,
    productsId: (appIdIPromotional: String) -> Unit,
  ) {
    scope.launch {
      try {
        val response = benefits.getBrivoNoVas(msisdn)
        if (response.code() == HttpURLConnection.HTTP_OK) {
          val appIdIPromotional =
            response.body()?.let { brivoNoResponse ->
              BenefitsManager.idApi = 1
              // findAppIdForProduct never returns null, so the else branch below runs only when
              // the body is null.
              findAppIdForProduct(brivoNoResponse, productId)
            }
          if (appIdIPromotional != null) {
            productsId(appIdIPromotional)
          } else {
            productsId("")
          }
        } else {
          productsId("")
        }
      } catch (exception: Exception) {
        // Exceptions are logged and report an empty string.
        Timber.tag(BrivoNoUseCaseImpl::class.simpleName).w(exception)
        productsId("")
      }
    }
  }

  /**
   * Busca el appIdIPromotional para un productId específico en la respuesta de productos.
   */
  private fun findAppIdForProduct(
    response: BrivoNoResponse,
    productId: String?
  ): String {
    var appIdIPromotional = ""
    // Every product is scanned, so when several share the id, the last one with a non-null app id
    // wins: entries A(x), A(null), A(y) give y. The == comparison means a null productId matches
    // only a null id.
    response.products.map { product ->
      if (product.id == productId) {
        product.appIdIPromotional?.let { appIdIPromotional = it }
      }
    }
    return appIdIPromotional
  }

  private fun createContext(): CoroutineContext {
    return job + Dispatchers.IO
  }
}
