/*
 * Mutable holder pairing a consumption date with a traffic amount; both are reference types, so
 * unset fields read as null.
 */
package app.ibo.model;

import java.util.Date;

public class Consumption2 {
    public Date consumptionDate;
    public Long traffic;


    public Date getConsumptionDate() {
        return consumptionDate;
    }

    public Long getTraffic() {
        return traffic;
    }

    public void setConsumptionDate(Date dateConsumption) {
        this.consumptionDate = dateConsumption;
    }

    public void setTraffic(Long trafficConsumption) {
        this.traffic = trafficConsumption;
    }


}
