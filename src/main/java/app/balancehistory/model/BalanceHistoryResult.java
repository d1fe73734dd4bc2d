/*
 * Wraps the single TrafficResult2 built by BalanceHistoryMapper; the field stays null when the
 * mapper got a null response.
 */
package app.balancehistory.model;

public class BalanceHistoryResult {

    public TrafficResult2 trafficResult;

    public TrafficResult2 getTrafficResult() {
        return trafficResult;
    }

    public void setTrafficResult(TrafficResult2 trafficResult) {
        this.trafficResult = trafficResult;
    }
}
