// Stand-in for the minified name g.m.f.v.a: com.google.firebase.dynamiclinks.FirebaseDynamicLinks (b = getInstance,
// a = getDynamicLink), whose result answers a = getLink; hands on to Firebase Dynamic Links.
package g.m.f.v;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class a {
    private final FirebaseDynamicLinks links;

    private a(FirebaseDynamicLinks links) {
        this.links = links;
    }

    public static a b() {
        return new a(FirebaseDynamicLinks.getInstance());
    }

    public Task<Data> a(Uri dynamicLink) {
        return links.getDynamicLink(dynamicLink).continueWith(task -> task.getResult() == null ? null : new Data(task.getResult()));
    }

    public Task<Data> a(Intent intent) {
        return links.getDynamicLink(intent).continueWith(task -> task.getResult() == null ? null : new Data(task.getResult()));
    }

    /** PendingDynamicLinkData (a = getLink). */
    public static final class Data {
        private final PendingDynamicLinkData data;

        Data(PendingDynamicLinkData data) {
            this.data = data;
        }

        public Uri a() {
            return data.getLink();
        }
    }
}
