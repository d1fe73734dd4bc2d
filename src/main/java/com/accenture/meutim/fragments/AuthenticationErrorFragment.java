/*
 * Shows one of two error screens, an authentication failure or a lost network connection, chosen
 * by a boolean flag. The flag travels in the fragment arguments, and onCreateView reads it back
 * before inflating, so the three getters pick the title, body text and icon for the chosen
 * variant. Creating the view also gives the toolbar a back arrow that defers to the activity's
 * back handling. It also records analytics and error-reporting events.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.glassbox.report.ErrorReporter;

public class AuthenticationErrorFragment extends Fragment {

    @Bind(R.id.authentication_error_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.tvSubtitle)
    public TextView tvSubtitle;

    @Bind(R.id.imageView4)
    public ImageView ivIcon;

    /**
     * Defaults to false, so a fragment given no flag shows the authentication-error variant.
     */
    public boolean isNetworkFailure = false;

    /**
     * Left empty so the framework can re-create the fragment. The flag then comes from the saved
     * arguments rather than from the field default.
     */
    public AuthenticationErrorFragment() {
    }

    /**
     * @param isNetworkFailure indica se o erro esta relacionado a falha de autenticação, 
     *                         ou se é uma falha de conexão com a rede
     */
    public static AuthenticationErrorFragment newInstance(boolean isNetworkFailure) {
        return new AuthenticationErrorFragment(isNetworkFailure);
    }

    /**
     * The flag is kept in this field and in the fragment arguments, so an instance re-created
     * through the no-argument constructor reads it back.
     */
    public AuthenticationErrorFragment(boolean isNetworkFailure) {
        this.isNetworkFailure = isNetworkFailure;
        Bundle args = new Bundle();
        args.putBoolean("isNetworkFailure", isNetworkFailure);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments take precedence over the field, so the variant survives re-creation. Without
        // arguments, the field keeps whatever it already holds.
        if (getArguments() != null) {
            isNetworkFailure = getArguments().getBoolean("isNetworkFailure");
        }
        View rootView = inflater.inflate(R.layout.fragment_authentication_error, container, false);
        ButterKnife.bind(this, rootView);

        final TextView toolbarTitleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleView.setText(R.string.title_authentication_error);

        // Example: newInstance(true) gives no_connection_title, no_connection_body and
        // icon_no_connectivity, while newInstance(false) gives subtitle_authentication_error,
        // authentication_error_message and img_smart.
        tvTitle.setText(getTitleText());
        tvSubtitle.setText(getMessageText());
        ivIcon.setImageResource(getIconResource());

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(this::onBackNavigation);
        toolbar.setVisibility(View.VISIBLE);

        // These events are sent on every view creation with the same labels in both variants, and
        // the error report carries the authentication-error subtitle text in both.
        GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance(getContext());

        tracker.trackEventWithLabel("AppPortal-Login", "Entrar", "Login-em-Manutencao");

        AnalyticsTracker tracker1 = AnalyticsTracker.getInstance(getContext());

        tracker1.trackEvent("Disparos", String.format("Login:Entrar-%s", "Login-Em-Manutencao"), "events_app");

        ErrorReporter.INSTANCE.reportCustomEvent("falhaNoLogin", getResources().getString(R.string.subtitle_authentication_error), "xFalhaNoLogin");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Like the two text getters, this reads isNetworkFailure. After re-creation through the
     * no-argument constructor, that field is only restored once onCreateView runs. The text
     * getters also need the fragment to be attached, because they call getString.
     */
    public final int getIconResource() {
        if (isNetworkFailure) {
            return R.drawable.icon_no_connectivity;
        }
        return R.drawable.img_smart;
    }

    public final String getMessageText() {
        if (isNetworkFailure) {
            return getString(R.string.no_connection_body);
        }
        return getString(R.string.authentication_error_message);
    }

    public final String getTitleText() {
        if (isNetworkFailure) {
            return getString(R.string.no_connection_title);
        }
        return getString(R.string.subtitle_authentication_error);
    }

    /**
     * Hands back navigation to the hosting activity, so the toolbar arrow behaves like the system
     * back key.
     */
    private void onBackNavigation(View view) {
        getActivity().onBackPressed();
    }
}
