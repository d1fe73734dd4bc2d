/*
 * Creates or drops the app's ORMLite-mapped tables in named groups, all through one shared
 * ConnectionSource given at construction. Each group method takes one flag: true runs createTable
 * for each entity class in the group, false runs dropTable with errors ignored. Because a plain
 * createTable fails on a table that already exists, rebuilding a group means calling it with false
 * and then with true. The one exception is the access-token group, whose create step skips a table
 * that is already there.
 */
package app.database;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROElement;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraBundleData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROProperty;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RORepurchaseData;
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroup;
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroupRule;
import com.lanlevio.module.data.model.notification.Notification;
import com.accenture.valrobex.model.appSetup.Config;
import com.lanlevio.module.data.model.config.Content;
import com.accenture.valrobex.model.appSetup.Property;
import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.BalanceItems;
import com.accenture.meutim.model.balance.Recharge;
import com.accenture.meutim.model.balancehistory.BalanceHistory;
import com.accenture.meutim.model.balancehistory.MetaData;
import com.accenture.meutim.model.balancehistory.Records;
import com.accenture.meutim.model.billingprofile.contract.Bank;
import com.accenture.meutim.model.billingprofile.contract.BankList;
import com.accenture.meutim.model.billingprofile.contract.BillingType;
import com.accenture.meutim.model.billingprofile.contract.BillingTypeList;
import com.accenture.meutim.model.billingprofile.contract.ContractBillingProfile;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethod;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;
import com.accenture.meutim.model.billingprofile.data.Eligibility;
import com.accenture.meutim.model.consumerconsumption.Consumption;
import com.accenture.meutim.model.consumerconsumption.Period;
import com.accenture.meutim.model.customer.CustomerAddress;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.accenture.meutim.model.datamy.DataMyElement;
import com.accenture.meutim.model.datamy.DataMyPackages;
import com.accenture.meutim.model.lastinvoices.Invoices;
import com.accenture.meutim.model.myvoiceusage.AddOn;
import com.accenture.meutim.model.myvoiceusage.BillingProfileVoice;
import com.accenture.meutim.model.myvoiceusage.ConsumptionVoice;
import com.accenture.meutim.model.myvoiceusage.Core;
import com.accenture.meutim.model.myvoiceusage.PackagesVoice;
import com.accenture.meutim.model.myvoiceusage.Radio;
import com.accenture.meutim.model.myvoiceusage.Summary;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierOffer;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.valrobex.model.statusapi.ApiInfo;
import com.accenture.valrobex.model.statusapi.Version;
import com.accenture.valrobex.model.theme.datarepresentation.Params;
import com.accenture.valrobex.model.theme.datarepresentation.ThemeData;
import com.accenture.valrobex.model.theme.datarepresentation.ThemeRuleData;
import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.accenture.meutim.model.v3.balancehistory.TrafficResult;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.valrobex.data.entity.ixrevex.IxreVexCharacteristic;
import com.valrobex.data.entity.ixrevex.IxreVexProduct;
import com.valrobex.data.entity.ixrevex.IxreVexProductOffering;
import com.valrobex.data.entity.ixrevex.ProductOfferingQualificationItem;
import com.valrobex.data.entity.balance.BalanceEntity;
import com.valrobex.data.entity.balance.CustomerBucket;
import com.valrobex.data.entity.balance.DueDate;
import com.valrobex.data.entity.balance.RemainedAmount;
import com.valrobex.data.entity.myplan.Attribute;
import com.valrobex.data.entity.myplan.Offer;
import com.lanlevio.module.data.model.plan.Parameter;
import com.valrobex.data.entity.myplan.Plan;
import com.valrobex.data.entity.myplan.PlanDetailAttribute;
import com.valrobex.data.entity.myplan.PlanDetailParameter;
import com.valrobex.data.entity.profiling.CustomerCharacterisc;
import com.valrobex.data.entity.profiling.CustomerDocument;
import com.valrobex.data.entity.profiling.CustomerProduct;
import com.valrobex.data.entity.profiling.CustomerProductsContactMediumCharacteristicEntity;
import com.valrobex.data.entity.profiling.CustomerProductsContactMediumEntity;
import com.valrobex.data.entity.profiling.CustomerProductsResponse;
import com.valrobex.data.entity.profiling.CustomerProfile;
import com.valrobex.data.entity.profiling.CustomerRealizingService;
import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.data.entity.profiling.CustomerStatus;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.accountdata.domain.AccountDataCharacteristic;
import com.valrobex.model.accountdata.domain.AccountDataContactMedium;

