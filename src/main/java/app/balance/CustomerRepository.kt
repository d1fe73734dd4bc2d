package app.balance

import android.content.Context
import app.ui.base3.ContextDataProvider
import app.ui.helpers.CrashReporter
import app.balancehistory.CustomerHandler
import com.accenture.meutim.model.customer.Customer
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.valrobex.data.entity.profiling.CustomerCharacterisc
import com.valrobex.data.entity.profiling.CustomerDocument
import com.valrobex.data.entity.profiling.CustomerProduct
import com.valrobex.data.entity.profiling.CustomerProfile
import com.valrobex.data.entity.profiling.CustomerRealizingService
import com.valrobex.data.entity.profiling.CustomerResponse
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.mapper.CustomerMapper
import java.sql.SQLException

/**
 * If any createDao call fails, the exception is recorded and the remaining lateinit DAOs stay
 * unset. Using them later throws UninitializedPropertyAccessException.
 */
class CustomerRepository(context: Context) : ContextDataProvider(context) {
    lateinit var customerDao: Dao<CustomerResponse, Long>
    lateinit var customerDocumentDao: Dao<CustomerDocument, Long>
    lateinit var customerProductDao: Dao<CustomerProduct, Long>
    lateinit var customerProfileDao: Dao<CustomerProfile, Long>
    lateinit var customerRealizingServiceDao: Dao<CustomerRealizingService, Any>
    lateinit var customerCharacteriscDao: Dao<CustomerCharacterisc, Any>

    init {
        try {
            customerDao = DaoManager.createDao(connectionSource2, CustomerResponse::class.java)
            customerDocumentDao = DaoManager.createDao(connectionSource2, CustomerDocument::class.java)
            customerProductDao = DaoManager.createDao(connectionSource2, CustomerProduct::class.java)
            customerProfileDao = DaoManager.createDao(connectionSource2, CustomerProfile::class.java)
            customerRealizingServiceDao = DaoManager.createDao(connectionSource2, CustomerRealizingService::class.java)
            customerCharacteriscDao = DaoManager.createDao(connectionSource2, CustomerCharacterisc::class.java)
        }catch (ex: SQLException) {
            CrashReporter.recordException(ex)
        }
    }

    /**
     * Save the customer information to the local database.
     *
     * @param customerResponse The customer response object containing the customer information.
     */
    @Throws(Exception::class)
    fun saveCustomer(customerResponse: CustomerResponse): CustomerDomain {
        // The incoming msisdn is always overwritten with userMsisdn, which deleteCustomerByMsisdn
        // and replaceCustomer use as the key.
        customerResponse.msisdn = userMsisdn

        customerResponse.document?.let {
            // The back-reference is set before create so the stored child points at its customer.
            it.customer = customerResponse
            customerDocumentDao.create(customerResponse.document)
        }

        customerResponse.profile?.let {
            it.customer = customerResponse
            customerProfileDao.create(customerResponse.profile)
        }

        customerResponse.product?.let { product ->
            product.customer = customerResponse
            // The customer row is created only when product is non-null. Without a product, only
            // the document and profile are written.
            customerDao.create(customerResponse)

            product.realizingService?.forEach {
                // Each child is linked to the product before create so it can be reached when
                // deleting.
                it.customerProduct = product
                customerRealizingServiceDao.create(it)
            }

            product.characterisc?.forEach {
                it.customerProduct = product
                customerCharacteriscDao.create(it)
            }
        }

        // The result is mapped from the response object in memory, not read back from the
        // database.
        return CustomerMapper.mapCustomer(customerResponse, context)
    }

    /**
     * Delete all customer information associated with the specified MSISDN from the local database.
     *
     * @param msisdn The MSISDN of the customer.
     */
    @Throws(Exception::class)
    fun deleteCustomerByMsisdn(msisdn: Long?) {
        // Queries by the given msisdn. Every matching customer is removed, not just the first.
        val customers = customerDao.queryForEq("msisdn", msisdn)

        if (customers != null) {
            for (customerResponse in customers) {
                customerResponse.document?.let {
                    customerDocumentDao.delete(it)
                }

                customerResponse.profile?.let {
                    customerProfileDao.delete(it)
                }

                // Product children are deleted before the product, and the customer row is deleted
                // last.
                customerResponse.product?.let { product ->
                    product.characterisc?.let { customerCharacteriscDao.delete(it) }
                    product.realizingService?.let { customerRealizingServiceDao.delete(it) }

                    customerProductDao.delete(customerResponse.product)
                    customerDocumentDao.delete(customerResponse.document)
                }

                customerDao.delete(customerResponse)
            }
        }
    }

    /**
     * Find and retrieve customer information by MSISDN.
     *
     * @param msisdn (Mobile Station International Subscriber Directory Number) of the customer.
     * @return The customer response object or null if not found.
     */
    @Throws(Exception::class)
    fun findCustomerResponse(msisdn: Long?): CustomerResponse? {
        val customers = customerDao.queryForEq("msisdn", msisdn)
        return customers.firstOrNull()
    }

    /**
     * Save the customer information to the local database.
     *
     * @param customerResponse The customer response object containing the customer information.
     */
    @Throws(Exception::class)
    fun replaceCustomer(customerResponse: CustomerResponse): CustomerDomain {
        // Old rows are found by the same userMsisdn that saveCustomer stamps. A failed delete
        // throws before anything new is saved.
        deleteCustomerByMsisdn(userMsisdn)
        // Also kept as the cached customer (CustomerHandler), which the chat and the data screens read.
        return saveCustomer(customerResponse).also { CustomerHandler(context).saveCustomer(Customer(it)) }
    }
}
