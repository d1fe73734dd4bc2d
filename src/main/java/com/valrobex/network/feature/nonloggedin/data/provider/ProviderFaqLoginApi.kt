package com.valrobex.network.feature.nonloggedin.data.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.nonloggedin.data.source.api.FaqNonLoggedInApi
import com.valrobex.network.service.ServiceConnector

/***
 * Description: This provider manages the FAQ requests.
 */

fun providerFaqLogin(serviceConnector: ServiceConnector): FaqNonLoggedInApi =
    serviceConnector.createApi(EnvironmentUrls.getAppUrl(), FaqNonLoggedInApi::class.java)
