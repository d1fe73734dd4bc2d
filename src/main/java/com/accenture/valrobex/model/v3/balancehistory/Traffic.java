/*
 * Holds one traffic record that Gson fills from the JSON keys named in @SerializedName and ORMLite
 * stores as a row of the "Traffic" table, with nearly every value kept as raw text. The callType
 * code picks one of three categories through the static code arrays, and getTotalTraffic and
 * getUnit format their output by that category. getRecordDate turns stored epoch seconds into
 * display text through AppUtils2, and the comparator from getCompByDate parses that same text back
 * to order records newest first. Several getters replace null with "" or "0" so the formatting
 * code gets usable strings.
 */
package com.accenture.valrobex.model.v3.balancehistory;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.util.AppUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import logging.core.Logger2;

@DatabaseTable(tableName = "Traffic")
public class Traffic {
	
	/**
	 * callType is matched against these codes by exact, case-sensitive string equality. A code
	 * found in none of the three arrays gives an empty total and an empty unit.
	 */
	private static String[] dataTypes = { "3" };
	private static String[] voiceTypes = { "1" };
	private static String[] mmsTypes = { "2" , "4" };
	
	@SerializedName("basket1")
	@DatabaseField
	private String basket1;
	
	@SerializedName("basket10")
	@DatabaseField
	private String basket10;

	@SerializedName("basket10Consumption")
	@DatabaseField
	private String basket10Consumption;

	@SerializedName("basket11")
	@DatabaseField
	private String basket11;

	@SerializedName("basket11Consumption")
	@DatabaseField
	private String basket11Consumption;

	@SerializedName("basket12")
	@DatabaseField
	private String basket12;

	@SerializedName("basket12Consumption")
	@DatabaseField
	private String basket12Consumption;

	@SerializedName("basket13")
	@DatabaseField
	private String basket13;
	
	@SerializedName("basket13Consumption")
	@DatabaseField
	private String basket13Consumption;
	
	@SerializedName("basket14")
	@DatabaseField
	private String basket14;
	
	@SerializedName("basket14Consumption")
	@DatabaseField
	private String basket14Consumption;
	
	@SerializedName("basket15")
	@DatabaseField
	private String basket15;
	
	@SerializedName("basket15Consumption")
	@DatabaseField
	private String basket15Consumption;
	
	@SerializedName("basket1Consumption")
	@DatabaseField
	private String basket1Consumption;
	
	@SerializedName("basket2")
	@DatabaseField
	private String basket2;
	
	@SerializedName("basket2Consumption")
	@DatabaseField
	private String basket2Consumption;
	
	@SerializedName("basket3")
	@DatabaseField
	private String basket3;

	@SerializedName("basket3Consumption")
	@DatabaseField
	private String basket3Consumption;
	
	@SerializedName("basket4")
	@DatabaseField
	private String basket4;
	
	@SerializedName("basket4Consumption")
	@DatabaseField
	private String basket4Consumption;

	@SerializedName("basket5")
	@DatabaseField
	private String basket5;
	
	@SerializedName("basket5Consumption")
	@DatabaseField
	private String basket5Consumption;

	@SerializedName("basket6")
	@DatabaseField
	private String basket6;
	
	@SerializedName("basket6Consumption")
	@DatabaseField
	private String basket6Consumption;

	@SerializedName("basket7")
	@DatabaseField
	private String basket7;

	@SerializedName("basket7Consumption")
	@DatabaseField
	private String basket7Consumption;

	@SerializedName("basket8")
	@DatabaseField
	private String basket8;

	@SerializedName("basket8Consumption")
	@DatabaseField
	private String basket8Consumption;

	@SerializedName("basket9")
	@DatabaseField
	private String basket9;

	@SerializedName("basket9Consumption")
	@DatabaseField
	private String basket9Consumption;
	
	@SerializedName("callDuration")
	@DatabaseField
	private String callDuration;

	@SerializedName("callType")
	@DatabaseField
	private String callType;
	
