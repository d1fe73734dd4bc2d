/*
 * Clears everything stored for one msisdn across four ORMLite tables: characteristics, products,
 * product offerings and qualification items. The four DAOs are built from the inherited
 * connectionSource2 when the object is constructed, and deleteByMsisdn is the only operation that
 * uses them.
 */
package app.balance

import android.content.Context
import app.ui.base3.ContextDataProvider
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.valrobex.data.entity.ixrevex.IxreVexCharacteristic
import com.valrobex.data.entity.ixrevex.IxreVexProduct
import com.valrobex.data.entity.ixrevex.IxreVexProductOffering
import com.valrobex.data.entity.ixrevex.ProductOfferingQualificationItem

class IxreVexDao(context: Context) : ContextDataProvider(context){
    val appContext: Context = context
    /**
     * The DAOs are created in property initializers, so a failure in DaoManager.createDao is
     * thrown out of the constructor.
     */
    var productOfferingQualificationItemDao: Dao<ProductOfferingQualificationItem, Long> = DaoManager.createDao(connectionSource2, ProductOfferingQualificationItem::class.java)
    var ixreVexProductDao: Dao<IxreVexProduct, Long> = DaoManager.createDao(connectionSource2, IxreVexProduct::class.java)
    var ixreVexCharacteristicDao: Dao<IxreVexCharacteristic, Long> = DaoManager.createDao(connectionSource2, IxreVexCharacteristic::class.java)
    var ixreVexProductOfferingDao: Dao<IxreVexProductOffering, Long> = DaoManager.createDao(connectionSource2, IxreVexProductOffering::class.java)

    /**
     * Each line queries the rows whose msisdn column equals the argument, then deletes that list.
     * There is no surrounding transaction, so an exception stops the remaining deletes and leaves
     * the earlier tables already cleared.
     */
    fun deleteByMsisdn(msisdn: Long) {
        ixreVexCharacteristicDao.delete(ixreVexCharacteristicDao.queryForEq("msisdn", msisdn))
        ixreVexProductDao.delete(ixreVexProductDao.queryForEq("msisdn", msisdn))
        ixreVexProductOfferingDao.delete(ixreVexProductOfferingDao.queryForEq("msisdn", msisdn))
        productOfferingQualificationItemDao.delete(productOfferingQualificationItemDao.queryForEq("msisdn", msisdn))
    }
}
