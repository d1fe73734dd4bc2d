/*
 * ORMLite row holding one contact-medium email address. It is created and loaded through the
 * foreign field in CustomerProductsContactMediumEntity.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "CustomerProductsContactMediumCharacteristic")
public class CustomerProductsContactMediumCharacteristicEntity {

    /**
     * Generated on insert. The owning contact-medium row stores this value as its foreign key.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("emailAddress")
    @DatabaseField
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
