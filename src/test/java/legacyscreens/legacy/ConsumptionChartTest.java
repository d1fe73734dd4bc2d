package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.backend.BackendServer;

import com.accenture.valrobex.fragments.FragmentDataHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** The data history screen's chart shows the line's data by month (v1/customer/consumption, the data set's monthlyDataKb). */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionChartTest {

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

    @Test
    public void theChartShowsTheLinesMonths() throws Exception {
        StoredSignIn.at(server, app, 11987654321L, "9630");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentDataHistory screen = new FragmentDataHistory();
        // as the home's internet card opens it: the plan's data and its unit
        Bundle args = new Bundle();
        args.putLong("franchise", 10240);
        args.putString("unit", "MB");
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        for (int i = 0; i < 250 && screen.adapter.chartData == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        String[] months = app.getResources().getStringArray(br.com.timbrasil.valrobex.R.array.month);
        assertEquals(Arrays.asList(months[9] + "/26", months[10] + "/26"), screen.adapter.chartData.getLineX());
        // read back from the app's database, as the chart draws them
        assertEquals(Arrays.asList("3072.0", "5120.0"), screen.adapter.chartData.getLineY());
    }
}
