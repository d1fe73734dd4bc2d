package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.accenture.meutim.model.customer.CustomerAddress;
import com.accenture.meutim.model.customer.CustomerDocument;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import app.database.DatabaseHelper;
import app.database.OrmDao;

/** The app's ORMLite database: the schema creates every table group, and a customer is kept with its address and document. */
@RunWith(RobolectricTestRunner.class)
public class OrmSchemaTest {

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
        OrmDao.sharedDb = null;
    }

    @Test
    public void schemaCreatesTheTablesOfEveryGroup() {
        SQLiteDatabase db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // the last group that onCreate runs is there, so no group before it failed
        for (String table : new String[]{"CustomerInfo", "CustomerAddress", "CustomerDocument", "BillingType", "PaymentMethod",
                "apiInfo", "theme", "Offer", "PlanDetailParameter", "RolloverXavierOffer", "ROGroupRule", "Invoices", "AccountData"}) {
            assertTrue(table + " in " + tables, tables.contains(table));
        }
    }

    @Test
    public void customerIsKeptWithItsAddressAndDocument() throws Exception {
        CustomerInfo info = new Gson().fromJson("{\"name\":\"Ana\",\"social-sec-no\":\"123\","
                + "\"document\":{\"number\":\"987\",\"type-id\":\"CPF\"},"
                + "\"address\":{\"zip\":\"01310-100\",\"city-name\":\"Sao Paulo\",\"state-code\":\"SP\"}}", CustomerInfo.class);
        long msisdn = 11987654321L;
        info.setMsisdn(msisdn);
        info.getAddress().setMsisdn(msisdn);
        info.getDocument().setMsisdn(msisdn);
        OrmDao.create(RuntimeEnvironment.getApplication(), CustomerAddress.class).save(info.getAddress());
        OrmDao.create(RuntimeEnvironment.getApplication(), CustomerDocument.class).save(info.getDocument());
        OrmDao<CustomerInfo> infoDao = OrmDao.create(RuntimeEnvironment.getApplication(), CustomerInfo.class);
        infoDao.save(info);

        CustomerInfo back = infoDao.queryForId(msisdn);
        assertEquals("Ana", back.getName());
        assertEquals("Sao Paulo", back.getAddress().getCityName());
        assertEquals("SP", back.getAddress().getStateCode());
        assertEquals("CPF", back.getDocument().getTypeId());
    }
}
