/*
 * Turns numbers and numeric strings into Brazilian real amounts with a "R$ " prefix and two
 * decimals. String inputs may use a comma or a dot as decimal mark, because commas are mapped to
 * dots before parsing.
 */
package app.permission2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyFormat {

    public static String formatCurrency(double value)
    {
        // With a dot-decimal default locale, 89.5 formats as "89.50" and then becomes "R$ 89,50".
        return "R$ " + new DecimalFormat("#0.00").format(value).replace(".", ",");
    }

    public static String formatCurrencyString(String value) {

        String valueFormatted = "";

        if(value != null && !value.isEmpty()) {

            value = value.replace(",", ".");
            valueFormatted = new DecimalFormat("#0.00").format(Double.valueOf(value));
            if(valueFormatted.contains("-"))
            {
                // Negative input such as "-3" formats as "-3.00" and becomes "- R$ 3.00"; text
                // that Double.valueOf can't parse throws instead of returning.
                valueFormatted = valueFormatted.trim().replace("-", "- R$ ");
            }
            else {
                valueFormatted  = "R$ " + valueFormatted.trim();
            }
        }
        return valueFormatted;
    }

    /** "R$ " and the amount with two decimals after a dot ("89.9" gives "R$ 89.90"); null or empty gives "". */
    public static String getValueWithBRL(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return "R$ " + new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US))
                .format(Double.parseDouble(value.replace(",", ".")));
    }
}
