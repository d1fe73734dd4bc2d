/*
 * Shows one parameter of an offer as a title plus either a value or an unlimited marker.
 * bindParameter reads the category from the owning OfferAttributesAdapter, takes the parameter at
 * pos from the matching list of that adapter's offer, and fills the row.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.BaseViewHolder;
import com.valrobex.data.entity.myplan.Parameter;
import com.valrobex.presentation.myplan.view.adapter.OfferAttributesAdapter;

public class OfferAttributeViewHolder  extends BaseViewHolder{

  private OfferAttributesAdapter attributeAdapter;
  private Context context;

  @Bind(R.id.txtValueOffer) TextView txtValueOffer;
  @Bind(R.id.txtValueOfferUnlimited) TextView txtValueOfferUnlimited;
  @Bind(R.id.txtTitleOffer) TextView txtTitleOffer;

  public OfferAttributeViewHolder( View v, Context c, OfferAttributesAdapter adapter){
    super(v);
    ButterKnife.bind(this, v);

    attributeAdapter = adapter;
    context = c;
  }

  public void bindParameter(int pos){
    try {
      // An attributeType other than the three literals below leaves this new Parameter in place
      // for the row.
      Parameter parameter = new Parameter();

      // These literals must match the category strings that OfferViewHolder passes when it builds
      // each adapter, including the accented BENEFÍCIOS.
      if("MINUTOS".equals(attributeAdapter.attributeType)){
        parameter = attributeAdapter.offer.getMinutesParameter(pos);

      } else if("INTERNET".equals(attributeAdapter.attributeType)){
        parameter = attributeAdapter.offer.getInternetParameter(pos);

      } else if("BENEFÍCIOS".equals(attributeAdapter.attributeType)){
        parameter = attributeAdapter.offer.getBenefitsParameter(pos);
      }

      txtTitleOffer.setText(parameter.getName() == null ? "" : parameter.getName().trim());

      // toUpperCase makes the check case-insensitive, so "ilimitado" also selects the unlimited
      // view; both branches set both visibilities, so a recycled row never shows both views.
      if(parameter.getValue() != null && parameter.getValue().toUpperCase().equals("ILIMITADO")){
        txtValueOffer.setVisibility(View.GONE);
        txtValueOfferUnlimited.setVisibility(View.VISIBLE);
      } else {
        txtValueOffer.setVisibility(View.VISIBLE);
        txtValueOfferUnlimited.setVisibility(View.GONE);
        txtValueOffer.setText(parameter.getValue() == null ? "" : parameter.getValue().trim());
      }

    } catch (Exception ex){
      // Any exception from the lookup or the binding is only logged, so the row keeps whatever was
      // set before the failure.
      Log.d("OfferAttribute Error", ex.getMessage());
    }
  }

}
