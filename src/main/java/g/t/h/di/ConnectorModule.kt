/*
 * Registers one shared ServiceConnector in Koin, allowed to replace an earlier definition.
 */
package g.t.h.di

import com.valrobex.network.service.ServiceConnector
import org.koin.dsl.module

val connectorModule = module {
    single(override = true) { ServiceConnector() }
}
