/*
 * Persists prepaid balance records in a local ORMLite database, storing each balance together with
 * its customer bucket, remaining amount and due date rows in separate tables. Records are tagged
 * with the current user's msisdn and a bucket filter. Reads and deletes first load every row for
 * an msisdn and then select by filter in memory. replaceBalances is the usual write path: it
 * clears the user's rows for one filter and inserts the new list, so each filter keeps only its
 * latest set.
 */
package app.balance

import android.content.Context
import app.ui.base3.ContextDataProvider
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.valrobex.data.entity.balance.BalanceEntity
import com.valrobex.data.entity.balance.CustomerBucket
import com.valrobex.data.entity.balance.DueDate
import com.valrobex.data.entity.balance.PrepayBalanceBucketFilterEnum
import com.valrobex.data.entity.balance.RemainedAmount
import java.sql.SQLException
import org.joda.time.DateTime

class BalanceStore(context: Context) : ContextDataProvider(context) {

    /**
     * All four DAOs are created once per instance from the inherited connectionSource2.
     * DaoManager.createDao throws SQLException, so a failure here surfaces from the constructor.
     */
    @JvmField var balanceDao: Dao<BalanceEntity, Long> = DaoManager.createDao<Dao<BalanceEntity, Long>, BalanceEntity>(connectionSource2, BalanceEntity::class.java)
    @JvmField var remainedAmountDao: Dao<RemainedAmount, Long> = DaoManager.createDao<Dao<RemainedAmount, Long>, RemainedAmount>(connectionSource2, RemainedAmount::class.java)
    @JvmField var dueDateDao: Dao<DueDate, Long> = DaoManager.createDao<Dao<DueDate, Long>, DueDate>(connectionSource2, DueDate::class.java)
    @JvmField var customerBucketDao: Dao<CustomerBucket, Long> = DaoManager.createDao<Dao<CustomerBucket, Long>, CustomerBucket>(connectionSource2, CustomerBucket::class.java)

    @Throws(SQLException::class)
    fun insertBalances(balances: List<BalanceEntity>?, bucketFilterEnum: PrepayBalanceBucketFilterEnum){
        if(balances != null) {
            for (balance in balances) {
                balance.bucketFilter = bucketFilterEnum

                // When userMsisdn is null, the balance keeps whatever msisdn it arrived with.
                val msisdn: Long? = userMsisdn
                if(msisdn != null) {
                    balance.msisdn = msisdn
                }

                // The three child rows are written before the balance row that refers to them. A
                // failure part way through leaves the rows already written for earlier balances in
                // place.
                customerBucketDao.create(balance.customerBucket)
                remainedAmountDao.create(balance.remainedAmount)
                dueDateDao.create(balance.dueDate)
                balance.nowTime = DateTime.now().toString()
                balanceDao.create(balance)
            }
        }
    }

    @Throws(SQLException::class)
    fun deleteBalances(msisdn: Long, bucketFilterEnum: PrepayBalanceBucketFilterEnum) {
        // Every balance for the msisdn is loaded, and the bucket filter is then checked in memory.
        val balances = balanceDao.queryForEq("msisdn", msisdn)

        if (balances != null && balances.isNotEmpty()) {
            for (balance in balances) {
                if(balance.bucketFilter.equals(bucketFilterEnum)) {
                    customerBucketDao.delete(balance.customerBucket)
                    remainedAmountDao.delete(balance.remainedAmount)
                    dueDateDao.delete(balance.dueDate)
                    balanceDao.delete(balance)
                }
            }
        }
    }

    /**
     * Returns only the msisdn's balances that carry the given filter, so a match on msisdn with no
     * match on filter gives an empty list. A null or empty query result is returned unchanged.
     */
    fun getBalancesByFilter(msisdn: Long, bucketFilterEnum: PrepayBalanceBucketFilterEnum): List<BalanceEntity>? {
        val balances = balanceDao.queryForEq("msisdn", msisdn)

        if (balances != null && balances.isNotEmpty()) {
            val balancesFiltered = ArrayList<BalanceEntity>()
            for (balance in balances) {
                if(balance.bucketFilter.equals(bucketFilterEnum)) {
                    balancesFiltered.add(balance)
                }
            }
            return balancesFiltered
        }

        return balances
    }

    /** HomeFragment's name for [getBalancesByFilter]. */
    fun getBalanceSummary(msisdn: Long, bucketFilterEnum: PrepayBalanceBucketFilterEnum) = getBalancesByFilter(msisdn, bucketFilterEnum)

    @Throws(SQLException::class)
    fun replaceBalances(balances: List<BalanceEntity>?, bucketFilterEnum: PrepayBalanceBucketFilterEnum) {
        val msisdn = userMsisdn

        // With no user msisdn nothing is deleted, but the insert still runs. Deleting before
        // inserting keeps the new rows out of the delete.
        if(msisdn != null) {
            deleteBalances(msisdn, bucketFilterEnum)
        }
        insertBalances(balances, bucketFilterEnum)
    }
}
