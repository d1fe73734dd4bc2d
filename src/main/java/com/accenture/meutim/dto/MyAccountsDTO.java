package com.accenture.meutim.dto;

import com.accenture.meutim.model.lastinvoices.Invoices;

import java.util.Collection;

/**
 * This class never assigns invoices, so getInvoices can return null.
 */
public class MyAccountsDTO {
    private Collection<Invoices> invoices;


    public Collection<Invoices> getInvoices() {
        return invoices;
    }
}
