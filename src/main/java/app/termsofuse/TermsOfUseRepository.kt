/*
 * Gives callers the terms-of-use list fetched by the remote config client as a Flowable, passed
 * through subscribeOnIo before it is returned.
 */
package app.termsofuse

import app.common.subscribeOnIo
import app.remoteconfig.api.RemoteConfigApiClient
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse
import io.reactivex.Flowable

class TermsOfUseRepository(private val service: RemoteConfigApiClient) {

    fun getTermsOfUse(): Flowable<List<TermsOfUseResponse>> {
        return service.fetchTermsOfUse()
            .subscribeOnIo()
    }
}
