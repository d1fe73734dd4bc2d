package app.support;

import com.accenture.meutim.model.consumerconsumption.Period;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Written from its caller (the usage chart of ConsumptionHandler): the consumption periods in
 * calendar order, oldest first, by year and then month.
 */
public class PeriodSorter {

    private final ArrayList<Period> periods;

    public PeriodSorter(List<Period> periods) {
        this.periods = new ArrayList<>(periods);
        this.periods.sort(Comparator.comparingInt((Period period) -> Integer.parseInt(period.getYear().trim()))
                .thenComparingInt(period -> Integer.parseInt(period.getMonth().trim())));
    }

    public ArrayList<Period> getPeriods() {
        return periods;
    }
}
