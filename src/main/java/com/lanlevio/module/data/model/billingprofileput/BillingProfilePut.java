/*
 * Top-level JSON body for a billing profile update. It pairs an "event-list" of integers with a
 * "contract" wrapper that holds the requested changes. getEventList swaps a null list for an empty
 * one, so it never returns null. The contract stays null after the no-argument constructor.
 */
package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillingProfilePut {

    @SerializedName("event-list")
    private ArrayList<Integer> eventList;

    public ArrayList<Integer> getEventList() {
        if (eventList == null)
            eventList = new ArrayList<Integer>();
        return eventList;
    }

    public void setEventList(ArrayList<Integer> eventList) {
        this.eventList = eventList;
    }

    public ContractPut getContract() {
        return contract;
    }

    public void setContract(ContractPut contract) {
        this.contract = contract;
    }

    @SerializedName("contract")
    private ContractPut contract;

    public BillingProfilePut(ArrayList<Integer> eventList, ContractPut contract) {
        this.eventList = eventList;
        this.contract = contract;
    }

    public BillingProfilePut() {

    }



}