	@SerializedName("calledNumber")
	@DatabaseField
	private String calledNumber;
	
	@SerializedName("calledOperator")
	@DatabaseField
	private String calledOperator;
	
	@SerializedName("calledTec")
	@DatabaseField
	private String calledTec;

	@SerializedName("callingNumber")
	@DatabaseField
	private String callingNumber;

	@SerializedName("central")
	@DatabaseField
	private String central;

	@SerializedName("chargedDuration")
	@DatabaseField
	private String chargedDuration;

	@SerializedName("contractPlan")
	@DatabaseField
	private String contractPlan;

	@SerializedName("costPerMinute")
	@DatabaseField
	private String costPerMinute;

	@SerializedName("credit")
	@DatabaseField
	private String credit;

	@SerializedName("creditReais")
	@DatabaseField
	private String creditReais;
	
	@SerializedName("creditSeconds")
	@DatabaseField
	private String creditSeconds;
	
	@SerializedName("creditSmsOff")
	@DatabaseField
	private String creditSmsOff;
	
	@SerializedName("creditSmsOn")
	@DatabaseField
	private String creditSmsOn;
	
	@SerializedName("creditTraffic")
	@DatabaseField
	private String creditTraffic;
	
	@SerializedName("debitOrigin")
	@DatabaseField
	private String debitOrigin;

	@SerializedName("destinyDdd")
	@DatabaseField
	private String destinyDdd;

	@SerializedName("detailFlag")
	@DatabaseField
	private String detailFlag;
	
	@SerializedName("eventType")
	@DatabaseField
	private String eventType;
	
	@SerializedName("info")
	@DatabaseField
	private String info;

	@SerializedName("infoWap")
	@DatabaseField
	private String infoWap;
	
	@SerializedName("itemDescription")
	@DatabaseField
	private String itemDescription;

	@SerializedName("localLongDistance")
	@DatabaseField
	private String localLongDistance;
	
	/**
	 * Kept as a primitive long, so an unset value reads as 0, never null.
	 */
	@DatabaseField(columnName = "msisdn")
	private long msisdn;
	
	@SerializedName("netAccess")
	@DatabaseField
	private String netAccess;

	@SerializedName("operationCost")
	@DatabaseField
	private String operationCost;
	
	@SerializedName("operatorCode")
	@DatabaseField
	private String operatorCode;
	
	@SerializedName("originDdd")
	@DatabaseField
	private String originDdd;
	
	@SerializedName("receivedCredit")
	@DatabaseField
	private String receivedCredit;

	@SerializedName("recordDate")
	@DatabaseField
	private String recordDate;

	@SerializedName("trafficDown")
	@DatabaseField
	private String trafficDown;

	/**
	 * ORMLite generates this value on insert; setTrafficId can overwrite it.
	 */
	@DatabaseField(columnName = "trafficId", generatedId = true)
	public long trafficId;

	@SerializedName("trafficUp")
	@DatabaseField
	private String trafficUp;

	@SerializedName("uniqueId")
	@DatabaseField
	private String uniqueId;

