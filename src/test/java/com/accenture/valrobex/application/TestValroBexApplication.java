package com.accenture.valrobex.application;

import org.koin.core.context.GlobalContextExtKt;

/**
 * The app's own Application as the tests start it (robolectric.properties names it). One JVM runs many tests, each
 * with a new Application: the Koin context that a previous test's onCreate started (which a process would lose at
 * its end) is dropped first, and so is the crash handler that it chained to the one before it, so that onCreate starts
 * as on a fresh process.
 */
public class TestValroBexApplication extends ValroBexApplication {
    private static final Thread.UncaughtExceptionHandler PROCESS_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void onCreate() {
        GlobalContextExtKt.stopKoin();
        Thread.setDefaultUncaughtExceptionHandler(PROCESS_HANDLER);
        super.onCreate();
    }
}
