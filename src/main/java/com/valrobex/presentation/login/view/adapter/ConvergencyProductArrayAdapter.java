/*
 * Lists CustomerDomain entries as cards showing a name and a formatted id, and passes a tapped
 * card's entry to ConvergencyFragment.showCustomer. getView inflates each row, binds the adapter's
 * own view fields to it, fills them and stores the entry as the card's tag. The click handler
 * reads that tag rather than the fields, because the fields only point at the most recently built
 * row.
 */
package com.valrobex.presentation.login.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.presentation.login.view.fragment.ConvergencyFragment;

import java.util.List;

/**
 * Adapter listing CustomerDomain products. A tap on a row's card is handed to the fragment's
 * showCustomer.
 */
public class ConvergencyProductArrayAdapter extends ArrayAdapter<CustomerDomain> {
    private final Context context;
    private final int layoutResId;
    /**
     * Receives every card tap, called with the entry stored on the tapped card.
     */
    private final ConvergencyFragment fragment;

    @Bind(R.id.cv_fragment_convergency_product)
    CardView cvProduct;

    @Bind(R.id.tv_fragment_convergency_product_title)
    protected TextView tvTitle;

    @Bind(R.id.tv_fragment_convergency_product_number)
    protected TextView tvDescription;

    public ConvergencyProductArrayAdapter(Context context, int layoutResId, List<CustomerDomain> objects, ConvergencyFragment fragment) {
        super(context, layoutResId, objects);
        this.context = context;
        this.layoutResId = layoutResId;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CustomerDomain product = getItem(position);

        if (product != null) {
            // A fresh row is inflated on every call and convertView is not reused, so each row
            // keeps its own card and tag.
            View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);

            ButterKnife.bind(this, itemView);
            tvTitle.setText(product.getName());
            tvDescription.setText(String.format(context.getString(R.string.convergency_product_number), product.getId()));
            // The tag carries the entry to onClickArrow, since the next getView call overwrites
            // the bound fields.
            cvProduct.setTag(product);

            return itemView;
        }

        // A null item falls back to ArrayAdapter's own rendering of layoutResId.
        return super.getView(position, convertView, parent);
    }

    @OnClick(R.id.cv_fragment_convergency_product)
    void onClickArrow(View view) {
        // instanceof is false for a null or non-CustomerDomain tag, so taps on such views are
        // ignored.
        if (view.getTag() instanceof CustomerDomain) {
            fragment.showCustomer((CustomerDomain) view.getTag(), true);
        }
    }

}
