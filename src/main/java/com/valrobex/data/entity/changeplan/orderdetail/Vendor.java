/*
 * Serializable holder of a single socialSecNo string, which it stores and returns unchanged
 * without format checks.
 */
package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

public class Vendor implements Serializable{
    private String socialSecNo;

    public String getSocialSecNo(){
        return socialSecNo;
    }

    public void setSocialSecNo(String socialSecNo){
        this.socialSecNo = socialSecNo;
    }
}
