/*
 * Models an eligible promotion, read from JSON by Gson and kept in the Promotions table together
 * with the line's msisdn and a type tag. A static filter drops roaming promotions from a list, and
 * brazilianFormatValue turns a decimal string into a real amount. getEndDate passes the stored
 * date through getDateFormated, and getMessage turns a null message into "", so both return
 * display strings rather than raw fields.
 */
package com.accenture.meutim.model.promotionseligible;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

@DatabaseTable(tableName = "Promotions")
public class Promotions {

	/**
	 * Tags for the type column. Objects made with the no-argument constructor start as
	 * PRODUCT_OFFER.
	 */
	public static final String PRODUCT_ROAMING = "PRODUCT_ROAMING";
	public static final String PRODUCT_PLUGIN = "PRODUCT_PLUGIN";
	public static final String PRODUCT_OFFER = "PRODUCT_OFFER";

	/**
	 * ORMLite assigns this id on insert.
	 */
	@DatabaseField(generatedId = true, columnName = "_id")
	private long _id;

	@DatabaseField
	private Long msisdn;

	@DatabaseField
	private String type = PRODUCT_OFFER;

	@SerializedName("id")
	@DatabaseField
	private String promotionId;

	@SerializedName("description")
	@DatabaseField
	private String description;

	@SerializedName("end-date")
	@DatabaseField
	private String endDate;

	@SerializedName("subscription-cost")
	@DatabaseField
	private String subscriptionCost;

	@SerializedName("monthly-fee")
	@DatabaseField
	private String montlyFee;

	@SerializedName("message")
	@DatabaseField
	private String message;

	public Promotions() {

	}

	/**
	 * Returns a new list, in iteration order, of every promotion whose description does not
	 * contain "Roaming Internacional"; the match is case-sensitive. The input is left unchanged,
	 * an empty input gives an empty list, and a null description throws NullPointerException.
	 */
	public static ArrayList<Promotions> filterRoaming(
			Collection<Promotions> listPromotions) {

		ArrayList<Promotions> promotionsTemp = new ArrayList<Promotions>();
		Iterator<Promotions> iterator = listPromotions.iterator();
		Promotions promo;
		while (iterator.hasNext()) {
			promo = iterator.next();
			if (promo.getDescription().contains("Roaming Internacional") == true) {
				
			} else {
				promotionsTemp.add(promo);
			}
		}
		return promotionsTemp;
	}

	/**
	 * A null or unparseable value makes new Double throw, and the catch returns "R$0,00". The
	 * "#.00" pattern always writes two decimals but no digit before the point for values under 1,
	 * so "0" is prepended in that case. Where the default locale uses '.' as its decimal mark,
	 * "12.5" gives "R$12,50", and "0.5" gives ".50", which becomes "R$0,50".
	 */
	public String brazilianFormatValue(String value) {
		String date = "R$0,00";
		try {
			Double numberaDouble = new Double(value);
			DecimalFormat df = new DecimalFormat("#.00");
			if (numberaDouble >= 1) {
				if (value != null) {
					date = "R$" + df.format(numberaDouble).toString().replace(".", ",");
				} else {
					date = "";
				}
			} else {
				if (value != null) {
					date = "R$0" + df.format(numberaDouble).toString().replace(".", ",");
				} else {
					date = "";
				}
			}
		} catch (Exception e) {
			date = "R$0,00";
			return date;
		}
		return date;
	}

	/**
	 * Parses dd/MM/yyyy and returns it as dd/MM/yyyy; Calendar.MONTH counts from 0, so one is added
	 * to it. Null gives ""; unparseable input falls back to the current date.
	 */
	public String getDateFormated(String montlyFee) {

		Date dateObjFeeDate = new Date();
		Calendar cal = Calendar.getInstance();

		String dateFormated = "";
		String day = "";
		String month = "";
		String year = "";

		if (montlyFee != null) {

			try {
				// SimpleDateFormat is lenient by default, so an out-of-range day or month rolls
				// over into a later date instead of failing, and trailing text after the year is
				// ignored.
				dateObjFeeDate = new SimpleDateFormat("dd/MM/yyyy",
						Locale.ENGLISH).parse(montlyFee);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				cal.setTime(dateObjFeeDate);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Days under 10 get a leading zero, so 5 becomes "05".
			if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
				day = "0" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			} else {
				day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			}

			// The month is padded the same way after the +1, so index 8 becomes "09".
			if (cal.get(Calendar.MONTH) + 1 < 10) {
				month = "0" + String.valueOf((cal.get(Calendar.MONTH) + 1));
			} else {
				month = String.valueOf(cal.get(Calendar.MONTH) + 1);
			}
			year = String.valueOf(cal.get(Calendar.YEAR));

			dateFormated = day + "/" + month + "/" + year;
		}
		return dateFormated;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * "Indeterminada" becomes "". Any other value goes through getDateFormated, and so does null,
	 * which gives "".
	 */
	public String getEndDate() {
		if (this.endDate != null) {
			if (this.endDate.equals("Indeterminada")) {
				return "";
			} else {
				return getDateFormated(this.endDate);
			}
		} else {
			return getDateFormated(this.endDate);
		}
	}

	public String getMessage() {
		// A null message is replaced in the field itself, so after the first call the object holds
		// "" rather than null.
		if (this.message == null) {
			this.message = "";
		}
		return message;
	}

	public String getMontlyFee() {
		return this.montlyFee;
	}

	public Long getMsisdn() {
		return msisdn;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public String getSubscriptionCost() {
		return this.subscriptionCost;
	}

	public String getType() {
		return type;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMontlyFee(String montlyFee) {
		this.montlyFee = montlyFee;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setSubscriptionCost(String subscriptionCost) {
		this.subscriptionCost = subscriptionCost;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * msisdn and _id are not set here.
	 */
	public Promotions(String promotionId, String description, String endDate,
			String subscriptionCost, String montlyFee, String message, String type) {
		super();
		this.promotionId = promotionId;
		this.description = description;
		this.endDate = endDate;
		this.subscriptionCost = subscriptionCost;
		this.montlyFee = montlyFee;
		this.message = message;
		this.type = type;
	}

}
