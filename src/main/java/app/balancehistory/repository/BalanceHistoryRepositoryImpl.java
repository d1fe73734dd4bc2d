/*
 * Backs the balance history screen: it fetches the traffic basket and payment history, groups
 * records into per-day sections, and filters those sections by release direction. The sections
 * field is shared state: getTrafficBasket clears it when it starts a request, setSections replaces
 * it, and filterSectionsByRelease reads it. Network results arrive as RxJava Observables mapped
 * through BalanceHistoryMapper or PaymentHistoryMapper.
 */
package app.balancehistory.repository;

import android.content.Context;
import android.text.TextUtils;

import com.valrobex.core.manager.ProfileManager;

import analytics.tracking.GoogleAnalyticsTracker;

import app.balancehistory.mapper.BalanceHistoryMapper;
import app.balancehistory.mapper.PaymentHistoryMapper;
import app.balancehistory.model.BalanceHistoryResult;
import app.balancehistory.model.BasketFilter;
import app.balancehistory.model.PaymentHistorySection;
import app.balancehistory.model.PaymentItem;
import app.balancehistory.model.TrafficItem;
import app.balancehistory.model.TrafficResult2;
import app.balancehistory.model.TrafficSection;
import app.balancehistory2.BalanceHistoryContract;
import app.balancehistory2.PaymentHistoryService;
import app.paymenthistory.PaymentHistoryRepository;
import app.permission2.DateUtils;
import app.valrobex.network.ApiClient;
import app.ui.base3.CustomerDataProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.joda.time.DateTime;

public class BalanceHistoryRepositoryImpl extends CustomerDataProvider implements BalanceHistoryContract {

    public List<TrafficSection> sections = new ArrayList<>();
    public Context context;
    public PaymentHistoryService paymentHistoryService;

    public BalanceHistoryRepositoryImpl(Context context) {
        this.context = context;
        this.paymentHistoryService = new PaymentHistoryRepository(context);
    }

    public Observable<BalanceHistoryResult> getTrafficBasket(BasketFilter basketFilterOption) {

        // Every one of the eight type filters plus the start and current timestamps must be
        // non-empty; releaseSelected is not checked. getStartDate runs first, so a non-numeric
        // quantityDays throws here instead of reaching the error branch.
        if (!TextUtils.isEmpty(basketFilterOption.getStartDate()) && !TextUtils.isEmpty(basketFilterOption.currentTimestamp()) && !TextUtils.isEmpty(basketFilterOption.getDataFilter()) && !TextUtils.isEmpty(basketFilterOption.getVoiceFilter()) && !TextUtils.isEmpty(basketFilterOption.getRefundFilter()) && !TextUtils.isEmpty(basketFilterOption.getVasFilter()) && !TextUtils.isEmpty(basketFilterOption.getEventsFilter()) && !TextUtils.isEmpty(basketFilterOption.getMmsFilter()) && !TextUtils.isEmpty(basketFilterOption.getSmsFilter()) && !TextUtils.isEmpty(basketFilterOption.getRechargeFilter())) {
            // Clears when the request is built, not when the response arrives, so
            // filterSectionsByRelease returns an empty list until setSections is called again.
            sections.clear();

            return new ApiClient(context).getCustomerBalanceHistory(basketFilterOption)
                    .map(BalanceHistoryMapper::toBalanceHistoryResult);

        }

        // Observable.error runs FailingCallable for each subscriber, and the RuntimeException
        // thrown inside it is delivered as the stream's error.
        return Observable.error(FailingCallable.INSTANCE);
    }

    public static Exception createInvalidIdException() throws Exception {
        throw new RuntimeException("Id inválido!");
    }

    @Override
    public List<PaymentHistorySection> groupRecords(List<PaymentItem> it) {
        List<PaymentHistorySection> sections = new ArrayList<>();

        // One section per map key, in the map's iteration order.
        Map<String, List<PaymentItem>> recordMap = PaymentGrouper.INSTANCE.groupByDate(it);

        for (Map.Entry<String, List<PaymentItem>> record : recordMap.entrySet()) {
            sections.add(new PaymentHistorySection(record.getKey(), record.getValue()));
        }

        return sections;
    }

    @Override
    public List<TrafficSection> toSections(TrafficResult2 data) {

        return toSectionsFromResult(data);
    }


