/*
 * Holds one balance history entry as strings and derives display values from it. getCategory maps
 * callType to "data", "sms" or "voice" through getCallTypeCategories, which rebuilds that map from
 * the configuration's "balance-history-basket" module on every call. getDirection classifies the
 * entry by the sign of its operation cost, isValid decides whether the mapper keeps it, and copy
 * makes the detached instances that section filtering hands out.
 */
package app.balancehistory.model;

import android.text.TextUtils;

import com.accenture.valrobex.application.ValroBexApplication;

import app.balancehistory.ConfigManager;

import app.util.CollectionUtils2;

import java.util.HashMap;

public class TrafficItem {

    public String recordDate;
    public String itemDescription;
    public String operationCost;
    public String credit;
    public String callType;
    public String trafficUp;
    public String trafficDown;
    public String calledNumber;
    public String callDuration;

    public TrafficItem() {

    }

    /**
     * Returns "" when callType is in no configured category, which includes every call type when
     * the module or its properties are absent and the map is empty.
     */
    public String getCategory() {
        HashMap<String, String> categoryMap = getCallTypeCategories();

        if(categoryMap.containsKey(callType)) {
            return categoryMap.get(callType);
        }

        return "";
    }

    /**
     * Copies through the getters, so a null operationCost becomes "0.0" in the copy while the
     * other fields keep their values, null included.
     */
    public TrafficItem copy() {
        TrafficItem newObj = new TrafficItem();
        newObj.setCallDuration(getCallDuration());
        newObj.setCallType(getCallType());
        newObj.setCalledNumber(getCalledNumber());
        newObj.setCredit(getCredit());
        newObj.setItemDescription(getItemDescription());
        newObj.setOperationCost(getOperationCost());
        newObj.setRecordDate(getRecordDate());
        newObj.setTrafficDown(getTrafficDown());
        newObj.setTrafficUp(getTrafficUp());

        return newObj;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallType() {
        return callType;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public String getCredit() {
        return credit;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Never returns null: an unset cost reads as "0.0".
     */
    public String getOperationCost() {
        if (operationCost != null) {
            return operationCost;
        }

        return "0.0";
    }

    public String getRecordDate() {
        return recordDate;
    }

    /**
     * A positive cost gives "Entrada", a negative one "Saída", and zero or an empty cost "":
     * "12.5" gives "Entrada", "-3" gives "Saída", "0" gives "". These match the ReleaseType labels
     * that filterSectionsByRelease compares with. A non-empty cost that is not a number makes
     * Double.parseDouble throw NumberFormatException.
     */
    public String getDirection() {
        if (hasOperationCost()) {
            if (Double.parseDouble(getOperationCost()) > 0) {
                return "Entrada";
            } else if (Double.parseDouble(getOperationCost()) < 0) {
                return "Saída";
            }
        }
        return "";
    }

    public String getTrafficDown() {
        return trafficDown;
    }

    public String getTrafficUp() {
        return trafficUp;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either value missing makes the item invalid.
     */
    public boolean isValid() {
        return hasItemDescription() && hasRecordDate();
    }

    public final boolean hasItemDescription() {
        return !TextUtils.isEmpty(itemDescription);
    }

    public final boolean hasOperationCost() {
        return !TextUtils.isEmpty(operationCost);
    }

    public final boolean hasRecordDate() {
        return !TextUtils.isEmpty(recordDate);
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setOperationCost(String operationCost) {
        this.operationCost = operationCost;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setTrafficDown(String trafficDown) {
        this.trafficDown = trafficDown;
    }

    public void setTrafficUp(String trafficUp) {
        this.trafficUp = trafficUp;
    }

    /**
     * A fresh map is built on each call, so nothing is cached between getCategory calls.
     */
    public final HashMap<String, String> getCallTypeCategories() {
        HashMap<String, String> hashMap = new HashMap<>();

        com.accenture.valrobex.model.appSetup.Module basketModule = ConfigManager.getInstance(ValroBexApplication.getInstance().getAppContext()).getConfig2().getModuleByName("balance-history-basket");

        // All three checks must pass before any property is read; otherwise the empty map is
        // returned.
        if (basketModule != null && basketModule.getPropertiesMap() != null && !CollectionUtils2.isEmpty(basketModule.getProperties())) {
            // Categories are written data, then sms, then voice, so a call type listed under more
            // than one property keeps the later one: a type in both data-calltypes and
            // voice-calltypes maps to "voice".
            String[] dataCallTypes = getDataCallTypes(basketModule);

            for (String dataCallType : dataCallTypes) {
                hashMap.put(dataCallType, "data");
            }

            String[] smsCallTypes = getSmsCallTypes(basketModule);

            for (String smsCallType : smsCallTypes) {
                hashMap.put(smsCallType, "sms");
            }

            String[] voiceCallTypes = getVoiceCallTypes(basketModule);

            for (String voiceCallType : voiceCallTypes) {
                hashMap.put(voiceCallType, "voice");
            }

        }

        return hashMap;
    }

    /**
     * String.split keeps surrounding spaces and drops trailing empty parts, so "10, 20," yields
     * "10" and " 20", and " 20" will not match a callType of "20".
     */
    public final String[] getVoiceCallTypes(com.accenture.valrobex.model.appSetup.Module basketModule) {
        String voiceTypes = basketModule.getPropertiesMap().get("voice-calltypes");

        return voiceTypes.split(",");
    }

    public final String[] getSmsCallTypes(com.accenture.valrobex.model.appSetup.Module basketModule) {
        String smsTypes = basketModule.getPropertiesMap().get("sms-calltypes");

        return smsTypes.split(",");
    }

    public final String[] getDataCallTypes(com.accenture.valrobex.model.appSetup.Module basketModule) {
        String dataTypes = basketModule.getPropertiesMap().get("data-calltypes");

        return dataTypes.split(",");
    }
}
