/*
 * Caches and publishes daily data-usage figures. requestUsage either replays the cached figures
 * over EventBus after a one-second delay or asks the token store for fresh ones. It replays when
 * the date stored under DD plus one day is still in the future. onEvent maps the reply's first
 * summary into three dated entries, stores the traffic values under DH and yesterday's date under
 * DD, then posts the result. Failures are posted as RequestCallBackError keyed
 * requestBusinessDataMyUsageDaily. The two preference keys are the state shared between storeUsage
 * and the readers loadDates and requestUsage.
 */
package app.business;

import android.content.Context;
import android.os.Handler;

import app.valrobex.network.EnvironmentConfig;
import app.util.PrefsHelper;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.DataMyUsageDailyBusinessObject;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.DataMyUsageDailyRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.TrafficSumarizedRestObject;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import cz.msebera.android.httpclient.util.TextUtils;

import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseLocal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DataUsageBusiness extends BaseContextBusiness {

    public DataUsageBusiness(Context context) {
        this.context = context;
    }

    /**
     * Parses the JSON array stored under DH into strings, in stored order. Example: "[100,200]"
     * gives "100" and "200". A value that is not a JSON array gives an empty list.
     */
    public final List<String> loadDates() {
        List<String> result;
        try {
            result = new ArrayList<>();
            JSONArray dates = new JSONArray(PrefsHelper.getString2(context, "DH"));
            for (int i = 0; i < dates.length(); i++)
                result.add(String.valueOf(dates.get(i)));
        } catch (JSONException e) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void requestUsage() {
        String strDate = PrefsHelper.getString2(context, "DD");
        if (!TextUtils.isBlank(strDate)) {
            BaseLocal next = LocalDateTime.parse(strDate).plusDays(1);
            // the cached values are still current: publish them instead of calling the service
            if (next.isAfter(new LocalDateTime().now())) {
                // Creating a Handler here needs a Looper on the calling thread. The post delivers
                // the cached figures one second later on that thread, after this call has
                // returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(getUsage(DataUsageBusiness.this));
                    }
                }, 1000);
                return;
            }
        }
        // Reached when DD is blank or the cached figures are older than a day.
        EnvironmentConfig.getTokenStore(context).requestDataMyUsageDaily();
    }

    public static DataMyUsageDailyBusinessObject getUsage(DataUsageBusiness obj){
        return obj.buildUsage();
    }

    /**
     * Rebuilds a business object from the cached DH values. Each value is dated one day earlier
     * than the one before, starting at yesterday, which matches the order toBusinessObject stores
     * them in. Example: "100","200","300" gives 100 for yesterday, 200 for two days ago and 300
     * for three days ago. A non-numeric value throws NumberFormatException.
     */
    public final DataMyUsageDailyBusinessObject buildUsage() {
        Calendar res = Calendar.getInstance();
        List<String> values = loadDates();
        DataMyUsageDailyBusinessObject usage = new DataMyUsageDailyBusinessObject();
        List<app.ibo.model.Consumption2> mappedListByDate = new ArrayList<>();
        for (String strUsage : values) {
            app.ibo.model.Consumption2 consumptionPeriod = new app.ibo.model.Consumption2();
            res.add(Calendar.DATE, -1);
            consumptionPeriod.setConsumptionDate(res.getTime());
            consumptionPeriod.setTraffic(Long.parseLong(strUsage));
            mappedListByDate.add(consumptionPeriod);
        }
        usage.setTrafficSummaries(mappedListByDate);
        return usage;
    }

    /**
     * Writes DD as the current time minus one day, and DH as a JSON array of the traffic values as
     * strings in list order. buildUsage later dates the values by that order.
     */
    public final void storeUsage(final DataMyUsageDailyBusinessObject traffic) {
        List<String> dates = new ArrayList<>();
        PrefsHelper.putString2(context, "DD", new LocalDateTime().minusDays(1).toString());
        for (app.ibo.model.Consumption2 item : traffic.getTrafficSummaries())
            dates.add(item.getTraffic().toString());
        JSONArray date = new JSONArray(dates);
        PrefsHelper.putString2(context, "DH", date.toString());
    }

    /**
     * Only the first summary is used. Traffic date one becomes yesterday, date two becomes two
     * days ago, and date three becomes three days ago. The result is written to preferences by
     * storeUsage before it is returned. A value that is not a number throws NumberFormatException,
     * which onEvent catches.
     */
    public final DataMyUsageDailyBusinessObject toBusinessObject(DataMyUsageDailyRestObject traffic) {
        DataMyUsageDailyBusinessObject usage = new DataMyUsageDailyBusinessObject();
        List<app.ibo.model.Consumption2> mappedListByDate = new ArrayList<>();
        TrafficSumarizedRestObject sumarized = traffic.getTrafficsSumarized().get(0);
        LocalDateTime dateH = new LocalDateTime();
        app.ibo.model.Consumption2 oldPeriod = new app.ibo.model.Consumption2();
        oldPeriod.setConsumptionDate(dateH.minusDays(1).toDate());
        oldPeriod.setTraffic(Long.parseLong(sumarized.getTrafficDateOne()));
        mappedListByDate.add(oldPeriod);
        app.ibo.model.Consumption2 last = new app.ibo.model.Consumption2();
        last.setConsumptionDate(dateH.minusDays(2).toDate());
        last.setTraffic(Long.parseLong(sumarized.getTrafficDateTwo()));
        mappedListByDate.add(last);
        app.ibo.model.Consumption2 present = new app.ibo.model.Consumption2();
        present.setConsumptionDate(dateH.minusDays(3).toDate());
        present.setTraffic(Long.parseLong(sumarized.getTrafficDateThree()));
        mappedListByDate.add(present);
        usage.setTrafficSummaries(mappedListByDate);
        storeUsage(usage);
        return usage;
    }

    /**
     * If any of the three traffic fields fails the TextUtils.isBlank check, an empty summary is posted instead
     * of an error. Missing data posts an error keyed requestBusinessDataMyUsageDaily. A parse
     * failure in toBusinessObject is caught and posted under the same key.
     */
    public void onEvent(DataMyUsageDailyRestObject data) {
        try {
            if (data != null &&
                    data.getTrafficsSumarized() != null &&
                    !data.getTrafficsSumarized().isEmpty()) {
                if (TextUtils.isBlank(data.getTrafficsSumarized().get(0).getTrafficDateOne()) ||
                        TextUtils.isBlank(data.getTrafficsSumarized().get(0).getTrafficDateTwo()) ||
                        TextUtils.isBlank(data.getTrafficsSumarized().get(0).getTrafficDateThree())) {
                    DataMyUsageDailyBusinessObject traffic = new DataMyUsageDailyBusinessObject();
                    traffic.setTrafficSummaries(new ArrayList<>());
                    EventBus.getDefault().post(traffic);
                } else
                    EventBus.getDefault().post(toBusinessObject(data));
            } else
                EventBus.getDefault().post(
                        new RequestCallBackError("Dados inválidos no retorno do serviço",
                                500,
                                "requestBusinessDataMyUsageDaily"));
        } catch (Exception e) {
            EventBus.getDefault().post(
                    new RequestCallBackError("Falha no retorno do Serviço",
                            500,
                            "requestBusinessDataMyUsageDaily"));
        }
    }

    /**
     * Turns a failed requestDataMyUsageDaily into the requestBusinessDataMyUsageDaily error. If
     * that posted error reaches this handler too, its key falls to default, so the posting does
     * not repeat. A null key throws inside the switch and is caught.
     */
    public void onEvent(final RequestCallBackError error) {
        try {
            final String callbackkey = error.getRequestName();
            switch (callbackkey) {
                case "requestDataMyUsageDaily":
                    EventBus.getDefault().post(
                            new RequestCallBackError("Falha no retorno do Serviço",
                                    500,
                                    "requestBusinessDataMyUsageDaily"));
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
