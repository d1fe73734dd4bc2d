// Stand-in for the Glassbox SDK's com.soltefen.mobile.StartupSettings (not served): the settings that Glassbox.start
// takes, from its builder.
package com.soltefen.mobile;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StartupSettings {
    public final Context applicationCtx;
    public final String appId;
    public final String reportUrl;
    public final String sdkType;
    public final String cuid;
    public final List<String> screensToExclude;
    public final boolean hybridMode;
    public final boolean internalConfigurationPolicy;

    private StartupSettings(StartupSettingsBuilder builder) {
        applicationCtx = builder.applicationCtx;
        appId = builder.appId;
        reportUrl = builder.reportUrl;
        sdkType = builder.sdkType;
        cuid = builder.cuid;
        screensToExclude = builder.screensToExclude;
        hybridMode = builder.hybridMode;
        internalConfigurationPolicy = builder.internalConfigurationPolicy;
    }

    public String getAppId() {
        return appId;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationCtx;
        private String appId;
        private String reportUrl;
        private String sdkType = "Android";
        private String cuid;
        private List<String> screensToExclude = new ArrayList<>();
        private boolean hybridMode;
        private boolean internalConfigurationPolicy;

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            applicationCtx = context;
            return this;
        }

        public StartupSettingsBuilder withActivityCtx(Activity activity) {
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder withSDKType(String sdkType) {
            this.sdkType = sdkType;
            return this;
        }

        public StartupSettingsBuilder withCuid(String cuid) {
            this.cuid = cuid;
            return this;
        }

        public StartupSettingsBuilder withScreensToExclude(List<String> screens) {
            screensToExclude = screens == null ? new ArrayList<>() : screens;
            return this;
        }

        public StartupSettingsBuilder withExecutionParams(Map<String, ?> params) {
            return this;
        }

        /** The app records native and web (or Flutter) screens together. */
        public StartupSettingsBuilder hybridMode() {
            hybridMode = true;
            return this;
        }

        /** The configuration comes from the app rather than from the report server. */
        public StartupSettingsBuilder setInternalConfigurationPolicy() {
            internalConfigurationPolicy = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
