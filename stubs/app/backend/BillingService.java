// Stand-in for the app's billing servers: invoices, the payment checkout and payment (which marks an
// invoice paid or raises the balance of a recharge), and the store check of a subscription, which
// answers unpaid unless a test's own call (Data.grantPurchase) has marked the product bought.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

final class BillingService {

    private final Data data;

    BillingService(BackendServer server, Data data) {
        this.data = data;
        // CalteLinApi.getCalteLinResponse: InvoiceBody in, CalteLinEntity out
        server.on("POST", "oauth/customers/v1/completeInvoices", (call, path) -> invoices(call));
        // PayNowPaymentOptionAPI.postAuthCodeCheckout: RequestPostAuthCodePaymentCheckout in, {"authCode"} out
        server.on("POST", "partnerIntegration/v1/authCode/paymentCheckout", (call, path) -> checkout(call));
        // PaymentService.postPayment, PayNowPaymentOptionAPI.makePayment: Authorization "token <authCode>"
        server.on("POST", "v2/payment", (call, path) -> pay(call));
        server.on("POST", "partnerIntegration/v2/payment", (call, path) -> pay(call));
        // SubscriptionClient.subscribe: the store check of a subscription product
        server.on("POST", "api/subscription/([^/]+)/([^/]+)", (call, path) -> subscription(call, path.group(1)));
    }

    private void invoices(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json() == null ? new JsonObject() : call.json().getAsJsonObject();
        JsonObject customer = session == null ? null
                : BackendServer.line(call, data, session, body.has("msisdn") ? body.get("msisdn").getAsString() : null);
        if (customer == null) {
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("invoices")) {
            JsonObject invoice = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "referenceDate", "issueDate", "dueDate", "chargeAmount", "barCode", "status", "paymentDate"}) {
                item.add(field, invoice.get(field));
            }
            item.addProperty("customerId", customer.get("document").getAsString());
            item.addProperty("type", "fatura");
            item.addProperty("cardCreditPayment", !"Pago".equals(invoice.get("status").getAsString()));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("paymentItems", items);
        answer.add("customer", single("paymentMethod", customer.get("paymentMethod").getAsString()));
        call.reply(200, answer);
    }

    /**
     * Begins a payment for a line: of the invoice with the bar code given (the value must be its
     * amount in cents), or, with no bar code, a recharge of the value in cents.
     */
    private void checkout(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, body.get("msisdn").getAsString());
        if (customer == null) {
            return;
        }
        String barCode = body.has("barCode") ? body.get("barCode").getAsString() : "";
        long value = body.get("value").getAsLong();
        JsonObject invoice = barCode.isEmpty() ? null : invoiceOf(customer, barCode);
        if (!barCode.isEmpty() && invoice == null) {
            call.error(404, "not_found", "no invoice with that bar code");
        } else if (invoice != null && "Pago".equals(invoice.get("status").getAsString())) {
            call.error(409, "already_paid", invoice.get("id").getAsString());
        } else if (invoice != null && value != new BigDecimal(invoice.get("chargeAmount").getAsString()).movePointRight(2).longValueExact()) {
            call.error(422, "wrong_value", "the invoice is of " + invoice.get("chargeAmount").getAsString());
        } else if (value <= 0) {
            call.error(422, "wrong_value", "a recharge needs a value");
        } else {
            call.reply(200, single("authCode", data.checkout(customer.get("msisdn").getAsString(), barCode, value)));
        }
    }

    private static JsonObject invoiceOf(JsonObject customer, String barCode) {
        for (JsonElement element : customer.getAsJsonArray("invoices")) {
            if (Data.digits(element.getAsJsonObject().get("barCode").getAsString()).equals(Data.digits(barCode))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private void pay(Call call) throws IOException {
        JsonObject customer = data.pay(call.token());
        if (customer == null) {
            call.error(422, "payment_refused", "unknown, used or already paid checkout");
        } else {
            call.reply(200, Map.of("status", "APPROVED"));
        }
    }

    private void subscription(Call call, String product) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        boolean paid = data.isPurchased(customer.get("msisdn").getAsString(), product);
        call.reply(paid ? 200 : 402, Map.of("status", paid ? "SUBSCRIBED" : "NOT_PAID", "product", product));
    }

    private static JsonObject single(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }
}
