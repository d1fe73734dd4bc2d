package app.evdedex.chat;

import java.text.SimpleDateFormat;

import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.chat.evdedex.LpServerLinkManager;

/**
 * serverLink is derived from the same profile, siteId, server and appKey handed to the session.
 */
public class LpSessionConfig extends ChatSession {
    public final String serverLink;
    /**
     * SimpleDateFormat is not thread-safe; share this instance across threads only under a lock.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public LpSessionConfig(BaseApplication application, String profile, String siteId, String server, String appKey) {
        super(application, profile, siteId, server, appKey);
        serverLink = LpServerLinkManager.buildServerLinkKey(profile, siteId, server, appKey);
    }
}
