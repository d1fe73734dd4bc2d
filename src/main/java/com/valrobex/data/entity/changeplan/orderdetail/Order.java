/*
 * Holds an order's details as plain fields, with getters and setters and no logic. It implements
 * Serializable, so writing an instance fails with NotSerializableException if any non-null field
 * holds an object whose class is not serializable. No serialVersionUID is declared, so the runtime
 * computes one from the class shape. Adding or removing fields therefore stops previously
 * serialized instances from being read back.
 */
package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

public class Order implements Serializable{
    private String acceptanceType;
    private Contract contract;
    /**
     * The date is stored as free text and never parsed, so its format is whatever the caller sets.
     */
    private String date;
    private String orderType;
    private Plan plan;
    private Portability portability;
    private String protocol;
    /**
     * Status is an unchecked string, so any value a caller sets is stored as given.
     */
    private String status;
    private Vendor vendor;

    public String getAcceptanceType(){
        return acceptanceType;
    }

    public Contract getContract(){
        return contract;
    }

    public String getDate(){
        return date;
    }

    public String getOrderType(){
        return orderType;
    }

    public Plan getPlan(){
        return plan;
    }

    public Portability getPortability(){
        return portability;
    }

    public String getProtocol(){
        return protocol;
    }

    public String getStatus(){
        return status;
    }

    public Vendor getVendor(){
        return vendor;
    }

    public void setAcceptanceType(String acceptanceType){
        this.acceptanceType = acceptanceType;
    }

    public void setContract(Contract contract){
        this.contract = contract;
    }

    public void setDate(String date){
        this.date = date;
    }

    public void setOrderType(String orderType){
        this.orderType = orderType;
    }

    public void setPlan(Plan plan){
        this.plan = plan;
    }

    public void setPortability(Portability portability){
        this.portability = portability;
    }

    public void setProtocol(String protocol){
        this.protocol = protocol;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setVendor(Vendor vendor){
        this.vendor = vendor;
    }

}
