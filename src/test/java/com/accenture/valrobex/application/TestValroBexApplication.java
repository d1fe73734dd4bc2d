package com.accenture.valrobex.application;

import android.content.ContentProviderClient;
import android.os.AsyncTask;

import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * The app's own Application as the tests start it (robolectric.properties names it). One JVM runs many tests, each
 * with a new Application: the Koin context that a previous test's onCreate started (which a process would lose at
 * its end) is dropped first, and so is the crash handler that it chained to the one before it, so that onCreate starts
 * as on a fresh process. At a test's end (onTerminate) the process ends too: the work that its screens left on
 * background threads finishes first, within the test, and its event subscribers go. Picasso's content provider starts
 * before onCreate, as a process starts the manifest's providers (the host creates one only when its authority is
 * first asked for): it gives Picasso.get() its context. Retrofit hands its answers to the main thread where the VM is
 * Dalvik, as on a device; this host's VM has another name, so Retrofit is told the device's name once.
 */
public class TestValroBexApplication extends ValroBexApplication {
    private static final Thread.UncaughtExceptionHandler PROCESS_HANDLER = Thread.getDefaultUncaughtExceptionHandler();
    private static final long BACKGROUND_WORK_MILLIS = 5000;

    @Override
    public void onCreate() {
        GlobalContextExtKt.stopKoin();
        Thread.setDefaultUncaughtExceptionHandler(PROCESS_HANDLER);
        newAsyncTaskQueue();
        startPicassoProvider();
        useDevicesRetrofitPlatform();
        super.onCreate();
    }

    /**
     * AsyncTask runs its tasks one at a time, in a queue that a process starts empty: a task that an earlier test left
     * waiting (on a server that the test stopped, say) would hold every later test's tasks behind it.
     */
    private static void newAsyncTaskQueue() {
        Class<?> serial = ReflectionHelpers.loadClass(AsyncTask.class.getClassLoader(), "android.os.AsyncTask$SerialExecutor");
        ReflectionHelpers.callStaticMethod(AsyncTask.class, "setDefaultExecutor",
                ReflectionHelpers.ClassParameter.from(Executor.class, ReflectionHelpers.callConstructor(serial)));
    }

    /** Retrofit reads the VM's name once, when its Platform class starts: there it reads the device's. */
    private static void useDevicesRetrofitPlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Asks the resolver for Picasso's provider (in the manifest), which makes the host create it. */
    private void startPicassoProvider() {
        ContentProviderClient client = getContentResolver().acquireContentProviderClient(getPackageName() + ".com.squareup.picasso");
        if (client != null) {
            client.close();
        }
    }

    @Override
    public void onTerminate() {
        awaitBackgroundWork();
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        app.session.CustomerSession.INSTANCE.clearDomain();
        // the home's warning-card flags (a live holder's technical visit, reconnection) live in the process's memory
        app.warning.config.WarningConfig.INSTANCE.reset();
        // ButterKnife's clicks are off until a posted runnable turns them on: a new process starts with them on
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the app's directories by authority: a new process reads them from its own (new) Application
        ((Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        super.onTerminate();
    }

    /**
     * Waits (a few seconds at most) until no thread but the caller's runs the app's work, seen twice 10 ms apart: a
     * pool's worker that was just handed a task may not have woken yet at the first look.
     */
    public static void awaitBackgroundWork() {
        long end = System.currentTimeMillis() + BACKGROUND_WORK_MILLIS;
        boolean idleBefore = false;
        while (true) {
            Thread busy = busyThread();
            if (busy == null && idleBefore) {
                return;
            }
            idleBefore = busy == null;
            if (busy != null && System.currentTimeMillis() > end) {
                StringBuilder where = new StringBuilder("background work outlives the test: " + busy.getName());
                StackTraceElement[] stack = busy.getStackTrace();
                for (int i = 0; i < Math.min(stack.length, 12); i++) where.append("\n    at ").append(stack[i]);
                System.err.println(where);
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static Thread busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() != Thread.currentThread() && isBusy(e.getKey().getState(), e.getValue())) return e.getKey();
        }
        return null;
    }

    /**
     * A thread runs the app's work when the app's (or its libraries') code is on its stack and it runs, or it is a
     * pool's worker that is not between tasks. Loopers, a cache's reference cleaner, the JVM's, the test runner's and the backend replacement's
     * own threads (its chat socket's too) are idle, as is an open web socket's reader (okhttp's loopReader) waiting for the server.
     */
    private static boolean isBusy(Thread.State state, StackTraceElement[] stack) {
        boolean work = false;
        boolean running = state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED;
        for (StackTraceElement frame : stack) {
            String c = frame.getClassName();
            String m = frame.getMethodName();
            if (m.equals("getTask") && c.equals("java.util.concurrent.ThreadPoolExecutor")
                    || m.equals("awaitTaskToRun") || m.equals("remove") && c.equals("java.lang.ref.ReferenceQueue")
                    || c.startsWith("sun.net.httpserver") || c.equals("app.backend.ChatSocket") || m.equals("loopReader")) {
                return false;
            }
            if (m.equals("runWorker")) running = true;
            if (!SYSTEM.matcher(c).lookingAt()) work = true;
        }
        return work && running;
    }

    private static final Pattern SYSTEM = Pattern.compile(
            "(java|javax|jdk|sun|com\\.sun|android|com\\.android|dalvik|libcore|org\\.robolectric|org\\.junit|"
                    + "org\\.apache\\.maven|okio|kotlin|kotlinx\\.coroutines)\\.");
}
