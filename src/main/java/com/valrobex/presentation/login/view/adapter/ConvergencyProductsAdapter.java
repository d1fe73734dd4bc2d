/*
 * Shows a list of CustomerDomain entries in a RecyclerView with one of two card layouts per item.
 * getItemViewType picks the layout from the item's product type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder recomputes the same type to cast the holder and call its
 * bindItem. Each bindItem stores the item as the card's tag, and a tap on the card reads that tag
 * back and passes it to the fragment's showCustomer. Combo items list one row per sorted product.
 * Every other item shows the plan name and a single id line.
 */
package com.valrobex.presentation.login.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.profile.domain.CustomerComboProduct;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.presentation.login.view.fragment.ConvergencyFragment;

import app.util.AppUtils2;
import app.customer.grouping.CustomerGrouping;

import java.util.List;

public class ConvergencyProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are private view-type codes. Only combo items get 100; every other item gets 101.
     */
    private static final int TYPE_COMBO_VIEW = 100;
    private static final int TYPE_LIVE_ALONE_VIEW = 101;

    public final List<CustomerDomain> customerItems;
    public final ConvergencyFragment fragment;

    /**
     * Both references are stored as given. The list is read on each call to getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    public ConvergencyProductsAdapter(List<CustomerDomain> customerItens, ConvergencyFragment convergencyFragment) {
        fragment = convergencyFragment;
        customerItems = customerItens;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the combo code falls through to the single-product layout.
        // attachToRoot is false so RecyclerView attaches the view itself while parent still
        // supplies layout params.
        if (viewType == TYPE_COMBO_VIEW) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.fragment_convergency_product_combo, parent, false);
            return new ComboViewHolder(view);
        }
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_convergency_product, parent, false);
        return new LiveAloneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the item at this position, so each cast matches the holder
        // class that onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case TYPE_COMBO_VIEW:
                ComboViewHolder comboViewHolder = (ComboViewHolder) viewHolder;
                comboViewHolder.bindItem(customerItems.get(position));
                break;
            case TYPE_LIVE_ALONE_VIEW:
                LiveAloneViewHolder liveAloneViewHolder = (LiveAloneViewHolder) viewHolder;
                liveAloneViewHolder.bindItem(customerItems.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return customerItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // An item whose type is anything but TYPE_COMBO, null included, gets the single-product
        // layout.
        if (CustomerDomain.ProductType.TYPE_COMBO == customerItems.get(position).getType()) {
            return TYPE_COMBO_VIEW;
        }
        return TYPE_LIVE_ALONE_VIEW;
    }

    /**
     * This is called through the generated adapter binder. Views without a CustomerDomain tag are
     * ignored.
     */
    @OnClick(R.id.cv_fragment_convergency_product)
    public void onClickArrow(View view) {
        if(view.getTag() instanceof CustomerDomain) {
            fragment.showCustomer((CustomerDomain) view.getTag(), true);
        }
    }

    /**
     * This mirrors onClickArrow for the combo card and only acts when the tag holds a
     * CustomerDomain.
     */
    @OnClick(R.id.cv_fragment_convergency_product_combo)
    public void onClickCombo(View view) {
        if(view.getTag() instanceof CustomerDomain) {
            fragment.showCustomer((CustomerDomain) view.getTag(), true);
        }
    }

    public class LiveAloneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cv_fragment_convergency_product)
        public CardView cvProduct;
        @Bind(R.id.tv_fragment_convergency_product_title)
        public TextView tvTitle;
        @Bind(R.id.tv_fragment_convergency_product_number)
        public TextView tvDescription;

        public LiveAloneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * A null item leaves the views as they were. For license "4" the id is inserted into the
         * convergency_product_number format string. Any other license, null included since equals
         * is called on the literal, sends the id through FramePainter.
         */
        public void bindItem(CustomerDomain item) {
            if (item != null) {
                tvTitle.setText(item.getPlanName());
                if("4".equals(item.getLicense())) {
                    tvDescription.setText(String.format(itemView.getContext().getString(R.string.convergency_product_number), item.getId()));
                }else{
                    tvDescription.setText(AppUtils2.FramePainter(item.getId()));
                }
                // The tag carries the item to onCardClicked, and setting the listener here
                // replaces any listener from an earlier bind of this recycled holder.
                cvProduct.setTag(item);
                cvProduct.setOnClickListener(this::onCardClicked);
            }
        }

        private void onCardClicked(View view) {
            // The instanceof check skips taps when no item has been tagged on the card.
            if(view.getTag() instanceof CustomerDomain) {
                fragment.showCustomer((CustomerDomain) view.getTag(), true);
            }
        }

    }

    public class ComboViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.lv_combo_products_holder)
        public LinearLayout comboProductsHolder;
        @Bind(R.id.tv_fragment_convergency_combo_title)
        public TextView tvTitle;
        @Bind(R.id.cv_fragment_convergency_product_combo)
        public CardView comboCardView;

        public ComboViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * The combo's products are sorted by CustomerGrouping, and each product adds one
         * descriptor row to comboProductsHolder in that sorted order.
         */
        public void bindItem(CustomerDomain item) {
            List<CustomerComboProduct> sortedProductList = CustomerGrouping.Companion.sortComboProducts(item.getComboProducts());

            comboCardView.setTag(item);
            for(CustomerComboProduct itemProduct:sortedProductList) {
                // Each row is inflated with no parent and is attached only by addView below.
                View itemLv = View.inflate(itemView.getContext(), R.layout.item_convergency_combo_descriptor, null);
                TextView itemComboTvTitle = itemLv.findViewById(R.id.tv_tittle_product_combo);
                TextView itemComboTvDescription = itemLv.findViewById(R.id.tv_combo_product_description);
                itemComboTvTitle.setText(itemProduct.getProductName());
                // The license type must be non-null here because equals is called on it. "4" gives
                // the formatted installation code, and any other value gives FramePainter's
                // result.
                if(itemProduct.getLicenseType().equals("4")) {
                    itemComboTvDescription.setText(String.format(
                            itemView.getContext().getString(R.string.convergency_product_number),
                            itemProduct.getProductInstallationCode()));
                }else{
                    itemComboTvDescription.setText(AppUtils2.FramePainter(itemProduct.getProductInstallationCode()));
                }
                comboProductsHolder.addView(itemLv);
            }
            comboCardView.setOnClickListener(this::onCardClicked);
        }

        /**
         * The tag is cast without a type check, which relies on bindItem having set the item as
         * the tag before the listener was attached.
         */
        private void onCardClicked(View view) {
                fragment.showCustomer((CustomerDomain) view.getTag(), true);
        }
    }
}
