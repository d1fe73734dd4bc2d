package app.util3;

import java.util.concurrent.TimeUnit;

/**
 * Constants of the ad SDK's helpers: how long collected data is kept, how often the location is synced, and the
 * backgrounds of the rich notification's themes.
 */
public class AppConstants {
    /** Collected addresses older than this are handed on again by the clean-up. */
    public static final long defaultCacheDurationMs = TimeUnit.DAYS.toMillis(5);
    /** The location is synced at most once in this interval. */
    public static final long refreshIntervalMs = TimeUnit.HOURS.toMillis(1);
    /** Background of the small rich notification under the light theme. */
    public static final int lightNotificationColor = br.com.timbrasil.valrobex.R.color.iu_notification_light;
    /** Background of the small rich notification under the dark theme. */
    public static final int darkNotificationColor = br.com.timbrasil.valrobex.R.color.iu_notification_dark;
}
