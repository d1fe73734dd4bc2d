// Stand-in for the Glassbox session-recording SDK (com.soltefen.mobile), which no registry serves: its start settings.
package com.soltefen.mobile;

import android.content.Context;

public final class StartupSettings {
    private final Context applicationContext;
    private final String appId;
    private final String reportUrl;

    private StartupSettings(StartupSettingsBuilder builder) {
        applicationContext = builder.applicationContext;
        appId = builder.appId;
        reportUrl = builder.reportUrl;
    }

    public String getAppId() {
        return appId;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationContext;
        private String appId;
        private String reportUrl;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            applicationContext = context;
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

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
