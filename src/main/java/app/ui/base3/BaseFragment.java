/*
 * Base for fragments that own a presenter built by createPresenter and tie its start and stop to
 * the view lifecycle. It also sends a screen-view hit for screenName when the view is created, and
 * offers toolbar, snackbar and back-key helpers. The presenter is built in onCreate, so it exists
 * before any view does. start runs in both onCreateView and onViewCreated, and stop runs in
 * onDestroyView. screenName must be set before onCreateView, or no screen hit is sent. Back
 * navigation pops this fragment from FragmentNavigator by its container id.
 */
package app.ui.base3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import androidx.core.content.ContextCompat;

import app.valrobex.ui.FragmentNavigator;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.support.ThemeImageCache;
import app.util.AppUtils2;
import app.ui.helpers.CrashReporter;

public abstract class BaseFragment<P extends Presenter> extends Fragment implements PresenterProvider<P>{

    //SnackBarView
    public SnackbarView snackbarView;
    public SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();



    /**
     * When null, trackCurrentScreen sends nothing.
     */
    public String screenName;

    public P presenter;

    /**
     * Returns true for every key event, so all keys, including key-up events, are consumed. It
     * pops only on the ACTION_DOWN of the back key, so one press pops once.
     */
    private boolean onKey2(View v, int keyCode, KeyEvent event) {

        if (event.getAction() != KeyEvent.ACTION_DOWN){
            return true;
        }

        if(keyCode == KeyEvent.KEYCODE_BACK)
            FragmentNavigator.popFragment(getActivity(), getId());

        return true;
    }

    private void onBackNavigationClick(View v) {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    private void onBackButtonClick(View v) {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    /**
     * Without an activity, the back icon and listener are skipped but the title is still set. The
     * toolbar must contain R.id.toolbar_title or setText throws. Theme colors are not applied
     * here.
     */
    public void setupToolbar(Toolbar toolbar, String toolbarTitle){
        TextView tv;

        if(getActivity() != null){
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        }

        tv = toolbar.findViewById(R.id.toolbar_title);
        tv.setText(toolbarTitle);
    }

    /**
     * Theme colors are applied whether or not the back button was added.
     */
    public void setupToolbarWithBack(Toolbar toolbar, String toolbarTitle, boolean setBackButton){
        TextView tv;

        if(getActivity() != null && setBackButton){
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setNavigationOnClickListener(v -> onBackButtonClick(v));
        }

        tv = toolbar.findViewById(R.id.toolbar_title);
        tv.setText(toolbarTitle);

        applyToolbarColors(toolbar, tv);
    }

    /**
     * Caches the snackbar view from the host, which must be a MainActivity or the cast throws.
     * With no context and no cached view, a null view is queued.
     */
    public void showSnackbar(String message, int type) {
        if (snackbarView == null && getContext() != null)
            snackbarView = ((MainActivity) getContext()).getSnackbarView();
        snackbarQueue.enqueue(snackbarView, new SnackbarMessage2(message, type, 4000L));
    }

    /**
     * pendingScreenParam is applied to this hit only and then cleared. If there is no activity,
     * nothing is sent and the pending value stays for the next call.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter may return null; every lifecycle method checks for null before using
        // presenter.
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // start is also called in onViewCreated, so it runs twice per view creation; BasePresenter
        // keeps its container on the second start, so stop in onDestroyView still clears it.
        trackCurrentScreen();
        if(presenter != null){
            presenter.start();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(presenter != null){
            presenter.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(presenter != null){
            presenter.start();
        }
    }

    /**
     * The view must be focusable in touch mode and focused to receive key events. Nothing happens
     * until the fragment's view exists. The keys are handled by this fragment's onKey2, so they
     * pop this fragment's id even when another fragment is passed. Exceptions are recorded, not
     * rethrown.
     */
    public void setupKeyListener(Fragment fragment){
        try{
            if(fragment.getView() != null){

                fragment.getView().setFocusableInTouchMode(true);
                fragment.getView().requestFocus();
                fragment.getView().setOnKeyListener((v, keyCode, event) -> onKey2(v, keyCode, event));
            }
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    public void trackCurrentScreen(){
        if (screenName != null){
            trackScreen(screenName);
        }
    }

    /**
     * Only colors whose keys are present are applied. Color.parseColor throws
     * IllegalArgumentException on a malformed value.
     */
    public void applyToolbarColors(Toolbar toolbar, TextView tv) {
        if(ThemeImageCache.getInstance().getTheme() != null){
            if(ThemeImageCache.hasThemeParam("global-header-background-color")){
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }

            if(ThemeImageCache.hasThemeParam("global-header-title-color")){
                tv.setTextColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }
}
