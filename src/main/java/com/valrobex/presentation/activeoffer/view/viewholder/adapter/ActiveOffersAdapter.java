/*
 * Shows a list of promotion items, one row per item, and each row displays only the promotion's
 * name. onCreateViewHolder inflates a card_active_promotion_item row, whose ViewHolder binds the
 * name view in its constructor. onBindViewHolder then passes the item at that position to the
 * holder. A null list is treated as empty.
 */
package com.valrobex.presentation.activeoffer.view.viewholder.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.activeoffer.domain.PromotionItem;

import java.util.List;

public class ActiveOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PromotionItem> items;

    public ActiveOffersAdapter(Context context, List<PromotionItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies layout params; attachToRoot is false because RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.card_active_promotion_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            PromotionItem promotion = items.get(position);
            ((ViewHolder)holder).bindPromotion(promotion);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position in a
        // missing list.
        return items != null ? items.size() : 0;
    }

    /**
     * Binds promotionName in its constructor, so bindPromotion works as soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.promotion_name)
        TextView promotionName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindPromotion(PromotionItem promotion) {
            promotionName.setText(promotion.getName());
        }
    }
}
