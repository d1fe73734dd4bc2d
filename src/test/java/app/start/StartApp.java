package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.tutorial.view.ui.OnboardActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner: under Robolectric (the app's host here) it creates the manifest's Application,
 * launches the launcher intent (or, with -Dstart.uri=..., a VIEW intent on that link, or with
 * -Dstart.activity=<class> that activity), does what a new user does on each screen (act), follows the screens that
 * each one starts, prints what the last screen holds and saves it as a PNG (-Dstart.png, default
 * target/start-screen.png). -Dstart.login=msisdn:password signs in on the login page; -Dstart.keys=<file> is the
 * device's security keys file.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Under the host's default graphics the screenshot stays blank; -Drobolectric.graphicsMode=NATIVE draws it, but
     * there the welcome pages' closing reveal (a render-thread animation) never ends.
     */
    @RunWith(RobolectricTestRunner.class)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Run {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            String keys = System.getProperty("start.keys");
            if (keys != null) {
                // The device's security keys file (stubs/app/backend/ValroBex_Security.json is an example), which the app reads from its files at its start.
                Files.copy(Paths.get(keys), new File(app.getFilesDir(), "ValroBex_Security.json").toPath());
                ((ValroBexApplication) app).loadCryptKeys();
            }
            Activity activity = launch(app, firstIntent(app));
            // A screen's size, so that lists lay out their rows
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(describe(activity));
            save(activity, new File(System.getProperty("start.png", "target/start-screen.png")));
        }
    }

    static Intent firstIntent(Application app) throws ClassNotFoundException {
        String uri = System.getProperty("start.uri");
        String activity = System.getProperty("start.activity");
        Intent intent;
        if (uri != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        } else if (activity != null) {
            intent = new Intent(app, Class.forName(activity));
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    /**
     * Starts the intent's activity, does what a new user does there (act), then follows the next screen of the app
     * that it starts, up to ten.
     */
    static Activity launch(Application app, Intent intent) throws Exception {
        Activity activity = null;
        for (int step = 0; intent != null && step < 10; step++) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            System.out.println("Starting " + name);
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            act(activity);
            intent = nextScreen(activity);
        }
        return activity;
    }

    /**
     * What a new user does on the start path: on the splash, accepts the first-access page and the permissions; on
     * the login page, with -Dstart.login=msisdn:password, types the credentials and signs in; accepts the terms of use and closes the welcome pages.
     */
    public static void act(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        String login = System.getProperty("start.login");
        if (activity instanceof SplashScreenActivity) {
            passSplash((SplashScreenActivity) activity);
        } else if (activity instanceof LoginActivity && login != null) {
            signIn((LoginActivity) activity, login.split(":", 2)[0], login.split(":", 2)[1]);
        } else if (activity instanceof TermsOfUseActivity && activity.findViewById(R.id.terms_of_use_button_continue).isShown()) {
            activity.findViewById(R.id.terms_of_use_checkbox).performClick();
            activity.findViewById(R.id.terms_of_use_button_continue).performClick();
        } else if (activity instanceof OnboardActivity) {
            View close = activity.findViewById(R.id.img_close);
            await(() -> close.isShown() ? close : null).performClick();
        }
    }

    /** The splash's first-access page and the permissions it asks for, as a user who grants them. */
    static void passSplash(SplashScreenActivity splash) throws InterruptedException {
        View accept = splash.findViewById(R.id.first_access_permission_button);
        if (accept == null || !accept.isShown()) {
            return;
        }
        accept.performClick();
        grantPermissions(splash);
    }

    /** The permissions that the splash asks for (after its first-access page, or at once on a later start), granted. */
    public static void grantPermissions(SplashScreenActivity splash) throws InterruptedException {
        ShadowActivity screen = shadowOf(splash);
        ShadowActivity.PermissionsRequest asked = await(screen::getLastRequestedPermission);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The user comes back from the overlay settings that the splash opened next.
        for (ShadowActivity.IntentForResult opened = screen.getNextStartedActivityForResult(); opened != null;
                opened = screen.getNextStartedActivityForResult()) {
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(opened.intent.getAction())) {
                screen.receiveResult(opened.intent, Activity.RESULT_OK, null);
            }
        }
    }

    /** On a device whose mobile network is up, types the credentials on the login page and signs in. */
    public static void signIn(LoginActivity login, String msisdn, String password) {
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login)).setText(msisdn);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
    }

    /** Runs the main looper until the app (whose calls answer on their own threads) gives a value, up to 30 s. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The next screen of the app that the activity starts (the system's, such as settings, are passed over). */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        return await(() -> {
            for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                    started = shadowOf(activity).getNextStartedActivity()) {
                if (activity.getPackageManager().resolveActivity(started, 0) != null) {
                    return started;
                }
            }
            return null;
        });
    }

    /** The activity's class and its view tree: each view's class, id name and text. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        describe(activity.getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
