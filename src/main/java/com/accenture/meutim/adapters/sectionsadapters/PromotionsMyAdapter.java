/*
 * Feeds promotion descriptions into a ListView-style BaseAdapter, one card_active_promotion_item
 * row each. Rows are reused through a ViewHolder stored in the view's tag, and item ids are simply
 * positions.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.content.res.Resources;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.myplan.profile.ProfileAdapter;
import com.accenture.meutim.model.promotionseligible.Promotions;

import java.util.ArrayList;

public class PromotionsMyAdapter extends BaseAdapter{


    ProfileAdapter dataProvider;
    /**
     * holder and currentPromotion are overwritten by each getView call and only describe the row
     * drawn last.
     */
    ViewHolder holder;
    ArrayList<Promotions> promotions;
    Promotions currentPromotion;

    @Override
    public int getCount() {
        return promotions.size();
    }

    @Override
    public Object getItem(int position) {
        return promotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View arg1, ViewGroup arg2) {
        View row = arg1;

        // A fresh row is inflated without a parent and tagged with its holder; a recycled row
        // brings its holder back from the tag.
        if (row == null) {
            row = LayoutInflater.from(dataProvider.context).inflate(R.layout.card_active_promotion_item, null, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        currentPromotion = (Promotions) getItem(position);
        // The text view is sized to the full screen width taken from the system display metrics,
        // not to the parent's width; on a 1080-pixel-wide screen it gets 1080 pixels.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        holder.promotionName.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.promotionName.setText(currentPromotion.getDescription());
        return row;
    }

    protected class ViewHolder {

        @Nullable
        @Bind(R.id.promotion_name)
        TextView promotionName;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
