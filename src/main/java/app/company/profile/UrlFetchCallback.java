/*
 * Completes a UrlFetchTask after processUpdates has merged the downloaded profile. It passes the
 * task's callback the profile named by the URL's profile parameter, or one found by treating that
 * value as a phone number. It then evicts that value from fullProfileCache.
 */
package app.company.profile;

import org.fenberex.norririx.util.ITypedCallback;

public class UrlFetchCallback extends ITypedCallback<Object> {
    public final UrlFetchTask task;

    public UrlFetchCallback(UrlFetchTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(Object object) {
        if (this.task.outer.getProfile2(this.task.profile) == null) {
            CompanyContactEntry entry = this.task.outer.getPhone(this.task.profile);
            if (entry != null) {
                this.task.callback.onSucceed(entry.profile2);
            }
        } else {
            this.task.callback.onSucceed(this.task.outer.getProfile2(this.task.profile));
        }
        PhoneProfileStore.getManager(this.task.outer).i("successfully processed " + this.task.profile);
        PhoneProfileStore.getManager(this.task.outer).fullProfileCache.remove(this.task.profile);
    }
}
