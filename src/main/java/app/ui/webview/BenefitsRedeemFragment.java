package app.ui.webview;

import android.os.Bundle;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.valrobex.essential.security.core.enums.CryptBOType;

import app.contract.DataCallback;
import app.presenter.ConfirmBenefitsRedeemPresenter;
import app.card.model.SessionRequestBuilder;
import app.valrobex.ui.FragmentNavigator;

/**
 * Web page whose url comes from a session request built by the presenter; publish swaps it in.
 */
public class BenefitsRedeemFragment extends WebViewFragment2 implements DataCallback {
    public ConfirmBenefitsRedeemPresenter redeemLoader;
    public SessionRequestBuilder redeemData;

    public final void initRedeemLoader() {
        redeemLoader = new ConfirmBenefitsRedeemPresenter(
                this.context,
                this,
                "url-see-more-benefits-redeem",
                "url-see-more",
                CryptBOType.TYPE_CONFIRM_BENEFITS_REDEEM
        );
    }

    public void updateRedeemUrl() {
        this.url = redeemData.execute();
    }

    @Override
    public <T> void publish(T data) {
        // data must be a SessionRequestBuilder, or the cast throws ClassCastException. The url
        // becomes the result of execute().
        redeemData = (SessionRequestBuilder) data;
        updateRedeemUrl();
    }

    @Override
    public void back() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = getResources().getString(R.string.benefits_redeem_toolbar_title);
        // Arguments are read before the presenter is built.
        readArguments();
        initRedeemLoader();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the base view setup comes before the colours and the
        // navigation listener.
        applyHeaderColors(toolbar, getHeaderColor());
        back();
    }
}
