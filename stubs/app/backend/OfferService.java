// Stand-in for the app's offer servers: the offers of a line and their purchase, paid from the line's
// balance in the backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

final class OfferService {

    private final Data data;

    OfferService(BackendServer server, Data data) {
        this.data = data;
        // PurchaseApi.getPurchaseList / HubHomeApi: OfferPostDomain in, OfferResponse out
        server.on("POST", "oauth/access/v4/offers", (call, path) -> offers(call));
        // ClassificationsApi.getClassifications: ClassificationResponse, the offers' categories (with their sub-categories,
        // named as the offers name theirs) and VAS types, "classifications" of the data set
        server.on("GET", "offers/v1/classifications", (call, path) -> call.reply(200, call.onBackend(data.object("classifications"))));
        // HubHomeApi.getOfferDetail: HubOfferDetailResponse, one offer of the data set
        server.on("GET", "offers/v1/([^/]+)/details", (call, path) -> offerDetail(call, path.group(1)));
        // PurchaseApi.postPackageAcquisition and OfferApi.postOrderingProduct (whose product names the offer by its
        // businessId): OfferRequest in, ProductOrderResponse out;
        // HubOfferApi.cancelOffer: HubOfferRequest with action "del" in, ProtocolResponse out
        server.on("PATCH", "oauth/access/v2/offers", (call, path) -> buy(call));
        // PaymentHistoryApi.getPaymentHistory: PaymentHistoryResponse, the line's purchases between two dates
        server.on("GET", "payments/v1/history", (call, path) -> history(call, call.query("msisdn"), call.query("initialDate"), call.query("finalDate")));
        // RoamingAPI.getCountries: CountryResponse, the countries of the roaming offers
        // VelraRaApi.getBalanceLoanOffering: VelraRaResponse, the special-credit (balance loan) offers of the line
        server.on("GET", "prepayBalanceManagement/v1/specialCredit/balanceLoanOffering", (call, path) -> loanOffering(call));
        // VelraRaApi.postBalanceLoan: VelraRaRequest in, {"protocol"} out; an offered advance raises the line's balance
        server.on("POST", "prepayBalanceManagement/v1/specialCredit/balanceLoan", (call, path) -> balanceLoan(call));
        server.on("GET", "business/roamingManagement/v1/countries", (call, path) -> roamingCountries(call));
        // RoamingAPI.getPackages: RoamingBucketResponse, the line's roaming packages and their use
        server.on("GET", "business/roamingManagement/v1/customers/([^/]+)/package", (call, path) -> roamingPackages(call, path.group(1)));
        // RoamingAPI.getEligibleOffers: QualificationItemResponse, the roaming packages sold for the asked country
        server.on("GET", "roamingManagement/v1/customers/([^/]+)/eligibleOffers", (call, path) -> roamingOffers(call, path.group(1), call.query("countryCode")));
        // RoamingAPI.postSelectedOffer: SubscriptionId out; the package joins the line's roaming packages
        server.on("POST", "roamingManagement/v1/customers/([^/]+)/package/([^/]+)", (call, path) -> buyRoamingPackage(call, path.group(1), path.group(2)));
        // LoyaltyService2.fetchAccumulatedRecharge: LoyaltyResponse2, the line's recharges paid so far against each goal
        server.on("GET", "offers/v1/accumulatedRecharge/([^/]+)", (call, path) -> accumulatedRecharge(call, path.group(1)));
        // HubCarouselApi.getCarousel: CarrouselOffersListResponse, the line's offers of its segment as carousel banners
        server.on("GET", "oauth/offers/v3/modulesinfo/([^/]+)", (call, path) -> carousel(call, path.group(1), call.query("segment")));
        // TokenRepository.requestToken: the confirmed customer (socialSecNo) and the offer's commercialCode in,
        // {"authCode"} out, the code that opens the express activation of that plan for the session's line
        server.on("POST", "partnerIntegration/v1/authCode/expressActivation", (call, path) -> expressActivationAuthCode(call));
        // ApiService.getAdditionalPackages (the home's best offer): OfferQualification, the line's offers of the asked
        // category: the plans its plan may migrate to ("migrationOffers" of the data set); none of another category
        server.on("GET", "productOfferingQualificationManagement/v1/customer/([^/]+)/eligibleOffers", (call, path) -> eligibleOffers(call, path.group(1), call.query("offerCategory")));
        // The partner's express activation page (the one-click migration's last step, which the app shows in a web view)
        server.on("GET", "partnerIntegration/expressActivation", (call, path) -> call.page("express activation"));
        // A digital product's partner page (the hub's banner opens it in a web view)
        server.on("GET", "partners/([^/]+)", (call, path) -> call.page("partner " + path.group(1)));
        // the side menu's roaming row (the server configuration's roaming module, its url): the international roaming page
        server.on("GET", "roaming-internacional", (call, path) -> call.page("roaming internacional"));
        // the benefits page (the bundled configuration's benefits-redeem module)
        server.on("GET", "beneficios", (call, path) -> call.page("beneficios"));
        // HubHomeApi.getDigitalProducts: [DigitalProductResponse], the partners' digital products published for the
        // platform and the plan (the third value, which the app fills with CustomerSession.rawPlanCode); none names a plan: all plans
        server.on("GET", "rj/digital_products/all\\+[^/]*/([^/]+)/([^/]+)/all\\+[^/]*", (call, path) -> digitalProducts(call, path.group(1), path.group(2)));
        // ApiService.getEligiblePromotions: Eligible, the line's offers of its segment as the home's promotions
        server.on("GET", "v3/promotions/eligible", (call, path) -> eligible(call));
        // BenefitsApi.serviceSubscriptionVas: ServiceSubscriptionRequest {msisdn, appId} in, {"redirectUrl"} out: the partner's
        // page where the line's hired service of that app starts its subscription
        server.on("POST", "oauth/access/v1/serviceSubscriptionVas", (call, path) -> subscriptionPage(call));
        // HubHomeApi.getNetflixSubscription: {"token", "tokenExpiryDate"}: the partner's page, with a one-time token, where the
        // line's hired service that the offers' "productToken" parameter names is activated
        server.on("GET", "oauth/customer/v1/netflixSubscription", (call, path) -> tokenPage(call, call.query("id")));
        // ApiService.activatePromotion: ActivatePromotionResult {"protocol"}, one of the line's promotions bought from its balance
        server.on("POST", "v3/promotions/([^/]+)/activate", (call, path) -> activate(call, path.group(1)));
        // ApiService.getRenewUpgradePackages: PackageRenewUpgrade {"packages": {"renew-packages", "upsell-packages"}}, the
        // data packages offered to the line (its msisdnAccess dependent, or its own): those it has bought renew, the others upsell
        server.on("GET", "v1/packages/renew-upgrade", (call, path) -> renewUpgrade(call));
        // ApiService.hirePackage: PackageRenewUpgradePost {"type": "RENEW" or "UPSELL"} in, ActivatePackage out: {"protocol"},
        // or {"failure-code": "INSUFFICIENT_FUNDS"} when the line's balance can't pay it
        server.on("POST", "v1/packages/([^/]+)/hire", (call, path) -> hirePackage(call, path.group(1)));
    }

