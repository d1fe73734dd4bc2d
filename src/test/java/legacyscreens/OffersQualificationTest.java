package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.accenture.valrobex.model.productOffering.ProductOfferingQualificationItem;
import com.accenture.valrobex.model.productOffering.ProductOfferingQualificationResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The legacy offers: which packages an offer qualification answer gives and how they show. */
@RunWith(RobolectricTestRunner.class)
public class OffersQualificationTest {

    private static String item(String type, String id, String value, String data) {
        String characteristic = data == null ? "[]" : "[{\"name\":\"DATA\",\"value\":\"" + data + "\"}]";
        return "{\"productOffering\":{\"type\":\"" + type + "\",\"value\":\"" + value + "\"},"
                + "\"product\":{\"id\":\"" + id + "\",\"name\":\"Plano " + id + "\",\"characteristic\":" + characteristic + "}}";
    }

    private static ProductOfferingQualificationResponse parse(String... items) {
        return new Gson().fromJson("{\"productOfferingQualificationItem\":[" + String.join(",", items) + "]}",
                ProductOfferingQualificationResponse.class);
    }

    @Test
    public void answerGivesOfferedPackagesTaggedWithTheCurrentPlan() {
        ProductOfferingQualificationResponse response = parse(
                item("CURRENT", "p1", "39.9", "5GB"),
                item("upsell", "p2", "49.9", "10GB"),
                item("rehiring", "p3", "39.9", null),
                item("reduction", "p4", "29.9", "2GB"));

        List<ProductOfferingQualificationItem> valid = response.validPackages();
        assertEquals(2, valid.size());
        assertEquals("p2", valid.get(0).getProduct().getId());
        assertEquals("p1", valid.get(0).getProduct().getCurrentProductId());
        assertEquals("p1", valid.get(1).getProduct().getCurrentProductId());
        assertEquals("p4", response.downgrade().get(0).getProduct().getId());
        assertEquals(3, response.screenType());

        assertEquals("10GB", valid.get(0).getProduct().getVolume());
        assertEquals("Ilimitado", valid.get(1).getProduct().getVolume());
        assertEquals("R$ 49.90", valid.get(0).getProductOffering().getValue());
    }

    @Test
    public void screenTypeFollowsWhichKindsOfPackageCameBack() {
        assertEquals(4, parse().screenType());
        assertEquals(1, parse(item("rehiring", "p3", "10", null)).screenType());
        assertEquals(2, parse(item("upsell", "p2", "10", null)).screenType());

        ProductOfferingQualificationResponse noCurrent = parse(item("upsell", "p2", "10", null));
        assertEquals("", noCurrent.currentProductId());
        assertTrue(noCurrent.validPackages().get(0).getProduct().getCurrentProductId().isEmpty());
    }
}
