/*
 * Completes a ProfileFetchTask once processUpdates has merged its download. The task's key is
 * resolved as a profile name, or failing that through getPhone as a phone number, and the found
 * profile goes to the task's callback. The key is then removed from the manager's
 * fullProfileCache. If neither lookup finds anything, the callback is not called.
 */
package app.company.profile;

import org.fenberex.norririx.util.ITypedCallback;

public class ProfileFetchCallback extends ITypedCallback<Object> {
    public final ProfileFetchTask task;

    public ProfileFetchCallback(ProfileFetchTask task) {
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
