// Stand-in for the app's configuration servers: the app configuration, the remote parameters, the
// recordings-request and customer-service pages and the status of the services, all read from the backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class ConfigService {

    /** A 1x1 transparent PNG. */
    private static final byte[] BLANK_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Data data;

    ConfigService(BackendServer server, Data data) {
        this.data = data;
        // ApiService.getAppConfig: AppConfig {"config": Config {name, platform, version, modules: [Module]}}
        server.on("GET", "configManagement/v2/config/(appmeutim)/(android)/([^/]+)", (call, path) -> appConfig(call, path.group(1), path.group(2), path.group(3)));
        // The images that the modules' image base URLs name (the home's migration card, ...): one blank image each
        server.on("GET", "images/[^/]+\\.png", (call, path) -> call.image(BLANK_PNG));
        // RemoteConfigApi: a list of {key, value, type, description}
        server.on("GET", "configManagement/v1/config/parameters", (call, path) -> call.reply(200, parameters(call, call.query("module"), call.query("plataform"))));
        // ToggleApi.getInfoToggle: ToggleResponse {"option": [{key, value}]}, a module on when active
        // StoriesApi.getStories: StoriesAggregator {stories: [StoryData]} of a segment code and platform, for a signed-in line
        server.on("GET", "configManagement/v2/config/content/stories([A-Z_]+)(ANDROID|IOS)", (call, path) -> stories(call, path.group(1)));
        server.on("GET", "configManagement/v2/config/content/modules", (call, path) -> toggles(call));
        // SelneTroApiWSO2.getRecordings: the recordings-request pages (SelneTroResponse) of the plan
        server.on("GET", "configManagement/v2/config/content/app\\.recordings", (call, path) -> recordingPages(call, call.query("planId")));
        // a recording's page, which the recordings' option opens in the app's web view
        server.on("GET", "gravacoes/ouvir", (call, path) -> call.page("gravacao"));
        // TechSupportApi.getTechSupport: TechSupportResponse, the tech support card's topics and their tutorial pages
        server.on("GET", "configManagement/v2/config/content/app\\.techsupport", (call, path) -> techSupport(call));
        // ConciergeApi.getConciergeConfig: ConciergeResponse, the concierge page of the plan type asked for
        server.on("GET", "configManagement/v2/config/content/app\\.concierge", (call, path) -> concierge(call, call.query("planId")));
        // DowngradeApiWSO2.getChangePlanOptions: ChangePlanOptionsResponse, the plan-change page (its ways to change and its error pages)
        server.on("GET", "configManagement/v2/config/content/app\\.changePlan/?", (call, path) -> changePlanPage(call));
        // CancellationApiWSO2.getCancellationTemplateApi: the pages (CancellationTemplate) of a cancellation flow, asked as segmentId
        server.on("GET", "configManagement/v2/config/content/app\\.planCancellation/?", (call, path) -> cancellationPages(call, call.query("segmentId")));
        // InvoicePaymentApi.getInvoicePaymentResponse: InvoicePaymentResponse, the payment page of the way asked for (barCode or pix)
        server.on("GET", "configManagement/v2/config/content/app\\.invoicePayment/?", (call, path) -> invoicePaymentPage(call, call.query("segmentId")));
        // PelbeZaApi.getPelbeZaResponse: PelbeZaResponse {name, text, url}, the partner bank's offer to pay the invoices, by the
        // line's bank code (planId, "0" without a bank); none for that bank: not found
        server.on("GET", "configManagement/v2/config/content/app\\.pelbeZa/?", (call, path) -> bankOffer(call, call.query("planId")));
        // NorteVikAPI.getUrlNorteVik: UpgradePlanResponse, the page where a family plan's master changes the plan ("upgradePlan")
        server.on("GET", "configManagement/v2/config/content/app\\.upgradePlan/?", (call, path) -> upgradePlanPage(call));
        // the pages of the plan change that the app opens in its web view ("upgradePlan", the plan-change page's site option)
        server.on("GET", "(familia/)?mudar-plano", (call, path) -> call.page("mudar plano"));
        // InterventionApi.getIntervention: InterventionList (its "intervention" array), the welcome slides of the plan
        // CarouselMenuApi.getCarouselMenu: CarouselMenuResponse {"carrosselMenu": {title, itens}}, the side menu's help carousel of the line's DDD (planId)
        server.on("GET", "configManagement/v2/config/content/app\\.menucarrossel/?", (call, path) -> carouselMenu(call, call.query("planId")));
        // RemoteConfigApi.callConfigManagementParametersAlert: the automatic debit's parameters of a bank (its code as planId)
        server.on("GET", "configManagement/v2/config/content/app\\.dacc/?", (call, path) -> call.reply(200, bankParameters(call, call.query("planId"))));
        server.on("GET", "configManagement/v2/config/content/interv([^/]+)/?", (call, path) -> interventions(call, path.group(1)));
        // PlanService.getServiceCard / UnlimitedApi: UnlimitedServicesCardResponse, the unlimited-services card of a line's service (its plan);
        // other names: their parameters, as below
        server.on("GET", "configManagement/v2/config/content/([^/]+)/", (call, path) -> serviceCard(call, path.group(1)));
        server.on("GET", "configManagement/v2/config/content/([^/]+)", (call, path) -> call.reply(200, parameters(call, path.group(1), null)));
        // DowngradeApiDRUPAL.getDrupalPlanId: a list of DrupalListResponse, the plans a plan may change to ("part number;ICMS discount")
        server.on("GET", "api/json/digital_eligibleplans/([^/]+)", (call, path) -> changePlanTargets(call, path.group(1)));
        // DowngradeApiDRUPAL.getTermsAndContract: a list of FieldDocument, the regulation of a plan (its part number) as the
        // plans' terms PDF; an unknown plan is not found
        server.on("GET", "digital_doc/[^/]+/([^/]+)", (call, path) -> planRegulation(call, path.group(1)));
        // ChatApi.getConfigInfo: the pages of a configured flow (CustomerServiceResponseItem for app.customerService) of the plan
        server.on("GET", "oauth/access/v1/configInfo", (call, path) -> configInfo(call, call.query("key"), call.query("planId")));
        // ApiService.getStatus: StatusApi {"api": {name: {"status": ...}}}
        server.on("GET", "v1/api/status", (call, path) -> status(call));
        // ApiService.getConfig / patchConfig: the line's push settings, ConfigService {"config": [{title, description,
        // status}]}; a change keeps the statuses sent and answers ConfigsProtocol {"status": "success"}
        server.on("GET", "v1/config", (call, path) -> pushConfig(call, false));
        server.on("PATCH", "v1/config", (call, path) -> pushConfig(call, true));
        // DashboardApi.postAnalyticsEvent: an AnalyticsEventData (its signed copy in the metadata header) kept in the
        // data set's "analyticsEvents"; a body that is no event is refused
        server.on("POST", "v1/analytics/event", (call, path) -> analyticsEvent(call));
        // TutorialApi.getTutorial: the welcome pages (OnBoarding) of a segment and plan, from the portal
        server.on("GET", "digital_welcome/([^/]+)/all\\+([^/]+)", (call, path) -> call.reply(200, welcome(path.group(1), path.group(2))));
        // RemoteConfigApi.callConfigManagementTermsOfUse: the terms of use, a list of TermsOfUseResponse {title, body}
        server.on("GET", "sites/default/files/appmeutim/cfg/terms-conditions\\.json", (call, path) -> call.reply(200, data.list("termsOfUse")));
        // MyProfileEndPoint.getBenefitsDetail: BenefitsDetail, the benefits that the plans' parameters name
        server.on("GET", "sites/default/files/app/cfg/benefit\\.json", (call, path) -> call.reply(200, benefits()));
    }

    /** The stories published for a segment code ("segment" in the data set), without that field. */
    private void stories(Call call, String segmentCode) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray stories = new JsonArray();
        synchronized (data) {
            for (JsonElement element : data.list("stories")) {
                JsonObject story = element.getAsJsonObject();
                if (story.get("segment").getAsString().equals(segmentCode)) {
                    JsonObject answer = story.deepCopy();
                    answer.remove("segment");
                    stories.add(answer);
                }
            }
        }
        JsonObject aggregator = new JsonObject();
        // a story's images on these servers ("{backend}/...") are given under the servers' own base URL
        aggregator.add("stories", call.onBackend(stories));
        call.reply(200, aggregator);
    }

    private void analyticsEvent(Call call) throws IOException {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("hit-type")) {
            call.error(400, "invalid_request", "an analytics event with its hit type");
            return;
        }
        data.addAnalyticsEvent(body.getAsJsonObject());
        call.reply(200, new JsonObject());
    }

    /** The welcome pages for every segment ("all") or this one, and for every plan (no planIds) or this one. */
    private JsonObject benefits() {
        JsonObject answer = new JsonObject();
        answer.add("benefits", data.list("benefits"));
        return answer;
    }

    private JsonArray welcome(String segment, String planId) {
        JsonArray pages = new JsonArray();
        synchronized (data) {
            for (JsonElement element : data.list("welcome")) {
                JsonObject page = element.getAsJsonObject();
                String pageSegment = page.get("segment").getAsString();
                JsonArray plans = page.has("planIds") ? page.getAsJsonArray("planIds") : new JsonArray();
                if ((pageSegment.equals("all") || pageSegment.equalsIgnoreCase(segment))
                        && (plans.size() == 0 || plans.contains(new JsonPrimitive(planId)))) {
                    JsonObject answer = page.deepCopy();
                    answer.remove("segment");
                    answer.remove("planIds");
                    pages.add(answer);
                }
            }
        }
        return pages;
    }

    private void pushConfig(Call call, boolean change) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        synchronized (data) {
            if (!customer.has("pushConfig")) {
                customer.add("pushConfig", data.list("pushConfig").deepCopy());
            }
            JsonArray settings = customer.getAsJsonArray("pushConfig");
            if (!change) {
                JsonObject answer = new JsonObject();
                answer.add("config", settings.deepCopy());
                call.reply(200, answer);
                return;
            }
            JsonElement body = call.json();
            JsonArray sent = body != null && body.isJsonObject() && body.getAsJsonObject().has("config")
                    ? body.getAsJsonObject().getAsJsonArray("config") : null;
            if (sent == null || sent.size() == 0) {
                call.error(400, "invalid_request", "no push setting");
                return;
            }
            // the settings sent: each named by its title (all of them, or only the changed ones), or all of them in order
            JsonObject[] named = new JsonObject[sent.size()];
            for (int i = 0; i < sent.size(); i++) {
                JsonObject entry = sent.get(i).getAsJsonObject();
                JsonElement status = entry.get("status");
                if (status == null || !("active".equals(status.getAsString()) || "inactive".equals(status.getAsString()))) {
                    call.error(400, "invalid_request", "status is active or inactive");
                    return;
                }
                for (JsonElement setting : settings) {
                    if (entry.has("title") && setting.getAsJsonObject().get("title").equals(entry.get("title"))) {
                        named[i] = setting.getAsJsonObject();
                    }
                }
                if (!entry.has("title") && sent.size() == settings.size()) {
                    named[i] = settings.get(i).getAsJsonObject();
                }
                if (named[i] == null) {
                    call.error(400, "invalid_request", "no such push setting");
                    return;
                }
            }
            for (int i = 0; i < sent.size(); i++) {
                named[i].add("status", sent.get(i).getAsJsonObject().get("status"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        call.reply(200, answer);
    }

    private void configInfo(Call call, String key, String planId) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("configInfo")) {
            JsonObject page = element.getAsJsonObject().deepCopy();
            if (page.remove("key").getAsString().equals(key) && forPlan(page, planId)) {
                answer.add(page);
            }
        }
        call.reply(answer.size() == 0 ? 404 : 200, answer);
    }

    /** Takes the page's plan-ids off it: true when it has none or names the plan. */
    private static boolean forPlan(JsonObject page, String planId) {
        JsonArray plans = page.has("plan-ids") ? page.remove("plan-ids").getAsJsonArray() : new JsonArray();
        return plans.size() == 0 || plans.contains(new JsonPrimitive(String.valueOf(planId)));
    }

    private void recordingPages(Call call, String planId) throws IOException {
        // the app asks by its profile's id, which the profile answer gives as the line: the pages of that line's plan
        JsonObject line = data.customer(planId);
        if (line != null) {
            planId = line.get("planId").getAsString();
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("recordings")) {
            JsonObject page = element.getAsJsonObject().deepCopy();
            if (forPlan(page, planId)) {
                answer.add(call.onBackend(page));
            }
        }
        call.reply(200, answer);
    }

    /** The plan's interventions (the data set's "interventions" of that planId), their slides' images on these servers. */
    private void interventions(Call call, String planId) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray interventions = new JsonArray();
        for (JsonElement element : data.list("interventions")) {
            if (element.getAsJsonObject().get("planId").getAsString().equals(planId)) {
                interventions.add(call.onBackend(element));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("intervention", interventions);
        call.reply(200, answer);
    }

    private void appConfig(Call call, String name, String platform, String version) throws IOException {
        JsonObject config = new JsonObject();
        config.addProperty("name", name);
        config.addProperty("platform", platform);
        config.addProperty("version", version);
        // a module's address on these servers ("{backend}/...") is given under the servers' own base URL
        config.add("modules", call.onBackend(data.list("modules")));
        JsonObject answer = new JsonObject();
        answer.add("config", config);
        call.reply(200, answer);
    }

    /** The parameters of a module; a platform of "*" or none takes every platform's. */
    private void techSupport(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        // the final page's icon is an image on these servers ("{backend}/...")
        answer.add("techSupport", call.onBackend(data.object("techSupport")));
        call.reply(200, answer);
    }

    private void cancellationPages(Call call, String flow) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray pages = new JsonArray();
        for (JsonElement element : data.list("planCancellation")) {
            if (element.getAsJsonObject().get("flow").getAsString().equals(flow)) {
                pages.add(element.getAsJsonObject().get("page"));
            }
        }
        call.reply(200, pages);
    }

    private void upgradePlanPage(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        call.reply(200, call.onBackend(data.object("upgradePlan")));
    }

    private void changePlanPage(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        call.reply(200, call.onBackend(data.object("changePlan")));
    }

    private void invoicePaymentPage(Call call, String way) throws IOException {
        JsonObject page = data.object("invoicePayment").getAsJsonObject(way);
        if (page == null) {
            call.reply(404, new JsonObject());
            return;
        }
        // a payment way's address on these servers ("{backend}/...") is given under the servers' own base URL
        call.reply(200, call.onBackend(page));
    }

    private void bankOffer(Call call, String bankCode) throws IOException {
        JsonObject offer = data.find("pelbeZa", "bank", bankCode);
        if (offer == null) {
            call.reply(404, new JsonObject());
            return;
        }
        JsonObject answer = offer.deepCopy();
        answer.remove("bank");
        answer.addProperty("url", answer.get("url").getAsString().replace("{backend}/", call.baseUrl()));
        call.reply(200, answer);
    }

    private void changePlanTargets(Call call, String planId) throws IOException {
        JsonArray targets = new JsonArray();
        JsonObject entry = data.find("changePlanTargets", "planId", planId);
        if (entry != null) {
            JsonObject answer = new JsonObject();
            answer.add("field_planosdestino", entry.get("targets"));
            targets.add(answer);
        }
        call.reply(200, targets);
    }

    private void planRegulation(Call call, String planId) throws IOException {
        JsonObject plan = data.find("plans", "id", planId);
        if (plan == null) {
            call.error(404, "not_found", "no such plan");
            return;
        }
        JsonObject document = new JsonObject();
        document.addProperty("field_document", planId);
        document.addProperty("field_document_name", "Regulamento " + plan.get("name").getAsString());
        document.addProperty("field_document_url", call.baseUrl() + "documents/" + planId + ".pdf");
        JsonArray documents = new JsonArray();
        documents.add(document);
        call.reply(200, documents);
    }

    private void concierge(Call call, String planType) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject page = data.find("concierge", "planId", String.valueOf(planType));
        if (page == null) {
            call.error(404, "not_found", "no concierge for this plan");
            return;
        }
        JsonObject concierge = page.deepCopy();
        concierge.remove("planId");
        JsonObject answer = new JsonObject();
        answer.add("concierge", concierge);
        call.reply(200, answer);
    }

    /** The data set's carouselMenu entry of the DDD asked for, else its entry for every DDD ("*"). */
    private void carouselMenu(Call call, String ddd) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonObject menu = data.find("carouselMenu", "ddd", String.valueOf(ddd));
        if (menu == null) {
            menu = data.find("carouselMenu", "ddd", "*");
        }
        if (menu == null) {
            call.error(404, "not_found", "no carousel for this DDD");
            return;
        }
        JsonObject carousel = menu.deepCopy();
        carousel.remove("ddd");
        JsonObject answer = new JsonObject();
        // its icons on these servers ("{backend}/...") are given under the servers' own base URL
        answer.add("carrosselMenu", call.onBackend(carousel));
        call.reply(200, answer);
    }

    private JsonArray parameters(Call call, String module, String platform) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("parameters")) {
            JsonObject parameter = element.getAsJsonObject();
            boolean inModule = module == null || parameter.get("module").getAsString().equals(module);
            boolean onPlatform = platform == null || platform.equals("*") || parameter.get("plataform").getAsString().equalsIgnoreCase(platform);
            if (inModule && onPlatform) {
                JsonObject entry = new JsonObject();
                for (String field : new String[]{"key", "value", "type", "description"}) {
                    entry.add(field, parameter.get(field));
                }
                // a parameter's offer ids (ConfigParameter.id: the services it names, as "amazon") and options, where it has them
                for (String field : new String[]{"id", "options"}) {
                    if (parameter.has(field)) {
                        entry.add(field, parameter.get(field));
                    }
                }
                answer.add(entry);
            }
        }
        // an address on these servers ("{backend}/...", as the recharge's partner pages) is given under the servers' own base URL
        return call.onBackend(answer).getAsJsonArray();
    }

    private void serviceCard(Call call, String serviceId) throws IOException {
        JsonObject cards = data.object("serviceCards");
        call.reply(200, cards.has(serviceId) ? cards.get(serviceId) : parameters(call, serviceId, null));
    }

    /** The app.dacc parameters of a bank, its server addresses ("{backend}/...") under the servers' own base URL. */
    private JsonArray bankParameters(Call call, String bankCode) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("debitBankParameters")) {
            JsonObject parameter = element.getAsJsonObject();
            if (parameter.get("bank").getAsString().equals(bankCode)) {
                JsonObject entry = parameter.deepCopy();
                entry.remove("bank");
                entry.addProperty("value", entry.get("value").getAsString().replace("{backend}/", call.baseUrl()));
                answer.add(entry);
            }
        }
        return answer;
    }

    private void toggles(Call call) throws IOException {
        JsonArray options = new JsonArray();
        for (JsonElement element : data.list("modules")) {
            JsonObject module = element.getAsJsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("key", module.get("name").getAsString());
            option.addProperty("value", "active".equals(module.get("status").getAsString()));
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("option", options);
        call.reply(200, answer);
    }

    private void status(Call call) throws IOException {
        // each API with its status and its versions' statuses (ApiInfo), the data set's "apis" (a status, or the whole entry)
        Map<String, JsonElement> apis = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> api : data.object("apis").entrySet()) {
            JsonObject info = api.getValue().isJsonObject() ? api.getValue().getAsJsonObject().deepCopy() : new JsonObject();
            if (!api.getValue().isJsonObject()) {
                info.addProperty("status", api.getValue().getAsString());
            }
            if (!info.has("versions")) {
                info.add("versions", new JsonObject());
            }
            apis.put(api.getKey(), info);
        }
        call.reply(200, Map.of("api", apis));
    }
}
