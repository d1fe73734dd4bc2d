package uikit;

import android.app.DownloadManager;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.timbrasil.valrobex.R;
import com.valrobex.feature.selnetro.view.ui.fragment.SelneTroWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recordings' web view: once its page has loaded, a recording that the page hands over for download goes to the device's downloads (FileDownloader) under its name. */
@RunWith(RobolectricTestRunner.class)
public class RecordingDownloadTest {

    @Test
    public void aRecordingOfTheLoadedPageIsDownloadedUnderItsName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelneTroWebViewFragment page = new SelneTroWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", "https://gravacoes.carrier.example/ouvir?arquivo=2026100512345-1.mp3");
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.webview_record_rescue);
        ShadowWebView shown = shadowOf(web);
        shown.getWebViewClient().onPageFinished(web, shown.getLastLoadedUrl());
        shown.getDownloadListener().onDownloadStart("https://gravacoes.carrier.example/rec/2026100512345-1.mp3",
                "agent", "attachment", "audio/mpeg", 1000);

        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://gravacoes.carrier.example/rec/2026100512345-1.mp3", request.getUri().toString());
        assertTrue(request.getDestination().getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/2026100512345-1.mp3"));
    }
}
