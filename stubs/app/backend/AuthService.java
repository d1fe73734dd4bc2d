// Stand-in for the app's sign-in server (an OAuth authorization server with a login page). It checks
// the accounts of the backend stand-in's data set and hands out tokens; nothing else is rebuilt.
package app.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sign-in as app.auth.login.task.LoginTask and ClientTokenTask run it, under the sign-in base
 * URL (EnvironmentConfig.getOamAuthUrl):
 * GET oauth2/rest/authorize?redirect_uri=... answers 302 to oam/login?request_id=...;
 * POST oam/credentials (username, password, employeeType, request_id) answers 302 to
 * redirect_uri?code=... when the account opens, else to oam/login?...&p_error_code=OAM-1 (OAM-5 when
 * the login names a line whose access is blocked);
 * POST oauth2/rest/token takes grant_type authorization_code, refresh_token or client_credentials,
 * and the token actions validate and delete (oracle_token_action, assertion).
 * With no redirect_uri the redirect goes to oam/callback here. Header enrichment (a sign-in without
 * credentials on the mobile network): GET oam/subscription gives {"content"} for the line that the
 * network's msisdn header names, and POST oam/session (content, request_id) redirects like
 * oam/credentials.
 */
final class AuthService {

    private final Data data;

    AuthService(BackendServer server, Data data) {
        this.data = data;
        server.on("GET", "oauth2/rest/authorize", (call, path) -> authorize(call));
        server.on("GET", "oam/login", (call, path) -> call.page("login"));
        server.on("GET", "oam/callback", (call, path) -> call.page("signed in"));
        // the page where a line whose password has expired creates a new one
        server.on("GET", "novo/login/cadastroNovaSenha", (call, path) -> call.page("cadastroNovaSenha"));
        server.on("POST", "oam/credentials", (call, path) -> credentials(call));
        server.on("GET", "oam/subscription", (call, path) -> subscription(call));
        server.on("POST", "oam/session", (call, path) -> session(call));
        server.on("POST", "oauth2/rest/token", (call, path) -> token(call));
        server.on("GET", "static/he/checkmsisdn", (call, path) -> checkMsisdn(call));
        // CustomerAccessManagementEndPoint.putChangePassword: ChangePasswordRequest in, ChangePasswordResponse out,
        // a failure told in the body by its internalCode
        server.on("PUT", "CustomerAccessManagement/v1/customer/([^/]+)/changepassword", (call, path) -> changePassword(call, path.group(1)));
    }

    private void authorize(Call call) throws IOException {
        String redirect = call.query("redirect_uri") != null ? call.query("redirect_uri") : call.baseUrl() + "oam/callback";
        call.redirect(call.baseUrl() + "oam/login?request_id=" + data.newSignInRequest(redirect));
    }

