package com.valrobex.network;

/**
 * Build constants of the network module (Gradle generated these; this build has no flavors, so the
 * flavor is the production one that app.config3.EnvironmentUrls.getEnvironment() names).
 */
public final class BuildConfig {
    public static final String FLAVOR = "PRD";

    private BuildConfig() {
    }
}