	@SerializedName("validationDate")
	@DatabaseField
	private String validationDate;
	
	
	/**
	 * Builds a new comparator on each call. It compares the text from getRecordDate, not the raw
	 * epoch value, by parsing it with the pattern below. For example, recordDate "200" sorts
	 * before "100". Only ParseException is caught, so a NumberFormatException thrown by
	 * getRecordDate for a null or non-numeric recordDate propagates out of the sort.
	 */
	public static Comparator<Traffic> getCompByDate() {
		return new Comparator<Traffic>() {
			
		@Override
			public int compare(Traffic o1, Traffic o2) {
				try {
					String date1 = o1.getRecordDate();
					String date2 = o2.getRecordDate();
					// A new formatter on each comparison means no SimpleDateFormat instance is
					// shared between calls. If the text from AppUtils2.formatDate does not match
					// this pattern, parse throws and the pair is treated as equal.
					SimpleDateFormat transformer = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
					Date date3 = transformer.parse(date1);
					Date date4 = transformer.parse(date2);
					// newest first
					return -date3.compareTo(date4);
				} catch (ParseException e) {
					// After printing the trace, control falls through to return 0, so records with
					// unparsable dates keep no defined order relative to each other.
					e.printStackTrace();
				}
				return 0;
			}
		};
	}
	
	
	/**
	 * Normalises the downstream text into a number. Spaces are removed, and a comma decimal
	 * separator becomes a dot, so "1 234,5" becomes "1234.5" and then 1234.5. Text that
	 * AppUtils2.isNumeric rejects gives 0.0. Any exception also gives 0.0: "1.234,5" turns into
	 * "1.234.5", which cannot parse. A null field arrives here as "0" through getTrafficDown.
	 */
	private Double gettingTrafficDownFormattedValue(){
		try {
			// replaceAll takes a regex, but a single space has no special meaning in it, so only
			// plain spaces are removed; tabs and other whitespace remain.
			String _trafficDown = this.getTrafficDown().replaceAll(" ", "");
			_trafficDown = _trafficDown.replace(",", ".");
			
			if(AppUtils2.isNumeric(_trafficDown)) {
				return Double.parseDouble(_trafficDown);
			}
		}catch (Exception e) {
			return 0.0;
		}
		
		return 0.0;
	}
	
	/**
	 * Same normalisation as the downstream parser, applied to the value from getTrafficUp. Input
	 * that is null, non-numeric or fails to parse gives 0.0.
	 */
	private Double gettingTrafficUpFormattedValue() {
		try {
			String _trafficUp = this.getTrafficUp().replaceAll(" ", "");
			_trafficUp = _trafficUp.replace(",", ".");
			
			if(AppUtils2.isNumeric(_trafficUp)) {
				return Double.parseDouble(_trafficUp);
			}
		}catch (Exception e) {
			return 0.0;
		}
		
		return 0.0;
	}
	
	/**
	 * Reads the raw field rather than getCallType, so a null code is handled here and gives false.
	 */
	private boolean isADataType() {
		if(callType != null) {
			return Arrays.asList(dataTypes).contains(callType);
		}
		
		return false;
	}
	
	/**
	 * Both codes in mmsTypes select this category.
	 */
	private boolean isAMMSType() {
		if(callType != null) {
			return Arrays.asList(mmsTypes).contains(callType);
		}
		
		return false;
	}
	
	/**
	 * A null callType gives false, so such a record falls into no category.
	 */
	private boolean isAVoiceType() {
		if(callType != null) {
			return Arrays.asList(voiceTypes).contains(callType);
		}
		
		return false;
	}
	
	public String getBasket1() {
		return basket1;
	}

	public String getBasket10() {
		return basket10;
	}

	public String getBasket10Consumption() {
		return basket10Consumption;
	}

	public String getBasket11() {
		return basket11;
	}

	public String getBasket11Consumption() {
		return basket11Consumption;
	}

	public String getBasket12() {
		return basket12;
	}

	public String getBasket12Consumption() {
		return basket12Consumption;
	}

	public String getBasket13() {
		return basket13;
	}

	public String getBasket13Consumption() {
		return basket13Consumption;
	}

	public String getBasket14() {
		return basket14;
	}

	public String getBasket14Consumption() {
		return basket14Consumption;
	}

	public String getBasket15() {
		return basket15;
	}

	public String getBasket15Consumption() {
		return basket15Consumption;
	}

	public String getBasket1Consumption() {
		return basket1Consumption;
	}

	public String getBasket2() {
		return basket2;
	}

	public String getBasket2Consumption() {
		return basket2Consumption;
	}

	public String getBasket3() {
		return basket3;
	}

	public String getBasket3Consumption() {
		return basket3Consumption;
	}

	public String getBasket4() {
		return basket4;
	}

	public String getBasket4Consumption() {
		return basket4Consumption;
	}

	public String getBasket5() {
		return basket5;
	}

