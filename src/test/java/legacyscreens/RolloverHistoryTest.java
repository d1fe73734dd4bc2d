package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierDataHistory;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierOffer;
import com.accenture.valrobex.dto.RolloverXavierDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The internet rollover history: one row per month with a readable date, the usage shown as
 * spent, and a row opens only when some offer granted volume; incentive offers are told apart.
 */
@RunWith(RobolectricTestRunner.class)
public class RolloverHistoryTest {

    private static RolloverXavierOffer offer(String type, String granted) {
        RolloverXavierOffer offer = new RolloverXavierOffer();
        offer.setName(null);
        offer.setType(type);
        offer.setGrantedVolume(granted);
        offer.setConsumedVolume("10");
        return offer;
    }

    private static RolloverXavierConsumption month(String date, RolloverXavierOffer... offers) {
        RolloverXavierConsumption consumption = new RolloverXavierConsumption();
        consumption.setReferenceDate(date);
        consumption.setInitialRollover("");
        consumption.setFinalRollover("2048");
        consumption.setQuotaTotalVolume("500");
        consumption.setReceiveddFranchise("500");
        consumption.setTotalUsage("300");
        consumption.setRolloverXavierOffer(Arrays.asList(offers));
        return consumption;
    }

    private static List<RolloverXavierConsumption> rows(RolloverXavierConsumption... months) {
        RolloverXavierDataHistory history = new RolloverXavierDataHistory();
        history.setRolloverXavierConsumptionList(Arrays.asList(months));
        return new RolloverXavierDTO(history).getFormattedConsumptions();
    }

    @Test
    public void monthsWithAReadableDateAreListedAndUsageShowsAsSpent() {
        List<RolloverXavierConsumption> rows = rows(
                month("05/03/2024 10:00:00", offer("Rollover", "1024")),
                month("2024-04-05 10:00:00", offer("Rollover", "1024")));

        assertEquals(1, rows.size());
        RolloverXavierConsumption row = rows.get(0);
        assertEquals("05/03/2024", row.getReferenceDate());
        assertEquals("0 KB", row.getInitialRollover());
        assertTrue(row.getTotalUsage().startsWith("- "));
        assertEquals("500 MB", row.getQuotaTotalVolume());
        assertEquals("", row.getRolloverXavierOffer().get(0).getName());
    }

    @Test
    public void aRowOpensOnlyWhenAnOfferGrantedVolume() {
        RolloverXavierDTO dto = new RolloverXavierDTO(new RolloverXavierDataHistory());
        List<RolloverXavierConsumption> rows = rows(
                month("05/03/2024 10:00:00", offer("Rollover", "0"), offer("Incentivo", "2048")),
                month("05/02/2024 10:00:00", offer("Rollover", "")));

        assertTrue(dto.hasGrantedVolume(rows.get(0)));
        assertTrue(dto.hasIncentiveOffer(rows.get(0)));
        assertFalse(dto.hasGrantedVolume(rows.get(1)));
        assertFalse(dto.hasIncentiveOffer(rows.get(1)));
    }
}