    private void credentials(Call call) throws IOException {
        String requestId = call.form("request_id");
        String redirect = data.redirectOf(requestId);
        String msisdn = data.account(call.form("username"), call.form("password"));
        if (redirect == null) {
            call.redirect(call.baseUrl() + "oam/login?request_id=" + encode(requestId) + "&p_error_code=OAM-10");
        } else if (data.accessBlocked(call.form("username"))) {
            call.redirect(call.baseUrl() + "oam/login?request_id=" + encode(requestId) + "&p_error_code=OAM-5");
        } else if (msisdn == null) {
            call.redirect(call.baseUrl() + "oam/login?request_id=" + encode(requestId) + "&p_error_code=OAM-1");
        } else if (data.passwordExpired(msisdn)) {
            call.redirect(call.baseUrl() + "novo/login/cadastroNovaSenha?request_id=" + encode(requestId));
        } else {
            call.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + data.newCode(requestId, msisdn));
        }
    }

    private void subscription(Call call) throws IOException {
        JsonObject customer = data.networkLine(call.header("msisdn"));
        if (customer == null) {
            call.error(401, "no_msisdn", "the request carries no known line");
        } else {
            call.reply(200, Map.of("content", data.newCode(null, customer.get("msisdn").getAsString())));
        }
    }

    private void session(Call call) throws IOException {
        String requestId = call.form("request_id");
        String redirect = data.redirectOf(requestId);
        String msisdn = data.takeCode(call.form("content"));
        if (redirect == null || msisdn == null) {
            call.redirect(call.baseUrl() + "oam/login?request_id=" + encode(requestId) + "&p_error_code=OAM-10");
        } else {
            call.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + data.newCode(requestId, msisdn));
        }
    }

    private void token(Call call) throws IOException {
        String action = call.form("oracle_token_action");
        String grant = String.valueOf(call.form("grant_type"));
        if ("validate".equals(action)) {
            validate(call, data.session(call.form("assertion")));
        } else if ("delete".equals(action)) {
            boolean revoked = data.revoke(call.form("assertion"));
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("successful", String.valueOf(revoked));
            call.reply(revoked ? 200 : 400, answer);
        } else if (grant.equals("authorization_code")) {
            String msisdn = data.takeCode(call.form("code"));
            if (msisdn == null) {
                call.error(400, "invalid_grant", "unknown or used code");
            } else {
                call.reply(200, tokenAnswer(data.issue(msisdn, "autoatendimento")));
            }
        } else if (grant.equals("refresh_token")) {
            String msisdn = data.spendRefreshToken(call.form("refresh_token"));
            if (msisdn == null) {
                call.error(400, "invalid_grant", "unknown refresh token");
            } else {
                call.reply(200, tokenAnswer(data.issue(msisdn, "autoatendimento")));
            }
        } else if (grant.equals("client_credentials")) {
            String scope = call.form("scope") != null ? call.form("scope") : "client";
            call.reply(200, tokenAnswer(data.issue(null, scope)));
        } else {
            call.error(400, "unsupported_grant_type", grant);
        }
    }

    private void validate(Call call, Data.Session session) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("successful", String.valueOf(session != null));
        if (session != null) {
            Map<String, String> attributes = new LinkedHashMap<>();
            attributes.put("oracle.oauth.user_origin_id", session.msisdn == null ? "" : session.msisdn);
            attributes.put("oracle.oauth.client_origin_id", "app");
            attributes.put("oracle.oauth.scope", session.scope);
            answer.put("oracle_token_attrs_retrieval", attributes);
        } else {
            answer.put("error", "invalid_token");
        }
        call.reply(session != null ? 200 : 400, answer);
    }

    private void changePassword(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject credentials = call.json().getAsJsonObject().getAsJsonObject("credentials");
        String current = credentials.get("currentPassword").getAsString();
        String chosen = credentials.get("newPassword").getAsString();
        Map<String, String> answer = new LinkedHashMap<>();
        if (data.account(customer.get("msisdn").getAsString(), current) == null) {
            answer.put("internalCode", "INVALID_PASSWORD");
            answer.put("message", "A senha atual não confere");
        } else if (chosen.isEmpty() || chosen.equals(current)) {
            answer.put("internalCode", "SAME_PASSWORD");
            answer.put("message", "A nova senha deve ser diferente da atual");
        } else {
            data.setPassword(customer, chosen);
        }
        answer.put("status", answer.isEmpty() ? "SUCCESS" : "ERROR");
        call.reply(200, answer);
    }

    /** Header enrichment: only a mobile network adds the line's msisdn header, so off it this answers 401. */
    /** The line of the mobile network, also in the MSISDN answer header (country code first) that ApiClient.requestProfile reads. */
    private void checkMsisdn(Call call) throws IOException {
        JsonObject customer = data.networkLine(call.header("msisdn"));
        if (customer == null) {
            call.error(401, "no_msisdn", "the request carries no known line");
        } else {
            call.answerHeader("MSISDN", "55" + customer.get("msisdn").getAsString());
            call.reply(200, Map.of("msisdn", customer.get("msisdn").getAsString()));
        }
    }

    private Map<String, String> tokenAnswer(Data.Session session) {
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("access_token", data.accessTokenOf(session));
        answer.put("token_type", "Bearer");
        answer.put("expires_in", String.valueOf(Data.TOKEN_SECONDS));
        if (session.refreshToken != null) {
            answer.put("refresh_token", session.refreshToken);
        }
        answer.put("scope", session.scope);
        return answer;
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
