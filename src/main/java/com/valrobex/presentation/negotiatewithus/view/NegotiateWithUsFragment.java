/*
 * Shows a "negotiate with us" offer screen. onViewCreated binds the views and asks the presenter
 * to load content. The presenter answers through showRedeemContent, which fills the texts, stores
 * the url and sets the toolbar, or through showRedeemError, which hides the layout. Tapping the
 * button opens the url in an external viewer, records two analytics events and pops this fragment.
 * Each onResume installs a key listener on the root view that pops the fragment on back.
 */
package com.valrobex.presentation.negotiatewithus.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;

import app.valrobex.ui.FragmentNavigator;
import app.balancehistory.AnalyticsTracker;
import app.util.AppUtils2;
import app.util.UrlUtils;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.base3.BaseFragment;
import g.t.i.negotiate.model.NegotiateWithUsContent;
import app.ui.helpers.CrashReporter;
import app.benefits.redeem2.BenefitsRedeemPresenter;
import app.benefits.redeem2.BenefitsRedeemView;
import app.benefits.redeem.impl.BenefitsRedeemPresenterImpl;

public class NegotiateWithUsFragment extends BaseFragment<BenefitsRedeemPresenter>
        implements BenefitsRedeemView {

    /**
     * Starts empty, so the button does nothing until showRedeemContent stores the content's url.
     */
    public String url = "";

    @Bind(R.id.cl_Layout_detail_negotiate)
    public ConstraintLayout constraintLayout;

    @Bind(R.id.image_negotiate_with_us)
    public ImageView imageView;

    @Bind(R.id.title_negotiate_with_us)
    public TextView titleText;

    @Bind(R.id.description_negotiate_with_us)
    public TextView description;

    @Bind(R.id.buttom_negotiate_with_us)
    public Button button;

    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;

    /**
     * Consumes every key event that reaches the focused root view; only a back key down pops, and
     * key up events are swallowed so the back key acts once.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentNavigator.popFragment(getActivity(), this.getId());
        }
        return true;
    }

    @Override
    public BenefitsRedeemPresenter createPresenter() {
        // The presenter gets the activity and this fragment as its view, and reports back through
        // showRedeemContent or showRedeemError.
        return new BenefitsRedeemPresenterImpl(getActivity(), this);
    }


    /**
     * Sent only from openBrownser, after the external viewer started, together with the user type
     * from AppUtils2.
     */
    public final void trackScreenView() {
        AnalyticsTracker.getInstance(getActivity())
                .trackSimpleEvent(
                        "42",
                        "2", null, null,
                        AppUtils2.getTrackingUserType()
                );
    }

    public final void trackNegotiateEvent() {
        // getActivity() is null once the fragment is detached, and then no event is sent.
        MainActivity mainActivity = (MainActivity) getActivity();

        if(mainActivity != null){
            GoogleAnalyticsTracker.getInstance(mainActivity).trackEventWithLabel("AppSampleCarrier-{SEGMENT}-Home", "{SEGMENT}-Negocie-com-a-Gente", "{SEGMENT}-Quero-Negociar");
        }
    }


    @Override
    public void showRedeemContent(NegotiateWithUsContent content) {
        // The image is a fixed drawable; only the texts and url come from the content.
        imageView.setImageDrawable(AppUtils2.getDrawableCompat(getContext(), R.drawable.negotiate_with_us));
        titleText.setText(content.getTitleBody());
        description.setText(content.getDescription());
        button.setText(content.getTitleBottom());
        url = content.getUrl();
        setupToolbar(toolbar, content.getTitleScreen());
    }

    @Override
    public void showRedeemError() {
        // Hides the whole content layout, so no button is left to tap with an empty url.
        constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.detail_negotiate_with_us, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attached on every resume because requestFocus is needed again for the root view to
        // receive the back key after returning to this screen.
        setupKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter call, because its callbacks write straight into
        // these fields.
        ButterKnife.bind(this, view);
        presenter.openBenefitsRedeem();
    }

    @OnClick(R.id.buttom_negotiate_with_us)
    public void openBrownser() {

        // Nothing happens while url is null or empty, for example before content has loaded.
        if (url != null & !TextUtils.isEmpty(url)) {
            try {
                // If no app can handle the intent, startActivity throws; the catch records it and
                // skips the tracking and the pop, leaving this screen open.
                startActivity(new Intent(Intent.ACTION_VIEW, UrlUtils.parseUri(url)));

                trackNegotiateEvent();
                trackScreenView();

                // Popped after launching, so returning from the browser lands on the previous
                // screen.
                FragmentNavigator.popFragment(getActivity(), this.getId());
            } catch (Exception exception) {
                CrashReporter.recordException(exception);
            }
        }
    }

    @Override
    public void setupKeyListener(final Fragment fragment) {
        try {
            // With no view, getView() returns null; the resulting exception is recorded instead of
            // crashing.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();

            fragment.getView().setOnKeyListener((view, keyCode, event) -> onBackKey(view, keyCode, event));
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
