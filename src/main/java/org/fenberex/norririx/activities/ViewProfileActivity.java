package org.fenberex.norririx.activities;

import app.config3.EnvironmentUrls;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import app.company.profile.CompanyProfile;
import org.fenberex.norririx.api.RestClientConfiguration;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.phone.PhoneUtils;
import org.fenberex.norririx.util.ITypedCallback;

public class ViewProfileActivity extends NotificationActivity {

    public static void openProfileDefault(final CompanyProfileManager profileManager, String label) {
        openProfileStandard(profileManager, label, false);
    }

    public static void openProfileStandard(final CompanyProfileManager profileManager, String label, final boolean standard) {
        openProfile(profileManager, label, standard, false);
    }

    public static void openProfile(final CompanyProfileManager profileManager, String label, final boolean standard, boolean forceFetchFromServer) {
        openProfileWithFlags(profileManager, label, standard, forceFetchFromServer, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }

    public static void openProfileWithFlags(
            final CompanyProfileManager profileManager,
            String label,
            final boolean standardView,
            boolean forceFetchFromServer,
            final int additionalFlags,
            final String pushData)
    {
        profileManager.fetchProfileOptions(label, forceFetchFromServer, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile result) {
                ViewProfileActivity.showProfileInternal(result, profileManager, standardView, additionalFlags, pushData, null, null);
            }
        });
    }

    public static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean standardView) {
        showProfileWithFlags(profile, profileManager, standardView, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void showProfileWithFlags(
            CompanyProfile profile,
            CompanyProfileManager profileManager,
            boolean standardView,
            int additionalFlags)
    {
        showProfileInternal(profile, profileManager, standardView, additionalFlags, null, null, null);
    }

    public static void showProfileInternal(
            CompanyProfile profile,
            CompanyProfileManager profileManager,
            boolean standardView,
            int additionalFlags, String pushData, String originalPhoneNumber, String setPropsAction)
    {
        if (profile != null) {
            Intent intent;

            String standardUrl = getStandardProfileUrl(profileManager.application.getApplicationContext()) + MessageManager.urlEncode(profile.getName());
            String url = standardUrl;
            if (!standardView) {
                url = profile.getProfileViewUrl();
                if (url == null) {
                    JSONObject app = profile.getProfileViewApp();
                    if (app != null) {
                        profileManager.startActivity(app);
                        return;
                    }
                    url = standardUrl;
                }
            }

            intent = buildProfileIntent(profileManager, profile, url, pushData, additionalFlags, originalPhoneNumber, setPropsAction);

            profileManager.startActivity(intent);
            int profileOpenStatus = ProfileEvents.STATUS_OPEN;
            EventBus.getDefault().post(new ProfileEvents(profileOpenStatus));
        } else {
            int profileOpenStatus = ProfileEvents.STATUS_FAILED;
            EventBus.getDefault().post(new ProfileEvents(profileOpenStatus));
        }
    }

    public static String getStandardProfileUrl(Context context) {
        return getAssetsBaseUrl(context) + "/lucy/standard.html?profile=";
    }

    public static String getAssetsBaseUrl(Context context) {
        return EnvironmentUrls.onBackend("https://" + RestClientConfiguration.getAPIServerHost(context) + "/assets");
    }

    public static Intent createProfileIntent(
            CompanyProfileManager profileManager,
            CompanyProfile profile,
            String url, String pushData) {
        return createProfileIntentWithFlags(profileManager, profile, url, pushData, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent createProfileIntentWithFlags(
            CompanyProfileManager profileManager,
            CompanyProfile profile,
            String url, String pushData,
            int additionalFlags) {
        return buildProfileIntent(profileManager, profile, url, pushData, additionalFlags, "", null);
    }

    public static Intent buildProfileIntent(
            CompanyProfileManager profileManager,
            CompanyProfile profile,
            String url,
            String pushData,
            int additionalFlags,
            String originalPhoneNumber,
            String setPropsAction) {
        return new Intent(profileManager.application, ViewProfileActivity.class)
                .putExtra("icon", profile.getLogoUrl())
                .putExtra("title", profile.getName())
                .putExtra("url", url)
                .putExtra("push_data", pushData)
                .putExtra("no_title", profile.getProfileData().optBoolean("no-title"))
                .putExtra("originalPhoneNumber", originalPhoneNumber)
                .putExtra("intent_set_props", setPropsAction)
                .setFlags(additionalFlags | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static class ProfileEvents {
        public static int STATUS_OPEN = 1;
        public static int STATUS_FAILED = 2;
        public int status;

        public ProfileEvents(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    @Override
    public void afterWebViewCreated() {
        try {
            if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                final String url = getIntent().getDataString();

                if (url != null && url.matches(".*://.*/assets/lucy/standard.html\\?profile=.*")) {
                    int idx = url.lastIndexOf("?profile=");
                    Uri uri = Uri.parse(url);
                    String profile = uri.getQueryParameter("profile");
                    CompanyProfileManager profileManager = InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class);
                    profileManager.fetchProfileOptions(profile, true, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(final CompanyProfile profile) {
                            Intent intent = new Intent();
                            if (profile != null) {
                                onProfileName(profile.getName());
                                String viewUrl = profile.getProfileViewUrl();
                                if (viewUrl == null) {
                                    viewUrl = getStandardProfileUrl(ViewProfileActivity.this) + MessageManager.urlEncode(profile.getName());
                                }
                                intent.putExtra("url", viewUrl);
                                boolean noOpenEvent = ViewProfileActivity.this.getIntent().getBooleanExtra("noOpenEvent", false);
                                if (noOpenEvent) {
                                    intent.putExtra("noOpenEvent", true);
                                }
                            } else {
                                intent.putExtra("url", url);
                            }
                            setIntent(intent);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ViewProfileActivity.super.afterWebViewCreated();
                                }
                            });

                            // Profiles flagged to show ads close this activity
                            if (profile != null && profile.isShowAd()) {
                                closeActivity();
                            }
                        }
                    });
                } else if(url != null && url.toLowerCase().matches("https://vendor.example/profile?.*")) {
                    final CompanyProfileManager profileManager = InjectingRef.getManager(getContext()).get(CompanyProfileManager.class);
                    profileManager.fetchProfileFromUrl(url, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile profile) {
                            showProfile(profile, profileManager, true);
                        }
                    });
                } else if(url != null && (url.toLowerCase().matches("https://m.vendor.example/.*")
                        || url.toLowerCase().matches("https://vendor-backend.example/.*")
                        || url.toLowerCase().matches("https://vendor.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-a.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-b.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-c.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-d.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-e.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-f.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-g.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-h.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-i.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-j.example/.*")
                        || url.toLowerCase().matches("https://menu.customer-k.example/.*"))) {

                    cordovaWebView.loadUrl(url);
                } else {
                    openInBrowser(url);
                }
                handlePhoneNumber(url);
            } else {
                super.afterWebViewCreated();
                try {
                    final String url = getIntent().getStringExtra("url");
                    int idx = url.lastIndexOf("?profile=");
                    Uri uri = Uri.parse(url);
                    String profile = uri.getQueryParameter("profile");
                    CompanyProfileManager profileManager = InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class);
                    profileManager.fetchProfileOptions(profile, false, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile profile) {
                            if (profile != null) {
                                onProfileName(profile.getName());
                                // Profiles flagged to show ads close this activity
                                if (profile.isShowAd()) {
                                    closeActivity();
                                }
                            }
                        }
                    });
                    handlePhoneNumber(url);
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
            BaseApplication.i("Exception in afterWebViewCreated " + e);
        }
    }

    public final void handlePhoneNumber(String url) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(url);
        String phoneNumber = uri.getQueryParameter("pn");
        String urlMinutes = uri.getQueryParameter("ph");
        BaseApplication.i("phone number from query string:" + phoneNumber);
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = new String(Base64.decode(phoneNumber, Base64.DEFAULT), "UTF-8");
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = phoneNumber.trim();
            }
            InjectingRef.getManager(getActivity()).get(PhoneManager.class).setVerifiedUrlPhoneNumber(phoneNumber, urlMinutes);
        }
    }

    @Override
    public void beforeWebViewCreated() {
        super.beforeWebViewCreated();
        applyIntentSetProps();
    }

    public final void openInBrowser(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    public final void onProfileName(String profileName) {
    }

    public final void applyIntentSetProps() {
        try {
            if (getIntent().hasExtra("intent_set_props")) {
                String setProps = getIntent().getStringExtra("intent_set_props");
                if (!TextUtils.isEmpty(setProps)) {
                    JSONObject params = new JSONObject();

                    JSONArray array = new JSONArray(setProps);
                    params.put("set_props", array);

                    PhoneUtils phoneUtils = InjectingRef.getManager(application).get(PhoneUtils.class);
                    phoneUtils.parseConfig(params);
                }
            }
        } catch (Exception e) {
            logInfo("getIntentSetProps: " + e.getLocalizedMessage());
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
