/*
 * Holds the consumption periods from the JSON key period and judges them through isValid, whose
 * answer Data.isValid returns as its own.
 */
package com.accenture.meutim.model.consumerconsumption;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "CustomerConsumption")
public class Consumption extends BaseModel {


    @SerializedName("period")
    public ArrayList<Period> periods;


    public ArrayList<Period> getPeriods() {
        return periods;
    }

    /**
     * A null list gives false and an empty list gives true. Otherwise the loop stops at the first
     * Period whose isValid fails: for [valid, invalid] it returns false at the second element, and
     * only when every period passes does it reach true.
     */
    public boolean isValid() {

        if (this.periods != null) {

            if (this.periods.size() == 0) {
                return true;

            }



            for (Period period : this.periods) {

                if (!period.isValid()) {

                    return false;
                }

            }

            return true;

        } else {

            return false;
        }

    }

    public void setPeriods(ArrayList<Period> periods) {
        this.periods = periods;
    }

    public Consumption(ArrayList<Period> periods) {
        this.periods = periods;
    }

    /**
     * Leaves periods null, so isValid returns false until periods are set or parsed.
     */
    public Consumption() {

    }
}