    private void subscriptionPage(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, body.get("msisdn").getAsString());
        if (customer == null) {
            return;
        }
        for (JsonElement element : customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray()) {
            JsonObject offer = data.find("offers", "id", element.getAsJsonObject().get("offerId").getAsString());
            if (offer != null && offer.has("appId") && offer.get("appId").equals(body.get("appId"))) {
                // the partner's page on these servers ("{backend}/...") under the servers' own base URL
                call.reply(200, Map.of("redirectUrl", offer.get("subscriptionUrl").getAsString().replace("{backend}/", call.baseUrl())));
                return;
            }
        }
        call.error(404, "not_found", "no hired service of that app");
    }

    private void tokenPage(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject parameter = data.find("parameters", "key", "productToken");
        JsonArray named = parameter == null || !parameter.has("id") ? new JsonArray() : parameter.getAsJsonArray("id");
        for (JsonElement element : customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray()) {
            JsonElement offerId = element.getAsJsonObject().get("offerId");
            JsonObject offer = data.find("offers", "id", offerId.getAsString());
            if (named.contains(offerId) && offer != null && offer.has("subscriptionUrl")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("token", offer.get("subscriptionUrl").getAsString().replace("{backend}/", call.baseUrl())
                        + "?token=" + UUID.randomUUID());
                answer.addProperty("tokenExpiryDate", java.time.LocalDateTime.now().plusHours(1).withNano(0).toString());
                call.reply(200, answer);
                return;
            }
        }
        call.error(404, "not_found", "no hired service activated with a token");
    }

    private void activate(Call call, String promotionId) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject offer = data.find("offers", "id", promotionId);
        if (offer == null || !offeredTo(offer, customer)) {
            call.error(404, "not_found", "no such promotion");
        } else if (!data.buy(customer, offer)) {
            call.reply(422, Map.of("status", 422, "error", "insufficient_balance", "message", "saldo insuficiente"));
        } else {
            call.reply(200, Map.of("protocol", data.addProtocol(customer.get("msisdn").getAsString(), "Compra", "Oferta", "Contratacao", "", "Fechado")));
        }
    }

    /** The line whose packages are asked: the signed-in line, or the line of its family group that msisdnAccess names. */
    private JsonObject packagesLine(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject own = session == null ? null : BackendServer.line(call, data, session, null);
        String named = call.header("msisdnAccess");
        if (own == null || named == null || named.isEmpty()) {
            return own;
        }
        JsonObject asked = data.customer(named);
        if (asked == null || !own.has("group") || !own.get("group").equals(asked.get("group"))) {
            call.error(403, "forbidden", "not a line of the customer's group");
            return null;
        }
        return asked;
    }

    /** The data packages (internet offers of sub-category "pacote") offered to the line: renew ones it has bought, else upsell. */
    private JsonArray dataPackages(JsonObject customer, boolean renew) {
        JsonArray bought = customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray();
        JsonArray packages = new JsonArray();
        for (JsonElement element : data.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (!offeredTo(offer, customer) || !"internet".equals(offer.get("category").getAsString())
                    || !offer.has("subCategory") || !"pacote".equals(offer.get("subCategory").getAsString())) {
                continue;
            }
            boolean owned = false;
            for (JsonElement purchase : bought) {
                owned |= purchase.getAsJsonObject().get("offerId").getAsString().equals(offer.get("id").getAsString());
            }
            if (owned == renew) {
                JsonObject item = new JsonObject();
                item.add("id", offer.get("id"));
                item.add("name", offer.get("name"));
                item.addProperty("cost", BigDecimal.valueOf(offer.get("priceCents").getAsLong(), 2).toPlainString());
                JsonObject volume = new JsonObject();
                volume.add("volume", offer.get("volume"));
                item.add("element", volume);
                packages.add(item);
            }
        }
        return packages;
    }

    private void renewUpgrade(Call call) throws IOException {
        JsonObject customer = packagesLine(call);
        if (customer == null) {
            return;
        }
        JsonObject packages = new JsonObject();
        packages.add("renew-packages", dataPackages(customer, true));
        packages.add("upsell-packages", dataPackages(customer, false));
        call.reply(200, Map.of("packages", packages));
    }

    private void hirePackage(Call call, String packageId) throws IOException {
        JsonObject customer = packagesLine(call);
        if (customer == null) {
            return;
        }
        boolean renew = "RENEW".equals(call.json().getAsJsonObject().get("type").getAsString());
        JsonObject offer = null;
        for (JsonElement element : dataPackages(customer, renew)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(packageId)) {
                offer = data.find("offers", "id", packageId);
            }
        }
        if (offer == null) {
            call.error(404, "not_found", "no such package to " + (renew ? "renew" : "upsell"));
        } else if (!data.buy(customer, offer)) {
            call.reply(200, Map.of("failure-code", "INSUFFICIENT_FUNDS"));
        } else {
            call.reply(200, Map.of("protocol", data.addProtocol(customer.get("msisdn").getAsString(), "Compra", "Pacote", renew ? "Renovacao" : "Upgrade", "", "Fechado")));
        }
    }

    private void digitalProducts(Call call, String platform, String plan) throws IOException {
        JsonArray products = new JsonArray();
        for (JsonElement element : data.list("digitalProducts")) {
            JsonObject product = element.getAsJsonObject();
            JsonArray plans = product.getAsJsonArray("planIds");
            if (product.get("platform").getAsString().equals(platform) && (plans.isEmpty() || plans.contains(new com.google.gson.JsonPrimitive(plan)))) {
                JsonObject answer = new JsonObject();
                answer.add("field_product_name", product.get("name"));
                // its images and partner page on these servers ("{backend}/...") under the servers' own base URL
                answer.addProperty("field_product_banner", product.get("banner").getAsString().replace("{backend}/", call.baseUrl()));
                answer.addProperty("field_product_banner_mobile", product.get("banner").getAsString().replace("{backend}/", call.baseUrl()));
                answer.addProperty("field_product_icon", product.get("icon").getAsString().replace("{backend}/", call.baseUrl()));
                answer.addProperty("field_product_partner_url", product.get("partnerUrl").getAsString().replace("{backend}/", call.baseUrl()));
                answer.addProperty("field_product_isdeeplink", String.valueOf(product.get("deepLink").getAsBoolean()));
                products.add(answer);
            }
        }
        call.reply(200, products);
    }

    private void eligible(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonArray promotions = new JsonArray();
        for (JsonElement element : data.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offeredTo(offer, customer)) {
                JsonObject promotion = new JsonObject();
                promotion.add("id", offer.get("id"));
                promotion.add("description", offer.get("name"));
                promotion.add("message", offer.get("description"));
                promotion.addProperty("subscription-cost", BigDecimal.valueOf(offer.get("priceCents").getAsLong(), 2).toPlainString());
                if (offer.has("days")) {
                    // hired today, it lasts its days
                    promotion.addProperty("end-date", LocalDate.now().plusDays(offer.get("days").getAsLong() - 1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                }
                promotions.add(promotion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("promotions", promotions);
        call.reply(200, answer);
    }

    private void eligibleOffers(Call call, String msisdn, String category) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : data.list("migrationOffers")) {
            JsonObject offer = element.getAsJsonObject();
            JsonObject plan = data.find("plans", "id", offer.get("planId").getAsString());
            if (offer.get("category").getAsString().equals(category)
                    && offer.get("fromPlanId").getAsString().equals(customer.get("planId").getAsString())) {
                JsonObject product = new JsonObject();
                product.addProperty("name", plan.get("name").getAsString());
                product.addProperty("productPeriod", 30);
                product.addProperty("id", plan.get("id").getAsString());
                product.addProperty("commercialCode", plan.get("id").getAsString());
                product.addProperty("price", plan.get("price").getAsString());
                product.addProperty("recurringPrice", plan.get("price").getAsDouble());
                // the lines the plan holds besides the master, and its characteristics (its data), where the offer gives them
                product.addProperty("dependentsNumber", offer.has("dependentsNumber") ? offer.get("dependentsNumber").getAsInt() : 0);
                product.add("characteristic", offer.has("characteristic") ? offer.get("characteristic") : new JsonArray());
                JsonObject item = new JsonObject();
                item.addProperty("priority", items.size() + 1);
                item.add("product", product);
                items.add(item);
            }
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("id", customer.get("msisdn").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("customer", owner);
        answer.add("productOfferingQualificationItem", items);
        call.reply(200, answer);
    }

    private void expressActivationAuthCode(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject body = call.json().getAsJsonObject();
        String document = body.has("socialSecNo") && !body.get("socialSecNo").isJsonNull() ? body.get("socialSecNo").getAsString() : "";
        String code = body.has("commercialCode") && !body.get("commercialCode").isJsonNull() ? body.get("commercialCode").getAsString() : "";
        if (!Data.digits(document).equals(customer.get("document").getAsString())) {
            call.error(422, "document_mismatch", "the document is not the line holder's");
        } else if (data.find("plans", "id", code) == null) {
            call.error(404, "not_found", "no such plan");
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("authCode", UUID.randomUUID().toString());
            call.reply(200, answer);
        }
    }

    private void accumulatedRecharge(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        long recharged = customer.has("rechargedCents") ? customer.get("rechargedCents").getAsLong() : 0;
        JsonArray summaries = new JsonArray();
        for (JsonElement element : data.list("loyaltyGoals")) {
            JsonObject goal = element.getAsJsonObject();
            JsonObject summary = new JsonObject();
            summary.add("accumulatedId", goal.get("id"));
            summary.add("accumulatedName", goal.get("name"));
            summary.add("accumulatedAmount", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(recharged, 2)));
            summary.add("requiredAmount", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(goal.get("requiredCents").getAsLong(), 2)));
            summary.add("threshold", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(goal.get("thresholdCents").getAsLong(), 2)));
            summary.add("beginDate", goal.get("beginDate"));
            summary.add("endDate", goal.get("endDate"));
            summary.addProperty("countDate", 0);
            summary.addProperty("validationFlag", recharged >= goal.get("requiredCents").getAsLong());
            summaries.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.add("summaries", summaries);
        call.reply(200, answer);
    }

    private void carousel(Call call, String msisdn, String segment) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject line = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (line == null) {
            return;
        }
        // the segment asked for may be a profile id, which these servers give as the line's number: its segment then
        JsonObject profile = segment == null ? null : data.customer(segment);
        String wanted = profile == null ? segment : profile.get("segment").getAsString();
        JsonArray offers = new JsonArray();
        for (JsonElement element : data.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if ((wanted == null || wanted.equals(offer.get("segment").getAsString()))
                    && (!offer.has("lines") || offer.getAsJsonArray("lines").contains(line.get("msisdn")))) {
                JsonObject banner = new JsonObject();
                banner.add("id", offer.get("id"));
                banner.add("name", offer.get("name"));
                banner.add("description", offer.get("description"));
                banner.add("deepLinkTitle", offer.get("name"));
                // the premium offers' choice, where the line hires one (DeeplinkPath.PATH_HUB_VAS)
                banner.addProperty("deepLinkAction", "/menu/hub/vas");
                banner.addProperty("deepLinkOpenWith", "native");
                banner.addProperty("bannerUrl", "");
                banner.add("icons", new JsonArray());
                offers.add(banner);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        call.reply(200, answer);
    }

    private void balanceLoan(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject loan = body.getAsJsonObject("loan");
        JsonObject customer = session == null ? null
                : BackendServer.line(call, data, session, body.getAsJsonObject("requestor").get("id").getAsString());
        if (customer == null) {
            return;
        }
        long balance = new BigDecimal(loan.get("balanceAmount").getAsString()).movePointRight(2).longValueExact();
        long fee = new BigDecimal(loan.get("feeAmount").getAsString()).movePointRight(2).longValueExact();
        boolean offered = false;
        for (JsonElement element : data.object("specialCredit").getAsJsonArray("offerings")) {
            JsonObject offer = element.getAsJsonObject();
            offered |= offer.get("balanceCents").getAsLong() == balance && offer.get("feeCents").getAsLong() == fee;
        }
        if (!offered) {
            call.error(422, "not_offered", "no such advance for the line");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("protocol", data.advance(customer, balance));
        call.reply(200, answer);
    }

    private void loanOffering(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject credit = data.object("specialCredit");
        JsonArray offerings = new JsonArray();
        for (JsonElement element : credit.has("offerings") ? credit.getAsJsonArray("offerings") : new JsonArray()) {
            JsonObject offer = element.getAsJsonObject();
            JsonObject offering = new JsonObject();
            offering.addProperty("balanceAmount", BigDecimal.valueOf(offer.get("balanceCents").getAsLong(), 2).toPlainString());
            offering.addProperty("feeAmount", BigDecimal.valueOf(offer.get("feeCents").getAsLong(), 2).toPlainString());
            offering.addProperty("units", "BRL");
            offerings.add(offering);
        }
        JsonObject loan = new JsonObject();
        loan.add("daysToPay", credit.get("daysToPay"));
        loan.add("offering", offerings);
        loan.addProperty("status", offerings.size() == 0 ? 0 : 1);
        loan.addProperty("statusDescription", offerings.size() == 0 ? "Not eligible" : "Eligible");
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", BigDecimal.valueOf(customer.get("balanceCents").getAsLong(), 2).toPlainString());
        balance.addProperty("units", "BRL");
        JsonObject requestor = new JsonObject();
        requestor.add("id", customer.get("msisdn"));
        requestor.addProperty("role", "customer");
        requestor.add("balance", balance);
        JsonObject answer = new JsonObject();
        answer.add("loan", loan);
        answer.add("requestor", requestor);
        call.reply(200, answer);
    }

    private void roamingCountries(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("countries", data.list("roamingCountries"));
        call.reply(200, answer);
    }

    private void roamingPackages(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray buckets = new JsonArray();
        for (JsonElement element : customer.has("roaming") ? customer.getAsJsonArray("roaming") : new JsonArray()) {
            JsonObject pkg = element.getAsJsonObject();
            JsonObject usageTime = new JsonObject();
            usageTime.add("startDate", pkg.get("startDate"));
            usageTime.add("endDate", pkg.get("endDate"));
            JsonObject balance = new JsonObject();
            balance.add("consumedValue", pkg.get("usedBytes"));
            balance.add("totalQuota", pkg.get("totalBytes"));
            balance.add("usageTime", usageTime);
            JsonObject bucket = new JsonObject();
            bucket.add("id", pkg.get("id"));
            bucket.add("name", pkg.get("name"));
            bucket.add("bucketBalance", balance);
            buckets.add(bucket);
        }
        JsonObject answer = new JsonObject();
        answer.add("buckets", buckets);
        call.reply(200, answer);
    }

    private void roamingOffers(Call call, String msisdn, String country) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : data.list("roamingOffers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.getAsJsonArray("countries").contains(new com.google.gson.JsonPrimitive(String.valueOf(country)))) {
                JsonObject offering = new JsonObject();
                offering.add("id", offer.get("id"));
                offering.add("name", offer.get("name"));
                offering.add("price", offer.get("price"));
                offering.add("description", offer.get("description"));
                JsonObject item = new JsonObject();
                item.add("productOffering", offering);
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("productOfferingQualificationItem", items);
        call.reply(200, answer);
    }

    private void buyRoamingPackage(Call call, String msisdn, String packageId) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject offer = data.find("roamingOffers", "id", packageId);
        if (offer == null) {
            call.error(404, "not_found", "no such roaming package");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("subscriptionId", Long.parseLong(data.buyRoamingPackage(customer, offer)));
        call.reply(200, answer);
    }

    private void offers(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null
                : BackendServer.line(call, data, session, body.has("msisdn") && !body.get("msisdn").isJsonNull() ? body.get("msisdn").getAsString() : null);
        if (customer == null) {
            return;
        }
        if (customer.has("offersRefusal")) {
            // the partners refuse the line's offers (optional "offersRefusal", set by a test): 550 with the partner's message
            call.reply(550, Map.of("description", "offers refused", "provider", Map.of("errorMessage", customer.get("offersRefusal").getAsString())));
            return;
        }
        // an offerId asks for that one offer (the hub's offer detail)
        String offerId = body.has("offerId") && !body.get("offerId").isJsonNull() ? body.get("offerId").getAsString() : null;
        JsonArray offers = new JsonArray();
        int sort = 0;
        for (JsonElement element : data.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offeredTo(offer, customer)
                    && (offerId == null || offerId.equals(offer.get("id").getAsString()))) {
                offers.add(offerEntity(offer, ++sort, customer));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        answer.addProperty("quoteId", customer.get("msisdn").getAsString());
        call.reply(200, answer);
    }

    private void offerDetail(Call call, String id) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject offer = data.find("offers", "id", id);
        JsonObject line = offer == null ? data.customer(id) : null;
        if (line != null) {
            // BenefitsApi.getWelraTix (the plan page): the line's customer product (its profile id, the line's number):
            // its plan with the benefits the plan includes
            line = BackendServer.line(call, data, BackendServer.signedIn(call, data), id);
            if (line == null) {
                return;
            }
            JsonObject plan = data.find("plans", "id", line.get("planId").getAsString()).deepCopy();
            JsonElement benefits = plan.has("benefits") ? plan.get("benefits") : new JsonArray();
            plan.add("benefits", call.onBackend(benefits));
            call.reply(200, Map.of("offers", plan));
            return;
        }
        if (offer == null) {
            call.error(404, "not_found", "no such offer");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offerEntity(offer, 1, null));
        call.reply(200, answer);
    }

    /** An offer is sold to the lines of its segment; one that names its lines ("lines"), to those only. */
    private static boolean offeredTo(JsonObject offer, JsonObject customer) {
        return offer.get("segment").getAsString().equals(customer.get("segment").getAsString())
                && (!offer.has("lines") || offer.getAsJsonArray("lines").contains(customer.get("msisdn")));
    }

    /** customer: the line the offer is sold to (null: none named), whose free trial it tells. */
    private JsonObject offerEntity(JsonObject offer, int sort, JsonObject customer) {
        JsonObject price = new JsonObject();
        price.addProperty("value", BigDecimal.valueOf(offer.get("priceCents").getAsLong(), 2).doubleValue());
        price.add("validity", new JsonArray());
        if (customer != null && offer.has("freeTrialDays")) {
            // an offer with a free trial: the line's first purchase of it starts one (OfferStatus 0 never used, 2 used up)
            boolean used = false;
            for (JsonElement purchase : customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray()) {
                used |= offer.get("id").getAsString().equals(purchase.getAsJsonObject().get("offerId").getAsString());
            }
            JsonObject trial = new JsonObject();
            trial.addProperty("freeTrialDays", offer.get("freeTrialDays").getAsString());
            trial.addProperty("freeTrialStatus", used ? "2" : "0");
            trial.addProperty("eligibleFreeTrial", !used);
            price.add("freeTrial", trial);
        }
        // the data set's offers are bought once (no renewal), unless "recurring": renewed monthly (recurrence id 1, as the app reads it)
        boolean recurring = offer.has("recurring") && offer.get("recurring").getAsBoolean();
        JsonObject once = new JsonObject();
        once.addProperty("id", recurring ? "1" : "AVULSO");
        once.addProperty("description", recurring ? "Mensal" : "Avulso");
        once.addProperty("value", "0");
        JsonArray recurrence = new JsonArray();
        recurrence.add(once);
        price.add("recurrence", recurrence);
        JsonArray prices = new JsonArray();
        prices.add(price);
        JsonObject entity = new JsonObject();
        for (String field : new String[]{"id", "name", "category", "subCategory", "description", "volume", "segment"}) {
            entity.add(field, offer.get(field));
        }
        entity.addProperty("commercialCode", offer.get("id").getAsString());
        // the offer's numeric business code where it has one (the add-on eligibility orders by it)
        if (offer.has("businessId")) {
            entity.add("businessId", offer.get("businessId"));
        }
        entity.addProperty("action", "ADD");
        entity.addProperty("sort", sort);
        entity.add("price", prices);
        // every offer takes the data set's hub payment methods (the offers list names them "description", the detail "name")
        JsonArray paymentMethods = new JsonArray();
        for (JsonElement element : data.list("offerPaymentMethods")) {
            JsonObject method = new JsonObject();
            method.add("id", element.getAsJsonObject().get("id"));
            method.add("description", element.getAsJsonObject().get("description"));
            method.add("name", element.getAsJsonObject().get("description"));
            paymentMethods.add(method);
        }
        entity.add("paymentMethod", paymentMethods);
        // the offer's links (its usage regulation, "pdf-aviso", and FAQ), as the data set gives them
        if (offer.has("url")) {
            entity.add("url", offer.get("url"));
        }
        return entity;
    }

    private static String day(String date) {
        String digits = date.replaceAll("[^0-9]", "");
        return digits.substring(0, Math.min(8, digits.length()));
    }

    /** Dates as yyyy-MM-dd; either end may be left out. */
    private void history(Call call, String msisdn, String from, String to) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray()) {
            JsonObject purchase = element.getAsJsonObject();
            String date = purchase.get("date").getAsString();
            // days compared as yyyyMMdd: callers send 2026-12-01 or 20261201000000
            String day = day(date);
            if ((from == null || day.compareTo(day(from)) >= 0) && (to == null || day.compareTo(day(to)) <= 0)) {
                JsonObject contract = new JsonObject();
                contract.addProperty("commercialCode", purchase.get("offerId").getAsString());
                contract.addProperty("commercialDesc", purchase.get("name").getAsString());
                contract.addProperty("amountPaid", BigDecimal.valueOf(purchase.get("priceCents").getAsLong(), 2).toPlainString());
                contract.addProperty("paymentMethod", "saldo");
                contract.addProperty("hiringDate", day + "000000"); // yyyyMMddHHmmss, as PaymentHistoryMapper reads it
                JsonObject owner = new JsonObject();
                owner.addProperty("msisdn", customer.get("msisdn").getAsString());
                owner.addProperty("socialSecNo", customer.get("document").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("chargingType", "saldo");
                item.addProperty("transactionStatus", "APPROVED");
                item.add("customer", owner);
                item.add("contract", contract);
                items.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        JsonObject payload = new JsonObject();
        payload.add("Body", body);
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        call.reply(200, answer);
    }

    /**
     * HubHomeApi.getSubscribedProducts / getSubscribedPlugins (the products call with a category or offer
     * type): the line's purchases, each as a subscribed product under the offer's id. The call with an offer type
     * (the plugins) answers the purchases of offers of that type, the other the purchases of offers without one.
     */
    static void hired(Call call, Data data, JsonObject customer) throws IOException {
        JsonArray products = new JsonArray();
        for (JsonElement element : customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray()) {
            JsonObject purchase = element.getAsJsonObject();
            JsonObject offer = data.find("offers", "id", purchase.get("offerId").getAsString());
            String offerType = offer == null || !offer.has("offerTypeId") ? null : offer.get("offerTypeId").getAsString();
            if (!java.util.Objects.equals(call.query("offerTypeId"), offerType)) {
                continue;
            }
            JsonObject product = new JsonObject();
            product.add("id", purchase.get("offerId"));
            product.add("assetId", purchase.get("offerId"));
            product.add("name", purchase.get("name"));
            product.add("description", offer == null ? null : offer.get("description"));
            product.add("category", offer == null ? null : offer.get("category"));
            product.add("subCategory", offer == null ? null : offer.get("subCategory"));
            product.add("activationDate", purchase.get("date"));
            product.add("paymentMethod", purchase.get("paymentMethod"));
            // the partner's app id and the offer's links (its store page: "google-play"), where the offer has them
            product.add("appId", offer == null ? null : offer.get("appId"));
            product.add("url", offer == null ? null : offer.get("url"));
            if (offer != null && offer.has("partnerUrl")) {
                // the partner's page of the service on these servers ("{backend}/...") under the servers' own base URL
                JsonObject partner = new JsonObject();
                partner.addProperty("url", offer.get("partnerUrl").getAsString().replace("{backend}/", call.baseUrl()));
                product.add("partner", partner);
            }
            java.time.LocalDate ends = trialEnd(offer, purchase);
            if (ends != null) {
                // its free trial (OfferStatus: 1 in use, 4 cancelled at the trial's end, 2 used up); a cancelled one ends with it
                boolean inTrial = java.time.LocalDate.now().isBefore(ends);
                boolean scheduled = purchase.has("scheduledCancellation");
                if (scheduled && !inTrial) {
                    continue;
                }
                JsonObject trial = new JsonObject();
                trial.addProperty("active", inTrial);
                trial.addProperty("freeTrialStatus", !inTrial ? "2" : scheduled ? "4" : "1");
                trial.addProperty("expirationDate", ends + "T00:00:00.000Z");
                trial.addProperty("scheduledCancellation", scheduled);
                trial.addProperty("eligibilityMessage", scheduled ? "Cancelamento agendado para o fim do periodo gratis" : "");
                product.add("freeTrial", trial);
            }
            products.add(product);
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        call.reply(200, answer);
    }

    /** The day a purchase's free trial ends (its date plus the offer's "freeTrialDays"); null for an offer without one. */
    private static java.time.LocalDate trialEnd(JsonObject offer, JsonObject purchase) {
        return offer == null || !offer.has("freeTrialDays") ? null
                : java.time.LocalDate.parse(purchase.get("date").getAsString()).plusDays(offer.get("freeTrialDays").getAsLong());
    }

    /** A "del" order ends the line's purchase of each product named and answers the protocol. */
    private void cancel(Call call, JsonObject customer, JsonObject body) throws IOException {
        JsonArray bought = customer.has("purchases") ? customer.getAsJsonArray("purchases") : new JsonArray();
        for (JsonElement element : body.getAsJsonArray("product")) {
            String id = element.getAsJsonObject().get("id").getAsString();
            JsonElement found = null;
            for (JsonElement purchase : bought) {
                if (id.equals(purchase.getAsJsonObject().get("offerId").getAsString())) {
                    found = purchase;
                }
            }
            if (found == null) {
                call.error(404, "not_found", "no such subscription");
                return;
            }
            java.time.LocalDate ends = trialEnd(data.find("offers", "id", id), found.getAsJsonObject());
            if (ends != null && java.time.LocalDate.now().isBefore(ends)) {
                // a service in its free trial is kept until the trial ends
                found.getAsJsonObject().addProperty("scheduledCancellation", true);
            } else {
                bought.remove(found);
            }
        }
        String protocol = data.addProtocol(customer.get("msisdn").getAsString(), "Cancelamento", "Oferta", "Cancelamento", "", "Fechado");
        JsonObject answer = new JsonObject();
        answer.addProperty("interactionProtocol", protocol);
        call.reply(200, answer);
    }

    /** Each product named is bought from the balance; a short balance stops the order. */
    private void buy(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        boolean del = body.has("action") && "del".equals(body.get("action").getAsString());
        // a purchase names its line as quoteId (PurchaseApi) or msisdn (HubOfferApi.hireOffer)
        String line = del ? body.get("msisdn").getAsString() : body.has("quoteId") ? body.get("quoteId").getAsString()
                : body.has("msisdn") ? body.get("msisdn").getAsString() : null;
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, line);
        if (customer == null) {
            return;
        }
        if (del) {
            cancel(call, customer, body);
            return;
        }
        String appId = null;
        for (JsonElement element : body.getAsJsonArray("product")) {
            JsonObject offer = data.find("offers", "id", element.getAsJsonObject().get("id").getAsString());
            if (offer == null) {
                offer = data.find("offers", "businessId", element.getAsJsonObject().get("id").getAsString());
            }
            if (offer == null) {
                call.error(404, "not_found", "no such offer");
                return;
            }
            if (offer.has("appId")) {
                appId = offer.get("appId").getAsString();
            }
            // a hub order names its payment method: only the recharge balance is taken from the line's balance;
            // an add-on paid on the card page names the page's transaction as its method and transaction (charged on the card)
            JsonObject payment = element.getAsJsonObject().has("paymentMethod") && element.getAsJsonObject().get("paymentMethod").isJsonObject()
                    ? element.getAsJsonObject().getAsJsonObject("paymentMethod") : new JsonObject();
            String named = payment.has("id") && !payment.get("id").isJsonNull() ? payment.get("id").getAsString() : null;
            JsonObject method = named == null ? null : data.find("offerPaymentMethods", "id", named);
            boolean onCard = method == null && named != null && !named.isEmpty() && payment.has("transactionId")
                    && !payment.get("transactionId").isJsonNull() && named.equals(payment.get("transactionId").getAsString());
            if (!data.buy(customer, offer, method == null ? !onCard : method.get("fromBalance").getAsBoolean())) {
                call.reply(422, Map.of("status", 422, "error", "insufficient_balance", "message", "saldo insuficiente"));
                return;
            }
            if (method != null) {
                // the purchase keeps the method it is paid by (the hired products name it)
                JsonObject paidBy = new JsonObject();
                paidBy.add("id", method.get("id"));
                paidBy.add("description", method.get("description"));
                JsonArray bought = customer.getAsJsonArray("purchases");
                bought.get(bought.size() - 1).getAsJsonObject().add("paymentMethod", paidBy);
            }
        }
        String protocol = data.addProtocol(customer.get("msisdn").getAsString(), "Compra", "Oferta", "Contratacao", "", "Fechado");
        // the partner's app id of an offer that has one (ProtocolResponse.appId: the success page asks its subscription page with it)
        JsonObject answer = new JsonObject();
        answer.addProperty("protocol", protocol);
        answer.addProperty("interactionProtocol", protocol);
        answer.addProperty("status", 200);
        answer.addProperty("appId", appId);
        call.reply(200, answer);
    }
}
