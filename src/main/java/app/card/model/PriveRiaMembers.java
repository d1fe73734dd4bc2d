package app.card.model;

import app.contract.NameSource;
import app.util.phone.PhoneFormatter;

import java.util.ArrayList;
import java.util.List;

public class PriveRiaMembers {

    public NameSource priveRia;

    public PriveRiaMembers(NameSource nameSource) {
        this.priveRia = nameSource;
    }

    /**
     * Drops every non-digit, e.g. "(21) 98765-4321" becomes "21987654321". A null value throws.
     */
    public String digitsOnly(String value){
        return value.replaceAll("[^0-9]", "");
    }

    //TODO criar tipo especifico para colocar aqui e nao precisar criar outra lista aqui dentro
    public List<String> getFamilyMsisdns(){

        // Empty when the source or its list is null. The length test runs on the raw entry, so
        // only entries of exactly 11 characters are formatted and kept.
        List<String> temporaryList = new ArrayList<>();
        if( priveRia != null && priveRia.listNames() != null){
            for(String msisdn: priveRia.listNames()){
                if (msisdn.length() == 11) {
                    temporaryList.add(PhoneFormatter.formatMsisdn(msisdn));

                }
            }
        }

        return temporaryList;
    }

    public int indexOfMsisdn(String msisdn){
        // Searches the raw names, not the formatted ones. Returns -1 when absent; throws if
        // priveRia is null.
        return priveRia.listNames().indexOf(msisdn);
    }


}
