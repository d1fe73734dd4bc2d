/*
 * Plain holder pairing a consumption date with a traffic amount, both kept as strings with no
 * parsing or checks. The fields are public and also reachable through getters and setters.
 */
package app.card.model;

public class ConsumptionData {

    public String dateConsumption;

    public String trafficConsumption;

    public String getDateConsumption() {
        return dateConsumption;
    }

    public String getTrafficConsumption() {
        return trafficConsumption;
    }

    public void setDateConsumption(String dateConsumption) {
        this.dateConsumption = dateConsumption;
    }

    public void setTrafficConsumption(String trafficConsumption) {
        this.trafficConsumption = trafficConsumption;
    }
}
