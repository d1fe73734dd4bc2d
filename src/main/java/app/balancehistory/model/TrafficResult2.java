/*
 * Page of traffic items from the mapper: paginationId and numberOfElements are copied as strings
 * from the response, and traffics holds only the items that passed TrafficItem.isValid.
 */
package app.balancehistory.model;

import java.util.List;

public class TrafficResult2 {

    public String paginationId;
    public String numberOfElements;
    public List<TrafficItem> traffics;

    public List<TrafficItem> getTraffics() {
        return traffics;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPaginationId(String paginationId) {
        this.paginationId = paginationId;
    }

    public void setTraffics(List<TrafficItem> traffics) {
        this.traffics = traffics;
    }
}
