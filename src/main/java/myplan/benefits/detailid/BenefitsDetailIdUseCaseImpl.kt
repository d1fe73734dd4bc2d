/*
 * Implements the id lookup by calling the repository in a coroutine on the main dispatcher and
 * scanning the returned benefits for the requested id. Every call launches on one shared Job. The
 * paths shown all end by invoking the callback, with an empty string when no id comes back.
 */
package myplan.benefits.detailid

import com.valrobex.network.feature.offer.model.entity.benefits.data.BenefitsManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import brivono.BrivoNoUseCaseImpl
import timber.log.Timber

class BenefitsDetailIdUseCaseImpl(private val repository: BenefitsRepository) :
    BenefitsDetailIdUseCase {

    private var job = Job()
    private val scope = CoroutineScope(createContext())


    /**
     * The callback runs on the main thread. If the request throws, the exception is logged and the
     * callback gets an empty string.
     */
    override fun getBenefitsDetailId(realizingService: String, benefitId: String?, benefitList: (String) -> Unit) {

        scope.launch {
            try {

                val response = repository.getWelraTix(realizingService)

                // Only status 200 counts as success. Any other code, such as 404, gives an empty
                // string.
                if (response.code() == 200) {
                    response.body()?.let {

                        // This sets the shared BenefitsManager.idApi to 2 on any 200 with a body,
                        // even when no benefit matches.
                        BenefitsManager.idApi = 2
                        val res = findBenefitId(it, benefitId)
                        benefitList.invoke(res)

                    } ?: run {
                        benefitList.invoke("")
                    }
                }else {
                    benefitList.invoke("")
                }
            }catch (e: Exception){
                Timber.tag(BrivoNoUseCaseImpl::class.simpleName).w(e)
                benefitList.invoke("")
            }
        }
    }

    /**
     * Keeps the id of the last benefit equal to benefitId. A missing offers or benefits list gives
     * "". A null benefitId that matches a null id also gives "".
     */
    private fun findBenefitId(response: BenefitsResponse, benefitId: String?): String {
        var idDetail = ""
        response.offers?.benefits?.map {
            if (it.id == benefitId) {
                idDetail = it.id ?: ""
            }
        }
        return idDetail
    }

    /**
     * Joins the shared job with the main dispatcher, so the launched work and the callback run on
     * the main thread.
     */
    private fun createContext(): CoroutineContext {
        val dispatcher = Dispatchers.Main
        return job + dispatcher
    }
}
