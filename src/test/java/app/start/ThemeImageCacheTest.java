package app.start;

import android.content.Context;

import app.support.ThemeImageCache;

import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login routes to the welcome screen only when the theme's images are there (hasValidImages). */
@RunWith(RobolectricTestRunner.class)
public class ThemeImageCacheTest {

    @After
    public void tearDown() {
        ThemeImageCache.getInstance().setTheme(null);
    }

    @Test
    public void imagesAreValidOnlyWhenEveryImageOfTheThemeIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ThemeImageCache.hasValidImages(context));

        Map<String, String> params = new HashMap<>();
        params.put("welcome-screen-logo", "http://127.0.0.1:1/logo.png");
        params.put("global-header-title-color", "#FFFFFF");
        ThemeImageCache.getInstance().setTheme(new Theme("black", params, new ArrayList<>()));
        assertTrue(ThemeImageCache.hasThemeParam("global-header-title-color"));
        assertFalse(ThemeImageCache.hasThemeParam("global-header-logo"));
        assertFalse(ThemeImageCache.hasValidImages(context));

        File image = new File(new File(context.getFilesDir(), "theme_images"), "welcomeScreenLogoblack");
        image.getParentFile().mkdirs();
        assertTrue(image.createNewFile());
        assertTrue(ThemeImageCache.hasValidImages(context));
    }
}
