package app.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlevio.module.data.model.changepassword.ChangePasswordRequest;
import com.lanlevio.module.data.model.changepassword.ChangePasswordResponse;
import com.lanlevio.module.data.model.changepassword.Channel;
import com.lanlevio.module.data.model.changepassword.Credentials;
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementEndPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import app.config3.EnvironmentUrls;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own change-password endpoint against the stand-in, at the base URL the backend setting
 * gives: a wrong current password is refused in the body, a right one changes the password that
 * the sign-in then checks.
 */
public class ChangePasswordSignInTest {

    private BackendServer server;
    private CustomerAccessManagementEndPoint endPoint;

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        endPoint = new Retrofit.Builder()
                .baseUrl(EnvironmentUrls.getBackendUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CustomerAccessManagementEndPoint.class);
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    private ChangePasswordResponse change(String token, String current, String chosen) {
        ChangePasswordRequest request = new ChangePasswordRequest(new Credentials(chosen, "password", current), new Channel("APP", "APP", "1"));
        return endPoint.putChangePassword(request, "11987654321", token).blockingFirst();
    }

    @Test
    public void changedPasswordIsTheOneSignInChecks() {
        Data data = server.data();
        String token = "Bearer " + data.accessTokenOf(data.issue(data.account("11987654321", "9630"), "autoatendimento"));

        assertEquals("INVALID_PASSWORD", change(token, "errada", "nova4321").getInternalCode());
        assertEquals("9630 still opens the account", "11987654321", data.account("11987654321", "9630"));

        assertNull(change(token, "9630", "nova4321").getInternalCode());
        assertNull(data.account("11987654321", "9630"));
        assertEquals("11987654321", data.account("11987654321", "nova4321"));
    }
}
