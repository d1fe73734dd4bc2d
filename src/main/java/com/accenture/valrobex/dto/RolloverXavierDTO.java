/*
 * Wraps a rollover data history and produces display-ready copies of its consumption records.
 * getFormattedConsumptions takes the list from the held history and hands it to
 * formatConsumptions, which builds a new record for each entry whose reference date passes
 * validation. Volumes become formatted size strings, plain megabyte strings or a negated usage
 * string, and each record's offers are copied through formatOffers. The has/is helpers inspect
 * single records, and hasGrantedVolume reads only the number before the first space of each
 * granted volume.
 */
package com.accenture.valrobex.dto;

import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierDataHistory;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierOffer;

import app.util.AppUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RolloverXavierDTO implements Serializable {
    
    /**
     * Source for getFormattedConsumptions; a null history makes that call throw
     * NullPointerException.
     */
    public RolloverXavierDataHistory dataHistory;

    public RolloverXavierDTO(RolloverXavierDataHistory dataHistory){
        this.dataHistory = dataHistory;
    }

    /**
     * Type 0 returns the first space-separated token, and any other type joins the second and
     * third tokens, so "a b c" gives "a" or "b c". A nonzero type with fewer than three tokens
     * throws ArrayIndexOutOfBoundsException.
     */
    public String splitDateTime(String dateTime, int type){
        String[] dateTimeSplit = dateTime.split(" ");
        if (type == 0) {
            return dateTimeSplit[0];
        }else{
            return dateTimeSplit[1] + " " + dateTimeSplit[2];
        }
    }

    /**
     * Null stays null and empty becomes "0 KB". Any number has its sign dropped and "- " put in
     * front, so "-2048" and "2048" give the same text. A non-numeric value throws
     * NumberFormatException.
     */
    public final String formatTotalUsage(String totalUsage){

        if(totalUsage == null){
            return null;
        }
        else if(totalUsage.equals("")){
            return "0 KB";
        }

        totalUsage = "- " + AppUtils2.formatDataSize(Math.abs(Double.parseDouble(totalUsage)));

        return totalUsage;
    }


    /**
     * Null and empty both map to "0 KB". Otherwise the parsed value is formatted with no sign
     * handling.
     */
    public final String formatRollover(String rollover){

        if(rollover == null || rollover.equals("")){
            return "0 KB";
        }

        return AppUtils2.formatDataSize(Double.parseDouble(rollover));


    }

    /**
     * Only the date token of the reference date is validated, but the full string is parsed for
     * the stored value. Entries that fail validation are skipped, so the result can be shorter
     * than the input. A null list gives an empty result.
     */
    public final List<RolloverXavierConsumption> formatConsumptions(List<RolloverXavierConsumption> consumptionsList){

        List<RolloverXavierConsumption> formattedConsumptionsList = new ArrayList<>();

        if (consumptionsList != null) {
            for (RolloverXavierConsumption consumption : consumptionsList) {
                RolloverXavierConsumption toAdd = new RolloverXavierConsumption();

                String referenceDate = splitDateTime(consumption.getReferenceDate(), 0);
                boolean isValid = AppUtils2.isValidDate(referenceDate);
                if (isValid) {
                    String referenceDateFormatted = AppUtils2.formatDate(AppUtils2.parseDate(consumption.getReferenceDate()));
                    toAdd.setReferenceDate(referenceDateFormatted);
                    toAdd.setObservation(consumption.getObservation());
                    toAdd.setInitialRollover(formatRollover(consumption.getInitialRollover()));
                    toAdd.setFinalRollover(formatRollover(consumption.getFinalRollover()));
                    toAdd.setQuotaTotalVolume(formatMegabytes(consumption.getQuotaTotalVolume()));
                    toAdd.setReceiveddFranchise(formatMegabytes(consumption.getReceiveddFranchise()));
                    toAdd.setTotalUsage(formatTotalUsage(consumption.getTotalUsage()));
                    // formatOffers has no null guard, so a record with a null offer list throws
                    // here.
                    toAdd.setRolloverXavierOffer(formatOffers(consumption.getRolloverXavierOffer()));
                    formattedConsumptionsList.add(toAdd);
                }
            }
        }


        return formattedConsumptionsList;
    }

    public final String nullToEmpty(String offerName) {
        if(offerName == null){
            return "";
        }
        return offerName;
    }


    /**
     * A null name becomes "" and the type is copied unchanged. The granted volume goes through
     * formatRollover and the consumed volume through formatMegabytes. A null list throws
     * NullPointerException at the loop.
     */
    public final List<RolloverXavierOffer> formatOffers(List<RolloverXavierOffer> rolloverXavierOfferList){
        List<RolloverXavierOffer> result = new ArrayList<>();

        for(RolloverXavierOffer offer : rolloverXavierOfferList){
            RolloverXavierOffer toAdd = new RolloverXavierOffer();
            toAdd.setName(nullToEmpty(offer.getName()));
            toAdd.setType(offer.getType());
            toAdd.setGrantedVolume(formatRollover(offer.getGrantedVolume()));
            toAdd.setConsumedVolume(formatMegabytes(offer.getConsumedVolume()));
            result.add(toAdd);
        }

        return result;
    }
    /**
     * Appends the unit without parsing, so null gives "null MB".
     */
    public final String formatMegabytes(String numberToFormat){
        return numberToFormat + " MB";
    }

    public List<RolloverXavierConsumption> getFormattedConsumptions(){
        return formatConsumptions(dataHistory.getRolloverXavierConsumptionList());
    }

    /**
     * Returns true at the first offer whose leading number is positive. A null granted volume or
     * an unparsable prefix is caught and gives false.
     */
    public boolean hasGrantedVolume(RolloverXavierConsumption object){
        try {
            if(object.getRolloverXavierOffer() != null && object.getRolloverXavierOffer().size() > 0){
                for(RolloverXavierOffer offer : object.getRolloverXavierOffer()){
                    // granted volume is formatted as "<value> <unit>"
                    double grantedVolume = Double.parseDouble(offer.getGrantedVolume().split(" ")[0]);
                    if(grantedVolume > 0){
                        return true;
                    }
                }
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Has no null guard: a null offer list or a null offer type throws. The match ignores case.
     */
    public boolean hasIncentiveOffer(RolloverXavierConsumption object){
        for(RolloverXavierOffer offer : object.getRolloverXavierOffer()){
            if(offer.getType().equalsIgnoreCase("Incentivo")){
                return true;
            }
        }
        return false;
    }


    public boolean isIncentiveOffer(RolloverXavierOffer object){
        if(object.getType().equalsIgnoreCase("Incentivo")){
            return true;
        }

        return false;
    }

    /**
     * True only for a non-null, non-empty observation. The catch covers a null record.
     */
    public boolean hasObservation(RolloverXavierConsumption object){
        try {
            if(object.getObservation() != null && !object.getObservation().equals("")){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }
}
