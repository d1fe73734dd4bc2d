/*
 * Runs the upgrade plan request on a coroutine and reports it through two callbacks. getDomain
 * launches on a Main-dispatcher scope, switches to the injected dispatcher for the repository call
 * with the current authorization header, then passes the response to sendSuccess or sendError.
 * Both paths turn loading off before calling callBack, and failures yield an UpgradePlanDomain
 * built from an empty string instead of an exception.
 */
package com.valrobex.network.feature.nortevik.domain.usecase

import app.auth.session.AccessControlHolder
import com.valrobex.network.feature.nortevik.data.model.domain.UpgradePlanDomain
import com.valrobex.network.feature.nortevik.data.model.response.UpgradePlanResponse
import com.valrobex.network.feature.nortevik.data.model.response.toUpgradePlanDomain
import com.valrobex.network.feature.nortevik.data.repository.NorteVikRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class GetNorteVikDomainUseCaseImpl(
    private val repository: NorteVikRepository,
    private val dispatcher: CoroutineDispatcher
) : GetNorteVikDomainUseCase {

    private var parentJob = Job()
    /**
     * Declared after parentJob because getCoroutineContext reads it during construction; swapping
     * the two lines would build the context from an unset job.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }

    private fun invokeErrorCallback(callBack: (UpgradePlanDomain) -> Unit) {
        callBack.invoke(UpgradePlanDomain(""))
    }

    override fun getDomain(
        segmentId: String,
        planId: String,
        callBack: (UpgradePlanDomain) -> Unit,
        loadingCallback: (Boolean) -> Unit
    ) {
        scope.launch {

            try {
                // Loading turns on from the Main scope before the request, and every path below
                // turns it off again.
                loadingCallback.invoke(true)
                val response = withContext(dispatcher) {
                    repository.getNorteVikResponse(
                        AccessControlHolder.getAuthorizationHeader(),
                        planId,
                        segmentId
                    )
                }

                // Requires exactly 200, so other 2xx codes such as 204 still go to sendError.
                if (response.isSuccessful && response.code() == 200) {
                    sendSuccess(response, loadingCallback, callBack)
                } else {
                    sendError(loadingCallback, callBack)
                }
            } catch (e: Exception) {
                // Exceptions from the header lookup or the request are logged and reported the
                // same way as a failed response.
                Timber.d(e)
                sendError(loadingCallback, callBack)
            }
        }
    }

    override fun sendError(loadingCallback: (Boolean) -> Unit, callBack: (UpgradePlanDomain) -> Unit) {
        loadingCallback.invoke(false)
        invokeErrorCallback(callBack)
    }

    override fun sendSuccess(
        response: Response<UpgradePlanResponse>,
        loadingCallback: (Boolean) -> Unit,
        callBack: (UpgradePlanDomain) -> Unit
    ) {
        // A missing body makes domainObject null, which takes the error branch.
        val domainObject = response.body()?.toUpgradePlanDomain()

        if (domainObject != null) {
            loadingCallback.invoke(false)
            callBack.invoke(domainObject)
        } else {
            loadingCallback.invoke(false)
            invokeErrorCallback(callBack)
        }
    }
}
