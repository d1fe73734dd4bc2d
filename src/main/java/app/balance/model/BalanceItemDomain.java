/*
 * One balance line inside a group, with getters that derive display text from title and
 * description. Category and detail split the description at ':', the value gains an "R$" prefix,
 * and "N/A" dates read as blank. isValid decides whether the mapper keeps the item.
 */
package app.balance.model;

import android.text.TextUtils;

public class BalanceItemDomain {
    public String description;
    public long msisdn;
    public String title;
    public String updatedDate;
    public String validateDate;
    public String value;

    /**
     * Returns the title unchanged when it is null or empty. A title containing "recarga" in any
     * case always yields "Recarga". Otherwise, for a title "Internet" with description
     * "Dados:5GB", the result is "Dados"; a description without ':' leaves the title.
     */
    public String getCategory() {
        String detail = getTitle();
        if (!TextUtils.isEmpty(getTitle())) {
            if (getTitle().toUpperCase().contains("Recarga".toUpperCase())) {
                detail = "Recarga";
            } else if (getTitle().toUpperCase().contains("Franquia".toUpperCase())) {
                // Category is the part of the title before ':'
                detail = getTitle().split(":")[0];
            } else {
                // getDescription never returns null, so splitting it here is always possible.
                String[] descSplit = getDescription().split(":");
                if (descSplit.length > 1) {
                    detail = descSplit[0];
                }
            }
        }
        return detail;
    }

    public String getDescription() {
        String str = this.description;
        return (str == null || str.isEmpty()) ? "" : this.description;
    }

    public String getDetail() {
        String str = "";
        // Detail is blank for recharge and "franquia" titles. Otherwise it is the text after the
        // first ':' of the description: "Dados:5GB" gives "5GB", "A:B:C" gives "B", and text
        // without ':' comes back whole.
        String description = ((getTitle() != null && (getTitle().toUpperCase().contains("FRANQUIA") || getTitle().toUpperCase().contains("RECARGA"))) || getDescription() == null || getDescription().isEmpty()) ? str : this.description;
        return description.split(":").length > 1 ? description.split(":")[1] : description;
    }

    public String getFormattedValue() {
        if (getValue() == null) {
            // A null value still shows the currency sign alone. "R$10" is returned unchanged and
            // "10,00" becomes "R$10,00".
            return "R$";
        }
        if (getValue().contains("R$")) {
            return getValue();
        }
        return "R$" + getValue();
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdatedDate() {
        return this.updatedDate;
    }

    public String getValidateDate() {
        String str = this.validateDate;
        // Null, empty and the literal "N/A" all read as having no expiration date.
        if (str == null || TextUtils.isEmpty(str) || this.validateDate.equals("N/A")) {
            return "";
        }
        return this.validateDate;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isValid() {
        // Both checks go through getters, so a null description counts as empty.
        return (TextUtils.isEmpty(getDescription()) || TextUtils.isEmpty(getValue())) ? false : true;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setMsisdn(long j) {
        this.msisdn = j;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setUpdatedDate(String str) {
        this.updatedDate = str;
    }

    public void setValidateDate(String str) {
        this.validateDate = str;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
