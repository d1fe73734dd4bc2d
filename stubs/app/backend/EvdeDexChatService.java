// Stand-in for the EvdeDex chat server that a NorriRix company profile names (its "chat": account, server, api-key),
// which can't be had here: the account's links, a visit (created, kept alive, its info and custom variables), a chat
// requested on the visit (kept in the backend stand-in's data set) and answered by the data set's agent, and the
// visitor's lines posted to it.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EvdeDexChatService {

    private final Data data;
    private final AtomicInteger ids = new AtomicInteger(100);

    EvdeDexChatService(BackendServer server, Data data) {
        this.data = data;
        // LpAccount.refreshAccount: the account's service links
        server.on("GET", "api/account/([^/]+)", (call, path) -> {
            String account = call.baseUrl() + "api/account/" + path.group(1);
            call.reply(200, wrap("account", links("visit", account + "/visit")));
        });
        // LpVisit.createVisit: 201 with the new visit's address
        server.on("POST", "api/account/([^/]+)/visit", (call, path) -> {
            call.setHeader("Location", call.baseUrl() + "api/account/" + path.group(1) + "/visit/" + ids.incrementAndGet());
            call.reply(201, new JsonObject());
        });
        // LpVisit.parseVisitLinks (after creating, and fetchVisit): the visit's links
        server.on("GET", "api/account/([^/]+)/visit/([0-9]+)", (call, path) -> {
            String visit = call.baseUrl() + "api/account/" + path.group(1) + "/visit/" + path.group(2);
            call.reply(200, wrap("visitId", links("self", visit, "chat-request", visit + "/chat/request", "keep-alive", visit + "/keepAlive",
                    "info", visit + "/info", "custom-variables", visit + "/customVariables")));
        });
        // the keep-alive's Cache-Control max-age is how long the visit lasts without activity
        server.on("POST", "api/account/([^/]+)/visit/([0-9]+)/keepAlive", (call, path) -> {
            call.setHeader("Cache-Control", "max-age=300");
            call.reply(200, new JsonObject());
        });
        server.on("GET", "api/account/([^/]+)/visit/([0-9]+)/info", (call, path) -> {
            JsonObject info = new JsonObject();
            info.addProperty("visitorId", Long.parseLong(path.group(2)));
            call.reply(200, wrap("info", info));
        });
        server.on("POST", "api/account/([^/]+)/visit/([0-9]+)/customVariables", (call, path) -> call.reply(200, new JsonObject()));
        // ChatSession.createChat: the request (skill, pre-chat lines) is kept; 201 with the chat's address
        server.on("POST", "api/account/([^/]+)/visit/([0-9]+)/chat/request", (call, path) -> {
            JsonObject chat = new JsonObject();
            chat.addProperty("id", ids.incrementAndGet());
            chat.addProperty("account", path.group(1));
            chat.addProperty("skill", element(call.body(), "skill"));
            chat.addProperty("preChatLines", element(call.body(), "preChatLines"));
            chat.add("lines", new JsonArray());
            data.addEvdeDexChat(chat);
            call.setHeader("Location", call.baseUrl() + "api/account/" + path.group(1) + "/chat/" + chat.get("id").getAsInt());
            call.reply(201, new JsonObject());
        });
        // the chat: its links, the agent's state and greeting as its first events
        server.on("GET", "api/account/([^/]+)/chat/([0-9]+)", (call, path) -> {
            String self = call.baseUrl() + "api/account/" + path.group(1) + "/chat/" + path.group(2);
            JsonObject agent = data.object("evdedexAgent");
            JsonObject chat = links("self", self, "next", self, "events", self + "/events");
            JsonObject state = new JsonObject();
            state.addProperty("state", "chatting");
            chat.add("info", state);
            JsonArray events = new JsonArray();
            events.add(event(1, "state", "state", "chatting"));
            JsonObject greeting = event(2, "line", "text", agent.get("greeting").getAsString());
            greeting.addProperty("by", agent.get("name").getAsString());
            events.add(greeting);
            chat.add("events", wrap("event", events));
            call.reply(200, wrap("chat", chat));
        });
        // ChatSession.sendText: a visitor's line joins the chat
        server.on("POST", "api/account/([^/]+)/chat/([0-9]+)/events", (call, path) -> {
            if (!data.addEvdeDexLine(Integer.parseInt(path.group(2)), element(call.body(), "text"))) {
                call.error(404, "not_found", "no such chat");
                return;
            }
            call.reply(201, new JsonObject());
        });
    }

    private static JsonObject wrap(String name, Object value) {
        JsonObject object = new JsonObject();
        object.add(name, value instanceof JsonObject ? (JsonObject) value : (JsonArray) value);
        return object;
    }

    /** {"link": [{"@rel": rel, "@href": href}, ...]} of the given rel, href pairs. */
    private static JsonObject links(String... relsAndHrefs) {
        JsonArray links = new JsonArray();
        for (int i = 0; i < relsAndHrefs.length; i += 2) {
            JsonObject link = new JsonObject();
            link.addProperty("@rel", relsAndHrefs[i]);
            link.addProperty("@href", relsAndHrefs[i + 1]);
            links.add(link);
        }
        return wrap("link", links);
    }

    private static JsonObject event(int id, String type, String name, String value) {
        JsonObject event = new JsonObject();
        event.addProperty("@id", String.valueOf(id));
        event.addProperty("@type", type);
        event.addProperty(name, value);
        return event;
    }

    /** The text of an XML element of the request, with its numeric character references decoded; null when absent. */
    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        if (!m.find()) {
            return null;
        }
        Matcher ref = Pattern.compile("&#([0-9]+);").matcher(m.group(1));
        StringBuilder text = new StringBuilder();
        while (ref.find()) {
            ref.appendReplacement(text, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(ref.group(1))))));
        }
        ref.appendTail(text);
        return text.toString();
    }
}
