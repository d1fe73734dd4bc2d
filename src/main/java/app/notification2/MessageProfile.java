package app.notification2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.messages.MessageManager;

public class MessageProfile {
    public final MessageManager manager;
    public final JSONObject json;
    public final String name;

    public MessageProfile(MessageManager manager, String name, JSONObject json) {
        this.manager = manager;
        this.name = name;
        this.json = json == null ? new JSONObject() : json;

        final JSONArray messages = this.json.optJSONArray("messages");
        if (messages != null) {
            final int currentUnreadCount = this.json.optInt("unreadInProfile");

            int counter = 0;
            for (int i = 0; i != messages.length(); ++i) {
                if (messages.optJSONObject(i).optBoolean("unread")) {
                    ++counter;
                }
            }

            if (currentUnreadCount != counter) {
                try {
                    this.json.put("unreadInProfile", counter);
                } catch (JSONException e) {

                }
                save();
            }
        }
    }

    public void addMessage(final JSONObject message, final boolean unread) throws JSONException {
        final int nextIdInProfile = this.json.optInt("nextIdInProfile", 0);
        this.json.put("nextIdInProfile", nextIdInProfile+1);
        this.json.put("unreadInProfile", this.json.optInt("unreadInProfile", 0) + (unread ? 1 : 0));

        manager.adjustUnreadCount((unread ? 1 : 0));

        message.put("idInStore", manager.nextMessageId());
        message.put("unread", unread);
        message.put("idInProfile", nextIdInProfile);

        ensureMessages().put(message);
    }

    public void addReadMessage(JSONObject message) throws JSONException {
        final int nextIdInProfile = this.json.optInt("nextIdInProfile", 0);
        this.json.put("nextIdInProfile", nextIdInProfile + 1);

        message.put("idInStore", manager.nextMessageId());
        message.put("unread", false);
        message.put("idInProfile", nextIdInProfile);

        ensureMessages().put(message);
    }


    public JSONArray getMessages() {
        final JSONArray result = new JSONArray();
        final JSONArray array = this.json.optJSONArray("messages");
        if (array != null) {
            for (int i = 0; i != array.length(); ++i) {
                result.put(array.optJSONObject(i));
            }
        }
        return result;
    }

    public JSONObject getJson() {
        return json;
    }

    // Returns the "messages" array, creating and storing an empty one if absent
    public JSONArray ensureMessages() {
        JSONArray result = this.json.optJSONArray("messages");
        if (result == null) {
            try {
                this.json.put("messages", result = new JSONArray());
            } catch (JSONException j) {

            }
        }
        return result;
    }

    public int getSizeBytes() {
        return this.json.toString().length();
    }

    public int getUnreadCount() {
        return json.optInt("unreadInProfile");
    }

    public void markAllRead() {
        final JSONArray array = this.json.optJSONArray("messages");
        if (array != null) {
            final int unreadInProfile = json.optInt("unreadInProfile");
            try {
                json.put("unreadInProfile", 0);
                for (int i = 0; i != array.length(); ++i) {
                    final JSONObject msg = array.optJSONObject(i);
                    try {
                        msg.put("unread", false);
                    } catch (JSONException e) {

                    }
                }

                save();

                manager.adjustUnreadCount(-unreadInProfile);
                manager.saveStore();
            } catch (JSONException e) {
            }
        }
    }

    public void setUnreadById(final int profileId, final boolean newUnread) {
        final JSONArray array = json.optJSONArray("messages");
        if (array != null) {
            for (int i=0; i!=array.length(); ++i) {
                final JSONObject msg = array.optJSONObject(i);
                // -239 is the fallback id for messages without "idInProfile"
                if (msg.optInt("idInProfile", -239) == profileId) {
                    if (newUnread != msg.optBoolean("unread")) {
                        try {
                            msg.put("unread", newUnread);

                            final int delta = newUnread ? 1 : -1;
                            json.put("unreadInProfile", json.optInt("unreadInProfile", 1) + delta);

                            save();

                            manager.adjustUnreadCount(delta);
                            manager.saveStore();
                        } catch (JSONException e) {

                        }
                    }

                    break;
                }
            }
        }
    }

    public void removeMessage(final int profileId) {
        final JSONArray array = json.optJSONArray("messages");
        if (array != null) {
            for (int i = 0; i != array.length(); ++i) {
                final JSONObject msg = array.optJSONObject(i);
                if (msg.optInt("idInProfile", -239) == profileId) {
                    int delta = 0;
                    if (msg.optBoolean("unread")) {
                        delta = -1;
                    }

                    try {
                        json.put("unreadInProfile", json.optInt("unreadInProfile") + delta);
                        List<Object> list = new ArrayList<Object>();
                        for (int k = 0; k != array.length(); ++k) {
                            list.add(array.get(k));
                        }
                        list.remove(i);

                        json.put("messages", new JSONArray(list));

                        save();

                        manager.adjustUnreadCount(delta);
                        manager.saveStore();
                    } catch (JSONException e) {
                    }

                    break;
                }
            }
        }
    }

    public void clear() {
        try {
            json.put("messages", new JSONArray());
            final int unreadInProfile = json.optInt("unreadInProfile");
            json.put("unreadInProfile", 0);

            save();

            manager.adjustUnreadCount(-unreadInProfile);
            manager.saveStore();
        } catch (JSONException e) {

        }
    }




    public void save() {
        try {
            final String json = this.json.toString(2);
            final File messageFile = MessageManager.getMessageFile(name, manager.application);
            try {
                FileOutputStream out = new FileOutputStream(messageFile);
                PrintWriter writer = new PrintWriter(out);
                writer.print(json);
                writer.flush();
                writer.close();
                out.flush();
                out.close();
            } catch (IOException e) {
            }
        } catch (JSONException e) {
        }
    }

    public void setLogo(final String logo) {
        try {
            this.json.put("logo", logo);
        } catch (JSONException e) {
        }
    }
}
