/*
 * Shared base for activities that use a Toolbar with a custom title view. setupToolbar sets the
 * title and can add a back arrow that finishes the activity. It then tints the header and title
 * from the cached theme when one is loaded. A helper also removes a fragment by its container id.
 */
package com.valrobex.core.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.valrobex.ui.FragmentNavigator;
import app.support.ThemeImageCache;
import br.com.timbrasil.valrobex.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The clicked view is ignored, and the caller always receives RESULT_OK, even though the user
     * only pressed back.
     */
    private void finishWithResult(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void clearFragment(Fragment fragment) {
        int id = fragment.getId();
        // A fragment added without a container has id 0, so there is nothing to remove by id.
        if (id != 0) {
            FragmentNavigator.removeFragment(getSupportFragmentManager(), id);
        }
    }

    public void applyHeaderColors(Toolbar toolbar, TextView textView) {
        // Each colour is applied only if the theme defines that key; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        if (ThemeImageCache.getInstance().getTheme() != null) {
            if (ThemeImageCache.hasThemeParam("global-header-background-color")) {
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if (ThemeImageCache.hasThemeParam("global-header-title-color")) {
                textView.setTextColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }

    public void setupToolbar(Toolbar toolbar, String title, boolean makeBackButton) {
        if (makeBackButton) {
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.icn_seta_voltar_branco);
            toolbar.setNavigationIcon(upArrow);
            toolbar.setNavigationOnClickListener(v -> finishWithResult(v));
        }

        // The toolbar layout must contain a TextView with id toolbar_title, or the cast yields
        // null and setText throws.
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(title);
        applyHeaderColors(toolbar, textView);
    }

}
