package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.account.adapter.DataHistoryAdapter;
import app.backend.BackendServer;
import app.balancehistory.ApiStatusRepository;

import com.accenture.valrobex.fragments.FragmentDataHistory;
import com.accenture.valrobex.model.statusapi.StatusApi;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data history screen: without the published history service the list is blocked; with it, the line's daily usage
 * from the server fills the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHistoryScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        StoredSignIn.freshStart(app);
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** The signed-in line's API status, balance history published. */
    private void historyPublished() {
        String status = "{\"api\": {\"get-customer-balance-history\": {\"versions\": {\"v2\": {\"status\": \"Published\"}}}}}";
        new ApiStatusRepository(app).saveStatusApi(new Gson().fromJson(status, StatusApi.class));
    }

    private static FragmentDataHistory show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentDataHistory fragment = new FragmentDataHistory();
        Bundle args = new Bundle();
        args.putLong("franchise", 10240);
        args.putString("unit", "MB");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void withoutThePublishedHistoryServiceTheListIsBlocked() {
        FragmentDataHistory screen = show();

        assertEquals(Arrays.asList(screen.adapter.typeChart, screen.adapter.typeBlocked), DataHistoryAdapter.viewTypes);
        assertNull(screen.adapter.usageHolder);
    }

    /** Opens the screen and runs the main looper until the usage answer has reached it. */
    private static FragmentDataHistory shown() throws InterruptedException {
        FragmentDataHistory screen = show();
        for (int i = 0; i < 250 && screen.adapter.isChartLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return screen;
    }

    /** The event bus's reports of subscribers that threw. */
    public static final class Failures {
        final List<Throwable> thrown = Collections.synchronizedList(new ArrayList<>());

        public void onEvent(SubscriberExceptionEvent failure) {
            if (failure.causingSubscriber instanceof DataHistoryAdapter) {
                thrown.add(failure.throwable);
            }
        }
    }

    @Test
    public void theLinesDailyUsageReachesTheBlockedListWithoutFailing() throws Exception {
        StoredSignIn.at(server, app, 11987654321L, "9630");
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        FragmentDataHistory screen = shown();

        assertEquals(Arrays.asList(screen.adapter.typeChart, screen.adapter.typeBlocked), DataHistoryAdapter.viewTypes);
        assertFalse(screen.adapter.isChartLoading());
        assertEquals(Collections.emptyList(), failures.thrown);
    }

    @Test
    public void theLinesDailyUsageFromTheServerFillsTheList() throws Exception {
        StoredSignIn.at(server, app, 11987654321L, "9630");
        historyPublished();
        FragmentDataHistory screen = shown();

        assertEquals(View.VISIBLE, screen.adapter.usageHolder.mainRecycler.getVisibility());
        assertEquals(3, screen.adapter.usageHolder.mainRecycler.getAdapter().getItemCount());
    }
}
