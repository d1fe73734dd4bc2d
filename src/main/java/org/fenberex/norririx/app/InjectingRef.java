package org.fenberex.norririx.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import dma.storage.Persistence;

/**
 * Holds NorriRix's application object for the host app: the host defines it once (from its Application's
 * onCreate), and every part then finds it, and the single instance of each of its managers, from any context.
 */
public final class InjectingRef {
    private static Manager manager;

    private InjectingRef() {
    }

    /**
     * Creates the application of the given class (a constructor taking the host's Context), then configures it:
     * preferences, subsystems, their configuration, and startup.
     */
    public static synchronized BaseApplication defineApplication(Context context, Class<? extends BaseApplication> cls)
            throws ReflectiveOperationException {
        Manager m = getManager(context);
        if (m.application != null) {
            return m.application;
        }
        BaseApplication app = cls.getConstructor(Context.class).newInstance(context.getApplicationContext());
        m.checkApplicationInstance(app);
        app.preConfigure();
        app.createSubsystems();
        app.configure();
        app.postConfigure();
        app.startup();
        return app;
    }

    public static synchronized Manager getManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
        return manager;
    }

    /** The application, or null while the host has not defined it. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseApplication> T getApplicationInstance(Context context) {
        return (T) getManager(context).application;
    }

    /** One instance of each class that the application's parts ask for, made on first request. */
    public static final class Manager {
        private BaseApplication application;
        private final Map<Class<?>, Object> instances = new HashMap<>();

        /** Records the application under construction; a second, other application is refused. */
        public synchronized void checkApplicationInstance(BaseApplication app) {
            if (application == null) {
                application = app;
            } else if (application != app) {
                throw new IllegalStateException("NorriRix application already defined: " + application.getName());
            }
        }

        /** The instance of cls, made with its (Context) constructor; a Subsystem joins the application's list. */
        @SuppressWarnings("unchecked")
        public <C> C get(Class<C> cls) {
            Object instance;
            synchronized (this) {
                instance = instances.get(cls);
            }
            if (instance != null) {
                return (C) instance;
            }
            try {
                instance = cls.getDeclaredConstructor(Context.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't create " + cls.getName(), e);
            }
            synchronized (this) {
                Object other = instances.get(cls);
                if (other != null) {
                    return (C) other;
                }
                instances.put(cls, instance);
            }
            if (instance instanceof Subsystem) {
                application.addSubsystem((Subsystem) instance);
            }
            return (C) instance;
        }

        /**
         * The host app's store for the phone-token verification (storeToken/readToken), which a page's refresh and
         * number encryption go through; null, as this app sets none (no Persistence of it is in the tree).
         */
        public Persistence getTokenVerification() {
            return tokenVerification;
        }

        private Persistence tokenVerification;

        public void get(Class... classes) {
            for (Class<?> cls : classes) {
                get(cls);
            }
        }
    }
}
