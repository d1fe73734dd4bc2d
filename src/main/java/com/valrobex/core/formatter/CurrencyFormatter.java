package com.valrobex.core.formatter;

/**
 * Shows an amount sent as text ("123.45") in reais with cents; text that is no number is shown
 * as it came.
 */
public class CurrencyFormatter {

    public static String format(String amount) {
        try {
            return app.common.CurrencyFormatter.INSTANCE.formatBrazilCurrency(Double.parseDouble(amount), true);
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }
}
