package org.fenberex.norririx.activities;

import android.content.Intent;
import android.text.TextUtils;

import app.company.profile.CompanyProfile;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.util.ITypedCallback;

public class ViewChatActivity extends NotificationActivity
{
    public static void openChat(final CompanyProfileManager profileManager, String label)
    {
        profileManager.fetchProfile(label, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile result) {
                if (result != null) {
                    Intent intent = createIntent(profileManager, result);
                    profileManager.startActivity(intent);
                }
            }
        });
    }

    public static Intent createIntent(CompanyProfileManager profileManager, CompanyProfile profile)
    {
        String label = profile.getName();
        String url = profile.getProfileData().optString("chat-url");

        if (TextUtils.isEmpty(url)) {
            url = ViewProfileActivity.getStandardProfileUrl(profileManager.application.getApplicationContext());

            url += MessageManager.urlEncode(profile.getName());
            String maybeUrl = profile.getProfileViewUrl();
            if (maybeUrl != null)
                url = maybeUrl;
        }

        if (url.indexOf('#') == -1)
            url += "#/messages";

        Intent intent = new Intent(profileManager.application, ViewChatActivity.class)
                .putExtra("icon", profile.getLogoUrl())
                .putExtra("title", label)
                .putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
