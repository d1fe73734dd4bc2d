/*
 * Turns the balance history network response into the app's own model. toBalanceHistoryResult
 * calls toTrafficResult, which calls toTrafficItems for the list. Each step accepts a null input
 * and returns a new, empty object instead of null. Entries are copied field by field, and any
 * entry whose isValid check fails is dropped, so the copied numberOfElements can be larger than
 * the size of the traffics list.
 */
package app.balancehistory.mapper;

import com.valrobex.data.entity.customerbalancehistory.CustomerBalanceHistoryResponse;
import com.valrobex.data.entity.customerbalancehistory.CustomerBalanceHistoryTrafficResult;
import com.valrobex.data.entity.customerbalancehistory.CustomerBalanceHistoryTraffics;

import app.balancehistory.model.BalanceHistoryResult;
import app.balancehistory.model.TrafficItem;
import app.balancehistory.model.TrafficResult2;

import java.util.ArrayList;
import java.util.List;

public class BalanceHistoryMapper {

    public static BalanceHistoryResult toBalanceHistoryResult(CustomerBalanceHistoryResponse response) {
        BalanceHistoryResult result = new BalanceHistoryResult();
        // A null response yields a result whose trafficResult is left null rather than set to an
        // empty TrafficResult2.
        if (response != null) {
            result.setTrafficResult(toTrafficResult(response.getTrafficResultResponse()));
        }

        return result;
    }

    public static TrafficResult2 toTrafficResult(CustomerBalanceHistoryTrafficResult trafficResultResponse) {
        TrafficResult2 trafficResult = new TrafficResult2();
        // For a null input every field of the returned TrafficResult2 stays null, traffics
        // included.
        if (trafficResultResponse != null) {

            trafficResult.setNumberOfElements(trafficResultResponse.getNumberOfElements());
            trafficResult.setPaginationId(trafficResultResponse.getPaginationId());
            trafficResult.setTraffics(toTrafficItems(trafficResultResponse.getTraffics()));
        }

        return trafficResult;
    }

    public static List<TrafficItem> toTrafficItems(List<CustomerBalanceHistoryTraffics> trafficsResponse) {
        List<TrafficItem> trafficItems = new ArrayList<>();
        // Null and empty inputs both return the new empty ArrayList, so callers always get a
        // mutable list and never null.
        if (trafficsResponse != null && !trafficsResponse.isEmpty()) {

            for (CustomerBalanceHistoryTraffics traffic : trafficsResponse) {
                TrafficItem trafficItem = new TrafficItem();

                trafficItem.setCallDuration(traffic.getCallDuration());
                trafficItem.setCallType(traffic.getCallType());
                trafficItem.setCalledNumber(traffic.getCalledNumber());
                trafficItem.setCredit(traffic.getCredit());
                trafficItem.setItemDescription(traffic.getItemDescription());
                trafficItem.setOperationCost(traffic.getOperationCost());
                trafficItem.setRecordDate(traffic.getRecordDate());
                trafficItem.setTrafficDown(traffic.getTrafficDown());
                trafficItem.setTrafficUp(traffic.getTrafficUp());

                // Only entries with a non-empty item description and a non-empty record date are
                // kept, so an entry whose record date is "" is skipped.
                if(trafficItem.isValid()) {
                    trafficItems.add(trafficItem);
                }

            }
        }

        return trafficItems;
    }
}
