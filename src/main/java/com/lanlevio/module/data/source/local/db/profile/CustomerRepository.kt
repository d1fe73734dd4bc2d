/*
 * Replaces the stored customer data for one msisdn: updateDb clears whatever deleteByMsisdn
 * matches, then saveData writes the new graph. saveData stamps the msisdn on the response and sets
 * each child's back-reference. It then saves the document, profile, product, each realizing
 * service and each characteristic through their own repositories, and saves the response last.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerCharacterisc
import com.lanlevio.module.data.model.authentication.customer.CustomerDocument
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyProfile
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyResponse
import com.lanlevio.module.data.model.authentication.customer.CustomerProduct
import com.lanlevio.module.data.model.authentication.customer.CustomerRealizingService
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerRepository(context :Context): BaseRepository<CustomerFamilyResponse>(context,CustomerFamilyResponse::class.java) {

    private fun saveData(customerFamilyResponse: CustomerFamilyResponse, msisdn: Long) {
        customerFamilyResponse.apply {
            this.msisdn = msisdn

            // Document, profile and product point back to the response, while realizing services
            // and characteristics point to the product saved just above.
            document.customer = this
            val customerDocumentDbManager: BaseRepository<CustomerDocument> = CustomerDocumentRepository(context)
            customerDocumentDbManager.save(document)

            profile.customer = this
            val customerProfileDbManager: BaseRepository<CustomerFamilyProfile> = CustomerProfileRepository(context)
            customerProfileDbManager.save(profile)

            product.customer = this
            val customerProductDbManager: BaseRepository<CustomerProduct> = CustomerProductRepository(context)
            customerProductDbManager.save(product)

            // An empty list saves nothing, and a new repository is built for each element.
            product.realizingService.forEach {
                it.customerProduct = product
                val customerRealizingServiceDbManager: BaseRepository<CustomerRealizingService> = CustomerRealizingServiceRepository(context)
                customerRealizingServiceDbManager.save(it)
            }
            product.characterisc.forEach {
                it.customerProduct = product
                val customerCharacteriscDbManager: BaseRepository<CustomerCharacterisc> = CustomerCharacteriscRepository(context)
                customerCharacteriscDbManager.save(it)
            }

            // The response is saved last, after every child already refers to it.
            val customerDbManager: BaseRepository<CustomerFamilyResponse> = CustomerRepository(context)
            customerDbManager.save(customerFamilyResponse)
        }
    }

    fun updateDb(customerFamilyResponse: CustomerFamilyResponse, msisdn: Long) {
        // Deleting before saving clears what deleteByMsisdn matches for this number before the new
        // graph is written.
        deleteByMsisdn(msisdn)
        saveData(customerFamilyResponse, msisdn)
    }
}
