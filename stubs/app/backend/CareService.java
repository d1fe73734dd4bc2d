// Stand-in for the app's customer-care servers: protocols, FAQ (signed in and out), read from and written to the
// backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class CareService {

    private final Data data;
    private final ChatSocket chat;
    private final AtomicInteger recordingRequests = new AtomicInteger();

    CareService(BackendServer server, Data data) {
        this.data = data;
        this.chat = server.chat;
        // ProtocolApi.queryProtocolList: ProtocolQueryListResponse {"interactions": [...]}
        server.on("POST", "oauth/interactions/v2/queryProtocolList", (call, path) -> protocols(call));
        // ProtocolApi.fetchDetailsCall: one of the line's protocols with its history (ProtocolDetailsCallResponse)
        server.on("GET", "interaction/v1/([^/]+)/detailsCall", (call, path) -> protocolDetails(call, path.group(1)));
        // SelneTroApiWSO2.getRecordingsInteraction: the records request (its page's json, filled in) in, InteractionItemResponse out
        server.on("POST", "interactionManagement/v1/customers/([^/]+)/recordingsInteraction", (call, path) -> requestRecording(call, path.group(1)));
        // SelneTroApiWSO2.getCustomersRecordings: the line's recordings ready to be heard (CustomersRecordingsResponse)
        server.on("GET", "interactionManagement/v1/customers/([^/]+)/recordings", (call, path) -> recordings(call, path.group(1)));
        // ProtocolApi.postBusinessProtocol / updateProtocol: ProtocolPostDomain in, ProtocolPostResponse out
        server.on("POST", "interactions/([^/]+)/protocol", (call, path) -> openProtocol(call, path.group(1)));
        // CancellationApi.postOrderCancellation: the template's body with the customer's values in, OrderCancellationResponse out
        server.on("POST", "oauth/access/v1/orderCancellation", (call, path) -> orderCancellation(call));
        // CancellationApi.getCancellationEligibilityApi: CancellationEligibilityResponse, whether the line may be cancelled
        server.on("GET", "oauth/access/v2/([^/]+)/cancellationEligibility", (call, path) -> cancellationEligibility(call, path.group(1)));
        // MessageApi2.sendMessage / sendComment, EvaluationApi.sendEvaluation (the chat survey's event): kept in the data
        // set's "chatMessages" with the line; SendMessageResponse / SendEvaluationResponse {timestamp, client_id} out; the
        // chat's answer goes on the line's socket
        server.on("POST", "app/messages", (call, path) -> chatMessage(call));
        // ChatModule's socket (URL_PROD_WEBSOCKET): a signed-in line goes on to the chat's socket (ChatSocket)
        server.on("GET", "websocket", (call, path) -> {
            Data.Session session = BackendServer.signedIn(call, data);
            if (session != null) {
                call.redirect(chat.location(session.msisdn));
            }
        });
        // FaqHomeApi.getTopics: a list of TopicsItemEntity
        server.on("GET", "rj/digital_faq/[^/]+/[^/]+", (call, path) -> topics(call));
        // FaqDetailApi.getDetails: a list of FaqDetailEntityItem
        server.on("GET", "rj/digital_faq_answer", (call, path) -> answers(call, call.query("sigla")));
        // FaqNonLoggedInApi.getFaqNonLoggedInApi: the signed-out help sections (FaqLoginResponse)
        server.on("GET", "sites/default/files/appmeutim/cfg/faqLogin\\.json", (call, path) -> call.reply(200, call.onBackend(data.list("faqLogin"))));
        // the pages that the app opens in its web view: a signed-out help article, the web chat (the chat-online module's url)
        server.on("GET", "ajuda/recarga", (call, path) -> call.page("ajuda recarga"));
        server.on("GET", "atendimento", (call, path) -> call.page("atendimento"));
        // FaqEndPoint.getFaqList (the side menu's FAQ, family or SMB form): FaqDataClass {"sections": [...]}, with the app's token
        server.on("GET", "[^/]+/appmeutim/faqDigital(?:Familia|SMB)", (call, path) -> sections(call));
    }

    /** A message or event posted to the chat by a signed-in line: kept, and answered with the time it was taken. */
    private void chatMessage(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        if (session == null) {
            return;
        }
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject()) {
            call.error(400, "invalid_request", "a chat message or event");
            return;
        }
        JsonObject message = body.getAsJsonObject().deepCopy();
        message.addProperty("msisdn", session.msisdn);
        data.addChatMessage(message);
        chat.send(session.msisdn, answer(message, data.customer(session.msisdn)));
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", java.time.LocalDateTime.now().withNano(0).toString());
        if (message.has("client_id")) {
            answer.add("client_id", message.get("client_id"));
        }
        call.reply(200, answer);
    }

    /** The chat's answer to a posted message, to its sender by name, by what it carries: the contact's subject (an event), the survey's answers (another event), a file or a text. */
    private static JsonObject answer(JsonObject posted, JsonObject customer) {
        String name = customer == null ? "" : customer.get("name").getAsString().split(" ")[0] + ", ";
        JsonObject tac = posted.has("event") && posted.getAsJsonObject("event").has("parameters")
                ? posted.getAsJsonObject("event").getAsJsonObject("parameters").getAsJsonObject("payload") : null;
        String about = tac != null && tac.has("tac_anatel_subassunto") ? "seu contato sobre " + tac.get("tac_anatel_subassunto").getAsString()
                : posted.has("event") ? "sua avaliação" : posted.has("media") ? "seu arquivo" : "sua mensagem";
        JsonObject answer = new JsonObject();
        answer.addProperty("sender", "agent");
        answer.addProperty("type", "text");
        answer.addProperty("text", name + "recebemos " + about + ".");
        answer.addProperty("timestamp", java.time.LocalDateTime.now().withNano(0).toString());
        return answer;
    }

    /** A request for the recording of one of the line's protocols, sent by portal, e-mail or post: the request's number. */
    private void requestRecording(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject body = call.json().getAsJsonObject();
        String protocol = body.has("protocol") ? body.get("protocol").getAsString() : "";
        String shipping = body.has("shippingType") ? body.get("shippingType").getAsString() : "";
        boolean own = false;
        for (JsonElement element : data.list("protocols")) {
            JsonObject known = element.getAsJsonObject();
            own |= known.get("number").getAsString().equals(protocol)
                    && known.get("msisdn").getAsString().equals(customer.get("msisdn").getAsString());
        }
        if (!own) {
            call.error(404, "not_found", "no such protocol of the line");
            return;
        }
        if (!List.of("portalmeutim", "email", "correios").contains(shipping)) {
            call.error(400, "bad_request", "unknown shipping type");
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.format("GRV%09d", recordingRequests.incrementAndGet()));
        JsonObject answer = new JsonObject();
        answer.add("interactionItem", item);
        call.reply(200, answer);
    }

    private void recordings(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("lineRecordings")) {
            if (element.getAsJsonObject().get("msisdn").getAsString().equals(customer.get("msisdn").getAsString())) {
                JsonObject recording = element.getAsJsonObject().deepCopy();
                recording.remove("msisdn");
                answer.add(recording);
            }
        }
        call.reply(200, answer);
    }

    private void protocols(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonElement body = call.json();
        JsonObject query = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        // ProtocolProvider sends {"interaction": {msisdn, number | startDate, endDate}}
        if (query.has("interaction") && query.get("interaction").isJsonObject()) {
            query = query.getAsJsonObject("interaction");
        }
        String named = query.has("msisdn") ? query.get("msisdn").getAsString() : null;
        String number = query.has("number") ? query.get("number").getAsString() : "";
        String from = query.has("startDate") ? query.get("startDate").getAsString() : "";
        String to = query.has("endDate") ? query.get("endDate").getAsString() : "";
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, named);
        if (customer == null) {
            return;
        }
        JsonArray interactions = new JsonArray();
        for (JsonElement element : data.list("protocols")) {
            JsonObject protocol = element.getAsJsonObject();
            String created = protocol.get("creationTime").getAsString();
            if (protocol.get("msisdn").getAsString().equals(customer.get("msisdn").getAsString())
                    && (number.isEmpty() || number.equals(protocol.get("number").getAsString()))
                    && (from.isEmpty() || created.compareTo(from) >= 0) && (to.isEmpty() || created.compareTo(to) <= 0)) {
                JsonObject interaction = protocol.deepCopy();
                interaction.remove("msisdn");
                // Interaction names the channel "origin" and the closing "endDate"
                if (interaction.has("channel")) {
                    interaction.add("origin", interaction.remove("channel"));
                }
                if (interaction.has("resolutionTime")) {
                    interaction.add("endDate", interaction.remove("resolutionTime"));
                }
                interaction.addProperty("socialSecNo", customer.get("document").getAsString());
                interactions.add(interaction);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("interactions", interactions);
        call.reply(200, answer);
    }

    /** A protocol of the signed-in line: its opening, channel, subject, status, resolution and notes (404 for another's). */
    private void protocolDetails(Call call, String number) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, null);
        if (customer == null) {
            return;
        }
        for (JsonElement element : data.list("protocols")) {
            JsonObject protocol = element.getAsJsonObject();
            if (protocol.get("number").getAsString().equals(number)
                    && protocol.get("msisdn").getAsString().equals(customer.get("msisdn").getAsString())) {
                JsonObject interaction = new JsonObject();
                interaction.addProperty("number", number);
                interaction.addProperty("answerDateTime", protocol.get("creationTime").getAsString());
                interaction.addProperty("channel", protocol.has("channel") ? protocol.get("channel").getAsString() : "App");
                interaction.addProperty("subject", field(protocol, "type") + " - " + field(protocol, "reason1"));
                interaction.addProperty("status", field(protocol, "status"));
                interaction.addProperty("conclusion", field(protocol, "reason3"));
                if (protocol.has("resolutionTime")) {
                    interaction.add("resolutionDateTime", protocol.get("resolutionTime"));
                }
                interaction.add("notifications", protocol.has("notifications") ? protocol.get("notifications") : new JsonArray());
                JsonObject answer = new JsonObject();
                answer.add("interaction", interaction);
                call.reply(200, answer);
                return;
            }
        }
        call.error(404, "not_found", "no such protocol of the line");
    }

    private void openProtocol(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        JsonObject body = call.json().getAsJsonObject();
        String number = data.addProtocol(customer.get("msisdn").getAsString(), field(body, "type"),
                field(body, "reason1"), field(body, "reason2"), field(body, "reason3"), field(body, "status"));
        call.reply(200, Map.of("protocolNumber", number));
    }

    /**
     * A plan cancellation order for the line the body names opens a cancellation protocol on it; a line that is not
     * active (as its eligibility says) is refused.
     */
    private void orderCancellation(Call call) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject body = call.json() == null ? new JsonObject() : call.json().getAsJsonObject();
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, field(body, "msisdn"));
        if (customer == null) {
            return;
        }
        if ("DESIST CANCEL".equals(field(body, "type"))) {
            desist(call, customer);
            return;
        }
        if (!customer.get("status").getAsString().equals("ACTIVE")) {
            call.error(422, "not_eligible", "the line may not be cancelled");
            return;
        }
        String number = data.addProtocol(customer.get("msisdn").getAsString(), "Cancelamento", "Plano",
                field(body, "reason"), "", "Aberto");
        // the address that the protocol goes to by e-mail, as the order gave it
        data.list("protocols").get(data.list("protocols").size() - 1).getAsJsonObject().addProperty("email", field(body, "email"));
        call.reply(200, Map.of("interactionProtocol", number, "orderId", "OC" + number));
    }

    /** A line in cancellation desists: its open cancellation protocol closes, and a desist protocol answers. */
    private void desist(Call call, JsonObject customer) throws IOException {
        JsonObject open = null;
        for (JsonElement element : data.list("protocols")) {
            JsonObject known = element.getAsJsonObject();
            if (known.get("msisdn").getAsString().equals(customer.get("msisdn").getAsString())
                    && known.get("type").getAsString().equals("Cancelamento") && known.get("status").getAsString().equals("Aberto")) {
                open = known;
            }
        }
        if (open == null) {
            call.error(422, "not_in_cancellation", "the line is not in cancellation");
            return;
        }
        open.addProperty("status", "Fechado");
        String number = data.addProtocol(customer.get("msisdn").getAsString(), "Desistencia", "Plano",
                open.get("number").getAsString(), "", "Fechado");
        call.reply(200, Map.of("interactionProtocol", number, "orderId", "OD" + number));
    }

    /**
     * An active line may be cancelled, another one may not; a line with an open cancellation protocol is in cancellation
     * and may only desist.
     */
    private void cancellationEligibility(Call call, String msisdn) throws IOException {
        Data.Session session = BackendServer.signedIn(call, data);
        JsonObject customer = session == null ? null : BackendServer.line(call, data, session, msisdn);
        if (customer == null) {
            return;
        }
        String protocol = null;
        for (JsonElement element : data.list("protocols")) {
            JsonObject known = element.getAsJsonObject();
            if (known.get("msisdn").getAsString().equals(customer.get("msisdn").getAsString())
                    && known.get("type").getAsString().equals("Cancelamento") && known.get("status").getAsString().equals("Aberto")) {
                protocol = known.get("number").getAsString();
            }
        }
        boolean active = customer.get("status").getAsString().equals("ACTIVE");
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("flag", active ? "SIM" : "NAO");
        JsonObject action = new JsonObject();
        action.addProperty("type", protocol == null ? "CANCEL" : "DESIST CANCEL");
        JsonArray actions = new JsonArray();
        actions.add(action);
        JsonObject contract = new JsonObject();
        contract.addProperty("status", protocol == null ? (active ? "ATIVO" : "INATIVO") : "EM CANCELAMENTO");
        contract.add("action", actions);
        JsonObject answer = new JsonObject();
        answer.addProperty("msisdn", customer.get("msisdn").getAsString());
        answer.addProperty("isOnCancelling", protocol != null);
        answer.addProperty("interactionProtocol", protocol);
        answer.add("eligibility", eligibility);
        answer.add("contract", contract);
        call.reply(200, answer);
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private void topics(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.list("faq")) {
            JsonObject topic = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("field_faq_name", topic.get("name").getAsString());
            item.addProperty("field_faq_description", topic.get("description").getAsString());
            item.addProperty("field_faq_sigla", topic.get("sigla").getAsString());
            item.addProperty("field_faq_icon", "");
            item.addProperty("field_faq_iconac", "");
            answer.add(item);
        }
        call.reply(200, answer);
    }

    /** The data set's FAQ topics as sections of one block each: the topic's name, its description as the title, its questions. */
    private void sections(Call call) throws IOException {
        if (BackendServer.signedIn(call, data) == null) {
            return;
        }
        JsonArray sections = new JsonArray();
        for (JsonElement element : data.list("faq")) {
            JsonObject topic = element.getAsJsonObject();
            JsonObject block = new JsonObject();
            block.addProperty("title", topic.get("description").getAsString());
            block.add("items", topic.getAsJsonArray("questions").deepCopy());
            JsonArray blocks = new JsonArray();
            blocks.add(block);
            JsonObject section = new JsonObject();
            section.addProperty("section", topic.get("name").getAsString());
            section.add("data-blocks", blocks);
            sections.add(section);
        }
        JsonObject answer = new JsonObject();
        answer.add("sections", sections);
        call.reply(200, answer);
    }

    private void answers(Call call, String sigla) throws IOException {
        JsonObject topic = data.find("faq", "sigla", String.valueOf(sigla));
        JsonArray answer = new JsonArray();
        if (topic != null) {
            for (JsonElement element : topic.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("field_digitalfaqdetail_question", question.get("question").getAsString());
                item.addProperty("field_digitalfaqdetail_answer", question.get("answer").getAsString());
                item.addProperty("field_digitalfaqdetail_url", "");
                item.addProperty("field_digitalfaqdetail_url_help", "");
                answer.add(item);
            }
        }
        call.reply(topic == null ? 404 : 200, answer);
    }
}
