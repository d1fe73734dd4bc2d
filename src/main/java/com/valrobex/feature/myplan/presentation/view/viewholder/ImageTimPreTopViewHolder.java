/*
 * Shows one image whose address is built from app configuration plus the current customer's offer
 * id. A loading layout shows while the image loads, and an error layout retries on tap. loadImage
 * builds the address and hands it to a load chain given NetworkPolicy.NO_CACHE,
 * MemoryPolicy.NO_CACHE and a Picasso Callback, and that callback switches to the image or the
 * error layout. context must be set before getModule, loadImage or getCustomerDomain runs, because
 * each of them passes it on.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.OnClick;

import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.mapper.CustomerMapper;

import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.balance.CustomerRepository;
import app.ui.helpers.CrashReporter;
import app.util.DisplayUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import g.w.a.t_2;

public class ImageTimPreTopViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.image_pre_top)
    public ImageView imagePreTop;
    @Bind(R.id.layout_loading)
    public View layoutLoading;
    @Bind(R.id.layout_error)
    public View layoutError;
    public Context context;

    protected ImageTimPreTopViewHolder() {
        super(null);

    }

    @OnClick(R.id.layout_error)
    public void onClickError(){
        layoutLoading.setVisibility(View.VISIBLE);
        loadImage(getModule());
    }


    /**
     * Reads the "customer-profiling" module from the config; loadImage then takes its
     * "my-plan-url-image" property.
     */
    public Module getModule(){
        return ConfigManager.getInstance(context).getConfig2().getModuleByName("customer-profiling");
    }

    public final void loadImage(Module m){

        String url = m.getPropertiesMap().get("my-plan-url-image");

        String offerCod = "";

        // getCustomerDomain runs twice here, and each call reloads the token and the customer
        // record. With no customer the offer code stays empty, so a base "B" becomes
        // "B[resolution].png". With offer id "123" it becomes "B123[resolution].png". Either
        // result then passes through DisplayUtils.replaceResolution with the context.
        if(this.getCustomerDomain() != null)
            offerCod = getCustomerDomain().findBlueOfferService().getId();

        url = url.concat(offerCod).concat("[resolution].png");

        t_2.h().l(DisplayUtils.replaceResolution(url, context))
                .j(NetworkPolicy.NO_CACHE)
                .i(MemoryPolicy.NO_CACHE)
                .k()
                .g(this.imagePreTop, new Callback() {
                    @Override
                    public void onSuccess() {
                        ImageTimPreTopViewHolder.this.showImageLayout();
                    }

                    @Override
                    public void onError(Exception e) {
                        ImageTimPreTopViewHolder.this.showErrorLayout();
                        t_2.h().b(ImageTimPreTopViewHolder.this.imagePreTop);
                    }
                });
    }

    public final void showImageLayout(){
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        imagePreTop.setVisibility(View.VISIBLE);
    }

    public final void showErrorLayout(){
        layoutLoading.setVisibility(View.GONE);
        imagePreTop.setVisibility(View.GONE);
        layoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when no token is stored or when any step throws, for example when Long.valueOf
     * cannot parse the msisdn. The exception goes to CrashReporter.recordException.
     */
    public CustomerDomain getCustomerDomain(){
        CustomerDomain customerDomain = null;
        try {
            BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();

            CustomerRepository customerRepository = new CustomerRepository(context);

            if (baseModel != null)
                customerDomain = CustomerMapper.INSTANCE.mapCustomer(customerRepository.findCustomerResponse(Long.valueOf(baseModel.getMsisdn())), context);
        } catch(Exception e) {
            CrashReporter.recordException(e);
        }

        return customerDomain;
    }
}
