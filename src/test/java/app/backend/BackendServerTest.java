package app.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config3.EnvironmentUrls;
import app.network.ServerUrls;

/** The backend stand-in's rules, over HTTP, at the base URLs the app's setting gives. */
public class BackendServerTest {

    private BackendServer server;
    private int status;
    private String location;

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    private String call(String method, String url, String token, String type, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = connection.getResponseCode();
        location = connection.getHeaderField("Location");
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private JsonElement json(String method, String url, String token, String body) throws IOException {
        String text = call(method, url, token, "application/json", body);
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    /** The sign-in: authorize, credentials, then the code for a token; returns "Bearer <token>" or the error redirect. */
    private String signIn(String login, String password) throws IOException {
        String auth = EnvironmentUrls.onBackend("https://auth1.carrier.example/");
        call("GET", auth + "oauth2/rest/authorize?client_id=app", null, null, null);
        String requestId = location.substring(location.indexOf("request_id=") + 11);
        call("POST", auth + "oam/credentials", null, "application/x-www-form-urlencoded",
                "username=" + login + "&password=" + password + "&employeeType=MSISDN&request_id=" + requestId);
        assertEquals(302, status);
        if (!location.contains("?code=")) {
            return location;
        }
        String form = "grant_type=authorization_code&code=" + location.substring(location.indexOf("?code=") + 6);
        JsonObject token = JsonParser.parseString(call("POST", auth + "oauth2/rest/token", null, "application/x-www-form-urlencoded", form)).getAsJsonObject();
        assertEquals(200, status);
        call("POST", auth + "oauth2/rest/token", null, "application/x-www-form-urlencoded", form);
        assertEquals("a code is good for one exchange", 400, status);
        return "Bearer " + token.get("access_token").getAsString();
    }

    @Test
    public void signInOpensOnlyTheAccountsOwnLine() throws IOException {
        assertTrue(signIn("11987654321", "wrong").contains("p_error_code=OAM-1"));
        String token = signIn("11987654321", "9630");
        String business = EnvironmentUrls.getBusinessBaseUrl();
        assertTrue(business.startsWith(server.getBaseUrl()));

        json("GET", business + "prepayBalanceManagement/v1/customers/11987654321/bucket", null, null);
        assertEquals(401, status);
        json("GET", business + "prepayBalanceManagement/v1/customers/21998761234/bucket", token, null);
        assertEquals(403, status);
        JsonElement buckets = json("GET", business + "prepayBalanceManagement/v1/customers/11987654321/bucket?bucketType=recarga", token, null);
        assertEquals("12.50", buckets.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("remainedAmount").get("amount").getAsString());
    }

    @Test
    public void paymentMarksTheInvoicePaidOnceAndRechargeRaisesTheBalance() throws IOException {
        String token = signIn("11987654321", "9630");
        String business = ServerUrls.getBusinessUrl();
        String checkout = business + "partnerIntegration/v1/authCode/paymentCheckout";
        String invoice = "{\"barCode\":\"84670000000549000000202611113987654321\",\"msisdn\":\"11987654321\",\"documentType\":\"cpf\",\"documentNumber\":\"39053344705\",\"value\":";

        json("POST", checkout, token, invoice + "100}");
        assertEquals(422, status);
        String authCode = json("POST", checkout, token, invoice + "5490}").getAsJsonObject().get("authCode").getAsString();
        json("POST", ServerUrls.getPaymentApiUrl() + "/v2/payment", "token " + authCode, "{}");
        assertEquals(200, status);
        json("POST", ServerUrls.getPaymentApiUrl() + "/v2/payment", "token " + authCode, "{}");
        assertEquals(422, status);
        JsonElement invoices = json("POST", EnvironmentUrls.onBackend("https://pmid.carrier.example/") + "oauth/customers/v1/completeInvoices", token, "{\"msisdn\":\"11987654321\"}");
        assertEquals("Pago", invoices.getAsJsonObject().getAsJsonArray("paymentItems").get(1).getAsJsonObject().get("status").getAsString());
        json("POST", checkout, token, invoice + "5490}");
        assertEquals(409, status);

        String recharge = json("POST", checkout, token, "{\"barCode\":\"\",\"msisdn\":\"11987654321\",\"value\":2000}").getAsJsonObject().get("authCode").getAsString();
        json("POST", business + "partnerIntegration/v2/payment", "token " + recharge, "{}");
        JsonElement buckets = json("GET", business + "prepayBalanceManagement/v1/customers/11987654321/bucket?bucketType=recarga", token, null);
        assertEquals("32.50", buckets.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("remainedAmount").get("amount").getAsString());
    }

    @Test
    public void planChangeMovesTheLineAndStoreCheckStaysUnpaidUntilGranted() throws IOException {
        String token = signIn("11987654321", "9630");
        String business = EnvironmentUrls.getBusinessBaseUrl();
        json("POST", business + "interactionManagement/v1/interactions/11987654321/protocol/", token, "{\"note\":{\"text\":\"Controle 15GB - não fidelizado\"}}");
        assertEquals(200, status);
        assertEquals("CONTROLE_15GB", json("GET", EnvironmentUrls.getOagUrl() + "v1/plans/my", token, null).getAsJsonObject().getAsJsonObject("plan").get("id").getAsString());

        String subscription = EnvironmentUrls.onBackend("https://api.subscription.example:8443/api/subscription/p1/a9");
        json("POST", subscription, token, "{}");
        assertEquals(402, status);
        server.data().grantPurchase("11987654321", "p1");
        assertEquals("SUBSCRIBED", json("POST", subscription, token, "{}").getAsJsonObject().get("status").getAsString());
    }
}
