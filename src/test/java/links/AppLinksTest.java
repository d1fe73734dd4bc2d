package links;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import app.deeplink.DeeplinkNavigator;
import app.dialog.AppDialog2;
import app.profile.MyProfileFragment;
import app.dashboard.search.di.SearchProtocolFragment;
import app.setup.NotificationHelper;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.DeepLinkActivity;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.valrobex.HubMainActivity;
import com.valrobex.data.remote.fcm.TimFirebaseMessagingService;
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity;
import data.prefs.LoginPreferences;
import com.valrobex.feature.selnetro.view.ui.activity.SelneTroActivity;
import com.valrobex.network.feature.hub.home.model.domain.HubDeeplink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's links from outside and its tapped pushes: a VIEW intent on a link resolves to DeepLinkActivity, which
 * registers it and opens the running main screen (or, before the sign-in, the splash and login), which takes the link
 * to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        // the helper keeps the first context's manager; a new process would start without it
        NotificationHelper.notificationManager = null;
    }

    /** The main screen that a tapped link leads a signed-in user to. */
    private MainActivity open(String link) throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        Intent view = view(link);
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkActivity.class.getName(), resolved.activityInfo.name);
        return tap(view);
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The link or push tapped while the main screen runs: DeepLinkActivity opens the main screen with it. */
    private static MainActivity tap(Intent tapped) throws InterruptedException {
        Activity entry = Robolectric.buildActivity(DeepLinkActivity.class, tapped).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(entry, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    /** The screen that the activity starts next, which must be the class. */
    private static Intent next(Activity activity, Class<?> screen) throws InterruptedException {
        Intent next = StartApp.nextScreen(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragments);
    }

    @Test
    public void aPlanLinkOpensTheProfileTab() throws Exception {
        MainActivity main = open("https://app.carrier.example/menu/meu-perfil/plano");
        assertTrue(shown(main) instanceof MyProfileFragment);
        // The profile tab took the link (its plan page) and ended it.
        assertFalse(DeeplinkNavigator.INSTANCE.isDeeplinkPending());
    }

    @Test
    public void aMenuLinkOpensItsScreenOverTheHome() throws Exception {
        MainActivity main = open("valrobex://app/novo/Menu/meus-dados/consulta-protocolo");
        assertTrue(shown(main) instanceof SearchProtocolFragment);
    }

    @Test
    public void aLinkOpenedBeforeTheSignInOpensItsScreenAfterIt() throws Exception {
        signedIn = new SignedIn("21998761234", "2580", view("valrobex://app/novo/Menu/meus-dados/consulta-protocolo"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(signedIn.main) instanceof SearchProtocolFragment);
    }

    /** The tap on the notification of the pushes with these uris, received through the messaging service. */
    private static Intent pushed(String... uris) {
        return pushedWith("uri", uris);
    }

    /** The tap on the notification of the pushes with these values of the key (uri, url). */
    private static Intent pushedWith(String key, String... values) {
        NotificationHelper.notificationManager = null;
        TimFirebaseMessagingService service = Robolectric.buildService(TimFirebaseMessagingService.class).create().get();
        for (String value : values) {
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Aviso")
                    .addData(key, value).build());
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void theLatestPushTappedWhileSignedInOpensItsScreenOnTheMainScreen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        assertTrue(shown(tap(pushed("/menu/meu-perfil/plano", "/novo/Menu/meus-dados/consulta-protocolo"))) instanceof SearchProtocolFragment);
        // the push was handled: a later plan link opens the plan, not the push's protocol search again
        assertTrue(shown(tap(view("valrobex://app/menu/meu-perfil/plano"))) instanceof MyProfileFragment);
    }

    @Test
    public void aLinkAfterATappedUrlPushOpensItsOwnScreen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity pushedMain = tap(pushedWith("url", signedIn.server.getBaseUrl() + "ofertas"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(pushedMain).getNextStartedActivity().getAction());
        MainActivity linked = tap(view("valrobex://app/menu/meu-perfil/plano"));
        assertTrue(shown(linked) instanceof MyProfileFragment);
        assertNull(shadowOf(linked).getNextStartedActivity());
    }

    @Test
    public void aPushsRouteDoesNotRunAgainOnTheMainScreenOfTheNextSignIn() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        MainActivity main = tap(pushed("/novo/Menu/meus-dados/consulta-protocolo"));
        assertTrue(shown(main) instanceof SearchProtocolFragment);
        main.findViewById(R.id.menu_logout_include).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AppDialog2) main.getSupportFragmentManager().findFragmentByTag("DIALOG_APP")).getDialog().findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main, LoginActivity.class)).setup().get();
        StartApp.signIn(login, "21998761234", "2580");
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown(again) instanceof SearchProtocolFragment);
    }

    @Test
    public void aPlanPushTappedWhileSignedInOpensThePlan() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        assertTrue(shown(tap(pushed("/menu/meu-perfil/plano"))) instanceof MyProfileFragment);
        assertFalse(DeeplinkNavigator.INSTANCE.isDeeplinkPending());
    }

    @Test
    public void aPushTappedAfterBackingOutOfAnEarlierPushsMainScreenOpensOnTheMainScreen() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        Activity entry = Robolectric.buildActivity(DeepLinkActivity.class, pushed("/menu/meu-perfil/plano")).setup().get();
        ActivityController<MainActivity> pushedMain = Robolectric.buildActivity(MainActivity.class, next(entry, MainActivity.class)).setup();
        // back: the push's main screen ends and the one underneath comes to the front again
        pushedMain.pause();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(signedIn.main);
        pushedMain.stop().destroy();
        // the next push's tap opens on the main screen, not on the login page that stays behind it
        next(Robolectric.buildActivity(DeepLinkActivity.class, pushed("/menu/meu-perfil/plano")).setup().get(), MainActivity.class);
    }

    @Test
    public void aRecordingsLinkStartsTheRecordingsRequest() throws Exception {
        MainActivity main = open("valrobex://app/recordings");
        next(main, SelneTroActivity.class);
    }

    @Test
    public void aLineCancellationLinkOpensTheCancellation() throws Exception {
        MainActivity main = open("valrobex://app/menu/servicos/cancelamento-de-linha");
        next(main, CancellationManagerActivity.class);
    }

    @Test
    public void aSingleServiceLinkOpensTheHubWithItsAssetAndOrigin() throws Exception {
        MainActivity main = open("https://app.carrier.example/menu/hub/vasavulso?assetId=42&origin=sms");
        Intent hub = next(main, HubMainActivity.class);
        HubDeeplink deeplink = hub.getParcelableExtra("bundle_deeplink");
        assertEquals("42", deeplink.getAssetId());
        assertEquals("sms", deeplink.getOrigin());
    }
}
