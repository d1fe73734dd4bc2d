/*
 * Provides the terms-of-use text as its Labelled name, read from the body of the
 * "terms-conditions" content in the app config.
 */
package app.terms.data;

import android.content.Context;

import com.lanlevio.module.data.model.config.Config;

import app.config.ConfigManager;
import app.resources2.screen.Labelled;

public class ConfigTermsSource implements Labelled {

    public Context context;

    public ConfigTermsSource(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        Config config = ConfigManager.Companion.getInstance(context).getConfig();
        String termsOfUse = "";
        // Returns an empty string when the config, the content or its body is missing;
        // TermsFragment shows its bundled terms text in that case.
        if (config != null && config.getContentByName("terms-conditions") != null && config.getContentByName("terms-conditions").getBody() != null) {
            termsOfUse = config.getContentByName("terms-conditions").getBody();
        }
        return termsOfUse;
    }
}
