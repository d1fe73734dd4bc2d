package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtils2Test {

    @Test
    public void usageVolumesAndMoneyReadTheBrazilianWay() {
        assertEquals("512 KB", AppUtils2.formatVolume(512));
        assertEquals("1,5 MB", AppUtils2.formatVolume(1536));
        assertEquals("2 GB", AppUtils2.formatDataSize(2 * 1024 * 1024));
        assertEquals(50, AppUtils2.calculatePercent(AppUtils2.convertVolume(512.0),
                AppUtils2.convertVolume(1024.0)));
        assertEquals(0, AppUtils2.calculatePercent(10, 0));
        assertEquals("1.234,50", AppUtils2.formatCurrency(1234.5));
    }

    @Test
    public void formChecks() {
        assertTrue(AppUtils2.isValidMsisdn("(11) 98765-4321"));
        assertFalse(AppUtils2.isValidMsisdn("20987654321"));
        assertTrue(AppUtils2.isValidDate("29/02/2024"));
        assertFalse(AppUtils2.isValidDate("29/02/2023"));
        assertTrue(AppUtils2.isValidEmail("cliente@exemplo.com.br"));
        assertFalse(AppUtils2.isNumeric("12a"));
    }

    @Test
    public void analyticsLabelsLoseAccentsAndSpaces() {
        assertEquals("Plano-Pos-Pago", AppUtils2.normalizeValue("Plano Pós Pago!"));
        assertEquals("{SEGMENT}-Ofertas", AppUtils2.normalizeValue("{SEGMENT} Ofertas"));
    }
}
