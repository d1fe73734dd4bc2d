/*
 * Shows a profile section for changing the payment method and, on tap, opens a web view with a
 * partner token. The section appears only when the credit-card-change module is active for the
 * user's segment and supplies all three texts. A tap registers the holder on the default EventBus
 * and asks the presenter to clear partner data. The change page is then opened from whichever
 * handled event comes in, a presenter result or a matching request error, and the holder
 * unregisters.
 */
package com.accenture.meutim.adapters.profileholders;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.controllerlayer.fragment.ChangeCreditCardWebView;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.PartnerIntegrationPresenterObject;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.presenter.PartnerIntegrationPresenter;
import app.account.adapter.BaseViewHolder;
import app.balancehistory.ConfigManager;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.helpers.CrashReporter;
import app.myplan.profile.ProfileAdapter;

import logging.core.Logger2;

public class ChangePaymentMethodViewHolder extends BaseViewHolder {

    @Bind(R.id.section_payment_method) public ConstraintLayout sectionPaymentMethod;
    @Bind(R.id.payment_method_title) public TextView paymentMethodTitle;
    @Bind(R.id.payment_method_content) public TextView paymentMethodContent;
    @Bind(R.id.payment_method_button) public TextView paymentMethodButton;

    public Module creditCardModule;
    public ProfileAdapter adapter;
    /**
     * Overwritten only by a non-null presenter result, so its value carries over to later taps and
     * to the error path.
     */
    public String partnerToken = "";

    public ChangePaymentMethodViewHolder(View itemView, ProfileAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        // The module is looked up once per holder. Bind and tap both use this cached instance,
        // though its isActive check runs with the current segment code each time.
        creditCardModule = ConfigManager.getInstance(adapter.context).getConfig2().getModuleByName("credit-card-change");
    }
    public void bindPaymentMethod(int position) {
        try {
            if (creditCardModule != null && creditCardModule.isActive(ProfileManager.INSTANCE.getSegmentCode())) {

                String title = creditCardModule.getPropertiesMap().get("payment-method-title-text");
                String content = creditCardModule.getPropertiesMap().get("payment-method-content-text");
                String button = creditCardModule.getPropertiesMap().get("payment-method-button-text");

                // All three texts are required. If any property is missing, the whole section is
                // hidden rather than showing partial text.
                if (title != null && content != null && button != null) {
                    paymentMethodTitle.setText(title);
                    paymentMethodContent.setText(content);
                    paymentMethodButton.setText(button);
                    sectionPaymentMethod.setVisibility(View.VISIBLE);
                } else {
                    sectionPaymentMethod.setVisibility(View.GONE);
                }
            } else {
                sectionPaymentMethod.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void openChangeCreditCard(String token) {
        Fragment fragment = new ChangeCreditCardWebView();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        fragment.setArguments(bundle);
        // The cast requires the adapter's context to be a MainActivity, and the token travels to
        // the web view through the bundle's "token" key.
        FragmentNavigator.addOrFindFragment((MainActivity) adapter.context, "ChangeCreditCardWebView", fragment, R.id.fragments);
    }

    @OnClick(R.id.payment_method_button)
    public void onClickChangePaymentMethod() {
        GoogleAnalyticsTracker.getInstance(adapter.context).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Forma-De-Pagamento", "{SEGMENT}-Trocar");
        // When the module is inactive, a tap only sends the analytics event and opens nothing.
        if (creditCardModule != null && creditCardModule.isActive(ProfileManager.INSTANCE.getSegmentCode())) {
            // Registers to receive the partner-integration result and error events of this tap; the
            // handlers unregister once one arrives. The guard prevents a second registration, which
            // EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            new PartnerIntegrationPresenter(adapter.context).clearPartnerData();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PartnerIntegrationPresenterObject po) {
        // Unregisters before opening the page, so a later error event cannot open it a second
        // time.
        EventBus.getDefault().unregister(this);
        // A null result keeps the earlier token, and the page still opens.
        if (po != null) {
            this.partnerToken = po.getCode();
        }
        openChangeCreditCard(partnerToken);
    }

    @SuppressWarnings("unused")
    public void onEvent(RequestCallBackError event) {
        try {
            // Errors from other requests are ignored, and the holder stays registered for its own
            // outcome.
            if ("requestPartnerIntegrationPresenterObject".equals(event.getRequestName())) {
                EventBus.getDefault().unregister(this);
                Logger2.tag(event.getTag()).error("Falha no retorno do Servi\u00e7o. requestPartnerIntegration");
                // Opens the page anyway, passing whatever partnerToken already holds.
                openChangeCreditCard(partnerToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
