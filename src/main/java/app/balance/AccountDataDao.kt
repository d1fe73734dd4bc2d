package app.balance

import android.content.Context
import app.ui.base3.ContextDataProvider
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.valrobex.model.accountdata.domain.AccountAddressDomain
import com.valrobex.model.accountdata.domain.AccountData
import com.valrobex.model.accountdata.domain.AccountDataCharacteristic
import com.valrobex.model.accountdata.domain.AccountDataContactMedium

/**
 * Data Access Object (DAO) class for managing account data related operations.
 * This class interacts with the database to store and retrieve account data.
 *
 * @param context The application context.
 */
class AccountDataDao(context: Context) : ContextDataProvider(context) {
    /**
     * All three tables are keyed for cleanup by the msisdn column.
     */
    val accountDataDao: Dao<AccountData, String> = DaoManager.createDao(connectionSource2, AccountData::class.java)
    val accountDataContactMediumDao: Dao<AccountDataContactMedium, Long> = DaoManager.createDao(connectionSource2, AccountDataContactMedium::class.java)
    val accountDataCharacteristicDao: Dao<AccountDataCharacteristic, Long> = DaoManager.createDao(connectionSource2, AccountDataCharacteristic::class.java)

    /**
     * Saves the account address data to the database.
     *
     * @param domain The account address domain data to be saved.
     */
    fun saveAccountAddress(domain: AccountAddressDomain) {
        val accountData = AccountData()
        val contactMedium = AccountDataContactMedium()
        val characteristic = AccountDataCharacteristic()

        accountData.id = domain.id
        accountData.birthDate = domain.birthDate
        accountData.motherName = domain.motherName
        accountData.name = domain.name
        accountData.type = domain.type
        accountData.country = domain.country
        accountData.cpf = domain.cpf
        // Rows are tagged with activityCode, which is the value deleteAccountData filters on.
        accountData.msisdn = activityCode
        accountDataDao.create(accountData)

        domain.contactMediumList.forEach {
            contactMedium.type = it.type
            contactMedium.preferred = it.isPreferred
            // Each contact medium carries the same activityCode tag so it is removed with its
            // account.
            contactMedium.msisdn = activityCode
            accountDataContactMediumDao.create(contactMedium)

            characteristic.city = it.characteristic.city
            characteristic.country = it.characteristic.country
            characteristic.emailAddress = it.characteristic.emailAddress
            characteristic.neighborhood = it.characteristic.neighborhood
            characteristic.postCode = it.characteristic.postCode
            characteristic.stateOrProvince= it.characteristic.stateOrProvince
            characteristic.street = it.characteristic.street
            characteristic.streetComplement = it.characteristic.streetComplement
            characteristic.streetNumber = it.characteristic.streetNumber
            characteristic.type = it.characteristic.type
            // Characteristics are tagged the same way, one per contact medium in the domain list.
            characteristic.msisdn = activityCode
            accountDataCharacteristicDao.create(characteristic)
        }
    }

    /**
     * Deletes all account data associated with the current activity code.
     */
    fun deleteAccountData() {
        try {
            // Deletes run in order: account, contact medium, characteristic. A failure stops the
            // remaining deletes, and the error is swallowed.
            accountDataDao.delete(accountDataDao.queryForEq("msisdn", activityCode))
            accountDataContactMediumDao.delete(accountDataContactMediumDao.queryForEq("msisdn", activityCode))
            accountDataCharacteristicDao.delete(accountDataCharacteristicDao.queryForEq("msisdn", activityCode))
        } catch (_: Exception) {}
    }

    /**
     * Finds and retrieves characteristics associated with the specified MSISDN.
     *
     * @param msisdn The MSISDN of the account.
     * @return A list of account data characteristics or null if not found.
     */
    fun findCharacteristicsByMsisdn(msisdn: Long?): List<AccountDataCharacteristic>? {
        return try {
            // This filters on the msisdn argument, not activityCode, so a caller can read another
            // number's rows.
            val characteristics = accountDataCharacteristicDao.queryForFieldValues(
                mapOf("msisdn" to msisdn)
            )

            characteristics.forEach { characteristic ->
                val contactMediumList = accountDataContactMediumDao.queryForFieldValues(
                    mapOf("id" to characteristic.id)
                )

                characteristic.accountDataContactMedium = contactMediumList.firstOrNull()
            }

            characteristics
        } catch (e: Exception) {
            // Any failure returns null, unlike an empty list, which means no rows matched.
            null
        }
    }


    /**
     * Finds account data associated with the specified MSISDN.
     *
     * @param msisdn The MSISDN of the account.
     * @return The account data or null if not found.
     */
    fun findAccountData(msisdn: Long?): AccountData? {
        return try {
            // Query errors are reported as null, the same as no match.
            accountDataDao.queryForFieldValues(mapOf("msisdn" to msisdn)).firstOrNull()
        } catch (_: Exception) { null }
    }

    /**
     * Replaces existing account address data with new data.
     *
     * @param accountAddressDomain The new account address domain data.
     */
    fun replaceAccountAddress(accountAddressDomain: AccountAddressDomain) {
        // Because deleteAccountData swallows errors, saving still runs even if the old rows could
        // not be removed. The two steps share no transaction.
        deleteAccountData()
        saveAccountAddress(accountAddressDomain)
    }
}
