/*
 * Builds the two API clients that ApiModule registers, both against the business base URL read
 * from EnvironmentUrls at creation time.
 */
package g.t.h.d.di

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.app.pelbeza.data.source.remote.api.PelbeZaApi
import com.valrobex.network.feature.app.invoicepayment.api.InvoicePaymentApi
import com.valrobex.network.service.ServiceConnector

fun getPelbeZaApi(serviceConnector: ServiceConnector): PelbeZaApi {
    // Unlike the invoice client, this one is built through createPmidApi rather than createApi.
    return serviceConnector.createPmidApi(
        EnvironmentUrls.getBusinessBaseUrl(),
        PelbeZaApi::class.java
    )
}

fun getInvoicePaymentApi(serviceConnector: ServiceConnector): InvoicePaymentApi {
    return serviceConnector.createApi(
        EnvironmentUrls.getBusinessBaseUrl(),
        InvoicePaymentApi::class.java
    )
}
