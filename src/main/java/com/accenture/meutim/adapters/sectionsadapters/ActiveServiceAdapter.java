/*
 * Shows the active promotions supplied by a ProfileAdapter as a RecyclerView list in which each
 * row displays one promotion name. The constructor pulls the list from the provider.
 * onCreateViewHolder inflates card_active_promotion_item, and onBindViewHolder hands the promotion
 * at the row's position to its ViewHolder.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.presenterlayer.presenter.ActiveServicesPresenter;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PromotionPo;
import app.myplan.profile.ProfileAdapter;

import java.util.List;

public class ActiveServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ProfileAdapter dataProvider;
    private List<PromotionPo> promotions;
    private ActiveServicesPresenter presenter;

    public ActiveServiceAdapter(Context context, ProfileAdapter dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        // The list is read once here; the adapter keeps this reference and has no setter to
        // replace it.
        promotions = dataProvider.getActivePromotions();
        presenter = dataProvider.getActiveServicesPresenter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_active_promotion_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // The adapter position is used directly as the list index.
        if ((promotions != null)) {
            PromotionPo data = promotions.get(position);
            ViewHolder holder = (ViewHolder) genericHolder;
            holder.bindPromotion(data);
        }
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, which returns RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.promotion_name)
        TextView promotionName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills promotionName from the inflated row, so it must run before bindPromotion is
            // called.
            ButterKnife.bind(this, itemView);
        }

        public void bindPromotion(final PromotionPo promotion) {
            promotionName.setText(promotion.getName());
        }

    }

}