    public final List<TrafficSection> toSectionsFromResult(TrafficResult2 data) {

        // The list from groupByKey goes straight to groupByDay, which needs all items of one day
        // to sit next to each other.
        return groupByDay(PaymentGrouper.INSTANCE.groupByKey(data.getTraffics()));
    }


    /**
     * Only the newest section is compared with each item, so grouping follows runs of equal dates:
     * record days D1, D1, D2, D1 give three sections holding 2, 1 and 1 items. Each recordDate
     * must parse with Long.valueOf, or NumberFormatException is thrown. A section's credit is the
     * credit of its first item.
     */
    public final List<TrafficSection> groupByDay(List<TrafficItem> trafficList) {
        List<TrafficSection> trafficSectionList = new ArrayList<>();

        int daySectionPosition = 0;
        for (TrafficItem trafficItem : trafficList) {
            // On the first item this seeds a section with the item's date and an empty list, so
            // the match check below succeeds and the item is added there.
            if (trafficSectionList.size() == 0) {
                TrafficSection trafficSection = new TrafficSection();
                trafficSection.setDate(DateUtils.epochToDate(Long.valueOf(trafficItem.getRecordDate())));
                trafficSection.setTrafficList(new ArrayList<>());
                trafficSectionList.add(trafficSection);
            }

            TrafficSection daySection = trafficSectionList.get(daySectionPosition);

            // contains on the formatted date strings means the item joins the section whenever its
            // date text occurs within the section's date text.
            if (daySection.getDate().contains(DateUtils.epochToDate(Long.valueOf(trafficItem.getRecordDate())))) {
                if (daySection.getTrafficList().size() == 0) {
                    daySection.setCredit(trafficItem.getCredit());
                }

                trafficSectionList.get(daySectionPosition).getTrafficList().add(trafficItem);

            } else {
                TrafficSection trafficSection = new TrafficSection();
                trafficSection.setCredit(trafficItem.getCredit());
                trafficSection.setDate(DateUtils.epochToDate(Long.valueOf(trafficItem.getRecordDate())));
                trafficSection.setTrafficList(new ArrayList<>());
                trafficSection.getTrafficList().add(trafficItem);
                trafficSectionList.add(trafficSection);

                daySectionPosition++;

            }

        }

        return trafficSectionList;
    }

    @Override
    public void trackEvent(String categoryExtract, String actionExtract, String labelExtract) {
        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(categoryExtract, actionExtract, labelExtract);
    }

    @Override
    public List<TrafficSection> filterSectionsByRelease(String releaseType) {
        final List<TrafficSection> trafficSectionList = new ArrayList<>();
        for (TrafficSection trafficSection : sections) {
            final TrafficSection trafficSectionItem = new TrafficSection();
            trafficSectionItem.setCredit(trafficSection.getCredit());
            trafficSectionItem.setCreditReais(trafficSection.getCreditReais());
            trafficSectionItem.setDate(trafficSection.getDate());
            trafficSectionItem.setTrafficList(new ArrayList<>());

            for (TrafficItem trafficItem : trafficSection.getTrafficList()) {

                if (trafficItem.getDirection().equalsIgnoreCase(releaseType) || "Todos".equalsIgnoreCase(releaseType)) {
                    trafficSectionItem.getTrafficList().add(trafficItem.copy());
                }
            }

            if (!trafficSectionItem.getTrafficList().isEmpty()) {
                trafficSectionList.add(trafficSectionItem);
            }
        }

        return trafficSectionList;
    }

    @Override
    public Observable<List<PaymentItem>> getTrafficRecords(String rangeDays) {
        DateTime currentDate = DateTime.now();

        DateTime startDateCalendar = currentDate.minusMonths(Integer.parseInt(rangeDays));
        DateTime endDateCalendar = currentDate;

        final String startDate = DateUtils.formatCalendar(startDateCalendar.toCalendar(Locale.getDefault()), "yyyyMMdd000000");
        final String endDate = DateUtils.formatCalendar(endDateCalendar.toCalendar(Locale.getDefault()), "yyyyMMdd235959");

        return paymentHistoryService.getPaymentHistory(String.valueOf(ProfileManager.INSTANCE.getLoggedMsisdn()), startDate, endDate)
                .map(PaymentHistoryMapper.INSTANCE::mapToHistory);
    }

    @Override
    public void setSections(List<TrafficSection> section) {
        this.sections = section;
    }

}
