/*
 * Loads monthly data consumption for the current line, caches it in the database and posts it as a
 * chart. onConsumptionResult saves a valid response's consumption and its periods under the msisdn
 * from getMsisdn3, reads them back and passes them to buildChart. An invalid response falls back
 * to the stored copy, and loadCachedConsumption builds only from storage, with the cache flag set.
 * When there is no data, or an exception escapes, a RequestCallBackError tagged
 * requestConsumerConsumption is posted.
 */
package app.balancehistory;

import android.content.Context;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.dto.GraficDTO;
import com.accenture.meutim.model.consumerconsumption.ConsumerConsumption;
import com.accenture.meutim.model.consumerconsumption.Consumption;
import com.accenture.meutim.model.consumerconsumption.Period;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.support.PeriodSorter;

import java.util.ArrayList;

public class ConsumptionHandler extends BaseBusinessManager{

	public OrmDao consumptionDao;

	public OrmDao periodDao;

	public Context context;
	
	public ConsumptionHandler(Context ctx) {
		context = ctx;
		// If DAO creation fails, the error is only logged and the DAO fields can stay null, so
		// later calls fail inside their own try blocks.
		initDaos();
	}

	public synchronized void requestConsumptionData() {
		try {
			EnvironmentConfig.getTokenStore(context).requestConsumerConsumption("mb");
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	public final synchronized void postChart(GraficDTO chart) {	
		try {
			EventBus.getDefault().post(chart);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Returns 0.0 for any string that Double.parseDouble rejects, including null, so a bad value
	 * only counts as zero when the maximum is found.
	 */
	public final double parseMegaBytes(String megaBytes) {
		double mb = 0.0;
		try {
			mb = Double.parseDouble(megaBytes);
		} catch (Exception e) {
			//Do nothing, just return default value
		}
		return mb;
	}

	public final void initDaos() {
		try{
			consumptionDao = OrmDao.create(context, Consumption.class);
			periodDao = OrmDao.create(context, Period.class);
		}catch(Exception e){
			logError(e.getMessage());
		}		
	}

	public final void buildChart(Consumption consumption, boolean isCache) {
		try {
			GraficDTO graficConsumptionDto = new GraficDTO();
			PeriodSorter periodSorter = new PeriodSorter(consumption.getPeriods());

			graficConsumptionDto.setLineX(new ArrayList<String>());
			graficConsumptionDto.setLineY(new ArrayList<String>());
			graficConsumptionDto.setUnit("MB");

			Double maxValue = 0d;
			Double value;

			ArrayList<Period> periods = periodSorter.getPeriods();

			// Drops only the first period of the sorted list when there are more than 12, so 13
			// periods become 12 but 14 become 13.
			if( periods.size() > 12 ){
				periods.remove(0);
			}

			for (Period period : periods) {
				value = parseMegaBytes(period.getMegaBytes());

				if (value > maxValue)
					maxValue = value;

				// Months are 1-based, so a month of "3" reads index 2 of R.array.month; the label
				// then adds the last two characters of the year.
				String months = context.getResources().getStringArray(R.array.month)[Integer
				                                                                    .parseInt(period.getMonth()) - 1];


				graficConsumptionDto.getLineX().add(months + "/" + period.getYear().substring(2));
				// Y values keep the raw strings and only lineYMax uses the parsed numbers, so
				// lineYMax stays "0.0" when every value is zero or unparsable.
				graficConsumptionDto.getLineY().add(period.getMegaBytes());
			}

			graficConsumptionDto.setLineYMax(Double.toString(maxValue));
			graficConsumptionDto.setPointZoon(Integer.toString(graficConsumptionDto.getLineX().size()));
			graficConsumptionDto.setCache(isCache);
			postChart(graficConsumptionDto);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}
	
	public final void postConsumptionError() {
		RequestCallBackError requestCallBackError = 
				new RequestCallBackError("N/A", 500, "requestConsumerConsumption");
		EventBus.getDefault().post(requestCallBackError);		
	}

	public synchronized void loadCachedConsumption() {
		try {
			Long msisdn = getMsisdn3(context);
			Consumption consumption = (Consumption) consumptionDao.queryForId(msisdn);

			if (consumption != null) {
				consumption.setPeriods((ArrayList<Period>) periodDao
						.queryForEq("msisdn", msisdn));
				buildChart(consumption, true);
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	public synchronized void onConsumptionResult(ConsumerConsumption resultEvent) {
		try {
			Long msisdn = getMsisdn3(context);
			
			if (resultEvent != null && resultEvent.getData() != null
					&& resultEvent.getData().isValid()) {
				Consumption consumption = resultEvent.getData().getConsumption();
				consumption.setMsisdn(msisdn);
				// Old periods for this line are deleted before the new ones are saved, so the
				// chart holds only this response's periods.
				periodDao.deleteByMsisdn(msisdn);

				for (Period period : consumption.getPeriods()) {
					period.setMsisdn(msisdn);
					periodDao.save(period);
				}

				consumptionDao.save(consumption);
				// The saved consumption is read back by the same msisdn and its periods are
				// reattached from the period table, so the chart is built from stored rows, as in
				// the cached path.
				consumption = (Consumption) consumptionDao.queryForId(msisdn);

				if (consumption != null) {
					consumption.setPeriods((ArrayList<Period>) periodDao
							.queryForEq("msisdn", msisdn));
					buildChart(consumption, false);
				}else{
					postConsumptionError();
				}
			}else{
				// An invalid response uses stored data but still passes isCache false; with
				// nothing stored, it posts the error.
				Consumption consumption = (Consumption) consumptionDao.queryForId(msisdn);
				if (consumption != null) {
					consumption.setPeriods((ArrayList<Period>) periodDao
							.queryForEq("msisdn", msisdn));
					buildChart(consumption, false);
				} else {
					postConsumptionError();
				}
			}
		} catch (Exception e) {
			postConsumptionError();
		}
	}		
}
