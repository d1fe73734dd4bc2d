// Stand-in for the app's customer servers: profile, products, balance buckets and plans, computed
// from the backend stand-in's data set; a plan change made through a protocol changes the plan.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class CustomerService {

    private final Data data;

    CustomerService(BackendServer server, Data data) {
        this.data = data;
        // ProfileApi.getProfileInfo: CustomerResponse
        server.on("GET", "oauth/customers/v2/profileInfo", (call, path) -> profile(call, call.query("assetId")));
        // ContactAPI.getContact: ContactResponse, the line's contact media (its e-mail); DowngradeApiWSO2.getContact:
        // CustomerContactResponse, the holder's name, document and what the data set knows of them
        server.on("GET", "customerManagement/v1/customer/([^/]+)/contact/?", (call, path) -> contact(call, path.group(1)));
        // ProfileApi.getCustomerProducts: CustomerProductsResponse
        server.on("GET", "customerManagement/v1/customerProducts/([^/]+)", (call, path) -> products(call, path.group(1)));
        // ApiService.getPrepayBuckets: a list of BalanceEntity
        server.on("GET", "prepayBalanceManagement/v1/customers/([^/]+)/bucket", (call, path) -> buckets(call, path.group(1), call.query("bucketType")));
        // CustomerGroupService.getCustomerGroups (and the family screens' CustomerGroupManagementEndpoint): CustomerGroup, the lines sharing the line's group
        server.on("GET", "customerGroupManagement/v1/customers", (call, path) -> group(call, call.query("status")));
        // CustomerGroupManagementEndpoint.delete: a list of CancelPlanProtocol; the master's own line cancels the
        // family plan (every member leaves the group), a dependent's line leaves it (Cancel-Member: the line is cancelled)
        server.on("DELETE", "customerGroupManagement/v1/customer/([^/]+)", (call, path) -> leaveGroup(call, path.group(1)));
        // CustomerGroupManagementEndpoint.changeCustomerState: CustomerChangedSendObject in ({action, nickName}), CustomerChangedProtocol
        // out; the master lets a dependent waiting for unblock into the group under a nickname ("unblock"), renames a member ("U"),
        // or refuses a dependent ("reject": it leaves)
        server.on("PATCH", "customerGroupManagement/v1/customer/([^/]+)", (call, path) -> changeMemberState(call, path.group(1)));
        // ProductEndpoint.getProductsMasterAsMaster: ProductDataClass {active, eligible}, the line's other services
        server.on("GET", "v1/products", (call, path) -> otherServices(call));
        // ServicesVasEndpoint.getServicesVas: ServiceVas {services}, the line's partner services still active
        server.on("GET", "business/partnerServices/v2/customer/([^/]+)/services/active", (call, path) -> partnerServices(call, path.group(1)));
        // ApiService.getConsumption: ConsumerConsumption {data: {consumption: {period: [{year, month, megabytes}]}}}, the line's data by month
        server.on("GET", "v1/customer/consumption", (call, path) -> monthlyConsumption(call));
        // ProductEndpoint.changeMasterStatus: Action in ("add" turns an eligible service on, "del" an active one off),
        // Result {status, protocol} out
        server.on("POST", "v1/products/([^/]+)", (call, path) -> changeService(call, path.group(1)));
        // ApiService.getGroups: ROGroupList, the line's segment as its one group
        server.on("GET", "v1/appmeutim/groups", (call, path) -> segmentGroups(call));
        // PlanService.getPlanDetail, MyProfileEndPoint.getPlanDetail: PlanDetail {"plan": ...}; "my" is the line's own plan
        server.on("GET", "v1/plans/([^/]+)", (call, path) -> plan(call, path.group(1)));
        // LoyaltyEndpoint.getLoyalty: LoyaltyResponse, the line's loyalty contracts ("loyalty" in the data set)
        server.on("GET", "business/loyaltyManagement/v1/customer/([^/]+)/loyaltyProgramProductSpec", (call, path) -> loyalty(call, path.group(1)));
        // DowngradeApiPMID.getChangePlanEligibility: ContactPostDomain in, DowngradeEligibilityResponse out
        server.on("POST", "oauth/customers/v4/eligibilityPlan", (call, path) -> eligibility(call));
        // DowngradeApiWSO2.getHireOfferProtocol: InteractionOffer in, ProtocolNumberHiredOfferResponse out
        server.on("POST", "interactionManagement/v1/interactions/([^/]+)/protocol", (call, path) -> changePlan(call, path.group(1)));
        // MigrationApi.createMigration: MigrationDomain (msisdn, planCode) in, MigrationResponse out: the one-click
        // migration moves the line to the plan planCode, activated on the line's due day (schedule)
        server.on("POST", "customers/v1/migrations", (call, path) -> migrate(call));
        // ApiService.getDataMyUsageDaily: DataMyUsageDailyRestObject, the line's data traffic (KB) of its last three days
        server.on("GET", "v1/packages/data/my/usage/daily", (call, path) -> dailyUsage(call));
        // ApiService.getBalanceHistory: BalanceHistory {records, _metadata}, the line's balance events ("balanceHistory" in
        // the data set, each a number of days ago), newest first, from the offset asked; next-offset 0 when none is left
        server.on("GET", "v2/customer/balance/history", (call, path) -> balanceHistory(call, call.query("offset"), call.query("limit"), call.query("recordTypes")));
        // UsageConsumptionApi.getCustomerConsumptionData: a UsageConsumptionList, one entry per member of the line's data sharing
        server.on("GET", "usageConsumptionGroupManagement/v2/customer/([^/]+)/usageConsumption", (call, path) -> usageConsumption(call, path.group(1)));
        // UsageConsumptionApi.patchUpdateDataConsumption: RequestUpdateConsumption in (the dependents' new shares), ResponseProtocol out
        server.on("PATCH", "usageConsumptionGroupManagement/v2/customer/([^/]+)/usageConsumption", (call, path) -> shareData(call, path.group(1)));
        // UsageBucketApi.fetchUsageBucket: BucketResponse, the line's own share of its plan's data and its use
        server.on("GET", "usageManagement/v2/customers/([^/]+)/usageConsumptionReport", (call, path) -> usageReport(call, path.group(1)));
        // DocumentApi.getProductsToDocuments: HubSubscribedProductResponse, the line's plan as its one product; with a category or offer type (HubHomeApi), the line's hired services (OfferService.hired)
        server.on("GET", "oauth/access/v3/([^/]+)/products", (call, path) -> subscribedProducts(call, path.group(1)));
        // a document's fieldDocumentUrl (LoyaltyContractApi.downloadFromUrl): the plan's terms as a PDF
        server.on("GET", "documents/([^/]+)\\.pdf", (call, path) -> termsPdf(call, path.group(1)));
        // LoyaltyContractApi.downloadLoyaltyContract: one of the line's loyalty contracts (a file href of its "loyaltyContracts") as a PDF
        server.on("GET", "business/documentManagement/v2/loyaltyContract", (call, path) -> loyaltyContract(call));
        // DocumentApi.getDocumentResponse: DocumentEntityResponse, the terms of the asked plans and of the line's plan
        server.on("GET", "oauth/access/v1/documents", (call, path) -> documents(call, call.query("planId")));
        // ReactivationEndPoint.getReactivationEligilityV2: ReactivationData, eligible while the line is blocked
        server.on("GET", "v2/customer/service/unblock/eligible", (call, path) -> reactivationEligibility(call));
        // ReactivationEndPoint.postReactivationV2: ReactivationProtocolData; a blocked line is active again
        server.on("POST", "v2/customer/service/unblock/reactivate", (call, path) -> reactivate(call, null));
        // ReactivationApi.fetchReactivation (the live home's blocked-plan card): ReactivationResponse, "religa" while the line is blocked
        server.on("GET", "religa/v1/customers/([^/]+)/religa", (call, path) -> religa(call, path.group(1)));
        // ReactivationApi.postReactivation: ReactivationPostResponse, as the v2 unblock above
        server.on("POST", "religa/v1/customers/([^/]+)/religa", (call, path) -> reactivate(call, path.group(1)));
        // LorneVoApi.postLorneVoStatus: LorneVoEntity in (its installationNumber names the line), LorneVoResponse out:
        // the line's scheduled technical visit ("technicalVisit" in the data set); none: an empty status
        server.on("POST", "customers/v1/technicalVisitStatus", (call, path) -> technicalVisit(call));
        // ChangePlanApi (the step-by-step plan change): the bank and due-day lists, the plans a line may
        // change to with their loyalty offers, the order that changes the plan, the address of a postal code
        server.on("GET", "v1/domains", (call, path) -> domains(call));
        server.on("POST", "v3/eligibility", (call, path) -> changePlanEligibility(call));
        server.on("POST", "v3/order", (call, path) -> order(call));
        server.on("GET", "v1/address/([^/]+)", (call, path) -> address(call, path.group(1)));
        // AccountDataEndpoint.getPostCode: the addresses of a post code, {"locations": [...]}
        server.on("GET", "v1/utils/postcodes", (call, path) -> postCodes(call, String.valueOf(call.query("postcode"))));
        // RoamingAPI.readDataVoice: BodyDataVoice (msisdn) in, DataVoiceResponse out: the line's international
        // minutes package ("ldi" of the data set) with its elements' volume and use, the day they were read, and
        // its hired and extra voice offers ("voiceHirings", "voiceOffers"); with roamingInfo, the first package also
        // carries the line's use abroad ("roamingUsage")
        server.on("POST", "oauth/customers/v2/readDataVoice", (call, path) -> dataVoice(call));
    }

    private void dataVoice(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, body.get("msisdn").getAsString());
        if (customer == null) {
            return;
        }
        JsonArray packages = new JsonArray();
        JsonObject pkg = new JsonObject();
        if (customer.has("ldi")) {
            JsonObject plugin = new JsonObject();
            plugin.add("description", customer.getAsJsonObject("ldi").get("name"));
            plugin.add("elements", customer.getAsJsonObject("ldi").get("elements"));
            pkg.add("pluginInformation", plugin);
        }
        if (body.has("roamingInfo") && body.get("roamingInfo").getAsBoolean() && customer.has("roamingUsage")) {
            JsonObject roaming = new JsonObject();
            roaming.add("elements", customer.get("roamingUsage"));
            pkg.add("roamingInformation", roaming);
        }
        if (pkg.size() > 0) {
            packages.add(pkg);
        }
        JsonObject asset = new JsonObject();
        asset.add("packages", packages);
        JsonObject billing = new JsonObject();
        billing.addProperty("processDateTime", LocalDate.now().toString());
        JsonObject answer = new JsonObject();
        answer.add("msisdn", customer.get("msisdn"));
        answer.add("billingProfile", billing);
        answer.add("asset", asset);
        if (customer.has("voiceHirings")) {
            JsonObject hiring = new JsonObject();
            hiring.addProperty("offerListHiringSize", String.valueOf(customer.getAsJsonArray("voiceHirings").size()));
            hiring.add("offerListHirings", customer.get("voiceHirings"));
            answer.add("currentHiring", hiring);
        }
        if (customer.has("voiceOffers")) {
            JsonObject bundle = new JsonObject();
            bundle.addProperty("offerListSize", String.valueOf(customer.getAsJsonArray("voiceOffers").size()));
            bundle.add("offers", customer.get("voiceOffers"));
            answer.add("extraBundle", bundle);
        }
        call.reply(200, answer);
    }

    private void reactivationEligibility(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        boolean blocked = "BLOCKED".equals(customer.get("status").getAsString());
        JsonObject customerData = new JsonObject();
        customerData.addProperty("eligible", blocked ? "True" : "False");
        customerData.addProperty("eligibility-code", blocked ? "0" : "1");
        customerData.addProperty("eligibility-desc", blocked ? "Linha bloqueada" : "Linha ativa");
        JsonObject inner = new JsonObject();
        inner.add("customer-data", customerData);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        call.reply(200, answer);
    }

    private void religa(Call call, String line) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, line);
        if (customer != null) {
            call.reply(200, Map.of("religa", "BLOCKED".equals(customer.get("status").getAsString())));
        }
    }

    private void technicalVisit(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = session == null ? null : call.json().getAsJsonObject();
        JsonObject customer = body == null ? null
                : BackendServer.line(call, data, session, body.has("installationNumber") ? body.get("installationNumber").getAsString() : null);
        if (customer != null) {
            call.reply(200, customer.has("technicalVisit") ? customer.get("technicalVisit") : Map.of("statusToa", ""));
        }
    }

    private void reactivate(Call call, String line) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, line);
        if (customer == null) {
            return;
        }
        if (!"BLOCKED".equals(customer.get("status").getAsString())) {
            call.error(422, "not_blocked", "the line is not blocked");
            return;
        }
        String number = data.addProtocol(customer.get("msisdn").getAsString(), "Religa", "Religa em confianca",
                "Desbloqueio", "Linha", "Fechado");
        customer.addProperty("status", "ACTIVE");
        call.reply(200, Map.of("protocol", number, "status", "success"));
    }

    private void subscribedProducts(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        if (call.query("categoryId") != null || call.query("offerTypeId") != null) {
            OfferService.hired(call, data, customer);
            return;
        }
        JsonObject plan = data.find("plans", "id", customer.get("planId").getAsString());
        JsonObject product = new JsonObject();
        product.addProperty("assetId", plan.get("id").getAsString());
        product.addProperty("id", plan.get("id").getAsString());
        product.addProperty("name", plan.get("name").getAsString());
        product.addProperty("category", "Plano");
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        call.reply(200, answer);
    }

    /** The terms of a known plan, a one-page PDF with its name and monthly price. */
    private void termsPdf(Call call, String planId) throws IOException {
        JsonObject plan = data.find("plans", "id", planId);
        if (plan == null) {
            call.error(404, "not_found", "no such plan");
            return;
        }
        call.pdf("Regulamento " + plan.get("name").getAsString(), "Valor mensal R$ " + plan.get("price").getAsString());
    }

    /** A loyalty contract of the asked line (one of its files' href), a one-page PDF with its type and reference. */
    private void loyaltyContract(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, call.query("msisdn"));
        if (customer == null) {
            return;
        }
        JsonArray contracts = customer.has("loyaltyContracts") ? customer.getAsJsonArray("loyaltyContracts") : new JsonArray();
        for (com.google.gson.JsonElement contract : contracts) {
            for (com.google.gson.JsonElement file : contract.getAsJsonObject().getAsJsonArray("files")) {
                if (file.getAsJsonObject().get("href").getAsString().equals(call.query("href"))) {
                    call.pdf(contract.getAsJsonObject().get("typeDescription").getAsString() + " " + call.query("href"));
                    return;
                }
            }
        }
        call.error(404, "not_found", "no such loyalty contract");
    }

    /** One terms document per known plan among the asked ids ("P1+P2"), the line's own plan first. */
    private void documents(Call call, String planIds) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        ids.add(customer.get("planId").getAsString());
        if (planIds != null) {
            ids.addAll(java.util.Arrays.asList(planIds.split("\\+")));
        }
        JsonArray documents = new JsonArray();
        for (String id : ids) {
            JsonObject plan = data.find("plans", "id", id);
            if (plan != null) {
                JsonObject document = new JsonObject();
                document.addProperty("fieldDocument", id);
                document.addProperty("fieldDocumentName", "Regulamento " + plan.get("name").getAsString());
                document.addProperty("fieldDocumentUrl", call.baseUrl() + "documents/" + id + ".pdf");
                documents.add(document);
            }
        }
        JsonObject loyalty = new JsonObject();
        loyalty.addProperty("socialSecNo", customer.get("document").getAsString());
        loyalty.add("documents", customer.has("loyaltyContracts") ? customer.get("loyaltyContracts") : new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("loyaltyContracts", loyalty);
        answer.add("productDocuments", documents);
        call.reply(200, answer);
    }

    /** The line's data traffic by month ("monthlyDataKb" in the data set), in megabytes. */
    private void monthlyConsumption(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonArray periods = new JsonArray();
        for (JsonElement each : customer.has("monthlyDataKb") ? customer.getAsJsonArray("monthlyDataKb") : new JsonArray()) {
            JsonObject period = new JsonObject();
            period.add("year", each.getAsJsonObject().get("year"));
            period.add("month", each.getAsJsonObject().get("month"));
            period.addProperty("megabytes", Long.toString(each.getAsJsonObject().get("kb").getAsLong() / 1024));
            periods.add(period);
        }
        JsonObject consumption = new JsonObject();
        consumption.add("period", periods);
        JsonObject answer = new JsonObject();
        answer.add("data", new JsonObject());
        answer.getAsJsonObject("data").add("consumption", consumption);
        call.reply(200, answer);
    }

    /** The line's daily data traffic ("dailyDataKb" in the data set, latest day first), as one summary of three days. */
    private void dailyUsage(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject days = new JsonObject();
        synchronized (data) {
            JsonArray traffic = customer.has("dailyDataKb") ? customer.getAsJsonArray("dailyDataKb") : new JsonArray();
            String[] names = {"trafficSumarizedDate1", "trafficSumarizedDate2", "trafficSumarizedDate3"};
            for (int i = 0; i < names.length && i < traffic.size(); i++) {
                days.addProperty(names[i], traffic.get(i).getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("internetProfiles", one(days));
        call.reply(200, answer);
    }

    /** recordTypes: the record types asked (comma-separated "type-id"s); none asked: all. */
    private void balanceHistory(Call call, String offset, String limit, String recordTypes) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        // the offset counts the records from 1
        int from = offset == null || offset.isEmpty() ? 0 : Math.max(Integer.parseInt(offset), 1) - 1;
        int size = limit == null || limit.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray events = new JsonArray();
        for (JsonElement event : customer.has("balanceHistory") ? customer.getAsJsonArray("balanceHistory") : new JsonArray()) {
            if (recordTypes == null || recordTypes.isEmpty() || List.of(recordTypes.split(","))
                    .contains(event.getAsJsonObject().get("type-id").getAsString())) {
                events.add(event);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = from; i < events.size() && records.size() < size; i++) {
            JsonObject record = events.get(i).getAsJsonObject().deepCopy();
            String day = LocalDate.now().minusDays(record.remove("daysAgo").getAsInt()).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            record.addProperty("date-time", day + " " + record.remove("time").getAsString());
            records.add(record);
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("next-offset", String.valueOf(from + records.size() < events.size() ? from + records.size() + 1 : 0));
        JsonObject answer = new JsonObject();
        answer.add("records", records);
        answer.add("_metadata", metadata);
        call.reply(200, answer);
    }

    private void usageConsumption(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray answer = new JsonArray();
        JsonObject sharing = customer.getAsJsonObject("dataSharing");
        if (sharing != null) {
            synchronized (data) {
                double amount = sharing.get("amount").getAsDouble();
                String unit = sharing.get("unit").getAsString();
                for (JsonElement element : sharing.getAsJsonArray("members")) {
                    JsonObject member = element.getAsJsonObject();
                    double share = share(sharing, member);
                    double used = member.get("used").getAsDouble();
                    JsonObject owner = new JsonObject();
                    owner.addProperty("id", member.get("id").getAsString());
                    owner.addProperty("type", member.get("type").getAsString());
                    owner.addProperty("nickname", member.get("nickname").getAsString());
                    JsonObject product = new JsonObject();
                    product.addProperty("amount", amount);
                    product.addProperty("productid", sharing.get("productid").getAsString());
                    product.addProperty("remaining", share - used);
                    JsonObject balance = new JsonObject();
                    balance.addProperty("offerName", sharing.get("offerName").getAsString());
                    balance.addProperty("originalValue", share);
                    balance.addProperty("remaining", share - used);
                    balance.addProperty("unit", unit);
                    JsonObject counter = new JsonObject();
                    counter.addProperty("unit", unit);
                    counter.addProperty("value", used);
                    JsonObject bucket = new JsonObject();
                    bucket.addProperty("isShareable", true);
                    bucket.addProperty("usageType", "1");
                    bucket.add("product", product);
                    bucket.add("bucketBalance", one(balance));
                    bucket.add("bucketCounter", one(counter));
                    JsonObject entry = new JsonObject();
                    entry.add("customer", owner);
                    entry.add("bucket", one(bucket));
                    answer.add(entry);
                }
            }
        }
        call.reply(200, answer);
    }

    /** A dependent's share is what was given to it; the master ("M") keeps what the dependents leave. */
    private void usageReport(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        JsonArray buckets = new JsonArray();
        JsonObject sharing = customer.getAsJsonObject("dataSharing");
        double total = 0;
        double remaining = 0;
        String unit = sharing == null ? "GB" : sharing.get("unit").getAsString();
        synchronized (data) {
            for (JsonElement element : sharing == null ? new JsonArray() : sharing.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                if (!member.get("id").getAsString().equals(customer.get("msisdn").getAsString())) {
                    continue;
                }
                total = share(sharing, member);
                double used = member.get("used").getAsDouble();
                remaining = total - used;
                JsonObject balance = new JsonObject();
                balance.addProperty("type", "data");
                balance.addProperty("originalUnit", unit);
                balance.addProperty("originalValue", String.valueOf(total));
                balance.addProperty("remainingValue", remaining);
                balance.addProperty("remainingUnit", unit);
                // the plan's internet of the month: from its first day to the next month's first
                JsonObject validFor = new JsonObject();
                LocalDate month = LocalDate.now().withDayOfMonth(1);
                validFor.addProperty("startDateTime", month + "T00:00:00");
                validFor.addProperty("endDateTime", month.plusMonths(1) + "T00:00:00");
                balance.add("validFor", validFor);
                JsonObject counter = new JsonObject();
                counter.addProperty("type", "data");
                counter.addProperty("unit", unit);
                counter.addProperty("value", used);
                counter.addProperty("percentConsumed", total == 0 ? 0 : Math.round(used * 100 / total));
                // the bucket's state: the data set's, else 1 ("active")
                JsonObject state = new JsonObject();
                state.addProperty("id", sharing.has("state") ? sharing.getAsJsonObject("state").get("id").getAsInt() : 1);
                state.addProperty("name", sharing.has("state") ? sharing.getAsJsonObject("state").get("name").getAsString() : "active");
                JsonObject type = new JsonObject();
                type.addProperty("id", 1);
                type.addProperty("name", "core");
                JsonObject bucket = new JsonObject();
                bucket.add("id", sharing.get("productid"));
                bucket.add("name", sharing.get("offerName"));
                bucket.addProperty("usageType", "data");
                bucket.addProperty("priority", 1);
                bucket.add("state", state);
                bucket.add("type", type);
                bucket.addProperty("isShared", sharing.getAsJsonArray("members").size() > 1);
                bucket.addProperty("status", "ACTIVE");
                bucket.add("bucketBalance", one(balance));
                bucket.add("bucketCounter", one(counter));
                buckets.add(bucket);
            }
        }
        answer.addProperty("totalName", sharing == null ? "" : sharing.get("offerName").getAsString());
        answer.addProperty("totalOriginalValue", String.valueOf(total));
        answer.addProperty("totalOriginalUnit", unit);
        answer.addProperty("totalRemainingValue", String.valueOf(remaining));
        answer.addProperty("totalRemainingUnit", unit);
        answer.add("bucket", buckets);
        call.reply(200, answer);
    }

    private static double share(JsonObject sharing, JsonObject member) {
        if (!"M".equals(member.get("type").getAsString())) {
            return member.get("shared").getAsDouble();
        }
        double rest = sharing.get("amount").getAsDouble();
        for (JsonElement other : sharing.getAsJsonArray("members")) {
            if (!"M".equals(other.getAsJsonObject().get("type").getAsString())) {
                rest -= other.getAsJsonObject().get("shared").getAsDouble();
            }
        }
        return rest;
    }

    private static JsonArray one(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private void shareData(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject sharing = customer.getAsJsonObject("dataSharing");
        JsonElement body = call.json();
        if (sharing == null || body == null || !body.getAsJsonObject().has("usageConsumption")) {
            call.error(400, "invalid_request", "no data sharing to change");
            return;
        }
        synchronized (data) {
            Map<String, Double> shares = new java.util.HashMap<>();
            for (JsonElement element : body.getAsJsonObject().getAsJsonArray("usageConsumption")) {
                JsonObject entry = element.getAsJsonObject();
                String id = entry.getAsJsonObject("customer").get("id").getAsString();
                for (JsonElement bucket : entry.getAsJsonArray("bucket")) {
                    JsonObject given = bucket.getAsJsonObject();
                    if (sharing.get("productid").getAsString().equals(given.getAsJsonObject("product").get("productid").getAsString())) {
                        shares.put(id, given.getAsJsonObject("bucketBalance").get("value").getAsDouble());
                    }
                }
            }
            double given = 0;
            for (JsonElement element : sharing.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                if (!"M".equals(member.get("type").getAsString())) {
                    double share = shares.getOrDefault(member.get("id").getAsString(), member.get("shared").getAsDouble());
                    if (share < 0) {
                        call.error(400, "invalid_request", "a share below zero");
                        return;
                    }
                    given += share;
                }
            }
            if (given > sharing.get("amount").getAsDouble()) {
                call.error(400, "invalid_request", "the shares exceed the plan's data");
                return;
            }
            for (JsonElement element : sharing.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                Double share = shares.get(member.get("id").getAsString());
                if (share != null && !"M".equals(member.get("type").getAsString())) {
                    member.addProperty("shared", share);
                }
            }
        }
        String number = data.addProtocol(msisdn, "Compartilhamento de dados", "Internet", "Limite de uso", "", "Fechado");
        JsonObject answer = new JsonObject();
        answer.addProperty("protocol", Long.parseLong(number));
        call.reply(200, answer);
    }

    private void profile(Call call, String assetId) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, assetId);
        if (customer != null) {
            call.reply(200, customerResponse(customer));
        }
    }

    private static final List<String> STATUSES = List.of("ACTIVE", "SUSPENDED", "BLOCKED", "CANCELLED");
    private static final List<String> PLAN_TYPES = List.of("CONTROLE", "POS", "PRE");
    private static final List<String> SEGMENTS = List.of("CONSUMER", "CORPORATE");
    private static final List<String> SEGMENT_NAMES = List.of("Consumer", "Corporate");
    private static final List<String> STATUS_NAMES = List.of("Ativo", "Suspenso", "Bloqueado", "Cancelado");

    private JsonObject customerResponse(JsonObject customer) {
        JsonObject plan = data.find("plans", "id", customer.get("planId").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("id", customer.get("msisdn").getAsString());
        answer.addProperty("customerId", customer.get("document").getAsString());
        answer.addProperty("name", customer.get("name").getAsString());
        // CustomerStatus {typeId, type, description}: the ids and names of the app's CustomerStatusEnum
        int statusId = STATUSES.indexOf(customer.get("status").getAsString());
        JsonObject status = new JsonObject();
        status.addProperty("typeId", String.valueOf(statusId + 1));
        status.addProperty("type", customer.get("status").getAsString());
        status.addProperty("description", STATUS_NAMES.get(statusId));
        answer.add("status", status);
        answer.addProperty("paymentResponsible", customer.get("name").getAsString());
        // the promotion (a combo of products) that the product is sold under, where it is one
        answer.add("promotionId", customer.get("promotionId"));
        // CustomerBillingAccount {billStructure {type, cycleSpecification}, paymentInfo {bankCode, accountStatus ...}}: the
        // bill's cycle and the bank account that pays it, where the data set has them
        if (customer.has("billingAccount")) {
            answer.add("billingAccount", customer.get("billingAccount"));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", customer.get("msisdn").getAsString());
        profile.addProperty("planCode", customer.get("planId").getAsString());
        profile.addProperty("segmentId", customer.get("segment").getAsString());
        profile.addProperty("screenName", customer.get("name").getAsString().split(" ")[0]);
        answer.add("profile", profile);
        JsonObject product = new JsonObject();
        product.addProperty("id", customer.get("planId").getAsString());
        product.addProperty("name", plan == null ? "" : plan.get("name").getAsString());
        product.addProperty("technicalId", customer.get("lineType").getAsString());
        product.add("startDate", customer.get("planStartDate"));
        // CustomerCharacterisc {name, value}: the segment id of the plan's type (CustomerSegmentEnum), the
        // sub-segment id of the customer's segment (SubSegmentEnum) and its name
        JsonArray characteristics = new JsonArray();
        String planType = plan == null ? "" : plan.get("type").getAsString();
        // and the product's license, the line type ("1": mobile, "4": home internet): the data set's, else a mobile line's
        String license = customer.has("license") ? customer.get("license").getAsString()
                : "MOBILE".equals(customer.get("lineType").getAsString()) ? "1" : null;
        int segment = SEGMENTS.indexOf(customer.get("segment").getAsString());
        String[][] pairs = {{"type", String.valueOf(PLAN_TYPES.indexOf(planType) + 1)}, {"typeDescription", planType},
                {"segment", String.valueOf(segment + 1)}, {"segmentDescription", SEGMENT_NAMES.get(segment)}, {"license", license}};
        for (String[] pair : pairs) {
            if (pair[1] == null) {
                continue;
            }
            JsonObject characteristic = new JsonObject();
            characteristic.addProperty("name", pair[0]);
            characteristic.addProperty("value", pair[1]);
            characteristics.add(characteristic);
        }
        // A family line's own characteristics (its segment, master or dependent sub-type) come after these: the
        // app's mapper keeps a repeated name's last value
        if (customer.has("characteristics")) {
            characteristics.addAll(customer.getAsJsonArray("characteristics"));
        }
        product.add("characterisc", characteristics);
        // CustomerRealizingService: the plan as the line's one service (its name is the plan name of a prepaid line)
        JsonObject service = new JsonObject();
        service.addProperty("id", customer.get("planId").getAsString());
        service.addProperty("name", plan == null ? "" : plan.get("name").getAsString());
        service.addProperty("offerTypeId", planType);
        service.addProperty("offerTypeDescription", planType);
        service.addProperty("servicePriorityId", "1");
        JsonArray services = new JsonArray();
        services.add(service);
        // and the line's other offers where it has them (its "services": a corporate offer is offer type 8)
        if (customer.has("services")) {
            services.addAll(customer.getAsJsonArray("services"));
        }
        product.add("realizingService", services);
        answer.add("product", product);
        JsonObject document = new JsonObject();
        document.addProperty("number", customer.get("document").getAsString());
        // the document's type as the app's profile reads it (CustomerDomain.getDocumentNumberIfSocialSec, whatever its case,
        // and the family's CustomerFamilyDomain.cpfCnpj, only exactly): a CPF is "SocialSecNo"
        document.addProperty("type", "SocialSecNo");
        answer.add("document", document);
        return answer;
    }

    /** The products of a line, or of a document: every line of its holder, when the holder signed in with it. */
    private void products(Call call, String login) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        if (session == null) {
            return;
        }
        JsonObject own = session.msisdn == null ? null : data.customer(session.msisdn);
        List<JsonObject> lines = data.linesOf(login);
        boolean holders = !lines.isEmpty() && (own == null || lines.contains(own));
        JsonObject customer = holders ? lines.get(0) : BackendServer.line(call, data, session, login);
        if (customer == null) {
            return;
        }
        JsonObject email = new JsonObject();
        email.addProperty("emailAddress", customer.get("email").getAsString());
        JsonObject medium = new JsonObject();
        medium.addProperty("preferred", true);
        medium.addProperty("type", "email");
        medium.add("characteristic", email);
        JsonArray media = new JsonArray();
        media.add(medium);
        JsonArray customers = new JsonArray();
        for (JsonObject line : holders ? lines : List.of(customer)) {
            customers.add(customerResponse(line));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", customer.get("name").getAsString());
        answer.add("contactMedium", media);
        answer.add("customers", customers);
        call.reply(200, answer);
    }

    /** The line's holder and contact medium: its preferred e-mail, with the postal code (the account's address where the line has a bill's address), mother's name and birth date where the data set has them. */
    private void contact(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject email = new JsonObject();
        email.addProperty("emailAddress", customer.get("email").getAsString());
        email.add("postCode", customer.get("postalCode"));
        accountAddress(customer, email);
        JsonObject medium = new JsonObject();
        medium.addProperty("type", "Email");
        medium.addProperty("preferred", true);
        medium.add("characteristic", email);
        JsonArray media = new JsonArray();
        media.add(medium);
        // the line's postal address: the change-plan steps fill it from a postal code's lookup
        JsonObject postal = new JsonObject();
        postal.add("postCode", customer.get("postalCode"));
        accountAddress(customer, postal);
        JsonObject address = new JsonObject();
        address.addProperty("type", "PostalAddress");
        address.addProperty("preferred", true);
        address.add("characteristic", postal);
        media.add(address);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", customer.get("msisdn").getAsString());
        answer.addProperty("country", "BR");
        answer.addProperty("cpf", customer.get("document").getAsString());
        answer.addProperty("type", "CPF");
        answer.addProperty("name", customer.get("name").getAsString());
        answer.add("motherName", customer.get("motherName"));
        answer.add("birthDate", customer.get("birthDate"));
        answer.add("contactMedium", media);
        call.reply(200, answer);
    }

    /** The account's address (the bill's first address, where the line has one) in a contact medium's characteristic. */
    private static void accountAddress(JsonObject customer, JsonObject characteristic) {
        if (!customer.has("billingAddresses") || customer.getAsJsonArray("billingAddresses").isEmpty()) {
            return;
        }
        JsonObject address = customer.getAsJsonArray("billingAddresses").get(0).getAsJsonObject();
        String[][] names = {{"zip", "postCode"}, {"street", "street"}, {"number", "streetNumber"}, {"complement", "streetComplement"},
                {"neighborhood", "neighborhood"}, {"city-name", "city"}, {"state-name", "stateOrProvince"}};
        for (String[] name : names) {
            characteristic.add(name[1], address.get(name[0]));
        }
    }

    /** The credit bucket ("recarga") holds the balance in reais; the allowance ("franquia") the plan's allowance in reais, where it has one. */
    private void buckets(Call call, String msisdn, String types) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject plan = data.find("plans", "id", customer.get("planId").getAsString());
        String wanted = types == null ? "recarga,franquia" : types;
        JsonArray answer = new JsonArray();
        if (wanted.contains("recarga")) {
            String reais = BigDecimal.valueOf(customer.get("balanceCents").getAsLong(), 2).toPlainString();
            answer.add(bucket("Saldo", "recarga", "Saldo de recarga", reais, "BRL"));
        }
        if (wanted.contains("franquia") && plan != null && plan.has("allowance")) {
            answer.add(bucket("Franquia", "franquia", plan.get("name").getAsString(), plan.get("allowance").getAsString(), "BRL"));
        }
        call.reply(200, answer);
    }

    private static JsonObject bucket(String name, String type, String description, String amount, String units) {
        JsonObject remained = new JsonObject();
        remained.addProperty("amount", amount);
        remained.addProperty("units", units);
        JsonObject validFor = new JsonObject();
        validFor.addProperty("endDateTime", LocalDate.now().plusDays(30) + "T23:59:59");
        JsonObject bucket = new JsonObject();
        bucket.addProperty("name", name);
        bucket.addProperty("bucketType", type);
        bucket.addProperty("description", description);
        bucket.add("remainedAmount", remained);
        bucket.add("validFor", validFor);
        return bucket;
    }

    /** The members of the line's group ("group" in the data set), by status ("A" for active) when given. */
    private void group(Call call, String status) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        String group = familyGroup(customer);
        JsonArray members = new JsonArray();
        for (JsonElement element : data.list("customers")) {
            JsonObject other = element.getAsJsonObject();
            boolean active = "ACTIVE".equals(other.get("status").getAsString());
            if (group != null && group.equals(familyGroup(other))
                    && (!"A".equals(status) || active)) {
                // a member as the app reads it (CustomerGroupMember): its line, "D" for a dependent (family
                // sub-type "2") else "M", its activation status in the group (the line's "memberStatus", else "Ativo" for an
                // active line), its nickname
                boolean dependent = "2".equals(familySubType(other));
                JsonObject member = new JsonObject();
                member.addProperty("id", other.get("msisdn").getAsString());
                member.addProperty("type", dependent ? "D" : "M");
                member.addProperty("memberActivationStatus", other.has("memberStatus") ? other.get("memberStatus").getAsString()
                        : active ? "Ativo" : other.get("status").getAsString());
                member.addProperty("nickName", other.has("nickName") ? other.get("nickName").getAsString() : other.get("name").getAsString());
                members.add(member);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allowedTotalMembers", group == null ? 0 : 4);
        answer.addProperty("groupActivationStatus", members.size() > 1 ? "ACTIVE" : "INACTIVE");
        answer.add("members", members);
        call.reply(200, answer);
    }

    private void otherServices(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject products = customer.has("products") ? customer.getAsJsonObject("products") : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("active", products.has("active") ? products.get("active") : new JsonArray());
        answer.add("eligible", products.has("eligible") ? products.get("eligible") : new JsonArray());
        call.reply(200, answer);
    }

    private void partnerServices(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray services = new JsonArray();
        if (customer.has("partnerServices")) {
            for (JsonElement each : customer.getAsJsonArray("partnerServices")) {
                if ("ACTIVE".equals(each.getAsJsonObject().get("status").getAsString())) {
                    JsonObject service = each.getAsJsonObject().deepCopy();
                    service.remove("status");
                    services.add(service);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("services", services);
        call.reply(200, answer);
    }

    /** Moves the line's service between its active and eligible lists, as the action asks, and answers the protocol. */
    private void changeService(Call call, String id) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        boolean add = "add".equals(call.json().getAsJsonObject().get("action").getAsString());
        JsonObject products = customer.has("products") ? customer.getAsJsonObject("products") : new JsonObject();
        JsonArray from = products.has(add ? "eligible" : "active") ? products.getAsJsonArray(add ? "eligible" : "active") : new JsonArray();
        JsonElement found = null;
        for (JsonElement product : from) {
            if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                found = product;
            }
        }
        if (found == null) {
            call.error(404, "not_found", "no such service of the line");
            return;
        }
        from.remove(found);
        found.getAsJsonObject().addProperty("action", add ? "del" : "add");
        if (!products.has(add ? "active" : "eligible")) {
            products.add(add ? "active" : "eligible", new JsonArray());
        }
        products.getAsJsonArray(add ? "active" : "eligible").add(found);
        String protocol = data.addProtocol(customer.get("msisdn").getAsString(), add ? "Ativacao" : "Cancelamento", "Servico", found.getAsJsonObject().get("name").getAsString(), "", "Fechado");
        call.reply(200, Map.of("status", "SUCCESS", "protocol", protocol));
    }

    /** The line's family group ("group" in the data set), or null. */
    private static String familyGroup(JsonObject line) {
        return line.has("group") ? line.get("group").getAsString() : null;
    }

    /** The line's family sub-type (its "subType" characteristic), or null. */
    private static String familySubType(JsonObject line) {
        for (JsonElement element : line.has("characteristics") ? line.getAsJsonArray("characteristics") : new JsonArray()) {
            if ("subType".equals(element.getAsJsonObject().get("name").getAsString())) {
                return element.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    private void changeMemberState(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject own = session == null ? null : BackendServer.line(call, data, session, null);
        if (own == null) {
            return;
        }
        JsonObject line = data.customer(msisdn);
        String group = familyGroup(own);
        if (line == null || line == own || group == null || !"1".equals(familySubType(own))
                || !group.equals(familyGroup(line))) {
            call.error(403, "forbidden", "not a dependent of the caller's family");
            return;
        }
        JsonObject body = call.json().getAsJsonObject();
        String action = body.get("action").getAsString();
        synchronized (data) {
            if ("unblock".equals(action) || "U".equals(action)) {
                line.remove("memberStatus");
                line.addProperty("nickName", body.get("nickName").getAsString());
            } else if ("reject".equals(action)) {
                line.remove("memberStatus");
                line.remove("group");
            } else {
                call.error(400, "invalid_request", "an action of unblock, U (a new nickname) or reject");
                return;
            }
        }
        call.reply(200, Map.of("id", msisdn, "protocol", data.addProtocol(msisdn, "Familia",
                "unblock".equals(action) ? "Entrada do dependente" : "U".equals(action) ? "Apelido do membro" : "Recusa do dependente",
                "Grupo", "", "Fechado")));
    }

    private void leaveGroup(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject own = session == null ? null : BackendServer.line(call, data, session, null);
        if (own == null) {
            return;
        }
        JsonObject line = data.customer(msisdn);
        String group = familyGroup(own);
        // the family sub-type "1" is the master (the app's CustomerSubTypeEnum)
        boolean master = "1".equals(familySubType(own));
        if (line == null || group == null || !group.equals(familyGroup(line))
                || (line != own && !master)) {
            call.error(403, "forbidden", "not a line of the caller's family");
            return;
        }
        JsonArray answer = new JsonArray();
        synchronized (data) {
            for (JsonElement element : data.list("customers")) {
                JsonObject member = element.getAsJsonObject();
                if (member == line || (line == own && master && group.equals(familyGroup(member)))) {
                    member.remove("group");
                    if (member == line && "true".equals(call.header("Cancel-Member"))) {
                        member.addProperty("status", "CANCELLED");
                    }
                    JsonObject changed = new JsonObject();
                    changed.addProperty("id", member.get("msisdn").getAsString());
                    JsonObject protocol = new JsonObject();
                    protocol.add("customer", changed);
                    protocol.addProperty("protocol", data.addProtocol(member.get("msisdn").getAsString(), "Familia",
                            line == own ? "Cancelamento do plano" : "Saida do dependente", "Grupo", "", "Fechado"));
                    answer.add(protocol);
                }
            }
        }
        call.reply(200, answer);
    }

    /** The configuration's module groups (ROGroupList {"groups"}), asked for with the app's client token. */
    private void segmentGroups(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) != null) {
            call.reply(200, Map.of("groups", data.list("groups")));
        }
    }

    private void plan(Call call, String planDetail) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        if (session == null) {
            return;
        }
        JsonObject customer = "my".equals(planDetail) ? BackendServer.line(call, data, session, null) : null;
        if ("my".equals(planDetail) && customer == null) {
            return;
        }
        JsonObject plan = data.find("plans", "id", customer != null ? customer.get("planId").getAsString() : planDetail);
        if (plan == null) {
            call.error(404, "not_found", "no such plan");
        } else {
            JsonObject answer = new JsonObject();
            answer.add("plan", plan);
            call.reply(200, answer);
        }
    }

    private void loyalty(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("contracts", customer.has("loyalty") ? customer.get("loyalty") : new JsonArray());
        call.reply(200, answer);
    }

    /**
     * The plans a line may change to: the other plans of its plan's type. An open invoice past its
     * due date counts as a bad debt.
     */
    private void eligibility(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, body.get("msisdn").getAsString());
        if (customer == null) {
            return;
        }
        JsonObject current = data.find("plans", "id", customer.get("planId").getAsString());
        JsonArray products = new JsonArray();
        for (JsonElement element : data.list("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (current != null && plan != current && plan.get("type").getAsString().equals(current.get("type").getAsString())) {
                JsonObject product = new JsonObject();
                product.addProperty("productId", plan.get("id").getAsString());
                product.addProperty("partNumber", plan.get("id").getAsString());
                product.addProperty("productName", plan.get("name").getAsString());
                product.addProperty("price", plan.get("price").getAsString());
                product.addProperty("productType", plan.get("type").getAsString());
                product.addProperty("planSegment", customer.get("segment").getAsString());
                product.addProperty("description", plan.get("dataMb").getAsLong() / 1024 + "GB");
                product.add("loyalties", new JsonArray());
                products.add(product);
            }
        }
        boolean badDebts = false;
        for (JsonElement element : customer.getAsJsonArray("invoices")) {
            JsonObject invoice = element.getAsJsonObject();
            badDebts |= !"Pago".equals(invoice.get("status").getAsString())
                    && LocalDate.parse(invoice.get("dueDate").getAsString()).isBefore(LocalDate.now());
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        answer.addProperty("hasBadDebts", badDebts);
        answer.addProperty("eligibilityToken", customer.get("msisdn").getAsString() + ":" + customer.get("planId").getAsString());
        call.reply(200, answer);
    }

    /**
     * The protocol of a plan change: its note starts with the name of the plan chosen
     * ("Controle 15GB - não fidelizado"). The line moves to that plan and a protocol is opened. A
     * protocol that names no plan is opened as it is.
     */
    private void changePlan(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject offer = call.json().getAsJsonObject();
        String note = text(offer.get("note"));
        JsonObject chosen = null;
        for (JsonElement element : data.list("plans")) {
            String name = element.getAsJsonObject().get("name").getAsString();
            if (note.startsWith(name + " ") || note.equals(name)) {
                chosen = element.getAsJsonObject();
            }
        }
        String number;
        if (chosen == null) {
            // Any other protocol posted to this path (interactionManagement/v1/interactions/{id}/protocol)
            number = data.addProtocol(customer.get("msisdn").getAsString(), field(offer, "type"), field(offer, "reason1"), field(offer, "reason2"), field(offer, "reason3"), field(offer, "status"));
        } else {
            data.changePlan(customer, chosen.get("id").getAsString());
            number = data.addProtocol(customer.get("msisdn").getAsString(), "Troca de plano", "Plano", "Troca", chosen.get("name").getAsString(), "Aberto");
        }
        call.reply(200, Map.of("protocolNumber", number));
    }

    private void migrate(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, field(body, "msisdn"));
        if (customer == null) {
            return;
        }
        JsonObject plan = data.find("plans", "id", field(body, "planCode"));
        if (plan == null) {
            call.error(404, "not_found", "no such plan");
            return;
        }
        data.changePlan(customer, plan.get("id").getAsString());
        call.reply(200, Map.of("message", "Migração para o plano " + plan.get("name").getAsString() + " agendada",
                "schedule", Integer.parseInt(customer.get("dueDay").getAsString())));
    }

    /** The banks of an automatic debit and the due days (DomainsResponse: type, value, label). */
    private void domains(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray domains = new JsonArray();
        for (JsonElement bank : data.list("banks")) {
            domains.add(domain("TCOM_LOV_BANCOS", bank.getAsJsonObject().get("code").getAsString(), bank.getAsJsonObject().get("name").getAsString()));
        }
        for (JsonElement day : data.list("dueDays")) {
            domains.add(domain("TCOM_LOV_DATAVENCIMENTO", day.getAsString(), day.getAsString()));
        }
        JsonObject answer = new JsonObject();
        answer.add("domains", domains);
        call.reply(200, answer);
    }

    private static JsonObject domain(String type, String value, String label) {
        JsonObject domain = new JsonObject();
        domain.addProperty("type", type);
        domain.addProperty("value", value);
        domain.addProperty("label", label);
        return domain;
    }

    /**
     * The plans of the line's plan type other than its own (EligibilityResponse), each alone or with a
     * 12-month loyalty worth a tenth off; the order token names the line and its plan.
     */
    private void changePlanEligibility(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject current = data.find("plans", "id", customer.get("planId").getAsString());
        JsonArray products = new JsonArray();
        for (JsonElement element : data.list("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (current != null && plan != current && plan.get("type").getAsString().equals(current.get("type").getAsString())) {
                JsonObject planAnswer = new JsonObject();
                planAnswer.addProperty("id", plan.get("id").getAsString());
                planAnswer.addProperty("name", plan.get("name").getAsString());
                planAnswer.addProperty("segment", plan.get("type").getAsString());
                planAnswer.addProperty("description", plan.get("dataMb").getAsLong() / 1024 + "GB");
                planAnswer.add("price", price(plan.get("price").getAsString()));
                JsonObject loyalty = new JsonObject();
                loyalty.addProperty("id", plan.get("id").getAsString() + "_FID12");
                loyalty.addProperty("name", "Fidelidade 12 meses");
                loyalty.addProperty("description", "Fidelidade de 12 meses");
                loyalty.addProperty("associatedProduct", plan.get("id").getAsString());
                loyalty.add("price", price(new BigDecimal(plan.get("price").getAsString()).divide(BigDecimal.TEN).negate().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
                JsonObject product = new JsonObject();
                product.add("plan", planAnswer);
                product.add("loyalties", one(loyalty));
                products.add(product);
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("eligibilityToken", customer.get("msisdn").getAsString() + ":" + customer.get("planId").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        answer.add("order", order);
        call.reply(200, answer);
    }

    private static JsonObject price(String amount) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", amount);
        return price;
    }

    /**
     * The order of a plan change (SendOrderDomain): its token must be the line's own from the
     * eligibility check, and its plan a known one; the line moves to that plan and a protocol is opened.
     */
    private void order(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        JsonObject order = call.json().getAsJsonObject().getAsJsonObject("order");
        JsonObject plan = order == null || !order.has("plan") ? null : data.find("plans", "id", field(order.getAsJsonObject("plan"), "id"));
        if (order == null || !field(order, "eligibilityToken").equals(customer.get("msisdn").getAsString() + ":" + customer.get("planId").getAsString())) {
            call.reply(422, Map.of("internalCode", "ELIG-01", "message", "Elegibilidade expirada"));
            return;
        }
        if (plan == null) {
            call.reply(422, Map.of("internalCode", "PLAN-01", "message", "Plano inexistente"));
            return;
        }
        data.changePlan(customer, plan.get("id").getAsString());
        String number = data.addProtocol(customer.get("msisdn").getAsString(), "Troca de plano", "Plano", "Troca", plan.get("name").getAsString(), "Aberto");
        JsonObject contract = new JsonObject();
        contract.addProperty("msisdn", customer.get("msisdn").getAsString());
        JsonObject answerOrder = new JsonObject();
        answerOrder.addProperty("protocol", number);
        answerOrder.add("contract", contract);
        JsonObject answer = new JsonObject();
        answer.add("order", answerOrder);
        call.reply(200, answer);
    }

    /** The address of a known postal code (PostalCodeResponse), 404 for another one. */
    private void address(Call call, String postalCode) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject address = data.find("addresses", "postalCode", postalCode.replace("-", ""));
        if (address == null) {
            call.error(404, "not_found", "no such postal code");
        } else {
            call.reply(200, Map.of("address", address));
        }
    }

    private void postCodes(Call call, String postalCode) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray locations = new JsonArray();
        JsonObject address = data.find("addresses", "postalCode", postalCode.replace("-", ""));
        if (address != null) {
            JsonObject location = new JsonObject();
            location.add("postCode", address.get("postalCode"));
            for (String name : new String[]{"streetType", "streetName", "neighborhood", "cityName", "stateCode"}) {
                location.add(name, address.get(name));
            }
            locations.add(location);
        }
        call.reply(200, Map.of("locations", locations));
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** The text of a note given as a string or as an object holding one. */
    private static String text(JsonElement note) {
        if (note == null || note.isJsonNull()) {
            return "";
        }
        if (note.isJsonPrimitive()) {
            return note.getAsString();
        }
        for (Map.Entry<String, JsonElement> field : note.getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                return field.getValue().getAsString();
            }
        }
        return "";
    }
}
