package app.config4;

import java.util.concurrent.TimeUnit;

/**
 * This class contains all application wide configurable parameters
 */
public class AppConfig2 {

    /**
     * List of environments the SDK can be built for
     */
    public enum Environment2 {
        UAT,
        PREPROD,
        PROD
    }

    /**
     * One hour in milliseconds: 60 minutes × 60,000 ms = 3,600,000.
     */
    public static final long ONE_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60);

    public static final int DEFAULT_INDEX = 0;

    /** Debug output of the ad SDK's helpers: off. */
    public static final int DEBUG_ENABLED = 0;

    /** Log level of the ad SDK's actions: none. */
    public static final int logLevel = 0;

    /** Settings flags of the ad SDK's helpers: none set. */
    public static final int flags = 0;

}
