// Stand-in for the app's servers: the backend stand-in's own data set, in memory, seeded from
// backend-data.json. Every answer is read from it and every change is written to it.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Data {

    /** How long an issued access token lasts, in seconds. */
    static final long TOKEN_SECONDS = 3600;

    /** An issued token: whose it is (null for a client token), its scope and its end. */
    static final class Session {
        final String msisdn;
        final String scope;
        final long expiresAt;
        final String refreshToken;

        Session(String msisdn, String scope, long expiresAt, String refreshToken) {
            this.msisdn = msisdn;
            this.scope = scope;
            this.expiresAt = expiresAt;
            this.refreshToken = refreshToken;
        }

        boolean isActive() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    /** A payment begun by a checkout: an invoice by its bar code, or else a recharge of valueCents. */
    private static final class Checkout {
        final String msisdn;
        final String barCode;
        final long valueCents;

        Checkout(String msisdn, String barCode, long valueCents) {
            this.msisdn = msisdn;
            this.barCode = barCode;
            this.valueCents = valueCents;
        }
    }

    private final JsonObject root;
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> signInRequests = new HashMap<>();
    private final Map<String, Checkout> checkouts = new HashMap<>();
    private final Set<String> purchases = new HashSet<>();
    private long protocolSequence = 1;

    private Data(JsonObject root) {
        this.root = root;
    }

    public static Data load(Path file) throws IOException {
        return parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    public static Data parse(String json) {
        return new Data(JsonParser.parseString(json).getAsJsonObject());
    }

    static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    public synchronized JsonArray list(String name) {
        return root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
    }

    /** Adds an entry at the end of the named list, which it creates when the data set has none. */
    private void append(String name, JsonObject entry) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        root.getAsJsonArray(name).add(entry);
    }

    synchronized void addAnalyticsEvent(JsonObject event) {
        append("analyticsEvents", event);
    }

    synchronized void addChatMessage(JsonObject message) {
        append("chatMessages", message);
    }

    /** The messages and events the app has posted to the chat, oldest first, each with the line that sent it. */
    public synchronized JsonArray chatMessages() {
        return list("chatMessages").deepCopy();
    }

    /** The analytics events the app has posted, oldest first. */
    public synchronized JsonArray analyticsEvents() {
        return list("analyticsEvents").deepCopy();
    }

    synchronized void addPushSubscription(JsonObject subscription) {
        append("pushSubscriptions", subscription);
    }

    /** The push tokens the app has subscribed with NorriRix's server, oldest first. */
    public synchronized JsonArray pushSubscriptions() {
        return list("pushSubscriptions").deepCopy();
    }

    synchronized void addEvdeDexChat(JsonObject chat) {
        append("evdedexChats", chat);
    }

    /** Adds a visitor's line to the chat of that id; false when there is none. */
    synchronized boolean addEvdeDexLine(int chat, String line) {
        for (JsonElement element : list("evdedexChats")) {
            if (element.getAsJsonObject().get("id").getAsInt() == chat) {
                element.getAsJsonObject().getAsJsonArray("lines").add(line);
                return true;
            }
        }
        return false;
    }

    /** The chats requested on the company chat server, oldest first, each with its skill, pre-chat and visitor's lines. */
    public synchronized JsonArray evdedexChats() {
        return list("evdedexChats").deepCopy();
    }

    synchronized void addMonitoringReport(JsonObject report) {
        append("monitoringReports", report);
    }

    /** The reports the monitoring SDK has posted to the collector, oldest first. */
    public synchronized JsonArray monitoringReports() {
        return list("monitoringReports").deepCopy();
    }

    synchronized JsonObject object(String name) {
        return root.has(name) ? root.getAsJsonObject(name) : new JsonObject();
    }

    /** The customer of a line, given with or without the country code 55; null when none. */
    public synchronized JsonObject customer(String msisdn) {
        String wanted = digits(msisdn);
        for (JsonElement element : list("customers")) {
            String line = element.getAsJsonObject().get("msisdn").getAsString();
            if (!wanted.isEmpty() && (wanted.equals(line) || wanted.equals("55" + line))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lines of the holder of a document (CPF), in the data set's order; none when it is no holder's document. */
    synchronized java.util.List<JsonObject> linesOf(String document) {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement element : list("customers")) {
            if (!digits(document).isEmpty() && digits(document).equals(element.getAsJsonObject().get("document").getAsString())) {
                lines.add(element.getAsJsonObject());
            }
        }
        return lines;
    }

    synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonElement found = element.getAsJsonObject().get(field);
            if (found != null && found.getAsString().equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The line of the account that the login (line or document) and password open; null when none does. */
    public synchronized String account(String login, String password) {
        for (JsonElement element : list("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (names(login, customer) && customer.get("password").getAsString().equals(password)) {
                return customer.get("msisdn").getAsString();
            }
        }
        return null;
    }

    /** Whether the login (its digits: a line or a document) names the customer. */
    private static boolean names(String login, JsonObject customer) {
        String digits = digits(login);
        return !digits.isEmpty() && (digits.equals(customer.get("msisdn").getAsString())
                || digits.equals(customer.get("document").getAsString()));
    }

    /** Whether the login (line or document) names a line whose access is blocked (optional "accessBlocked"; its sign-in answers OAM-5). */
    public synchronized boolean accessBlocked(String login) {
        for (JsonElement element : list("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (names(login, customer)) {
                return customer.has("accessBlocked") && customer.get("accessBlocked").getAsBoolean();
            }
        }
        return false;
    }

    /** Whether the line's password has expired (its sign-in goes to the page that creates a new one). */
    public synchronized boolean passwordExpired(String msisdn) {
        JsonObject customer = customer(msisdn);
        return customer != null && customer.has("passwordExpired") && customer.get("passwordExpired").getAsBoolean();
    }

    synchronized void setPassword(JsonObject customer, String password) {
        customer.addProperty("password", password);
    }

    synchronized String newSignInRequest(String redirectUri) {
        String id = UUID.randomUUID().toString();
        signInRequests.put(id, redirectUri);
        return id;
    }

    synchronized String redirectOf(String requestId) {
        return requestId == null ? null : signInRequests.get(requestId);
    }

    synchronized String newCode(String requestId, String msisdn) {
        signInRequests.remove(requestId);
        String code = UUID.randomUUID().toString();
        codes.put(code, msisdn);
        return code;
    }

    /** A code is good for one exchange. */
    synchronized String takeCode(String code) {
        return code == null ? null : codes.remove(code);
    }

    synchronized Session issue(String msisdn, String scope) {
        String access = UUID.randomUUID().toString();
        String refresh = msisdn == null ? null : UUID.randomUUID().toString();
        Session session = new Session(msisdn, scope, System.currentTimeMillis() + TOKEN_SECONDS * 1000, refresh);
        tokens.put(access, session);
        if (refresh != null) {
            refreshTokens.put(refresh, msisdn);
        }
        return session;
    }

    synchronized String accessTokenOf(Session session) {
        for (Map.Entry<String, Session> entry : tokens.entrySet()) {
            if (entry.getValue() == session) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The live session of an access token; null when unknown, revoked or expired. */
    public synchronized Session session(String accessToken) {
        Session session = accessToken == null ? null : tokens.get(accessToken);
        return session != null && session.isActive() ? session : null;
    }

    /** A refresh token is spent by its use. */
    synchronized String spendRefreshToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.remove(refreshToken);
    }

    synchronized boolean revoke(String token) {
        return tokens.remove(token) != null | refreshTokens.remove(token) != null;
    }

    synchronized String checkout(String msisdn, String barCode, long valueCents) {
        String authCode = UUID.randomUUID().toString();
        checkouts.put(authCode, new Checkout(digits(msisdn), barCode == null ? "" : barCode, valueCents));
        return authCode;
    }

    /** The invoice that a checkout not carried out yet is to pay, null for an unknown or used code or a recharge. */
    synchronized JsonObject checkoutInvoice(String authCode) {
        return invoiceOf(checkouts.get(authCode));
    }

    /** The line's invoice with the checkout's bar code, null for none (or a checkout without one). */
    private JsonObject invoiceOf(Checkout checkout) {
        JsonObject customer = checkout == null || checkout.barCode.isEmpty() ? null : customer(checkout.msisdn);
        for (JsonElement element : customer == null ? new JsonArray() : customer.getAsJsonArray("invoices")) {
            if (digits(checkout.barCode).equals(digits(element.getAsJsonObject().get("barCode").getAsString()))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Carries out the payment a checkout began, once: the invoice with that bar code is marked paid,
     * or, with no invoice of that bar code, the line's balance rises by the value. Returns the
     * customer, or null when the code is unknown or the invoice is already paid.
     */
    synchronized JsonObject pay(String authCode) {
        Checkout checkout = authCode == null ? null : checkouts.remove(authCode);
        JsonObject customer = checkout == null ? null : customer(checkout.msisdn);
        if (customer == null) {
            return null;
        }
        JsonObject invoice = invoiceOf(checkout);
        if (invoice != null) {
            if ("Pago".equals(invoice.get("status").getAsString())) {
                return null;
            }
            invoice.addProperty("status", "Pago");
            invoice.addProperty("paymentDate", LocalDate.now().toString());
            return customer;
        }
        customer.addProperty("balanceCents", customer.get("balanceCents").getAsLong() + checkout.valueCents);
        long recharged = customer.has("rechargedCents") ? customer.get("rechargedCents").getAsLong() : 0;
        customer.addProperty("rechargedCents", recharged + checkout.valueCents);
        return customer;
    }

    /** The line whose mobile network the device is on (header enrichment), null on another network. */
    private String mobileNetworkLine;

    /** A test's own call: puts the device on a line's mobile network, whose gateway names the line in the requests' msisdn header. */
    public synchronized void onMobileNetwork(String msisdn) {
        mobileNetworkLine = msisdn;
    }

    /** The line that a request's msisdn header names, as the mobile network's gateway sets it. */
    synchronized JsonObject networkLine(String header) {
        return customer(header != null ? header : mobileNetworkLine);
    }

    /** A test's own call: marks a store or subscription product bought for a line. Nothing else does. */
    public synchronized void grantPurchase(String msisdn, String product) {
        purchases.add(digits(msisdn) + "/" + product);
    }

    synchronized boolean isPurchased(String msisdn, String product) {
        return purchases.contains(digits(msisdn) + "/" + product);
    }

    /** Buys an offer for a line from its balance; false when the balance is short. */
    synchronized boolean buy(JsonObject customer, JsonObject offer) {
        return buy(customer, offer, true);
    }

    /** fromBalance: paid from the line's balance (else charged elsewhere: invoice, card). */
    synchronized boolean buy(JsonObject customer, JsonObject offer, boolean fromBalance) {
        long balance = customer.get("balanceCents").getAsLong();
        long price = offer.get("priceCents").getAsLong();
        if (fromBalance && balance < price) {
            return false;
        }
        customer.addProperty("balanceCents", fromBalance ? balance - price : balance);
        JsonObject purchase = new JsonObject();
        purchase.addProperty("offerId", offer.get("id").getAsString());
        purchase.addProperty("name", offer.get("name").getAsString());
        purchase.addProperty("priceCents", price);
        purchase.addProperty("date", LocalDate.now().toString());
        JsonArray bought = customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray();
        bought.add(purchase);
        customer.add("purchases", bought);
        return true;
    }

    /** Sets each billing field given (null leaves it). */
    synchronized void updateBilling(JsonObject customer, String dueDay, String billingType, String paymentMethod, String email) {
        String[][] fields = {{"dueDay", dueDay}, {"billingType", billingType}, {"paymentMethod", paymentMethod}, {"email", email}};
        for (String[] field : fields) {
            if (field[1] != null) {
                customer.addProperty(field[0], field[1]);
            }
        }
    }

    /** Registers the account of a line's automatic debit (bank id, agency, account number, operation code) under the bank's name. */
    synchronized void registerDebitAccount(JsonObject customer, JsonObject bankInfo) {
        JsonObject account = bankInfo.deepCopy();
        JsonObject bank = find("banks", "code", bankInfo.get("id").getAsString());
        if (bank != null) {
            account.add("name", bank.get("name"));
        }
        customer.add("debitAccount", account);
    }

    synchronized void changePlan(JsonObject customer, String planId) {
        customer.addProperty("planId", planId);
    }

    /** Raises a line's balance by a credit advance and returns the protocol of the advance. */
    synchronized String advance(JsonObject customer, long balanceCents) {
        customer.addProperty("balanceCents", customer.get("balanceCents").getAsLong() + balanceCents);
        return addProtocol(customer.get("msisdn").getAsString(), "Solicitacao", "Credito", "Credito Especial", "Adiantamento", "Fechado");
    }

    /** A roaming package bought for a line: it starts today, unused, and joins the line's packages; returns the order's protocol. */
    synchronized String buyRoamingPackage(JsonObject customer, JsonObject offer) {
        LocalDate today = LocalDate.now();
        JsonObject pkg = new JsonObject();
        pkg.add("id", offer.get("id"));
        pkg.add("name", offer.get("name"));
        pkg.addProperty("usedBytes", 0L);
        pkg.add("totalBytes", offer.get("totalBytes"));
        pkg.addProperty("startDate", today + " 00:00:00");
        pkg.addProperty("endDate", today.plusDays(offer.get("days").getAsLong() - 1) + " 23:59:59");
        if (!customer.has("roaming")) {
            customer.add("roaming", new JsonArray());
        }
        customer.getAsJsonArray("roaming").add(pkg);
        return addProtocol(customer.get("msisdn").getAsString(), "Solicitacao", "Roaming", "Pacote de roaming", offer.get("name").getAsString(), "Fechado");
    }

    /** Opens a protocol for a line and returns its number. */
    synchronized String addProtocol(String msisdn, String type, String reason1, String reason2, String reason3, String status) {
        String number = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", protocolSequence++);
        JsonObject protocol = new JsonObject();
        protocol.addProperty("number", number);
        protocol.addProperty("msisdn", digits(msisdn));
        protocol.addProperty("type", type);
        protocol.addProperty("reason1", reason1);
        protocol.addProperty("reason2", reason2);
        protocol.addProperty("reason3", reason3);
        protocol.addProperty("status", status);
        protocol.addProperty("creationTime", LocalDateTime.now().withNano(0).toString());
        append("protocols", protocol);
        return number;
    }
}
