/*
 * Request body for updating a billing profile: the contract change plus an "event-list" of
 * integers, which Gson serializes under those JSON keys.
 */
package com.accenture.meutim.model.billingprofile.billingprofileput;

import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillingProfilePut {
    @SerializedName(value = "contract")
    private ContractPut contract;

    @SerializedName(value = "event-list")
    private ArrayList<Integer> eventList;

    public BillingProfilePut() {

    }

    public ContractPut getContract() {
        return contract;
    }

    /**
     * Creates an empty list on first access when none was set, so callers can add events without a
     * null check; the returned list is the stored one, so additions land in the payload.
     */
    public ArrayList<Integer> getEventList() {
        if (eventList == null) {
            eventList = new ArrayList<>();
        }

        return eventList;
    }

    public void setContract(ContractPut contract) {
        this.contract = contract;
    }

    public void setEventList(ArrayList<Integer> eventList) {
        this.eventList = eventList;
    }

    public BillingProfilePut(ArrayList<Integer> eventList, ContractPut contract) {
        this.eventList = eventList;
        this.contract = contract;
    }
}
