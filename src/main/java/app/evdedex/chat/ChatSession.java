/*
 * Runs one chat conversation on top of a visit. createChat posts an XML request, follows the
 * Location of a 201 reply and feeds the fetched JSON to handleChatResponse, which stores the
 * service links, updates the chat state and dispatches new events. Each handled response schedules
 * a poll that calls refreshChat. refreshChat fetches nextUrl and goes back through
 * handleChatResponse, so polling goes on while isActive holds. Text given to sendText before the
 * chat reaches the chatting state is queued in pendingLines. It leaves either inside the pre-chat
 * lines of a new request or as posted lines once the state turns to chatting.
 */
package app.evdedex.chat;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.util.ITypedCallback;

import app.device.info.UserDataProvider;
import app.device.info.DeviceInfo2;
import app.http.HttpResponse;

public class ChatSession extends LpVisit {

    /**
     * Written into each incoming line event as its "from" value before the event reaches
     * messageManager.
     */
    final protected String profile;
    public enum ChatState {
        NONE,WAITING,CHATTING,ENDED
    }
    private String        visitSessionUrl;
    private String        eventsUrl;
    private String        selfUrl;
    private String        transcriptUrl;
    private String        nextUrl;
    private String        infoUrl;

    /**
     * Time of the last refresh fetch, set at construction and after each fetch in refreshChat;
     * schedulePoll keeps at least 5000 ms after it.
     */
    private long lastSyncTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Time of the last user activity (chat creation or explicit refresh); background refreshes
     * compare it against a 300000 ms (5 minute) limit.
     */
    private long lastUserTime;
    /**
     * Highest event id handled so far; events with an id at or below it are skipped, and
     * createChat sets it back to 0.
     */
    private long lastEventId;
    /**
     * Lines that wait for the chatting state; buildPreChatLines and handleState copy and clear it
     * while holding its lock.
     */
    private final List<String> pendingLines = Collections.synchronizedList(new ArrayList<String>());

    public ChatSession(BaseApplication application,  String profile, String siteid, String server, String appkey) {
        super(application, siteid, server, appkey);
        this.profile = profile;
    }

    /**
     * NONE before any chat and after an idle reset, WAITING and CHATTING from the server's state
     * values, ENDED when the server reports it.
     */
    ChatState state = ChatState.NONE;

    public ChatState getState() {
        return state;
    }

    /**
     * Only WAITING and CHATTING count as active, and only while the visit itself is still valid.
     */
    public boolean isActive() {
        return isVisitValid() && !(state == ChatState.NONE || state == ChatState.ENDED);
    }

    /**
     *
     * @param explicitUserRefresh if user explicitly asked to refresh the chat,
     *                                 if false - an idle chat is reset instead of fetched
     * @return true if chat is still active after the refresh, false otherwise
     */
    public boolean refreshChat(boolean explicitUserRefresh)  {
        // Nothing is fetched when no chat is active; the method then just returns false.
        if(isActive()) {
            long now = Calendar.getInstance().getTimeInMillis();

            // Background polls pass false. Example: with lastUserTime at 0 and now at 300001 ms
            // the gap exceeds 300000, so the state drops to NONE without a fetch, and the poll
            // chain ends because no new poll is scheduled.
            if(!explicitUserRefresh) {
                // drop the chat if the user has been idle for more than 5 minutes
                if(now - lastUserTime > 5 * 60 * 1000) {
                    state = ChatState.NONE;
                    return false;
                }
            } else {
                // Explicit refreshes and chat creation count as user activity for the 5-minute idle check.
                lastUserTime = now;
            }

            try {
                // nextUrl is the "next" link that parseLinks stored from the previous response.
                JSONObject object = getJson(new URI(appendApiVersion(nextUrl)));

                handleChatResponse(object);

                // Set only after a fetch whose URI parsed; schedulePoll measures its 5000 ms
                // spacing from here.
                lastSyncTime = now;
            } catch (URISyntaxException e) {
                //ignore
            }
        }

        return isActive();
    }

    /**
     * Runs on the executor and keeps retrying until refreshChat, fetchVisit or ensureVisit reports
     * success, then hands this session to the callback as its LpSessionConfig; the callback is
     * only called on success.
     */
    public void waitUntilReady(final ITypedCallback<LpSessionConfig> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                if (isActive()) {
                    onReady(refreshChat(true));
                } else if (isVisitValid()) {
                    onReady(fetchVisit());
                } else {
                    onReady(ensureVisit());
                }
            }

