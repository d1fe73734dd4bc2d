/*
 * Sends a benefits status request through the repository in a coroutine on the main dispatcher and
 * hands the response body to the callback. Non-200 codes and thrown exceptions both give null, and
 * exceptions are recorded by the crash reporter first. Callers therefore cannot tell these
 * failures apart from a 200 with no body.
 */
package myplan.benefits.status

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import app.ui.helpers.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BenefitsStatusUseCaseImpl(private val repository: BenefitsRepository) :
    BenefitsStatusUseCase {

    /**
     * One Job is shared by every request this instance launches.
     */
    private var job = Job()
    private val scope = CoroutineScope(createContext())

    override fun getStatusRequest(statusRequest: BenefitsStatusRequest, statusResponse: (BenefitsStatusResponse?) -> Unit) {

        scope.launch {
            try {

                val response = repository.getStatusRequest(statusRequest)

                // A 200 with no body invokes the callback with null, so a caller waiting on it
                // still gets an answer.
                if (response.code() == 200) {
                    response.body().let {
                        statusResponse.invoke(it)
                    }
                } else {
                    statusResponse.invoke(null)
                }
            }catch (e: Exception){
                // The exception is recorded before the callback runs, so the report is made
                // whatever the callback does.
                CrashReporter.recordException(e)
                statusResponse.invoke(null)
            }
        }
    }

    /**
     * Same job and main dispatcher pairing as the detail id use case, so the callback runs on the
     * main thread.
     */
    private fun createContext(): CoroutineContext {
        val dispatcher = Dispatchers.Main
        return job + dispatcher
    }
}
