package domain

import app.balance.mapper.BalanceDomainMapper
import com.valrobex.data.entity.balance.BalanceEntity
import com.valrobex.data.entity.balance.DueDate
import com.valrobex.data.entity.balance.RemainedAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stored balance rows as the home's balance card reads them: sorted by title, amounts and due dates formatted. */
class BalanceSummaryMapperTest {

    @Test
    fun rowsBecomeSortedItemsWithFormattedValues() {
        val rows = listOf(
            BalanceEntity(name = "saldo principal", remainedAmount = RemainedAmount(amount = "12.50"),
                dueDate = DueDate(endDateTime = "2026-12-31T23:59:59"), nowTime = "2026-12-16T10:00:00", msisdn = 11987654321L),
            BalanceEntity(name = "Bonus", remainedAmount = RemainedAmount(amount = "3"), msisdn = 11987654321L)
        )
        val items = BalanceDomainMapper.toDomain(rows).balanceSummaryItems

        assertEquals(listOf("Bonus", "saldo principal"), items.map { it.title })
        assertEquals("R$12,50", items[1].value)
        assertEquals("31/12/2026", items[1].expirationDate)
        assertNull(items[0].expirationDate)
    }

    @Test
    fun noRowsGiveAnEmptySummary() {
        assertTrue(BalanceDomainMapper.toDomain(null).balanceSummaryItems.isEmpty())
    }
}
