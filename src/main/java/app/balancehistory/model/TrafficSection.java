/*
 * One day's group of traffic items for display. groupByDay fills date and credit, taking credit
 * from the first item placed in the section; creditReais is not set there and is only carried over
 * when filterSectionsByRelease copies a section.
 */
package app.balancehistory.model;

import java.io.Serializable;
import java.util.List;

public class TrafficSection implements Serializable {

    public String date;
    public String credit;
    public String creditReais;
    public List<TrafficItem> trafficList;

    public String getCredit() {
        return credit;
    }

    public String getCreditReais() {
        return creditReais;
    }

    public String getDate() {
        return date;
    }

    public List<TrafficItem> getTrafficList() {
        return trafficList;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCreditReais(String creditReais) {
        this.creditReais = creditReais;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTrafficList(List<TrafficItem> trafficList) {
        this.trafficList = trafficList;
    }
}
