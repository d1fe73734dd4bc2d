/*
 * Persists a customer-products answer for the signed-in line across three ORMLite tables, plus a
 * CustomerRepository for the customer rows, and maps it to a CustomerProductsDomain. saveProducts
 * stamps the line's msisdn on the answer and swaps its customers in CustomerRepository, also
 * caching each one through CustomerHandler. It then inserts the products row, followed by its
 * contact media linked by the products id. deleteByMsisdn removes contact media, customers and
 * products rows in that order. refreshProducts chains the delete and the save, and findByMsisdn
 * reads the stored row back with its customers reattached.
 */
package app.balance;

import android.content.Context;

import com.accenture.meutim.model.customer.Customer;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.valrobex.data.entity.profiling.CustomerProductsContactMediumCharacteristicEntity;
import com.valrobex.data.entity.profiling.CustomerProductsContactMediumEntity;
import com.valrobex.data.entity.profiling.CustomerProductsResponse;
import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.profile.mapper.CustomerProductsMapper;

import app.balancehistory.CustomerHandler;
import app.ui.base3.ContextDataProvider;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Stores customer products objects.
 */
public class CustomerProductsRepository extends ContextDataProvider {
    
    public Dao<CustomerResponse, Long> customerDao;
    public Dao<CustomerProductsResponse, Long> productsDao;
    public Dao<CustomerProductsContactMediumEntity, Long> contactMediumDao;
    public Dao<CustomerProductsContactMediumCharacteristicEntity, ?> characteristicDao;
    /**
     * Created last inside the try, so it stays null if any createDao call before it throws.
     */
    public CustomerRepository customerStore;
    
    public CustomerProductsRepository(final Context context) {
        super(context);
        
        try {
            this.customerDao = DaoManager.createDao(getConnectionSource2(), CustomerResponse.class);
            this.productsDao = DaoManager.createDao(getConnectionSource2(), CustomerProductsResponse.class);
            this.contactMediumDao = DaoManager.createDao(getConnectionSource2(), CustomerProductsContactMediumEntity.class);
            this.characteristicDao = DaoManager.createDao(getConnectionSource2(), CustomerProductsContactMediumCharacteristicEntity.class);
            this.customerStore = new CustomerRepository(context);
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
    }
    
    /**
     * Saves customer products objects.
     */
    public CustomerProductsDomain saveProducts(final CustomerProductsResponse response) throws Exception {
        // The msisdn comes from getUserMsisdn(), not from the answer. The contact media copy it
        // from the response further down.
        response.setMsisdn(getUserMsisdn());
        
        if (response.getCustomers() != null) {
            // Stored customers are replaced only when the answer carries a customers list. A null
            // list leaves the earlier customer rows in place.
            customerStore.deleteCustomerByMsisdn(getUserMsisdn());
            
            for (final CustomerResponse customerResponse : response.getCustomers()) {
                // Each customer row takes getActivityCode() as its msisdn and the response's name,
                // before it is saved and wrapped for CustomerHandler.
                customerResponse.setMsisdn(getActivityCode());
                customerResponse.setName(response.getName());
                // Also kept as the cached customer (CustomerHandler), which the chat and the data screens read:
                // every customer of the answer is the signed-in holder's.
                new CustomerHandler(context).saveCustomer(new Customer(customerStore.saveCustomer(customerResponse)));
            }
        }
        
        // Inserted before the contact media, because each of them copies response.getId() as its
        // parent id.
        productsDao.create(response);
        
        if (response.getContactMedium() != null) {
            for (final CustomerProductsContactMediumEntity contactMediumEntity : response.getContactMedium()) {
                contactMediumEntity.setMsisdn(response.getMsisdn());
                contactMediumEntity.setCustomerProductsId(response.getId());
                contactMediumEntity.setCustomerProductsResponse(response);
                contactMediumDao.create(contactMediumEntity);
            }
        }
        
        return CustomerProductsMapper.mapProducts(response, context);
    }
    
    /**
     * Deletes customer products objects.
     */
    public final void deleteByMsisdn(final Long msisdn) throws Exception {
        // Nothing is deleted when no products row exists for the msisdn, including the customer
        // rows.
        final List<CustomerProductsResponse> responses = productsDao.queryForEq("msisdn", msisdn);
        
        if ((responses != null) && !responses.isEmpty()) {
            for (final CustomerProductsResponse customerProductsResponse : responses) {
                final Collection<CustomerProductsContactMediumEntity> contactMediumList = customerProductsResponse.getContactMedium();
                
                // Contact media go first, then customers, then the products rows themselves.
                for (final CustomerProductsContactMediumEntity contactMedium : contactMediumList) {
                    contactMediumDao.delete(contactMedium);
                }
            }
            
            customerStore.deleteCustomerByMsisdn(msisdn);
            productsDao.delete(responses);
        }
    }
    
    public CustomerProductsDomain findByMsisdn(final Long msisdn) throws Exception {
        final List<CustomerProductsResponse> products = productsDao.queryForEq("msisdn", msisdn);
        
        // Returns null when no products row is stored for the msisdn.
        if ((products == null) || products.isEmpty()) return null;
        
        // Customers are read from their own table and set on the first products row before
        // mapping. Any further products rows are ignored.
        final List<CustomerResponse> customers = customerDao.queryForEq("msisdn", msisdn);
        products.get(0).setCustomers(customers);
        
        return CustomerProductsMapper.mapProducts(products.get(0), context);
    }
    
    public CustomerProductsDomain refreshProducts(final CustomerProductsResponse response) throws Exception {
        // Delete-then-save: both steps key on getUserMsisdn(), so the new answer replaces the
        // signed-in line's stored one.
        deleteByMsisdn(getUserMsisdn());
        return saveProducts(response);
    }
}
