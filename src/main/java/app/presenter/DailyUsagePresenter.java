/*
 * Turns daily data-usage results into display objects over EventBus. loadData asks the
 * DataUsageBusiness interactor for usage, and its result arrives as a business-object event.
 * onEvent maps that result entry by entry into formatted date and traffic strings and reposts it
 * as a presenter object. A failed business request is reposted as a presenter-level error with
 * status 500. Events reach this presenter only after start2 registers it.
 */
package app.presenter;

import android.content.Context;

import app.business.DataUsageBusiness;
import app.card.model.ConsumptionData;
import app.ibo.model.Consumption2;
import app.util.AppUtils2;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.DataMyUsageDailyBusinessObject;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.DataMyUsageDailyPresenterObject;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class DailyUsagePresenter extends BasePresenter {

    public DailyUsagePresenter(Context context) {
        this.context = context;
        this.interactor = new DataUsageBusiness(context);
    }

    public void loadData() {
        ((DataUsageBusiness) interactor).requestUsage();
    }

    public void onEvent(DataMyUsageDailyBusinessObject dataMyUsageDailyBO) {
        DataMyUsageDailyPresenterObject dataMyUsageDailyPO = new DataMyUsageDailyPresenterObject();
        // The list is set before the null checks, so a null or empty result still posts an object
        // with an empty list rather than a null one.
        dataMyUsageDailyPO.setTrafficsSummarized(new ArrayList<>());

        if (dataMyUsageDailyBO != null) {
            if (dataMyUsageDailyBO.getTrafficSummaries() != null && !dataMyUsageDailyBO.getTrafficSummaries().isEmpty()) {
                for (Consumption2 consumption : dataMyUsageDailyBO.getTrafficSummaries()) {
                    ConsumptionData consumptionData = new ConsumptionData();
                    consumptionData.setDateConsumption(AppUtils2.formatDate(consumption.getConsumptionDate()));
                    consumptionData.setTrafficConsumption(AppUtils2.formatTraffic(consumption.getTraffic().longValue(), 2, 2));
                    dataMyUsageDailyPO.getTrafficsSummarized().add(consumptionData);
                }
            }
        }

        EventBus.getDefault().post(dataMyUsageDailyPO);
    }

    public void onEvent(RequestCallBackError callBackError) {
        try {

            // Only the daily-usage request name is handled, and errors from other requests are
            // ignored. A null request name makes the String switch throw, which the catch below
            // absorbs.
            switch (callBackError.getRequestName()) {
                case "requestBusinessDataMyUsageDaily": {
                    EventBus.getDefault().post(new RequestCallBackError("Falha no retorno do Serviço", 500, "requestPresenterDataMyUsageDaily"));
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
