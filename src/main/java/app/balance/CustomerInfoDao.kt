package app.balance

import android.content.Context
import app.ui.base3.ContextDataProvider
import com.accenture.meutim.model.customer.CustomerInfo
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import java.sql.SQLException

/**
 * Data Access Object (DAO) class for managing customer information operations.
 * This class interacts with the database to store and retrieve customer information.
 *
 * @param context The application context.
 */
class CustomerInfoDao @Throws(SQLException::class) constructor(context: Context) : ContextDataProvider(context) {
    /**
     * The id type is a wildcard because lookups here go only through the msisdn column. createDao
     * failures escape the constructor as SQLException.
     */
    val customerInfoDao: Dao<CustomerInfo, *> = DaoManager.createDao(connectionSource2, CustomerInfo::class.java)

    /**
     * Finds customer information associated with the specified MSISDN.
     *
     * @param msisdn The MSISDN (Mobile Station International Subscriber Directory Number) of the customer.
     * @return The customer information or null if not found.
     */
    @Throws(Exception::class)
    fun findCustomerInfo(msisdn: Long?): CustomerInfo? {
        return customerInfoDao.queryForEq("msisdn", msisdn).let {
            // Only the first matching row is returned; extra rows for the same msisdn are ignored.
            // Query errors propagate to the caller.
            if (it.isEmpty() || it[0] == null) null else it[0]
        }
    }
}
