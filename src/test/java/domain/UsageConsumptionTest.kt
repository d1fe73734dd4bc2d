package domain

import android.os.Parcel
import com.lanlevio.module.data.model.customer.MemberType
import com.lanlevio.module.data.model.customer.UsageConsumptionAggregator
import com.lanlevio.module.data.model.customer.UsageConsumptionBucket
import com.lanlevio.module.data.model.customer.UsageConsumptionBucketBalance
import com.lanlevio.module.data.model.customer.UsageConsumptionBucketCounter
import com.lanlevio.module.data.model.customer.UsageConsumptionBucketProduct
import com.lanlevio.module.data.model.customer.UsageConsumptionCustomer
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The family consumption: master and dependents, shareable bonuses, and the parcel that carries it between screens. */
@RunWith(RobolectricTestRunner::class)
class UsageConsumptionTest {

    private fun bucket(type: String, shareable: Boolean) = UsageConsumptionBucket(
        type, UsageConsumptionBucketProduct(10f, 4f, "p$type"),
        listOf(UsageConsumptionBucketBalance("GB", 10f, 4f, "2024-01-01", null, "Oferta")),
        listOf(UsageConsumptionBucketCounter(6f, "GB")), shareable)

    private fun line(id: String, type: String, buckets: MutableList<UsageConsumptionBucket>?) =
        UsageConsumptionObject(UsageConsumptionCustomer(id, type, null, "nick", null), buckets)

    @Test
    fun groupsMasterAndDependentsAndFindsShareableBonus() {
        val master = line("1", "m", mutableListOf(bucket("9", true), bucket("1", false)))
        val dependent = line("2", "D", mutableListOf(bucket("1", false)))
        val other = line("3", "x", null)
        val family = UsageConsumptionAggregator(listOf(dependent, master, other))

        assertEquals(listOf(master), family.getMaster())
        assertEquals(listOf(dependent, other), family.getDependents())
        assertEquals(MemberType.DEPENDENTE, other.customer.customerType)
        assertTrue(UsageConsumptionAggregator.verifyIfHasDependents(listOf(master, dependent)))
        assertFalse(UsageConsumptionAggregator.verifyIfHasDependents(listOf(master)))
        assertEquals(listOf(master), UsageConsumptionAggregator.getListOfShareableBonus(listOf(master, dependent, other)))
        assertNull(other.listOfBucketShareable)
    }

    @Test
    fun travelsThroughAParcel() {
        val parcel = Parcel.obtain()
        line("1", "M", mutableListOf(bucket("9", true), bucket("1", false))).writeToParcel(parcel, 0)
        parcel.writeString("after")
        parcel.setDataPosition(0)

        val back = UsageConsumptionObject.CREATOR.createFromParcel(parcel)
        assertEquals("after", parcel.readString())
        assertEquals(MemberType.MASTER, back.customer.customerType)
        assertEquals("p9", back.bucketBonus()!!.single().product.productid)
        assertEquals(4f, back.bucketData()!!.bucketBalance().remaining)
        assertEquals(1, back.listOfBucketShareable!!.size)
        parcel.recycle()
    }
}
