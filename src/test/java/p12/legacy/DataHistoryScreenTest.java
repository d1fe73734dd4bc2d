package p12.legacy;

import static org.junit.Assert.assertEquals;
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
import app.card.model.ConsumptionData;
import app.valrobex.network.ApiClient;
import app.valrobex.network.EnvironmentConfig;

import com.accenture.valrobex.UnitedArch.presenterlayer.po.DataMyUsageDailyPresenterObject;
import com.accenture.valrobex.fragments.FragmentDataHistory;
import com.accenture.valrobex.model.statusapi.StatusApi;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Data history screen: without the published history service the list is blocked; with it, a refused usage
 * request shows the error state, the daily usage fills the list and no usage shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHistoryScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        StoredSignIn.freshDatabase();
        ApiClient.httpClient = null;
        ReflectionHelpers.setStaticField(EnvironmentConfig.class, "tokenStore", null);
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** A stored sign-in of the line (whose token the server does not know) and its API status, balance history published. */
    private void signedInWithHistoryPublished() throws Exception {
        StoredSignIn.of(app, 11987654321L);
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

    private static DataMyUsageDailyPresenterObject days(String... traffic) {
        DataMyUsageDailyPresenterObject po = new DataMyUsageDailyPresenterObject();
        po.setTrafficsSummarized(new ArrayList<>());
        for (String t : traffic) {
            ConsumptionData day = new ConsumptionData();
            day.setDateConsumption("01/12");
            day.setTrafficConsumption(t);
            po.getTrafficsSummarized().add(day);
        }
        return po;
    }

    @Test
    public void withoutThePublishedHistoryServiceTheListIsBlocked() {
        FragmentDataHistory screen = show();

        assertEquals(Arrays.asList(screen.adapter.typeChart, screen.adapter.typeBlocked), DataHistoryAdapter.viewTypes);
        assertNull(screen.adapter.usageHolder);
    }

    @Test
    public void aRefusedRequestShowsTheErrorThenUsageFillsTheList() throws Exception {
        signedInWithHistoryPublished();
        FragmentDataHistory screen = show();

        for (int i = 0; i < 100 && screen.adapter.isChartLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(View.VISIBLE, screen.adapter.usageHolder.lnDataHistoryErrorState.getVisibility());

        EventBus.getDefault().post(days("1,00 MB", "2,00 MB"));
        assertEquals(2, screen.adapter.usageHolder.mainRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.adapter.usageHolder.mainRecycler.getVisibility());

        EventBus.getDefault().post(days());
        assertEquals(View.VISIBLE, screen.adapter.usageHolder.lnDataHistoryEmptyStateMain.getVisibility());
        assertEquals(View.GONE, screen.adapter.usageHolder.mainRecycler.getVisibility());
    }
}
