package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;

import app.card.model.ConsumptionData;
import app.presenter.DailyUsagePresenter;

import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.DataMyUsageDailyRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.TrafficSumarizedRestObject;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.DataMyUsageDailyPresenterObject;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Daily data usage: the service's three days become the screen's list (none when a day is missing) and a failure reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class DailyUsageTest {

    public static class Screen {
        final List<DataMyUsageDailyPresenterObject> shown = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        public void onEvent(DataMyUsageDailyPresenterObject po) {
            shown.add(po);
        }

        public void onEvent(RequestCallBackError error) {
            errors.add(error.getRequestName());
        }
    }

    private final Screen screen = new Screen();
    private DailyUsagePresenter presenter;

    @Before
    public void start() {
        StoredSignIn.freshStart(RuntimeEnvironment.getApplication());
        presenter = new DailyUsagePresenter(RuntimeEnvironment.getApplication());
        presenter.start2();
        EventBus.getDefault().register(screen);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(screen);
        presenter.stop2();
    }

    private static List<String> traffic(DataMyUsageDailyPresenterObject po) {
        List<String> out = new ArrayList<>();
        for (ConsumptionData day : po.getTrafficsSummarized()) {
            out.add(day.getTrafficConsumption());
        }
        return out;
    }

    @Test
    public void theServicesThreeDaysAreListedAndAMissingDayEmptiesTheList() {
        TrafficSumarizedRestObject days = new TrafficSumarizedRestObject();
        days.setTrafficDateOne("1024");
        days.setTrafficDateTwo("2048");
        days.setTrafficDateThree("512");
        DataMyUsageDailyRestObject reply = new DataMyUsageDailyRestObject();
        reply.setTrafficsSumarized(Collections.singletonList(days));

        EventBus.getDefault().post(reply);

        // other tests' screens may leave presenters on the bus: the last answer shown is this post's
        List<String> first = traffic(screen.shown.get(screen.shown.size() - 1));
        assertEquals(3, first.size());

        assertEquals("1,00 MB", first.get(0));

        days.setTrafficDateTwo(null);
        EventBus.getDefault().post(reply);
        assertEquals(0, traffic(screen.shown.get(screen.shown.size() - 1)).size());
    }

    @Test
    public void aServiceFailureReachesTheScreenUnderThePresenterName() {
        EventBus.getDefault().post(new RequestCallBackError("erro", 500, "requestDataMyUsageDaily"));

        assertEquals(Collections.singletonList("requestPresenterDataMyUsageDaily"),
                screen.errors.subList(screen.errors.size() - 1, screen.errors.size()));
        assertEquals(0, screen.shown.size());
    }
}
