/*
 * Maps an Invoice to one display state, each carrying a label, two color resources and an icon
 * resource. getType reads the invoice's status name. For statuses that depend on timing, it
 * compares the due date with today's date in the America/Sao_Paulo zone to choose a yellow or red
 * variant. A status name it does not recognize yields UNKNOWN, and an exception during the lookup
 * is logged and turns into a null result.
 */
package com.valrobex.data.entity.invoice.enumerator;

import br.com.timbrasil.valrobex.R;

import app.analytics.ErrorLogger;
import com.valrobex.model.invoice.domain.Invoice;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public enum InvoiceEnum {

    /**
     * Entries that share a label, such as the two Em aberto states, differ only in colors and
     * icon, so the label alone does not identify the state.
     */
    EM_ABERTO_VERMELHO(1, "Em aberto", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
    EM_ABERTO_AMARELO(2, "Em aberto", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
    PAGO(3, "Pago", R.color.turtleGreen, R.color.darkGreyBlue, R.drawable.icn_sucesso_menor_verde),
    A_VENCER(4, "A vencer", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
    PARCELADO(5, "Parcelado", R.color.turtleGreen, R.color.darkGreyBlue, R.drawable.icn_sucesso_menor_verde),
    EM_ACORDO_AMARELO(6, "Em Acordo", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
    EM_ACORDO_VERMELHO(7, "Em Acordo", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
    EM_ABERTO_DEB_AUTOMATICO_AMARELO(8, "Aberto Deb Aut", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
    EM_ABERTO_DEB_AUTOMATICO_VERMELHO(9, "Aberto Deb Aut", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
    /**
     * Fallback for unmatched status names; its label is a single space rather than empty text.
     */
    UNKNOWN(0, " ", R.color.darkGreyBlue, R.color.darkGreyBlue, R.drawable.bg_white_transparent);


    int id;
    public String statusText;
    /**
     * statusColor and valueColor are equal except for PAGO and PARCELADO, where the value uses
     * darkGreyBlue while the status uses turtleGreen.
     */
    public int statusColor;
    public int valueColor;
    public int icon;

    InvoiceEnum(int id, String statusText, int statusColor, int valueColor, int icon) {
        this.id = id;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.valueColor = valueColor;
        this.icon = icon;
    }

    public static InvoiceEnum getType(Invoice invoice) {
        try {
            InvoiceEnum invoiceEnum = UNKNOWN;

            DateTimeZone brZone = DateTimeZone.forID("America/Sao_Paulo");
            DateTime brDateTime = new DateTime(brZone);
            // Each date rule works from the day after the due date, and the comparisons go through
            // toLocalDate so the time of day is ignored.
            DateTime expirationPlusOneDay = new DateTime(invoice.getDueDate()).plusDays(1);

            if ("Pago".equalsIgnoreCase(invoice.getStatus().getName())) {
                invoiceEnum = PAGO;
            } else if ("Parcelada".equalsIgnoreCase(invoice.getStatus().getName())) {
                invoiceEnum = PARCELADO;
            } else if ("Em Negociação".equalsIgnoreCase(invoice.getStatus().getName())) {
                // Red once today is later than due date plus 11 days: for a due date on the 1st,
                // the 12th is still yellow and the 13th turns red.
                if (expirationPlusOneDay.toLocalDate().plusDays(10).isBefore(brDateTime.toLocalDate())) {
                    invoiceEnum = EM_ACORDO_VERMELHO;
                } else {
                    invoiceEnum = EM_ACORDO_AMARELO;
                }
            } else if ("Ordem de Pagamento - DA".equalsIgnoreCase(invoice.getStatus().getName())) {
                // Debit-order invoices have no A_VENCER state: before the due date they are
                // already yellow, and they turn red from due date plus 6 days.
                if (expirationPlusOneDay.toLocalDate().plusDays(4).isBefore(brDateTime.toLocalDate())) {
                    invoiceEnum = EM_ABERTO_DEB_AUTOMATICO_VERMELHO;
                } else {
                    invoiceEnum = EM_ABERTO_DEB_AUTOMATICO_AMARELO;
                }
            } else if ("Ordem de Pagamento - Cartão de Crédito".equalsIgnoreCase(invoice.getStatus().getName())) {

                // Today before due date plus one means today is on or before the due date. For a
                // due date on the 10th: through the 10th A_VENCER, the 11th to the 15th yellow,
                // and the 16th onward red.
                if (brDateTime.toLocalDate().isBefore(expirationPlusOneDay.toLocalDate())) {
                    invoiceEnum = A_VENCER;
                } else {
                    if (expirationPlusOneDay.toLocalDate().plusDays(4).isBefore(brDateTime.toLocalDate())) {
                        invoiceEnum = EM_ABERTO_VERMELHO;
                    } else {
                        invoiceEnum = EM_ABERTO_AMARELO;
                    }
                }

            } else if ("Aberta".equalsIgnoreCase(invoice.getStatus().getName())) {

                // Same three-way split as the credit card branch above.
                if (brDateTime.toLocalDate().isBefore(expirationPlusOneDay.toLocalDate())) {
                    invoiceEnum = A_VENCER;
                } else {
                    if (expirationPlusOneDay.toLocalDate().plusDays(4).isBefore(brDateTime.toLocalDate())) {
                        invoiceEnum = EM_ABERTO_VERMELHO;
                    } else {
                        invoiceEnum = EM_ABERTO_AMARELO;
                    }
                }

            }

            return invoiceEnum;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.invoke(e);
        }
        return null;
    }

}
