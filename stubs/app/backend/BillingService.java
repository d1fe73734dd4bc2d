// Stand-in for the app's billing servers: invoices, the payment checkout and payment (which marks an
// invoice paid or raises the balance of a recharge), and the store check of a subscription, which
// answers unpaid unless a test's own call (Data.grantPurchase) has marked the product bought.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class BillingService {

    private final Data data;
    /** The latest checkout of each line, which a payment made under the line's own token pays. */
    private final Map<String, String> lastCheckout = new ConcurrentHashMap<>();
    /** The bank's authorization codes for an automatic debit (DACC) that its page gave out and no authorization has used. */
    private final java.util.Set<String> debitCodes = ConcurrentHashMap.newKeySet();

    BillingService(BackendServer server, Data data) {
        this.data = data;
        // CalteLinApi.getCalteLinResponse: InvoiceBody in, CalteLinEntity out
        server.on("POST", "oauth/customers/v1/completeInvoices", (call, path) -> invoices(call));
        // ChatBotEndpoint.getInvoice (see / download a bill): the PDF of the line's invoice named in the Metadata header
        server.on("GET", "business/documentManagement/v1/document", (call, path) -> invoicePdf(call));
        // PayNowPaymentOptionAPI.postAuthCodeCheckout: RequestPostAuthCodePaymentCheckout in, {"authCode"} out
        server.on("POST", "partnerIntegration/v1/authCode/paymentCheckout", (call, path) -> checkout(call));
        // PaymentService.postPayment, PayNowPaymentOptionAPI.makePayment: Authorization "token <authCode>"
        server.on("POST", "v2/payment", (call, path) -> pay(call));
        server.on("POST", "partnerIntegration/v2/payment", (call, path) -> pay(call));
        // ApiService.getBillingProfile / updateBillingProfile: BillingProfile out, BillingProfilePut in
        server.on("GET", "v1/customer/billingProfile", (call, path) -> billingProfile(call));
        server.on("PUT", "v1/customer/billingProfile", (call, path) -> updateBillingProfile(call));
        server.on("GET", "v1/utils/postcodes", (call, path) -> postCodes(call));
        // ApiService.verifyCommunicationMessage: whether an address can take the line's messages (status 1 good, 2 bad)
        server.on("GET", "communicationMessage/v1/communication/verify", (call, path) -> verify(call));
        // CommunicationMessageEndpoint (the profile's data tab, EditPresenter.verifyEmail): the same check
        server.on("GET", "v1/communicationMessage/verify", (call, path) -> verify(call));
        // RenlaTraApi.getRenlaTra: the session's partner token, in the Authorization-Token header
        server.on("POST", "partnerIntegration/v1/auth/tokens", (call, path) -> partnerToken(call));
        // RenlaTraRepository.CreditCardAuthApi: M4uCreditCardTokenRequest in, {"token"} out
        server.on("POST", "partnerIntegration/v1/authCode/creditCard", (call, path) -> cardAuthCode(call));
        // SubscriptionClient.subscribe: the store check of a subscription product
        server.on("POST", "api/subscription/([^/]+)/([^/]+)", (call, path) -> subscription(call, path.group(1)));
        // MessageApi.getMessages: MessagesEntity {"message": [...]}, one bank-slip message per open invoice
        server.on("GET", "oauth/customers/v1/bankslippayone/([^/]+)/messages", (call, path) -> messages(call, path.group(1)));
        // the payment-method module's card registration page (the app adds the channel and the holder's encrypted document)
        server.on("GET", "pagamento/cartao/cadastro", (call, path) -> call.page("card registration"));
        // the recharge partners' pages (the app.payment.recharge options' addresses): by card (with the partner's auth code) and by Pix (with the line)
        server.on("GET", "recarga/(cartao|pix)", (call, path) -> call.page("recharge by " + path.group(1)));
        // the card partner's page of an invoice's payment (the invoicePayment card bucket's address), named by the checkout's auth code
        server.on("GET", "m4u/invoice/([^/]+)", (call, path) -> invoiceCardPage(call, path.group(1)));
        // the bank's (001) authorization page of an automatic debit (the app.dacc parameters' api-authorize): the holder's
        // consent sends the browser on to redirect_uri with a code and the state
        server.on("GET", "bb/oauth/authorize", (call, path) -> debitConsent(call));
        // SelneNixEndpoint.getAConfirmAutomaticDebit: {code, id (the customer-adi)}; the line's debit account at bank 001 is authorized
        server.on("POST", "oauth/customers/v1/ddauthorizations", (call, path) -> authorizeDebit(call));
    }

    private void messages(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray messages = new JsonArray();
        JsonArray invoices = customer.has("invoices") ? customer.getAsJsonArray("invoices") : new JsonArray();
        for (JsonElement element : invoices) {
            JsonObject invoice = element.getAsJsonObject();
            if (!"Pago".equals(invoice.get("status").getAsString())) {
                JsonObject message = new JsonObject();
                message.add("id", invoice.get("id"));
                message.addProperty("title", "Fatura " + invoice.get("referenceDate").getAsString() + " em aberto");
                message.addProperty("text", "Vence em " + invoice.get("dueDate").getAsString());
                message.addProperty("text2", "Valor: R$ " + invoice.get("chargeAmount").getAsString());
                message.addProperty("bannerType", "warning");
                message.addProperty("priority", 1);
                JsonArray actions = new JsonArray();
                actions.add(single("label", "Pagar boleto"));
                actions.get(0).getAsJsonObject().addProperty("type", "boleto");
                message.add("action", actions);
                messages.add(message);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("message", messages);
        call.reply(200, answer);
    }

    /** The asked line's invoice (its id in the Metadata header) as a one-page PDF with its number, reference, due date, amount and bar code. */
    private void invoicePdf(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, call.query("msisdn"));
        if (customer == null) {
            return;
        }
        for (JsonElement element : customer.getAsJsonArray("invoices")) {
            JsonObject invoice = element.getAsJsonObject();
            if (invoice.get("id").getAsString().equals(call.header("Metadata"))) {
                call.pdf("Fatura " + invoice.get("id").getAsString() + " de " + invoice.get("referenceDate").getAsString(),
                        "Vencimento " + invoice.get("dueDate").getAsString(), "Valor R$ " + invoice.get("chargeAmount").getAsString(),
                        "Código de barras " + invoice.get("barCode").getAsString());
                return;
            }
        }
        call.error(404, "not_found", "no such invoice");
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
            if (invoice.has("urlPix")) {
                item.add("urlPix", invoice.get("urlPix"));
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
            String authCode = data.checkout(customer.get("msisdn").getAsString(), barCode, value);
            lastCheckout.put(customer.get("msisdn").getAsString(), authCode);
            call.reply(200, single("authCode", authCode));
        }
    }

    /** The card page of the invoice that the checkout (its auth code) is to pay; 404 for an unknown or used checkout. */
    private void invoiceCardPage(Call call, String authCode) throws IOException {
        JsonObject invoice = data.checkoutInvoice(authCode);
        if (invoice == null) {
            call.error(404, "not_found", "no invoice checkout with that auth code");
        } else {
            call.page("card payment of invoice " + invoice.get("id").getAsString() + " (" + invoice.get("referenceDate").getAsString()
                    + "), due " + invoice.get("dueDate").getAsString() + ": R$ " + invoice.get("chargeAmount").getAsString());
        }
    }

    private void partnerToken(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) != null) {
            call.setHeader("Authorization-Token", UUID.randomUUID().toString());
            call.reply(200, new JsonObject());
        }
    }

    /** The card form's authorization code for the session's own line. */
    private void cardAuthCode(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, body.get("msisdn").getAsString());
        if (customer != null) {
            call.reply(200, single("token", UUID.randomUUID().toString()));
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
        // The app's header interceptor sets the signed-in customer's bearer in place of the
        // "token <authCode>" header, so a payment under a customer's token pays the line's latest checkout.
        Data.Session session = data.session(call.token());
        String authCode = session != null && session.msisdn != null ? lastCheckout.remove(session.msisdn) : call.token();
        JsonObject customer = data.pay(authCode);
        if (customer == null) {
            call.error(422, "payment_refused", "unknown, used or already paid checkout");
        } else {
            call.reply(200, Map.of("status", "APPROVED"));
        }
    }

    private void billingProfile(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, call.header("msisdnAccess"));
        if (customer == null) {
            return;
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("due-date-day", customer.get("dueDay").getAsString());
        profile.addProperty("email", customer.get("email").getAsString());
        profile.addProperty("customer-adi", customer.get("document").getAsString());
        profile.add("billing-type", data.find("billingTypes", "desc", customer.get("billingType").getAsString()));
        profile.add("payment-method", data.find("paymentMethods", "desc", customer.get("paymentMethod").getAsString()));
        profile.add("due-date-list", data.list("dueDays").deepCopy());
        profile.add("billing-type-list", data.list("billingTypes").deepCopy());
        profile.add("payment-method-list", data.list("paymentMethods").deepCopy());
        profile.add("address-list", customer.has("billingAddresses") ? customer.get("billingAddresses").deepCopy() : new JsonArray());
        // the banks of an automatic debit, and the account the line's debit is registered in
        JsonArray banks = new JsonArray();
        for (JsonElement bank : data.list("banks")) {
            JsonObject item = new JsonObject();
            item.add("id", bank.getAsJsonObject().get("code"));
            item.add("name", bank.getAsJsonObject().get("name"));
            item.addProperty("type", "Completo");
            banks.add(item);
        }
        profile.add("bank-list", banks);
        if (customer.has("debitAccount")) {
            profile.add("bank", customer.get("debitAccount"));
        }
        JsonObject contract = new JsonObject();
        contract.add("billing-profile", profile);
        JsonObject eligibility = new JsonObject();
        eligibility.add("eligibility", customer.has("billingEligibility") ? customer.get("billingEligibility").deepCopy() : new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("data", eligibility);
        answer.add("contract", contract);
        call.reply(200, answer);
    }

    /** The data set's addresses of the postal code (PostCode's locations), 404 for an unknown one. */
    private void postCodes(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject address = data.find("addresses", "postalCode", String.valueOf(call.query("postcode")));
        if (address == null) {
            call.error(404, "not_found", "no such postal code");
            return;
        }
        JsonObject location = address.deepCopy();
        location.add("postCode", location.remove("postalCode"));
        JsonArray locations = new JsonArray();
        locations.add(location);
        call.reply(200, Map.of("locations", locations));
    }

    /** An e-mail address is good when it has a mailbox and a domain with a dot; any other is bad (hard). */
    private void verify(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        String id = call.query("id") == null ? "" : call.query("id");
        boolean good = "email".equals(call.query("type")) && id.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        JsonObject status = new JsonObject();
        status.addProperty("id", good ? 1 : 2);
        status.addProperty("code", good ? 200 : 400);
        status.addProperty("detail", good ? "GOOD" : "BAD");
        status.addProperty("type", good ? 2 : 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.add("status", status);
        call.reply(200, answer);
    }

    /** Changes what the request names: a due day of the due-date list, a billing type, a payment method by code, the email, the bill's address, the debit's bank account. */
    private void updateBillingProfile(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, call.header("msisdnAccess"));
        if (customer == null) {
            return;
        }
        JsonObject put = call.json().getAsJsonObject().getAsJsonObject("contract").getAsJsonObject("billing-profile");
        JsonObject billingType = put.has("billing-type-new") ? data.find("billingTypes", "code", put.get("billing-type-new").getAsString()) : null;
        JsonObject method = put.has("payment-method-new") ? data.find("paymentMethods", "code", put.get("payment-method-new").getAsString()) : null;
        String dueDay = put.has("due-date-day-new") ? put.get("due-date-day-new").getAsString() : null;
        if ((put.has("billing-type-new") && billingType == null) || (put.has("payment-method-new") && method == null)
                || (dueDay != null && !data.list("dueDays").contains(new JsonPrimitive(dueDay)))) {
            call.error(422, "invalid_change", "not an option of the billing profile");
            return;
        }
        data.updateBilling(customer, dueDay, billingType == null ? null : billingType.get("desc").getAsString(),
                method == null ? null : method.get("desc").getAsString(), put.has("email") ? put.get("email").getAsString() : null);
        if (put.has("address-list")) {
            customer.add("billingAddresses", put.get("address-list").deepCopy());
        }
        if (put.has("bank-info")) {
            data.registerDebitAccount(customer, put.getAsJsonObject("bank-info"));
        }
        String protocol = data.addProtocol(customer.get("msisdn").getAsString(), "Alteracao", "Conta", "Dados de cobranca", "", "Fechado");
        call.reply(200, Map.of("protocol", protocol, "status", "SUCCESS"));
    }

    private void debitConsent(Call call) throws IOException {
        String code = UUID.randomUUID().toString();
        debitCodes.add(code);
        call.redirect(call.query("redirect_uri") + "?code=" + code + "&state=" + call.query("state"));
    }

    /** A bank code given out and not used yet, the line's own customer-adi, and a debit account at bank 001: authorized; else 422. */
    private void authorizeDebit(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject request = call.json().getAsJsonObject();
        JsonObject account = customer.getAsJsonObject("debitAccount");
        if (!request.has("code") || !debitCodes.remove(request.get("code").getAsString()) || account == null
                || !"001".equals(account.get("id").getAsString()) || !customer.get("document").equals(request.get("id"))) {
            call.error(422, "authorization_refused", "no such code, another customer or no account at the bank");
            return;
        }
        synchronized (data) {
            account.addProperty("authorized", true);
        }
        call.reply(200, Map.of("status", "AUTHORIZED"));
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
