// Stand-in for the "IU" ad SDK's cookie jar (not in this tree): keeps the cookies the SDK's HTTP client receives in
// the SDK's state (AppStateManager's cookie data, one cookie a line) and hands back the unexpired ones that match a URL.
package ad.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final Context context;

    public PersistentCookieJar(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : load(url)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(cookies);
        StringBuilder data = new StringBuilder();
        for (Cookie cookie : kept) {
            data.append(cookie.toString()).append('\n');
        }
        AppStateManager.saveCookiesData(context, data.toString());
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        String data = AppStateManager.getCookiesData(context);
        for (String line : data == null ? new String[0] : data.split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
