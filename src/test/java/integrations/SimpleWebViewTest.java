package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.fenberex.norririx.webview.SimpleWebViewActivity;

/** NorriRix's simple web page opens the URL it is given and closes from its button. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewTest {
    @Test
    public void loadsTheGivenUrlAndCloses() {
        SimpleWebViewActivity activity = Robolectric.buildActivity(SimpleWebViewActivity.class,
                SimpleWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://help.example/faq"))
                .setup().get();

        assertEquals("https://help.example/faq", shadowOf(activity.webView).getLastLoadedUrl());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
