/*
 * Owns the app's single SQLite database through ORMLite and builds its schema. getInstance creates
 * the helper on first use and hands the same instance to every later caller, including each
 * repository. onCreate creates a table for each listed model class if it is not already there.
 * onUpgrade drops chosen tables by the version being upgraded from and then calls onCreate, so
 * dropped tables come back with the current schema while tables left alone keep their rows.
 */
package com.lanlevio.module.data.source.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.lanlevio.module.data.model.account.CustomerAccountAddress
import com.lanlevio.module.data.model.account.CustomerAccountDocument
import com.lanlevio.module.data.model.account.CustomerAccountInfo
import com.lanlevio.module.data.model.authentication.customer.CustomerCharacterisc
import com.lanlevio.module.data.model.authentication.customer.CustomerDocument
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyProfile
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyResponse
import com.lanlevio.module.data.model.authentication.customer.CustomerProduct
import com.lanlevio.module.data.model.authentication.customer.CustomerRealizingService
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.data.model.config.Content
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.config.Property
import com.lanlevio.module.data.model.customer.Bucket
import com.lanlevio.module.data.model.customer.CustomerMemberConsumptionAggregator
import com.lanlevio.module.data.model.customer.CustomerMemberGetLimitResponse
import com.lanlevio.module.data.model.faq.DataBlock
import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.model.faq.Section
import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.model.plan.Attribute
import com.lanlevio.module.data.model.plan.Parameter
import com.lanlevio.module.data.model.plan.Plan

/**
 * The file name and schema version 11 are fixed here; raising the version makes Android call
 * onUpgrade with the stored old version on the next open.
 */
class DataBaseHelper(val context: Context) : OrmLiteSqliteOpenHelper(context, "TimDigital.db", null, 11) {

    companion object {
        private var instance: DataBaseHelper? = null
        /**
         * Built from the application context, so the shared helper keeps no reference to the
         * Context passed in by the first caller.
         */
        fun getInstance(context: Context) : DataBaseHelper {
            if (instance == null) {
                instance = DataBaseHelper(context.applicationContext)
            }
            return instance!!
        }
    }

    /**
     * createTableIfNotExists leaves existing tables and their rows untouched, which lets onUpgrade
     * call this again after dropping tables; a new model class added here also gets its table on
     * existing installs at their next upgrade.
     */
    override fun onCreate(db: SQLiteDatabase?, connectionSource: ConnectionSource?) {
        TableUtils.createTableIfNotExists(connectionSource, AccessToken::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Config::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Content::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Module::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Property::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Bucket::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerMemberGetLimitResponse::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerMemberConsumptionAggregator::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Parameter::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Attribute::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Plan::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Item::class.java)
        TableUtils.createTableIfNotExists(connectionSource, DataBlock::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Section::class.java)
        TableUtils.createTableIfNotExists(connectionSource, FaqDataClass::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerAccountInfo::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerAccountAddress::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerAccountDocument::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Notification::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerCharacterisc::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerDocument::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerProduct::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerFamilyProfile::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerRealizingService::class.java)
        TableUtils.createTableIfNotExists(connectionSource, CustomerFamilyResponse::class.java)
    }

    /**
     * The checks are cumulative, not exclusive: upgrading from version 1 runs both blocks, from 5
     * only the second, and from 10 only the second, and each dropped table loses all its rows.
     */
    override fun onUpgrade(db: SQLiteDatabase?, connectionSource: ConnectionSource?, oldVersion: Int, newVersion: Int) {
        if (oldVersion <= 1) {
            // The true argument ignores errors, so a table that is already missing does not stop
            // the upgrade.
            TableUtils.dropTable<Content, Any>(connectionSource, Content::class.java, true)
        }

        // Drops the six customer tables so onCreate can rebuild them with the version 11 columns.
        if (oldVersion <= 10) {
            TableUtils.dropTable<CustomerCharacterisc, Any>(connectionSource, CustomerCharacterisc::class.java, true)
            TableUtils.dropTable<CustomerDocument, Any>(connectionSource, CustomerDocument::class.java, true)
            TableUtils.dropTable<CustomerProduct, Any>(connectionSource, CustomerProduct::class.java, true)
            TableUtils.dropTable<CustomerFamilyProfile, Any>(connectionSource, CustomerFamilyProfile::class.java, true)
            TableUtils.dropTable<CustomerRealizingService, Any>(connectionSource, CustomerRealizingService::class.java, true)
            TableUtils.dropTable<CustomerFamilyResponse, Any>(connectionSource, CustomerFamilyResponse::class.java, true)
        }
        // Runs after every upgrade path, recreating the dropped tables and any table that did not
        // exist at the old version.
        onCreate(db, connectionSource)
    }
}
