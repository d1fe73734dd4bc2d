/*
 * Lists the attributes of one OfferDetail: minutes, internet or benefits, depending on the card
 * type string. Each row is inflated from attribute_offer into an OfferAttributeViewHolder that
 * gets the context and this adapter. At bind time the holder gets only the position, so it reads
 * offerItem and cardType back from the adapter.
 */
package app.myplan.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.feature.myplan.model.domain.OfferDTO;
import com.valrobex.feature.myplan.presentation.view.viewholder.OfferAttributeViewHolder;

public class OfferAttributeAdapter extends RecyclerView.Adapter {

    public Context context;
    public OfferDTO.OfferDetail offerItem;
    public String cardType;

    public OfferAttributeAdapter(Context context, OfferDTO.OfferDetail offerItem, String cardType) {
        this.context = context;
        this.offerItem = offerItem;
        this.cardType = cardType;
    }

    @Override
    public int getItemCount() {
        // The card type picks which count sizes the list. For example, "MINUTOS" uses
        // getMinutesCount and "INTERNET" uses getInternetCount. Any other string, including a
        // different spelling, falls through to getBenefitCount. A null cardType throws here.
        return cardType.equals("MINUTOS") ?
                offerItem.getMinutesCount() : cardType.equals("INTERNET") ?
                offerItem.getInternetCount() : offerItem.getBenefitCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // A failing cast or bind is only printed, so that row stays empty and the list is not
            // brought down.
            OfferAttributeViewHolder viewHolder = (OfferAttributeViewHolder) holder;
            viewHolder.bindParameter(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row's layout params come from the parent, but RecyclerView does the attaching, so
        // attachToRoot is false.
        View itemView = LayoutInflater.from(context).inflate(R.layout.attribute_offer, parent, false);
        return new OfferAttributeViewHolder(itemView, context, this);
    }
}
