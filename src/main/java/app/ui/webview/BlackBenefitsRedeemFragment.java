/*
 * Shows the black-tier benefits redeem page in a WebViewFragment2 whose url comes from
 * ConfirmBenefitsRedeemPresenter. onCreate loads the black toolbar title, reads the AppSession
 * argument, and builds the presenter with that session and this fragment as its DataCallback. The
 * presenter's publish call hands over a SessionRequestBuilder, and executing it yields the page
 * url. Once the view exists, the theme's header colours are applied and the navigation icon pops
 * the fragment.
 */
package app.ui.webview;

import android.os.Bundle;
import android.view.View;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.business.AppSession;
import app.support.ThemeImageCache;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.valrobex.essential.security.core.enums.CryptBOType;

import app.contract.DataCallback;
import app.presenter.ConfirmBenefitsRedeemPresenter;
import app.card.model.SessionRequestBuilder;
import app.valrobex.ui.FragmentNavigator;

public class BlackBenefitsRedeemFragment extends WebViewFragment2 implements DataCallback {
    public ConfirmBenefitsRedeemPresenter redeemLoader;
    public SessionRequestBuilder redeemData;

    // The legacy web-view base that this page is written for is not in the tree, and
    // WebViewFragment2 has none of these: the session FragmentBenefitsRedeemWebView hands over as
    // "BLAppManager", the toolbar title, and the theme's header colours.
    public AppSession context;
    public String toolbarTitle;

    public void readArguments() {
        // Needs toolbarTitle already set, because it is copied into title. A missing or
        // non-AppSession argument leaves context unchanged.
        Bundle args = getArguments();
        if (args != null && args.getSerializable("BLAppManager") instanceof AppSession) {
            context = (AppSession) args.getSerializable("BLAppManager");
        }
        title = toolbarTitle;
    }

    public TextView getHeaderColor() {
        // Returns the toolbar title view, the target of the title colour.
        return toolbarTitleView;
    }

    public void applyHeaderColors(Toolbar toolbar, TextView title) {
        // Nothing changes without a loaded theme, and each colour key is checked separately. A
        // malformed colour string makes Color.parseColor throw IllegalArgumentException.
        if (ThemeImageCache.getInstance().getTheme() != null) {
            if (ThemeImageCache.hasThemeParam("global-header-background-color")) {
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if (ThemeImageCache.hasThemeParam("global-header-title-color")) {
                title.setTextColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }

    @Override
    public void back() {
        // The outer-class references make the navigation icon pop this fragment, using its id and
        // activity.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(BlackBenefitsRedeemFragment.this.getActivity(), BlackBenefitsRedeemFragment.this.getId());
            }
        });
    }

    public final void initRedeemLoader() {
        // Reads context, so it must follow readArguments. Without a session argument the presenter
        // gets null.
        this.redeemLoader = new ConfirmBenefitsRedeemPresenter(this.context, this, "url-see-more-benefits-redeem", "url-see-more", CryptBOType.TYPE_CONFIRM_BENEFITS_REDEEM);
    }

    public void updateRedeemUrl() {
        this.url = this.redeemData.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, then the arguments, then the presenter: each step uses the result of the one
        // before.
        this.toolbarTitle = this.getResources().getString(R.string.benefits_redeem_black_toolbar_title);
        this.readArguments();
        this.initRedeemLoader();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, since colouring and the back handler use toolbar and
        // toolbarTitleView.
        this.applyHeaderColors(this.toolbar, this.getHeaderColor());
        this.back();
    }

    @Override
    public <T> void publish(T data) {
        // A value that is not a SessionRequestBuilder makes this cast throw ClassCastException.
        this.redeemData = (SessionRequestBuilder) data;
        this.updateRedeemUrl();
    }
}
