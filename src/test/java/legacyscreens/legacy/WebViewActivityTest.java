package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.WebViewActivity;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen of a home card: loads the card's address under the card's title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WEB_VIEW_URL", "https://ofertas.example/migracao")
                .putExtra("TITLE_WEBVIEW", "Migração");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheCardsPageUnderItsTitle() {
        WebViewActivity activity = open();

        WebView page = activity.findViewById(R.id.activity_web_view_wv);
        assertEquals("https://ofertas.example/migracao", shadowOf(page).getLastLoadedUrl());
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Migração", title.getText().toString());
        assertEquals(true, SharedPreferencesManager.INSTANCE.getBoolean(activity, SharedPreferencesEnum.KEY_WEBVIEW_ALREADY_OPENED));
    }
}
