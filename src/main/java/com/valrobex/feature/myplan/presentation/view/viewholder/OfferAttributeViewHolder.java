/*
 * Shows one parameter of an offer as a title-and-value row. The adapter supplies the card type and
 * the offer, and bindParameter picks the matching parameter list on each bind. A value equal to
 * "ILIMITADO", ignoring case, swaps the value text for the unlimited view.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.module.data.model.plan.Parameter;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.OfferAttributeAdapter;

import timber.log.Timber;

public class OfferAttributeViewHolder extends BaseViewHolder {
    @Bind(R.id.txtTitleOffer)
    public TextView txtTitleOffer;
    @Bind(R.id.txtValueOffer)
    public TextView txtValueOffer;
    @Bind(R.id.txtValueOfferUnlimited)
    public TextView txtValueOfferUnlimited;
    public OfferAttributeAdapter adapter;
    public Context context;

    /**
     * Binds the views first so that bindParameter can use them. The adapter reference is kept so
     * that each bind reads its current cardType and offerItem.
     */
    public OfferAttributeViewHolder(View itemView, Context context, OfferAttributeAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * The cardType strings must match the category keywords used in OfferDTO. An unknown type
     * leaves an empty Parameter. A null name or value shows as empty text; any other exception is
     * logged and the row stays as far as it got.
     */
    public void bindParameter(int position) {
        try {
            Parameter p = new Parameter();

            // A position past the end of the chosen list also comes back as an empty Parameter, so
            // the row shows blank text.
            if("MINUTOS".equals(this.adapter.cardType)) {
                p = this.adapter.offerItem.getMinutesParameter(position);
            } else if("INTERNET".equals(this.adapter.cardType)) {
                p = this.adapter.offerItem.getInternetParameter(position);
            } else if("BENEFÍCIOS".equals(this.adapter.cardType)) {
                p = this.adapter.offerItem.getBenefitParameter(position);
            }

            this.txtTitleOffer.setText(p.getName() == null ? "" : p.getName().trim());

            // The value is compared after upper-casing but before trimming. "ilimitado" shows the
            // unlimited view, while " ilimitado" with a leading space shows "ilimitado" in
            // txtValueOffer. In the unlimited case, txtValueOffer keeps whatever text it had
            // before.
            if(p.getValue() != null && p.getValue().toUpperCase().equals("ILIMITADO")) {
                this.txtValueOffer.setVisibility(View.GONE);
                this.txtValueOfferUnlimited.setVisibility(View.VISIBLE);
            } else {
                this.txtValueOffer.setVisibility(View.VISIBLE);
                this.txtValueOfferUnlimited.setVisibility(View.GONE);
                this.txtValueOffer.setText(p.getValue() == null ? "" : p.getValue().trim());
            }


        } catch (Exception ex){
            Timber.tag("OfferAttribute Error").e(ex);
        }
    }

}
