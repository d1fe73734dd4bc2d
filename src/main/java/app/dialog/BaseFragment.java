package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.valrobex.application.ValroBexApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import analytics.tracking.GoogleAnalyticsTracker;
import app.support.ThemeImageCache;
import app.ui.helpers.CrashReporter;
import app.util.AppUtils2;
import app.valrobex.ui.FragmentNavigator;

/**
 * Base of the legacy screens: once the view exists, its bindings (bindViews) and then its data
 * (loadContent); the snackbar the screen shows its alerts in; screen tracking; back through the
 * view's key listener.
 */
public abstract class BaseFragment extends Fragment {

    public SnackbarView snackbarView;

    public abstract void loadContent();

    public abstract void bindViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        loadContent();
    }

    public void trackScreen(String screenString) {
        if (getActivity() != null) {
            final Tracker tracker = ((ValroBexApplication) getActivity().getApplication()).getTracker();
            tracker.d(true);
            final HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            tracker.p(AppUtils2.normalizeValue(screenString));
            if (AppUtils2.pendingScreenParam != null) {
                screenViewBuilder.g(AppUtils2.pendingScreenParam).d();
            }
            tracker.send(screenViewBuilder.d());
            AppUtils2.pendingScreenParam = null;
        }
    }

    /** An event of the screen's tagging: category, action and label. */
    public void sendTaggingEvent(String category, String action, String label) {
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel(category, action, label);
    }

    /** Back (on its key down) pops this screen; the view takes every key while it has focus. */
    public void setupKeyListener(Fragment fragment) {
        try {
            if (fragment.getView() != null) {
                fragment.getView().setFocusableInTouchMode(true);
                fragment.getView().requestFocus();
                fragment.getView().setOnKeyListener((v, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentNavigator.popFragment(getActivity(), getId());
                    }
                    return true;
                });
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * The loaded theme's header colours on the screen's toolbar and title; each key is applied only
     * when the theme has it.
     */
    public void applyHeaderColors(Toolbar toolbar, TextView title) {
        if (ThemeImageCache.getInstance().getTheme() != null) {
            if (ThemeImageCache.hasThemeParam("global-header-background-color")) {
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if (ThemeImageCache.hasThemeParam("global-header-title-color")) {
                title.setTextColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }
}