            // Here this is the anonymous Runnable, so a failure reruns the whole choice after 3
            // seconds rather than only the step that failed.
            private void onReady(boolean ok) {
                if (ok) {
                    callback.onSucceed((LpSessionConfig) ChatSession.this);
                } else {
                    executeDelayed(this, 3, TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * Builds the preChatLines body. It starts with the caller's XML as given, then adds escaped
     * Name, Phones and Emails lines from the user profile when present, then SIM and Android
     * device JSON lines, then any queued chat lines. Example: name "Al" and phones ["1","2"] add
     * "<line>Name: Al</line><line>Phones: 1, 2</line>".
     */
    private String buildPreChatLines(final String xml) {

        String               ret = xml;
        UserDataProvider userProvider = new UserDataProvider(application);
        JSONObject me = userProvider.getMeJson(true);

        String name = me.optString("name", null);

        if(name != null) {
            if(ret == null) {
                ret = "";
            }

            ret += "<line>Name: "+escapeXml(name)+"</line>";
        }

        JSONArray phones = me.optJSONArray("phones");

        if(phones != null && phones.length() > 0) {
            if(ret == null) {
                ret = "";
            }

            ret += "<line>Phones: ";
            for( int i = 0; i != phones.length();++i) {
                ret += escapeXml(phones.optString(i));
                if(i!= phones.length()-1) {
                    ret += ", ";
                }
            }
            ret += "</line>";
        }


        JSONArray emails = me.optJSONArray("emails");

        if(emails != null && emails.length() > 0) {
            if(ret == null) {
                ret = "";
            }

            ret += "<line>Emails: ";
            for( int i = 0; i != emails.length();++i) {
                ret += escapeXml(emails.optString(i));
                if(i!= emails.length()-1) {
                    ret += ", ";
                }
            }
            ret += "</line>";
        }

        if(ret == null) {
            ret = "";
        }

        // From here ret is non-null, so the SIM and Android lines are added to every result.
        ret += "<line>"+"SIM: "+userProvider.getSim().toJson().toString()+"</line>";
        ret += "<line>"+"Android: "+DeviceInfo2.toJson(application).toString()+"</line>";

        // The queued lines are moved into the request and removed from the queue that handleState
        // sends from.
        synchronized (pendingLines) {
        if(pendingLines.size() > 0) {
            // A blank line separates queued lines from the profile data; each queued line is
            // prefixed with the escaped name, so "hi" from "Al" becomes "<line>Al: hi</line>".
            ret += "<line> </line>";
            for(String l : pendingLines) {
                final  String prefix = name != null ?escapeXml(name)+": " : "";
                ret += "<line>"+prefix+escapeXml(l)+"</line>";
            }
            pendingLines.clear();
        }
        }

        return ret;
    }

    private void handleInfo(JSONObject info) {
        if(info != null) {
            handleState(info);
        }
    }

    private void parseLinks(JSONArray links) {
        if(links != null) {
            for(int i = 0; i != links.length(); ++i) {
                JSONObject link = links.optJSONObject(i);
                String rel = link.optString("@rel");
                if("events".equals(rel)) {
                    eventsUrl = link.optString("@href",null);
                } else if("self".equals(rel)) {
                    selfUrl = link.optString("@href",null);
                } else if("info".equals(rel)) {
                    infoUrl = link.optString("@href",null);
                } else if("transcript-request".equals(rel)) {
                    transcriptUrl = link.optString("@href",null);
                } else if("next".equals(rel)) {
                    nextUrl = link.optString("@href",null);
                } else if("visit-session".equals(rel)) {
                    visitSessionUrl = link.optString("@href",null);
                }
            }
        }
    }

    private void handleEvent(final JSONObject event) {
        if(event != null) {
            final String type = event.optString("@type");
            final long id = Long.parseLong(event.optString("@id", "0"));

            // Example: with lastEventId 7, events with ids 6, 7 and 8 lead to only 8 being
            // handled, and lastEventId becomes 8; an event without "@id" counts as 0 and is
            // skipped.
            if(id <= lastEventId) {
                return;
            }

            lastEventId = id;
            if("state".equals(type)) {
                handleState(event);
            } else if("url".equals(type)) {
                // url events are not handled
            } else if("line".equals(type)) {
                // Lines by "you" are the user's own and are not passed on; the rest are tagged and
                // handed to messageManager on the executor rather than inside this call.
                if(!"you".equals(event.optString("by"))) {
                    try {
                        event.put("from", profile);
                        event.put("type", "chat");
                    } catch (JSONException e) {
                        // ignored
                    }

                    execute(new Runnable() {
                        @Override
                        public void run() {
                            messageManager.onMessage(event);
                        }
                    });
                }
            } else if("a2a-transfer".equals(type)) {
                // agent transfers are not handled
            }
        }
    }

    private void handleEvents(JSONArray events) {
        if(events != null) {
            for(int i = 0; i != events.length(); ++i) {
                JSONObject event = events.optJSONObject(i);
                handleEvent(event);
            }
        }
    }

    /**
     * Parses one chat JSON document: links first so nextUrl and eventsUrl are current, then the
     * "info" state, then the events.
     */
    private void handleChatResponse(JSONObject response)  {
        if(response != null) {
            JSONObject chat = response.optJSONObject("chat");

            if(chat != null) {
                parseLinks(chat.optJSONArray("link"));
                handleInfo(chat.optJSONObject("info"));

                JSONObject jevents = chat.optJSONObject("events");

                // "event" may hold an array of events or a single object, so both forms are
                // handled.
                if(jevents != null) {
                    JSONArray array = jevents.optJSONArray("event");
                    if(array != null) {
                        handleEvents(array);
                    } else {
                        JSONObject event = jevents.optJSONObject("event");
                        handleEvent(event);
                    }
                }
            }

            // Every non-null response schedules the next poll 10000 ms later, except when
            // BaseApplication.IS_TEST is set; schedulePoll does nothing once the chat is no longer
            // active.
            if(!BaseApplication.IS_TEST) {
                schedulePoll(10 * 1000);
            }
        }
    }

    private void handleState(JSONObject event) {
        String strState = event.optString("state");

        if ("waiting".equals(strState)) {
            state = ChatState.WAITING;
        } else if ("chatting".equals(strState)) {
            state = ChatState.CHATTING;

            // Entering chatting sends the queued lines. They are copied and cleared under the
            // lock, then sent one by one in queued order on the executor through sendText, which
            // posts them now that the state is CHATTING.
            if(pendingLines.size() > 0) {
                final List<String> l = new ArrayList<String>();
                synchronized (pendingLines) {
                    l.addAll(pendingLines);
                    pendingLines.clear();
                }

                execute(new Runnable() {
                    @Override
                    public void run() {
                        while (l.size() > 0) {
                            sendText(l.remove(0));
                        }
                    }
                });
            }
        } else if ("ended".equals(strState)) {
            state = ChatState.ENDED;
        }
    }


    /**
     * Hands all options to a ChatStarter on the executor; whenOK, when given, receives this
     * session once a chat is active.
     */
    public void requestChat(final String skill, final String serviceQueue, final int maxWaitTime, final String agentName, final String chatReferrer, final String preChatLinesXML, final ITypedCallback<LpSessionConfig> whenOK) {
        execute(new ChatStarter(this, skill, serviceQueue, maxWaitTime, agentName, chatReferrer, preChatLinesXML, whenOK));
    }

    /**
     * Never refreshes sooner than 5 seconds after the last sync; an early run reschedules itself
     * for the time left. Example: last sync at 1000 ms and a run at 3000 ms give a wait of 1000 +
     * 5000 - 3000 = 3000 ms. refreshChat(false) resets an idle chat and otherwise fetches new events.
     */
    private void schedulePoll(long delay) {
        if(isActive()) {
            executeDelayed(new Runnable() {
                @Override
                public void run() {
                    long now = Calendar.getInstance().getTimeInMillis();
                    if(now - lastSyncTime < 5000) {
                        long then = lastSyncTime + 5000 - now;
                        schedulePoll(then);
                    } else {
                        refreshChat(false);
                    }
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            executeDelayed(this, 10, TimeUnit.SECONDS);
        }
    };
    

    /**
     * Each newline-separated line becomes its own event, so "a\nb" while chatting posts two line
     * events to eventsUrl; split drops trailing empty lines.
     */
    public void sendText(String text) {
        String[] lines = text.split("\n");

        if(state == ChatState.CHATTING) {
            URI uri = null;
            try {
                uri = new URI(appendApiVersion(eventsUrl));
            } catch (URISyntaxException e) {
                // ignored
            }

            if(uri != null) {
                for (String l : lines) {
                    postJson(uri, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><event type=\"line\"><text>" + escapeXml(l) + "</text></event>");
                }
            }
        } else {
            // When the chat is not yet chatting, lines are queued and a new chat is requested only
            // when none is in progress; while WAITING they stay queued until handleState or a
            // later request takes them.
            Collections.addAll(pendingLines, lines);

            if (state == ChatState.NONE || state == ChatState.ENDED) {
                requestChat(null, null, 0, null, null, null, null);
            }
        }
    }

    /**
     * Keeps ASCII letters and digits and turns everything else into numeric character references;
     * for example, "a b" becomes "a&#32;b". Whitespace is kept as a reference (tab becomes &#9;),
     * other control characters are dropped, and a valid surrogate pair becomes one reference to
     * its code point.
     */
    static StringBuilder escapeXml(String aText){
        final StringBuilder result = new StringBuilder(aText.length());
        final int iLen = aText.length();
        for(int i=0; i<iLen; i++) {

            final char character =  aText.charAt(i);
            if(character >= 'a' && character <= 'z' ||
                    character >= 'A' && character <= 'Z' ||
                    character >= '0' && character <= '9') {
                result.append(character);
            } else if(Character.isWhitespace(character)){
                result.append("&#").append((int)character).append(';');
            } else if(Character.isISOControl(character)) {
                // control characters are dropped
            } else if (Character.isHighSurrogate(character)) {
                // Moves past the low half so it is not handled again; the loop's own increment
                // then goes to the character after the pair.
                i++;
                if(i < aText.length() && Character.isSurrogatePair(character, aText.charAt(i))) {
                    final int codePoint = Character.toCodePoint(character, aText.charAt(i));

                    if(Character.isDefined(codePoint)) {
                        result.append("&#").append(codePoint).append(';');
                    }
                }
            } else if (Character.isLowSurrogate(character)) {
                // a lone low surrogate is dropped
            } else if(Character.isDefined(character)) {
                result.append("&#").append((int)character).append(';');
            }
        }

        return result;
    }


    /**
     * Starts a new chat for the visit. Returns true only when the service answers 201 with a
     * Location header and the fetched chat is WAITING or CHATTING; every other outcome returns
     * false.
     */
    public boolean createChat(String chatRequestLink, long visitorId, String skill, String serviceQueue, int maxWaitTime, String agentName, String chatReferrer, String preChatLinesXML) {
        lastEventId = 0; // reset the whole thing
        // Counts as user activity, so the first background refresh does not reset the new chat as
        // idle.
        lastUserTime = Calendar.getInstance().getTimeInMillis();
 
        // This also drains pendingLines into the request.
        String preChatLines = buildPreChatLines(preChatLinesXML);

        StringBuilder xml = new StringBuilder();

        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><request>");
           // Optional elements appear only when set, e.g. maxWaitTime 0 omits <maxWaitTime>, while
           // <userAgent> and <visitorId> are sent every time.
           xml.append( !TextUtils.isEmpty(skill)           ?   "<skill>"+skill+"</skill>"        : "");
           xml.append( !TextUtils.isEmpty(serviceQueue)    ?   "<serviceQueue>"+serviceQueue+"</serviceQueue>"        : "");
           xml.append( maxWaitTime > 0                     ?   "<maxWaitTime>"+maxWaitTime+"</maxWaitTime>" : "");
           xml.append( !TextUtils.isEmpty(chatReferrer)    ?   "<chatReferrer>"+escapeXml(chatReferrer)+"</chatReferrer>" : "");
           xml.append( !TextUtils.isEmpty(agentName)       ?   "<agent>"+escapeXml(agentName)+"</agent>" : "");
           xml.append("<userAgent>NorriRix</userAgent>");
           xml.append( !TextUtils.isEmpty(preChatLines)    ?   "<preChatLines>"+preChatLines+"</preChatLines>" : "");
           xml.append("<visitorId>").append(visitorId).append("</visitorId>");
       xml.append("</request>");

        HttpResponse<?> response;
        URI uri = null;

        try {
            uri = new URI(appendApiVersion(chatRequestLink));
        } catch (URISyntaxException e) {
            logError(e);
        }

        if(uri != null) {
            response   = postRequest(uri, xml.toString());


            // 201 Created
            if(response != null && response.getStatusCode() == 201) {
                // The chat's own URL is read from the header under the key "location"; without it
                // the request counts as failed.
                String strRef = response.getHeaders().get("Location".toLowerCase());

                if(strRef == null) {
                    return false;
                }

                try {
                    uri = new URI(appendApiVersion(strRef));
                    JSONObject object = getJson(uri);
                    // Fetching the new chat sets the links, the state and the first events, and
                    // handling it starts the poll chain.
                    handleChatResponse(object);
                    return isActive();
                } catch (URISyntaxException e) {
                    logError(e);
                }
            }
        }

        return false;
    }
}
