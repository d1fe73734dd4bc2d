/*
 * Sends customer updates to the token store and keeps the current line's customer info, address
 * and document in the database, posting the stored info on EventBus as a CustomerDTO. saveCustomer
 * stamps each part with the msisdn from getMsisdn3 and saves it, then reads the info back by
 * msisdn and posts it. loadCachedCustomer posts the same DTO from storage. Failures are only
 * logged and no error event is posted.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.model.customer.Customer;
import com.accenture.meutim.model.customer.CustomerAddress;
import com.accenture.meutim.model.customer.CustomerDocument;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.accenture.meutim.model.customer.customerPut.CustomerPut;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;

public class CustomerHandler extends BaseBusinessManager {

	public OrmDao addressDao;

	public OrmDao infoDao;

	public OrmDao documentDao;
	
	public Context context;

	public CustomerHandler(Context ctx) {
		context = ctx;
		initDaos();
	}

	public synchronized void updateCustomer(CustomerPut customer) {
		try {
			EnvironmentConfig.getTokenStore(context).updateCustomer(customer);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	public final void initDaos() {
		try{
			addressDao = OrmDao.create(context, CustomerAddress.class);
			infoDao = OrmDao.create(context, CustomerInfo.class);
			documentDao = OrmDao.create(context, CustomerDocument.class);
		}catch(Exception e){
			logError(e.getMessage());
		}
	}

	public final synchronized void postCustomer(CustomerDTO customer) {
		EventBus.getDefault().post(customer);	
	}

	public synchronized void loadCachedCustomer() {
		try {
			if ((infoDao.isTableExists())) {
				// Posts nothing when the table is missing or no row has this msisdn; otherwise the
				// row is read by id using the same msisdn.
				if (infoDao.queryForEq("msisdn", getMsisdn3(context)).size() > 0) {
					postCustomer(new CustomerDTO((CustomerInfo) infoDao.queryForId(getMsisdn3(context))));				
				}
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	public synchronized void saveCustomer(Customer customer) {
		try {
			Long msisdn = getMsisdn3(context);
			CustomerInfo customerInfo = customer.getCustomerInfo();
			customerInfo.setMsisdn(msisdn);
			CustomerAddress address = null;
			// Address and document are optional; when one is absent, null is set on the info and
			// passed to the DAO save.
			if (customer.getCustomerInfo().getAddress() != null) {
				address = customer.getCustomerInfo().getAddress();
				address.setMsisdn(msisdn);
			}
			CustomerDocument document = null;
			if (customer.getCustomerInfo().getDocument() != null) {
				document = customer.getCustomerInfo().getDocument();			
				document.setMsisdn(msisdn);
			}
			customerInfo.setAddress(address);			
			customerInfo.setDocument(document);			
			addressDao.save(address);
			documentDao.save(document);
			// The info row is saved after its address and document, and the posted DTO comes from
			// reading the row back rather than from the incoming object.
			infoDao.save(customerInfo);
			postCustomer(new CustomerDTO((CustomerInfo) infoDao.queryForId(msisdn)));
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}
}
