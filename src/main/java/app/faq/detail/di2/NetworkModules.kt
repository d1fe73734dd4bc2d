/*
 * Defines singletons for ServiceConnector and FaqNavigatorImpl, the latter also resolvable as
 * FaqNavigator; override = true lets them replace earlier definitions of the same type.
 */
package app.faq.detail.di2

import com.valrobex.core.navigation.faq.FaqNavigator
import com.valrobex.network.service.ServiceConnector
import faq.navigation.FaqNavigatorImpl
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField val connectorModule = module {
    single(override = true) { ServiceConnector() }
}
@JvmField val networkModule = module {
    single(override = true) { FaqNavigatorImpl() } bind FaqNavigator::class
}

fun getNetworkModule() = networkModule
fun getConnectorModule() = connectorModule
