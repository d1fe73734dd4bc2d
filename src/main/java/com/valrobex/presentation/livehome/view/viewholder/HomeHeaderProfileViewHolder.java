/*
 * Shows the customer's current product name and number in the home header, with separate loading
 * and success groups, and lets the user switch product. The constructor binds the views and
 * creates the presenter. reload shows the loading state and asks the presenter to check products,
 * and the presenter replies through showMultiProductState. That callback hides the loading group,
 * fills the texts from ProfileManager when the customer is valid, logs a plan event, and shows the
 * success group only when status is true. Tapping the change image restarts into
 * ConvergencyActivity.
 */
package com.valrobex.presentation.livehome.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.base3.BaseViewHolder;
import app.products.status.ProductsStatusPresenter;
import app.products.status.ProductsStatusView;
import app.products.status.presenter.ProductsStatusPresenterImpl;
import app.ui.helpers.CrashReporter;
import app.glassbox.report.ErrorReporter;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;

public class HomeHeaderProfileViewHolder extends BaseViewHolder<ProductsStatusPresenter> implements ProductsStatusView {

    @Bind(R.id.gr_profile_home_header_convergency_loading)
    public Group grLoading;

    @Bind(R.id.gr_profile_home_header_convergency_success)
    public Group grSuccess;

    @Bind(R.id.tv_profile_home_header_convergency_product_name)
    public TextView tvProductName;

    @Bind(R.id.tv_profile_home_header_convergency_product_number)
    public TextView tvProductNumber;

    @Bind(R.id.iv_profile_home_header_convergency_product_change)
    public ImageView ivProductChange;

    /**
     * Used for strings, the presenter and starting activities. changePlan casts it to
     * MainActivity, so it must be one when a tap arrives.
     */
    public Context context;

    public HomeHeaderProfileViewHolder(View itemView, Context context) {
        super(itemView);
        // This is assigned before createPresenter, which hands it to the presenter.
        this.context = context;
        ButterKnife.bind(this, itemView);
        // The return value is ignored because createPresenter already stores the presenter in the
        // field.
        createPresenter();
    }

    @Override
    public ProductsStatusPresenter createPresenter() {
        this.presenter = new ProductsStatusPresenterImpl(this, context);
        return this.presenter;
    }

    public void reload() {
        showLoading();
        presenter.checkProducts();
    }

    public final void trackPlanView() {
        // Logs a custom "plano" event carrying the current plan code.
        ErrorReporter.INSTANCE.reportCustomEvent("plano", ProfileManager.INSTANCE.getPlanCode(), "xPlano");
    }

    @Override
    public void showMultiProductState(boolean status) {
        try {
            // The loading group is hidden whether status is true or false.
            grLoading.setVisibility(View.GONE);

            if (ProfileManager.INSTANCE.hasValidCustomer()) {
                trackPlanView();
                tvProductName.setText(ProfileManager.INSTANCE.getDisplayName());
                tvProductNumber.setText(String.format(context.getString(R.string.convergency_product_number), ProfileManager.INSTANCE.getCustomerSource()));
            }

            // When status is false, neither group is visible once this returns, given showLoading
            // hid the success group earlier.
            if (status)
                grSuccess.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Failures such as an unbound view are recorded. showError has an empty body, so the
            // header stays as it was left.
            CrashReporter.recordException(e);
            showError();
        }
    }

    @Override
    public void showError() { }

    public void showLoading() {
        grLoading.setVisibility(View.VISIBLE);
        grSuccess.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_profile_home_header_convergency_product_change)
    public void changePlan() {
        Intent convergencyIntent = new Intent(context, ConvergencyActivity.class);
        convergencyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // NEW_TASK together with CLEAR_TASK clears the existing task so ConvergencyActivity starts
        // alone. The host MainActivity is then finished as well.
        convergencyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(convergencyIntent);
        ((MainActivity) context).finish();
    }
}
