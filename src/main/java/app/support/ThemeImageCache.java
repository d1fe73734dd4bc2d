package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import timber.log.Timber;

/**
 * The theme that ThemeManager resolved for the user, and its images: each is downloaded once
 * under its key (the param's name and the theme's name) into the app's files, and drawn from
 * there.
 */
public final class ThemeImageCache {

    private static final String[] IMAGE_PARAMS = {"global-header-logo", "meuperfil-meuplano-logo", "welcome-screen-logo"};
    private static final String[] IMAGE_KEYS = {"globalHeaderLogo", "meuperfilMeuplanoLogo", "welcomeScreenLogo"};

    private static ThemeImageCache instance;

    private Theme theme;

    private ThemeImageCache() {
    }

    public static synchronized ThemeImageCache getInstance() {
        if (instance == null) {
            instance = new ThemeImageCache();
        }
        return instance;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /** True when a theme is set and holds a non-empty value for the param. */
    public static boolean hasThemeParam(String param) {
        Theme current = getInstance().theme;
        if (current == null) {
            return false;
        }
        String value = current.getParamValueByKey(param);
        return value != null && !value.isEmpty();
    }

    public static boolean hasParam(String param) {
        return hasThemeParam(param);
    }

    private static File imageFile(Context context, String key) {
        return new File(new File(context.getFilesDir(), "theme_images"), key);
    }

    /** Fetches the image in the background and stores it under the key; a failure leaves no file. */
    public static void downloadImage(Context context, final String key, final String imageUrl) {
        final File file = imageFile(context.getApplicationContext(), key);
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                part.renameTo(file);
            } catch (Exception e) {
                part.delete();
                Timber.e(e);
            }
        }).start();
    }

    /** True when a theme is set and every image it names has been downloaded. */
    public static boolean hasValidImages(Context context) {
        Theme current = getInstance().theme;
        if (current == null) {
            return false;
        }
        for (int i = 0; i < IMAGE_PARAMS.length; i++) {
            if (hasThemeParam(IMAGE_PARAMS[i])
                    && !imageFile(context, IMAGE_KEYS[i] + current.getThemeName()).isFile()) {
                return false;
            }
        }
        return true;
    }

    /** Draws the image stored under the key; when it is not there yet, fetches it from the theme's param. */
    public static void loadImageIntoView(Context context, ImageView imageView, String key, String param) {
        File file = imageFile(context, key);
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (hasThemeParam(param)) {
            downloadImage(context, key, getInstance().theme.getParamValueByKey(param));
        }
    }

    public static void loadThemeImage(Context context, ImageView imageView, String key, String param) {
        loadImageIntoView(context, imageView, key, param);
    }
}
