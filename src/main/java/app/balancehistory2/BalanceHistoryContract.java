/*
 * Operations the balance history screen relies on: loading traffic and payment data, turning
 * results into sections and filtering them. filterSectionsByRelease works on the list last given
 * to setSections, so callers set sections before filtering.
 */
package app.balancehistory2;

import app.balancehistory.model.BalanceHistoryResult;
import app.balancehistory.model.BasketFilter;
import app.balancehistory.model.PaymentHistorySection;
import app.balancehistory.model.PaymentItem;
import app.balancehistory.model.TrafficResult2;
import app.balancehistory.model.TrafficSection;

import io.reactivex.Observable;

import java.util.List;

public interface BalanceHistoryContract {

    List<TrafficSection> toSections(TrafficResult2 data);

    Observable<BalanceHistoryResult> getTrafficBasket(BasketFilter basketFilterOption);

    List<TrafficSection> filterSectionsByRelease(String releaseType);

    List<PaymentHistorySection> groupRecords(List<PaymentItem> it);

    void setSections(List<TrafficSection> section);

    void trackEvent(String categoryExtract, String actionExtract, String labelExtract);

    Observable<List<PaymentItem>> getTrafficRecords(String rangeDays);
}
