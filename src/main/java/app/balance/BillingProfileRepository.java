/*
 * Rebuilds one line's billing profile from five ORMLite tables, all keyed by msisdn.
 * loadBillingProfile reads every table, wraps the eligibility rows in a DataBillingProfile, and
 * puts the payment method, billing type and bank lists on the first contract row. It then combines
 * both parts into a BillingProfile. The result is null unless eligibility rows and at least one
 * contract row both exist.
 */
package app.balance;

import android.content.Context;

import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.contract.BankList;
import com.accenture.meutim.model.billingprofile.contract.BillingTypeList;
import com.accenture.meutim.model.billingprofile.contract.Contract;
import com.accenture.meutim.model.billingprofile.contract.ContractBillingProfile;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;
import com.accenture.meutim.model.billingprofile.data.DataBillingProfile;
import com.accenture.meutim.model.billingprofile.data.Eligibility;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import app.ui.base3.ContextDataProvider;
import app.ui.helpers.CrashReporter;
import app.util.CollectionUtils2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BillingProfileRepository extends ContextDataProvider {
    
    /**
     * All five DAOs share the inherited connection source. If any createDao call throws, that DAO
     * and any created after it stay null.
     */
    public Dao<ContractBillingProfile, Long> contractDao;
    public Dao<BillingTypeList, Long> billingTypeDao;
    public Dao<PaymentMethodList, Long> paymentMethodDao;
    public Dao<Eligibility, Long> eligibilityDao;
    public Dao<BankList, Long> bankDao;
    
    public BillingProfileRepository(final Context context) {
        super(context);
        
        try {
            this.contractDao = DaoManager.createDao(getConnectionSource2(), ContractBillingProfile.class);
            this.billingTypeDao = DaoManager.createDao(getConnectionSource2(), BillingTypeList.class);
            this.paymentMethodDao = DaoManager.createDao(getConnectionSource2(), PaymentMethodList.class);
            this.eligibilityDao = DaoManager.createDao(getConnectionSource2(), Eligibility.class);
            this.bankDao = DaoManager.createDao(getConnectionSource2(), BankList.class);
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
    }
    
    /**
     * Loads Billing profile objects.
     */
    public BillingProfile loadBillingProfile(final Long msisdn) throws Exception {
        // All five queries run up front, even when an empty eligibility or contract result means
        // the others go unused.
        final List<Eligibility> eligibility = eligibilityDao.queryForEq("msisdn", msisdn);
        final List<BankList> banks = bankDao.queryForEq("msisdn", msisdn);
        
        final List<ContractBillingProfile> contracts = contractDao.queryForEq("msisdn", msisdn);
        final List<PaymentMethodList> methods = paymentMethodDao.queryForEq("msisdn", msisdn);
        final List<BillingTypeList> typesList = billingTypeDao.queryForEq("msisdn", msisdn);
        
        DataBillingProfile dataBillingProfile = null;
        
        if (!CollectionUtils2.isEmpty(eligibility)) {
            // The cast requires queryForEq to hand back an ArrayList; any other List type throws
            // ClassCastException here.
            dataBillingProfile = new DataBillingProfile((ArrayList<Eligibility>) eligibility);
        }
        
        ContractBillingProfile contract = null;
        
        if (!CollectionUtils2.isEmpty(contracts)) {
            // Only the first contract row is used. The three child lists are attached to it even
            // when empty, since they are not checked.
            contract = contracts.get(0);
            contract.setPaymentMethodLists((ArrayList<PaymentMethodList>) methods);
            contract.setBillingTypeLists((ArrayList<BillingTypeList>) typesList);
            contract.setBankLists((ArrayList<BankList>) banks);
        }
        
        Contract contractBillingProfile = null;
        
        if (contract != null) {
            contractBillingProfile = new Contract(contract);
        }
        
        
        BillingProfile response = null;
        
        // Both halves are required. For example, eligibility rows with no contract row leave
        // contractBillingProfile null, so the method returns null rather than a partial profile.
        if ((dataBillingProfile != null) && (contractBillingProfile != null)) {
            response = new BillingProfile(dataBillingProfile, contractBillingProfile);
        }
        
        return response;
    }
}