import java.sql.SQLException;

/**
 * Holds no schema state of its own; every group method rebuilds nothing but the tables of the
 * entity classes it names, so groups can be reset independently of one another.
 */
public class DatabaseSchema {

    /**
     * Public and non-final, so code holding this object can swap it; each group method reads the
     * field at call time, so later calls go to whatever source is set then.
     */
    public ConnectionSource connectionSource;

    /**
     * Stores the source without opening or checking it; the first database work happens only when
     * a group method runs.
     */
    public DatabaseSchema(ConnectionSource newConnectionSource) {
        connectionSource = newConnectionSource;
    }

    /**
     * Shows the pattern every group method follows: the flag picks one branch, there is no
     * transaction around the calls, and a SQLException from any statement ends the method at that
     * point.
     */
    public void accountTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            // Creates run in the listed order; if, say, the AccountDataContactMedium table already
            // exists, the call throws there, AccountData stays created and
            // AccountDataCharacteristic is never reached.
            TableUtils.createTable(connectionSource, AccountData.class);
            TableUtils.createTable(connectionSource, AccountDataContactMedium.class);
            TableUtils.createTable(connectionSource, AccountDataCharacteristic.class);
        } else {
            // The third argument true tells ORMLite to ignore errors from the drop statement, so
            // dropping a table that was never created does not throw and the following drops still
            // run.
            TableUtils.dropTable(connectionSource, AccountData.class, true);
            TableUtils.dropTable(connectionSource, AccountDataContactMedium.class, true);
            TableUtils.dropTable(connectionSource, AccountDataCharacteristic.class, true);
        }
    }

    /**
     * Covers the product-offering qualification entities; on create, a failure part way leaves
     * earlier tables in place, so recover by calling with false before calling with true again.
     */
    public void ixreVexTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, ProductOfferingQualificationItem.class);
            TableUtils.createTable(connectionSource, IxreVexProduct.class);
            TableUtils.createTable(connectionSource, IxreVexCharacteristic.class);
            TableUtils.createTable(connectionSource, IxreVexProductOffering.class);
        } else {
            // Drops follow the same order as the creates, and with errors ignored a missing table
            // here does not stop the three drops after it.
            TableUtils.dropTable(connectionSource, ProductOfferingQualificationItem.class, true);
            TableUtils.dropTable(connectionSource, IxreVexProduct.class, true);
            TableUtils.dropTable(connectionSource, IxreVexCharacteristic.class, true);
            TableUtils.dropTable(connectionSource, IxreVexProductOffering.class, true);
        }
    }

    /**
     * Groups the two module-group entities so a group and its rules are always created or dropped
     * together.
     */
    public void roGroupTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, ROGroup.class);
            TableUtils.createTable(connectionSource, ROGroupRule.class);
        } else {
            TableUtils.dropTable(connectionSource, ROGroup.class, true);
            TableUtils.dropTable(connectionSource, ROGroupRule.class, true);
        }
    }


    /**
     * Single-table group; with false it is a no-op on a database that never had the table, since
     * drop errors are ignored.
     */
    public void notificationTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Notification.class);
        } else {
            TableUtils.dropTable(connectionSource, Notification.class, true);
        }
    }

    /**
     * Single-table group for eligible promotions; calling it twice with true throws on the second
     * call because the table then exists.
     */
    public void promotionsTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Promotions.class);
        } else {
            TableUtils.dropTable(connectionSource, Promotions.class, true);
        }
    }

    /**
     * Puts eligibility, contract billing profile and the billing-type, payment-method and bank
     * tables, plus their list tables, in one group, so resetting any of them resets all eight.
     */
    public void billingProfileTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Eligibility.class);
            TableUtils.createTable(connectionSource, ContractBillingProfile.class);
            TableUtils.createTable(connectionSource, BillingType.class);
            TableUtils.createTable(connectionSource, PaymentMethod.class);
            TableUtils.createTable(connectionSource, BillingTypeList.class);
            TableUtils.createTable(connectionSource, PaymentMethodList.class);
            TableUtils.createTable(connectionSource, BankList.class);
            TableUtils.createTable(connectionSource, Bank.class);
        } else {
            // Each of the eight drops is attempted even if earlier ones hit an error, because
            // every drop passes true to ignore errors.
            TableUtils.dropTable(connectionSource, Eligibility.class, true);
            TableUtils.dropTable(connectionSource, ContractBillingProfile.class, true);
            TableUtils.dropTable(connectionSource, BillingType.class, true);
            TableUtils.dropTable(connectionSource, PaymentMethod.class, true);
            TableUtils.dropTable(connectionSource, BillingTypeList.class, true);
            TableUtils.dropTable(connectionSource, PaymentMethodList.class, true);
            TableUtils.dropTable(connectionSource, BankList.class, true);
            TableUtils.dropTable(connectionSource, Bank.class, true);
        }
    }

    /**
     * Pairs balance groups with their items so both tables always share one lifecycle.
     */
    public void balanceGroupTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, BalanceGroups.class);
            TableUtils.createTable(connectionSource, BalanceItems.class);
        } else {
            TableUtils.dropTable(connectionSource, BalanceGroups.class, true);
            TableUtils.dropTable(connectionSource, BalanceItems.class, true);
        }
    }

    /**
     * Keeps history, records and metadata together; create stops at the first table that already
     * exists.
     */
    public void balanceHistoryTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, BalanceHistory.class);
            TableUtils.createTable(connectionSource, Records.class);
            TableUtils.createTable(connectionSource, MetaData.class);
        } else {
            TableUtils.dropTable(connectionSource, BalanceHistory.class, true);
            TableUtils.dropTable(connectionSource, Records.class, true);
            TableUtils.dropTable(connectionSource, MetaData.class, true);
        }
    }

    /**
     * Joins two traffic entities from different model packages into one group, so both tables are
     * created or dropped together.
     */
    public void trafficTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, TrafficResult.class);
            TableUtils.createTable(connectionSource, Traffic.class);
        } else {
            TableUtils.dropTable(connectionSource, TrafficResult.class, true);
            TableUtils.dropTable(connectionSource, Traffic.class, true);
        }
    }
    /**
     * Manages the balance entity and its remained-amount, customer-bucket and due-date tables as
     * one unit.
     */
    public void balanceTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, BalanceEntity.class);
            TableUtils.createTable(connectionSource, RemainedAmount.class);
            TableUtils.createTable(connectionSource, CustomerBucket.class);
            TableUtils.createTable(connectionSource, DueDate.class);
        } else {
            TableUtils.dropTable(connectionSource, BalanceEntity.class, true);
            TableUtils.dropTable(connectionSource, RemainedAmount.class, true);
            TableUtils.dropTable(connectionSource, CustomerBucket.class, true);
            TableUtils.dropTable(connectionSource, DueDate.class, true);
        }
    }

    /**
     * Groups the app-setup configuration tables together with a Content entity taken from another
     * library's config model.
     */
    public void appSetupTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Config.class);
            // The fully qualified name picks the appSetup Module class directly, since Module is
            // the only entity here not brought in by an import.
            TableUtils.createTable(connectionSource, com.accenture.valrobex.model.appSetup.Module.class);
            TableUtils.createTable(connectionSource, Property.class);
            TableUtils.createTable(connectionSource, Content.class);
        } else {
            TableUtils.dropTable(connectionSource, Config.class, true);
            TableUtils.dropTable(connectionSource, com.accenture.valrobex.model.appSetup.Module.class, true);
            TableUtils.dropTable(connectionSource, Property.class, true);
            TableUtils.dropTable(connectionSource, Content.class, true);
        }
    }

    /**
     * Consumption and its periods are created and dropped together.
     */
    public void consumptionTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Consumption.class);
            TableUtils.createTable(connectionSource, Period.class);
        } else {
            TableUtils.dropTable(connectionSource, Consumption.class, true);
            TableUtils.dropTable(connectionSource, Period.class, true);
        }
    }

    /**
     * Largest group: on a fresh database, true creates thirteen tables in order; if CustomerStatus
     * already existed, the call would throw at the fourth create, leaving CustomerResponse,
     * CustomerProduct and CustomerProfile created and the nine after it missing.
     */
    public void customerTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, CustomerResponse.class);
            TableUtils.createTable(connectionSource, CustomerProduct.class);
            TableUtils.createTable(connectionSource, CustomerProfile.class);
            TableUtils.createTable(connectionSource, CustomerStatus.class);
            TableUtils.createTable(connectionSource, CustomerDocument.class);
            TableUtils.createTable(connectionSource, CustomerRealizingService.class);
            TableUtils.createTable(connectionSource, CustomerCharacterisc.class);
            TableUtils.createTable(connectionSource, CustomerInfo.class);
            TableUtils.createTable(connectionSource, CustomerAddress.class);
            // This CustomerDocument is a different class from the imported profiling one created
            // five lines above; the full name is how both get a table in the same group.
            TableUtils.createTable(connectionSource, com.accenture.meutim.model.customer.CustomerDocument.class);
            TableUtils.createTable(connectionSource, CustomerProductsResponse.class);
            TableUtils.createTable(connectionSource, CustomerProductsContactMediumEntity.class);
            TableUtils.createTable(connectionSource, CustomerProductsContactMediumCharacteristicEntity.class);
        } else {
            TableUtils.dropTable(connectionSource, CustomerResponse.class, true);
            TableUtils.dropTable(connectionSource, CustomerProduct.class, true);
            TableUtils.dropTable(connectionSource, CustomerProfile.class, true);
            TableUtils.dropTable(connectionSource, CustomerStatus.class, true);
            TableUtils.dropTable(connectionSource, CustomerDocument.class, true);
            TableUtils.dropTable(connectionSource, CustomerRealizingService.class, true);
            TableUtils.dropTable(connectionSource, CustomerCharacterisc.class, true);
            TableUtils.dropTable(connectionSource, CustomerInfo.class, true);
            TableUtils.dropTable(connectionSource, CustomerAddress.class, true);
            // Matches the create step by dropping the customer-model CustomerDocument table as a
            // separate entity from the profiling one.
            TableUtils.dropTable(connectionSource, com.accenture.meutim.model.customer.CustomerDocument.class, true);
            TableUtils.dropTable(connectionSource, CustomerProductsResponse.class, true);
            TableUtils.dropTable(connectionSource, CustomerProductsContactMediumEntity.class, true);
            TableUtils.dropTable(connectionSource, CustomerProductsContactMediumCharacteristicEntity.class, true);
        }
    }


    /**
     * Packages and their elements are handled as one pair.
     */
    public void dataMyTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, DataMyPackages.class);
            TableUtils.createTable(connectionSource, DataMyElement.class);
        } else {
            TableUtils.dropTable(connectionSource, DataMyPackages.class, true);
            TableUtils.dropTable(connectionSource, DataMyElement.class, true);
        }
    }

    /**
     * Creates the usage property, repurchase, extra-package, extra-bundle, element and package
     * tables in that order; drops follow the same order.
     */
    public void roTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, ROProperty.class);
            TableUtils.createTable(connectionSource, RORepurchaseData.class);
            TableUtils.createTable(connectionSource, ROExtraPackagesData.class);
            TableUtils.createTable(connectionSource, ROExtraBundleData.class);
            TableUtils.createTable(connectionSource, ROElement.class);
            TableUtils.createTable(connectionSource, ROPackages.class);
        } else {
            TableUtils.dropTable(connectionSource, ROProperty.class, true);
            TableUtils.dropTable(connectionSource, RORepurchaseData.class, true);
            TableUtils.dropTable(connectionSource, ROExtraPackagesData.class, true);
            TableUtils.dropTable(connectionSource, ROExtraBundleData.class, true);
            TableUtils.dropTable(connectionSource, ROElement.class, true);
            TableUtils.dropTable(connectionSource, ROPackages.class, true);
        }
    }

    /**
     * Single-table group for invoices.
     */
    public void invoiceTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Invoices.class);
        } else {
            TableUtils.dropTable(connectionSource, Invoices.class, true);
        }
    }

    /**
     * Plan and its detail attribute and parameter tables share one lifecycle.
     */
    public void planTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Plan.class);
            TableUtils.createTable(connectionSource, PlanDetailAttribute.class);
            TableUtils.createTable(connectionSource, PlanDetailParameter.class);
        } else {
            TableUtils.dropTable(connectionSource, Plan.class, true);
            TableUtils.dropTable(connectionSource, PlanDetailAttribute.class, true);
            TableUtils.dropTable(connectionSource, PlanDetailParameter.class, true);
        }
    }

    /**
     * Uses the Parameter entity from the plan model of another library, next to Offer and
     * Attribute, so these three tables are rebuilt together.
     */
    public void offerTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Offer.class);
            TableUtils.createTable(connectionSource, Attribute.class);
            TableUtils.createTable(connectionSource, Parameter.class);
        } else {
            TableUtils.dropTable(connectionSource, Offer.class, true);
            TableUtils.dropTable(connectionSource, Attribute.class, true);
            TableUtils.dropTable(connectionSource, Parameter.class, true);
        }
    }

    /**
     * Single-table group for recharges; a repeat create throws because the table already exists.
     */
    public void rechargeTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Recharge.class);
        } else {
            TableUtils.dropTable(connectionSource, Recharge.class, true);
        }
    }
    
    /**
     * The rollover consumption and offer tables are always created and dropped together.
     */
    public void rolloverXavierTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, RolloverXavierConsumption.class);
            TableUtils.createTable(connectionSource, RolloverXavierOffer.class);
        } else {
            TableUtils.dropTable(connectionSource, RolloverXavierConsumption.class, true);
            TableUtils.dropTable(connectionSource, RolloverXavierOffer.class, true);
        }
    }

    /**
     * Keeps API info and version entities in one group.
     */
    public void apiInfoTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, ApiInfo.class);
            TableUtils.createTable(connectionSource, Version.class);
        } else {
            TableUtils.dropTable(connectionSource, ApiInfo.class, true);
            TableUtils.dropTable(connectionSource, Version.class, true);
        }
    }

    /**
     * Theme data, its rules and params are handled as one unit, in the same order for create and
     * drop.
     */
    public void themeTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, ThemeData.class);
            TableUtils.createTable(connectionSource, ThemeRuleData.class);
            TableUtils.createTable(connectionSource, Params.class);
        } else {
            TableUtils.dropTable(connectionSource, ThemeData.class, true);
            TableUtils.dropTable(connectionSource, ThemeRuleData.class, true);
            TableUtils.dropTable(connectionSource, Params.class, true);
        }
    }
    /**
     * Unlike every other group, the create step here can be called when the table already exists
     * without throwing, so a routine that creates all groups at every start only tolerates an
     * existing table in this group.
     */
    public void accessTokenTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            // If the table exists it is left as it is, with any stored rows and the old column
            // layout; a schema change to AccessToken takes effect only after a drop.
            TableUtils.createTableIfNotExists(connectionSource, AccessToken.class);
        } else {
            TableUtils.dropTable(connectionSource, AccessToken.class, true);
        }
    }

    /**
     * Covers the voice-usage summary, radio, packages, add-on, core, consumption and
     * billing-profile entities.
     */
    public void voiceUsageTables(boolean isCreate) throws SQLException {
        if (isCreate) {
            TableUtils.createTable(connectionSource, Summary.class);
            TableUtils.createTable(connectionSource, Radio.class);
            TableUtils.createTable(connectionSource, PackagesVoice.class);
            TableUtils.createTable(connectionSource, AddOn.class);
            TableUtils.createTable(connectionSource, Core.class);
            TableUtils.createTable(connectionSource, ConsumptionVoice.class);
            TableUtils.createTable(connectionSource, BillingProfileVoice.class);
        } else {
            // Drop order here puts Core before AddOn, the reverse of their create order; with
            // errors ignored on each drop, all seven drops run either way.
            TableUtils.dropTable(connectionSource, Summary.class, true);
            TableUtils.dropTable(connectionSource, Radio.class, true);
            TableUtils.dropTable(connectionSource, PackagesVoice.class, true);
            TableUtils.dropTable(connectionSource, Core.class, true);
            TableUtils.dropTable(connectionSource, AddOn.class, true);
            TableUtils.dropTable(connectionSource, ConsumptionVoice.class, true);
            TableUtils.dropTable(connectionSource, BillingProfileVoice.class, true);
        }
    }


}
