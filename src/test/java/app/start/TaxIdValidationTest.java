package app.start;

import app.core.util.TaxIdValidatorKt;
import app.tim.shared.core.validation.TaxId;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login form takes a CNPJ only when TaxIdValidatorKt accepts it (length, repeated digits, both check digits). */
public class TaxIdValidationTest {

    @Test
    public void cnpjIsValidOnlyWithFourteenDigitsAndBothCheckDigits() {
        assertTrue(TaxIdValidatorKt.isValid(new TaxId("11222333000181")));

        assertFalse(TaxIdValidatorKt.isValid(new TaxId("11222333000182")));
        assertFalse(TaxIdValidatorKt.isValid(new TaxId("11222333000191")));
        assertFalse(TaxIdValidatorKt.isValid(new TaxId("1122233300018")));
        assertFalse(TaxIdValidatorKt.isValid(new TaxId("00000000000000")));
    }
}