	public String getBasket5Consumption() {
		return basket5Consumption;
	}

	public String getBasket6() {
		return basket6;
	}

	public String getBasket6Consumption() {
		return basket6Consumption;
	}

	public String getBasket7() {
		return basket7;
	}

	public String getBasket7Consumption() {
		return basket7Consumption;
	}

	public String getBasket8() {
		return basket8;
	}

	public String getBasket8Consumption() {
		return basket8Consumption;
	}

	public String getBasket9() {
		return basket9;
	}

	public String getBasket9Consumption() {
		return basket9Consumption;
	}

	/**
	 * Unlike most getters here, this one and a few others return "" instead of null, so callers
	 * can use the text without a null check.
	 */
	public String getCallDuration() {
		if(callDuration == null){
			return "";
		}
		return callDuration;
	}

	public String getCallType() {
		if(callType == null){
			return "";
		}
		return callType;
	}

	public String getCalledNumber() {
		if(calledNumber == null){
			return "";
		}
		return calledNumber;
	}

	public String getCalledOperator() {
		return calledOperator;
	}

	public String getCalledTec() {
		return calledTec;
	}

	public String getCallingNumber() {
		return callingNumber;
	}

	public String getCentral() {
		return central;
	}

	public String getChargedDuration() {
		return chargedDuration;
	}

	public String getContractPlan() {
		return contractPlan;
	}

	public String getCostPerMinute() {
		return costPerMinute;
	}

	public String getCredit() {
		return credit;
	}

	public String getCreditReais() {
		return creditReais;
	}

	public String getCreditSeconds() {
		return creditSeconds;
	}

	public String getCreditSmsOff() {
		return creditSmsOff;
	}

	public String getCreditSmsOn() {
		return creditSmsOn;
	}

	public String getCreditTraffic() {
		return creditTraffic;
	}

	public String getDebitOrigin() {
		if(debitOrigin == null){
			return "";
		}
		return debitOrigin;
	}

	public String getDestinyDdd() {
		return destinyDdd;
	}

	public String getDetailFlag() {
		return detailFlag;
	}

	public String getEventType() {
		if(eventType == null){
			return "";
		}
		return eventType;
	}

	public String getInfo() {
		return info;
	}

	public String getInfoWap() {
		return infoWap;
	}

	public String getItemDescription() {
		if(itemDescription == null){
			return "";
		}
		return itemDescription;
	}

	public String getLocalLongDistance() {
		return localLongDistance;
	}

	public long getMsisdn() {
		return msisdn;
	}

	public String getNetAccess() {
		return netAccess;
	}

