package app.format

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyFormatTest {

    @Test
    fun formatsRealsTheBrazilianWay() {
        assertEquals("R$\u00a01.234,56", 1234.56.currencyFormat(true))
        // Without the symbol flag only the decimals go (see the function's comment).
        assertEquals("R$\u00a01.235", 1234.56.currencyFormat(false))
    }
}
