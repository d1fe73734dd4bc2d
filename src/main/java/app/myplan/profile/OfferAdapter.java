/*
 * Fills a RecyclerView with one card for each entry in the list that the OfferDTO's getOffers
 * returns. Each card is inflated from card_offer and gets an OfferViewHolder built with this
 * adapter. At bind time the holder receives only the position, so it must reach the offer data
 * through the adapter.
 */
package app.myplan.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.feature.myplan.model.domain.OfferDTO;
import com.valrobex.feature.myplan.presentation.view.viewholder.OfferViewHolder;

public class OfferAdapter extends RecyclerView.Adapter {

    public Context context;
    public OfferDTO offer;

    public OfferAdapter(Context context, OfferDTO offers) {
        this.context = context;
        this.offer = offers;
    }

    public OfferDTO getOffer() {
        return offer;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list that getOffers returns: an empty list shows no cards, and
        // a null offer makes this call throw.
        return offer.getOffers().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast relies on every holder coming from onCreateViewHolder below. A failing cast
            // or bind is printed, and the row is left unbound so the list keeps running.
            OfferViewHolder viewHolder = (OfferViewHolder) holder;
            viewHolder.bindOffer(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout params from card_offer apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.card_offer, parent, false);
        return new OfferViewHolder(itemView, this);
    }

}
