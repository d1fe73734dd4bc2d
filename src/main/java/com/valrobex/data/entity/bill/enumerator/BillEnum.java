/*
 * Maps a bill to a display status made of a label, two colour resources and an icon. getType reads
 * the bill's description and due date and compares that date with today in the São Paulo zone. For
 * open or negotiated bills it picks red or amber by how many days have passed since the due date.
 * A description it does not recognise gives UNKNOWN, and any exception, such as an unparseable
 * date, is logged and yields null.
 */
package com.valrobex.data.entity.bill.enumerator;

import br.com.timbrasil.valrobex.R;

import app.analytics.ErrorLogger;
import com.valrobex.model.billing.bill.Bill;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public enum  BillEnum {

	EM_ABERTO_VERMELHO(1, "Em aberto", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
	EM_ABERTO_AMARELO(2, "Em aberto", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
	PAGO(3, "Pago", R.color.turtleGreen, R.color.darkGreyBlue, R.drawable.icn_sucesso_menor_verde),
	A_VENCER(4, "A vencer", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
	PARCELADO(5, "Parcelado", R.color.turtleGreen, R.color.darkGreyBlue, R.drawable.icn_sucesso_menor_verde),
	EM_ACORDO_AMARELO(6, "Em Acordo", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
	EM_ACORDO_VERMELHO(7, "Em Acordo", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
	EM_ABERTO_DEB_AUTOMATICO_AMARELO(8, "Aberto Deb Aut", R.color.lightOrange, R.color.lightOrange, R.drawable.icn_alerta_menor_laranja),
	EM_ABERTO_DEB_AUTOMATICO_VERMELHO(9, "Aberto Deb Aut", R.color.darkRed, R.color.darkRed, R.drawable.icn_erro_menor_vermelho),
	UNKNOWN(0, " ", R.color.darkGreyBlue, R.color.darkGreyBlue, R.drawable.bg_white_transparent);	//Display label FOR UNKNOWN


	int id;
	/**
	 * The two colour resources differ only for PAGO and PARCELADO, which use green for the status
	 * and grey-blue for the value.
	 */
	public int statusColor;
	public String statusText;
	public int valueColor;
    public int icon;


	BillEnum(int id, String statusText, int statusColor, int valueColor, int icon) {
		this.id = id;
		this.statusText = statusText;
		this.statusColor = statusColor;
		this.valueColor = valueColor;
        this.icon = icon;
	}

	public static BillEnum getType(Bill bill) {

		try {
			BillEnum returnType = UNKNOWN;

			DateTimeZone zone = DateTimeZone.forID("America/Sao_Paulo");
			DateTime currentDate = new DateTime(zone);
			DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss");
			// The due date must be in dd/MM/yyyy form; a fixed 01:00:00 is appended to fit the
			// pattern. Parsing runs before the description check, so a bad date makes even a paid
			// bill return null.
			DateTime paymentDate = new DateTime(dtf.parseDateTime(bill.getDueDate() + " 01:00:00"));

			if ("Pago".equalsIgnoreCase(bill.getDescription())) {
				returnType = PAGO;
			} else if ("Parcelada".equalsIgnoreCase(bill.getDescription())) {
				returnType = PARCELADO;
			} else if ("Em Negociação".equalsIgnoreCase(bill.getDescription())) {
				// The comparison uses local dates, so the time of day plays no part. isBefore is
				// strict: with a due date on the 1st the threshold is the 11th, so the bill is
				// amber through the 11th and red from the 12th.
				returnType = paymentDate.toLocalDate().plusDays(10).isBefore(currentDate.toLocalDate()) ? EM_ACORDO_VERMELHO : EM_ACORDO_AMARELO;
			} else if ("Ordem Pagto - DA".equalsIgnoreCase(bill.getDescription())) {
				// Same rule with a 4-day grace: due on the 10th, amber through the 14th, red from
				// the 15th. This branch has no A_VENCER case, so a bill before its due date is
				// also amber.
				returnType = paymentDate.toLocalDate().plusDays(4).isBefore(currentDate.toLocalDate()) ? EM_ABERTO_DEB_AUTOMATICO_VERMELHO : EM_ABERTO_DEB_AUTOMATICO_AMARELO;
			} else if ("Ordem Pagto - Cartão de Crédito".equalsIgnoreCase(bill.getDescription())) {
				// Before the due date the bill is A_VENCER. From the due date through 4 days after
				// it is amber, and later it is red.
				returnType = currentDate.toLocalDate().isBefore(paymentDate.toLocalDate()) ? A_VENCER :
						paymentDate.toLocalDate().plusDays(4).isBefore(currentDate.toLocalDate()) ? EM_ABERTO_VERMELHO : EM_ABERTO_AMARELO;
			} else if ("Aberta".equalsIgnoreCase(bill.getDescription())) {
				// Uses the same three-way rule as the credit-card branch.
				returnType = currentDate.toLocalDate().isBefore(paymentDate.toLocalDate()) ? A_VENCER :
						paymentDate.toLocalDate().plusDays(4).isBefore(currentDate.toLocalDate()) ? EM_ABERTO_VERMELHO : EM_ABERTO_AMARELO;
			}
			return returnType;
		} catch (Exception ex) {
			ErrorLogger.INSTANCE.invoke(ex);
			// Callers must handle null, which differs from UNKNOWN: UNKNOWN marks an unrecognised
			// description, null marks a failure.
			return null;
		}
	}
}
