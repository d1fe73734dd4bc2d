/*
 * Forwards each repository call to one of two injected API clients and returns that client's
 * response unchanged, with no caching or mapping.
 */
package g.t.h.d.d.repository

import app.auth.session.AccessControlHolder
import app.pelbeza.repository.PelbeZaRepository
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.app.pelbeza.data.source.remote.api.PelbeZaApi
import com.valrobex.network.feature.app.invoicepayment.api.InvoicePaymentApi
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse

/**
 * Also serves invoice payments; fetchInvoicePayment is an override, so PelbeZaRepository
 * declares both calls.
 */
class BillingRepository(
    private val pelbeZaApi: PelbeZaApi,
    private val invoicePaymentApi: InvoicePaymentApi
) : PelbeZaRepository {

    override suspend fun fetchPelbeZa(
        stimulusCode: String,
        company: String
    ): PelbeZaResponse {
        // The authorization header is read at call time, so each request carries the current
        // session; stimulusCode goes out as planId and company as segmentId.
        return pelbeZaApi.getPelbeZaResponse(
            authorization = AccessControlHolder.getAuthorizationHeader(),
            planId = stimulusCode,
            segmentId = company
        )
    }

    override suspend fun fetchInvoicePayment(
        externalInvoiceId: String
    ): InvoicePaymentResponse {
        // No authorization header is passed; the external invoice id is sent as typePayment.
        return invoicePaymentApi.getInvoicePaymentResponse(
            typePayment = externalInvoiceId
        )
    }
}