	public String getOperationCost() {
		if(operationCost == null){
			return "";
		}
		return operationCost;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public String getOriginDdd() {
		return originDdd;
	}

	public String getReceivedCredit() {
		return receivedCredit;
	}

	/**
	 * The parsed seconds are multiplied by 1000 because Date expects milliseconds; "1500000000"
	 * becomes 1500000000000 ms. Long.parseLong throws NumberFormatException for a null or
	 * non-numeric recordDate, and this method has no fallback for that.
	 */
	public String getRecordDate() {
		// recordDate holds seconds since the epoch
		return AppUtils2.formatDate(new Date(Long.parseLong(recordDate) * 1000L));
	}

	/**
	 * Voice records give a duration string and data records give the formatted sum of up and down
	 * traffic. MMS records give "1", and any other or null callType gives "". The data branch
	 * returns directly; the others fall through to the final return. An exception is logged
	 * through Logger2, and the method then returns whatever resulTraffic held at that point,
	 * normally "".
	 */
	public String getTotalTraffic() {
		String resulTraffic = "";
		try {
			if(isAVoiceType()){
				// The null and empty checks come before isNumeric, so isNumeric is never handed
				// null. A missing or non-numeric duration shows as "00:00:00" instead of failing.
				if (callDuration != null && !callDuration.isEmpty() && AppUtils2.isNumeric(callDuration)) {
					resulTraffic = AppUtils2.formatDuration(Double.parseDouble(callDuration));
				} else {
					resulTraffic = "00:00:00";
				}
			} else if(isADataType()) {
				// The sum is truncated by longValue before formatting, so up "1,5" plus down "2,7"
				// gives 4.2 and then 4, and any total below 1 becomes 0.
				Double total = gettingTrafficUpFormattedValue() + gettingTrafficDownFormattedValue();
				return AppUtils2.formatTraffic(total.longValue(), 2, 2);
			} else if(isAMMSType()) {
				// Each record in this category counts as a single unit, whatever its other fields
				// hold.
				resulTraffic = "1";
			}
		} catch (Exception e) {
			Logger2.logException(e);
		}

		return resulTraffic;
	}

	/**
	 * Returns "0" for null so the private parser receives a numeric string and yields 0.0.
	 */
	public String getTrafficDown() {
		if(trafficDown == null){
			return "0";
		}
		return trafficDown;
	}

	public long getTrafficId() {
		return trafficId;
	}

	/**
	 * Same null default as getTrafficDown, so a record with only one direction set still sums
	 * correctly.
	 */
	public String getTrafficUp() {
		if(trafficUp == null){
			return "0";
		}
		return trafficUp;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Returns "MB" for exactly the category whose total is built from up and down traffic in
	 * getTotalTraffic; voice, MMS and unknown codes have no unit.
	 */
	public String getUnit() {
		if(isADataType()) {
			return "MB";
		}
		
		return "";
	}
	
	public String getValidationDate() {
		return validationDate;
	}

	public void setBasket1(String basket1) {
		this.basket1 = basket1;
	}

	public void setBasket10(String basket10) {
		this.basket10 = basket10;
	}

	public void setBasket10Consumption(String basket10Consumption) {
		this.basket10Consumption = basket10Consumption;
	}

	public void setBasket11(String basket11) {
		this.basket11 = basket11;
	}

	public void setBasket11Consumption(String basket11Consumption) {
		this.basket11Consumption = basket11Consumption;
	}

	public void setBasket12(String basket12) {
		this.basket12 = basket12;
	}

	public void setBasket12Consumption(String basket12Consumption) {
		this.basket12Consumption = basket12Consumption;
	}

	public void setBasket13(String basket13) {
		this.basket13 = basket13;
	}

	public void setBasket13Consumption(String basket13Consumption) {
		this.basket13Consumption = basket13Consumption;
	}

	public void setBasket14(String basket14) {
		this.basket14 = basket14;
	}

	public void setBasket14Consumption(String basket14Consumption) {
		this.basket14Consumption = basket14Consumption;
	}

	public void setBasket15(String basket15) {
		this.basket15 = basket15;
	}

	public void setBasket15Consumption(String basket15Consumption) {
		this.basket15Consumption = basket15Consumption;
	}

	public void setBasket1Consumption(String basket1Consumption) {
		this.basket1Consumption = basket1Consumption;
	}

	public void setBasket2(String basket2) {
		this.basket2 = basket2;
	}

	public void setBasket2Consumption(String basket2Consumption) {
		this.basket2Consumption = basket2Consumption;
	}

	public void setBasket3(String basket3) {
		this.basket3 = basket3;
	}

	public void setBasket3Consumption(String basket3Consumption) {
		this.basket3Consumption = basket3Consumption;
	}

	public void setBasket4(String basket4) {
		this.basket4 = basket4;
	}

	public void setBasket4Consumption(String basket4Consumption) {
		this.basket4Consumption = basket4Consumption;
	}

	public void setBasket5(String basket5) {
		this.basket5 = basket5;
	}

	public void setBasket5Consumption(String basket5Consumption) {
		this.basket5Consumption = basket5Consumption;
	}

	public void setBasket6(String basket6) {
		this.basket6 = basket6;
	}

	public void setBasket6Consumption(String basket6Consumption) {
		this.basket6Consumption = basket6Consumption;
	}

	public void setBasket7(String basket7) {
		this.basket7 = basket7;
	}

	public void setBasket7Consumption(String basket7Consumption) {
		this.basket7Consumption = basket7Consumption;
	}

	public void setBasket8(String basket8) {
		this.basket8 = basket8;
	}

	public void setBasket8Consumption(String basket8Consumption) {
		this.basket8Consumption = basket8Consumption;
	}

	public void setBasket9(String basket9) {
		this.basket9 = basket9;
	}

	public void setBasket9Consumption(String basket9Consumption) {
		this.basket9Consumption = basket9Consumption;
	}

	public void setCallDuration(String callDuration) {
		this.callDuration = callDuration;
	}

	/**
	 * The stored code alone decides the category, so " 3" with a leading space or any code outside
	 * the static arrays matches no category.
	 */
	public void setCallType(String callType) {
		this.callType = callType;
	}

	public void setCalledNumber(String calledNumber) {
		this.calledNumber = calledNumber;
	}

	public void setCalledOperator(String calledOperator) {
		this.calledOperator = calledOperator;
	}

	public void setCalledTec(String calledTec) {
		this.calledTec = calledTec;
	}

	public void setCallingNumber(String callingNumber) {
		this.callingNumber = callingNumber;
	}

	public void setCentral(String central) {
		this.central = central;
	}

	public void setChargedDuration(String chargedDuration) {
		this.chargedDuration = chargedDuration;
	}

	public void setContractPlan(String contractPlan) {
		this.contractPlan = contractPlan;
	}

	public void setCostPerMinute(String costPerMinute) {
		this.costPerMinute = costPerMinute;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public void setCreditReais(String creditReais) {
		this.creditReais = creditReais;
	}

	public void setCreditSeconds(String creditSeconds) {
		this.creditSeconds = creditSeconds;
	}

	public void setCreditSmsOff(String creditSmsOff) {
		this.creditSmsOff = creditSmsOff;
	}

	public void setCreditSmsOn(String creditSmsOn) {
		this.creditSmsOn = creditSmsOn;
	}

	public void setCreditTraffic(String creditTraffic) {
		this.creditTraffic = creditTraffic;
	}

	public void setDebitOrigin(String debitOrigin) {
		this.debitOrigin = debitOrigin;
	}

	public void setDestinyDdd(String destinyDdd) {
		this.destinyDdd = destinyDdd;
	}

	public void setDetailFlag(String detailFlag) {
		this.detailFlag = detailFlag;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setInfoWap(String infoWap) {
		this.infoWap = infoWap;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public void setLocalLongDistance(String localLongDistance) {
		this.localLongDistance = localLongDistance;
	}

	public void setMsisdn(long msisdn) {
		this.msisdn = msisdn;
	}

	public void setNetAccess(String netAccess) {
		this.netAccess = netAccess;
	}

	public void setOperationCost(String operationCost) {
		this.operationCost = operationCost;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public void setOriginDdd(String originDdd) {
		this.originDdd = originDdd;
	}

	public void setReceivedCredit(String receivedCredit) {
		this.receivedCredit = receivedCredit;
	}

	/**
	 * Stored unchanged; getRecordDate and the date comparator both need this to be whole epoch
	 * seconds written in digits.
	 */
	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}

	/**
	 * Raw text is kept as given, with spaces or a comma decimal; it is only normalised when the
	 * private parser reads it for getTotalTraffic.
	 */
	public void setTrafficDown(String trafficDown) {
		this.trafficDown = trafficDown;
	}

	/**
	 * Overwrites the value ORMLite generated, which changes the row this object refers to on later
	 * updates.
	 */
	public void setTrafficId(long trafficId) {
		this.trafficId = trafficId;
	}

	/**
	 * Stored raw, like the downstream value; a null here is later read as "0".
	 */
	public void setTrafficUp(String trafficUp) {
		this.trafficUp = trafficUp;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setValidationDate(String validationDate) {
		this.validationDate = validationDate;
	}
}
