/*
 * Each bind creates its own Picasso instance for the row's one or two images and shuts it down
 * once all of that row's requests have ended. First-image results come from three sources: the
 * first image's success callback, the builder listener's failures and binds that have no image.
 * Each of them writes loadStatus and calls onAllImagesLoaded. Each row also holds a nested
 * ChangePlanSecondStepRadioButtonAdapter of price options built by buildRadioOptions. Across rows,
 * the adapter tracks one expanded benefits image and one list holding the checked option.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.changeplan.domain.eligibility.LoyaltiesDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.PlanDomain;
import com.valrobex.model.changeplan.domain.eligibility.ProductsDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.RadioOption;

import app.util.CollectionUtils2;
import app.util.DisplayUtils;
import app.changeplan.callbacks.ChangePlanCallback;
import app.changeplan.animation.ViewAnimations;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lists plan offers and records the outcome of each product's first image by position. Once every
 * position has reported, products whose image failed are removed. The callback then hears
 * onSuccess, or onSubmit if nothing is left (the step then opens the plans page, as it does for an
 * eligibility without products).
 */
public class ChangePlanSecondStepAdapter extends RecyclerView.Adapter<ChangePlanSecondStepAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; onAllImagesLoaded removes failed products from it in
     * place.
     */
    public List<ProductsDomainItem> products;

    /**
     * Maps a position to its first-image outcome: true when the image loaded or the row has no
     * image, false when it failed. It is complete once it has one entry per product.
     */
    public TreeMap<Integer, Boolean> loadStatus;
    /**
     * The second image of the row whose benefits were last opened; it is hidden when another row's
     * benefits open.
     */
    public ImageView expandedImage;
    public Context context;
    public ChangePlanCallback callback;
    /**
     * Starts at 0, so row 0's link toggles between expand and collapse from its first tap.
     */
    public int selectedPosition;
    /**
     * The nested option list that last took a selection; it is cleared before the next chosen
     * option is reported.
     */
    public ChangePlanSecondStepRadioButtonAdapter selectedRadioAdapter;

    public ChangePlanSecondStepAdapter(Context context, List<ProductsDomainItem> products, ChangePlanCallback callback) {
        this.context = context;
        this.products = products;
        this.callback = callback;
        // Descending order, so removing failed products by position keeps the remaining positions valid.
        this.loadStatus = new TreeMap<>((integer, integer2) ->
                integer2.compareTo(integer));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_plan_offer_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductsDomainItem product = products.get(position);

        // First-image failures are recorded only through this listener, which Picasso calls for
        // any failed request made by the instance built from this builder.
        Picasso.Builder builder = new Picasso.Builder(context);
        builder.listener((picasso, uri, e) ->
                onImageLoadError(holder, position, picasso, uri, e));

        if (hasFirstUrl(product.getUrls())) {
            Picasso picasso = builder.build();
            // Holds one count per request started, so shutdown happens only after the last of this
            // row's callbacks, success or error, has run.
            AtomicInteger pending = new AtomicInteger(hasSecondUrl(product.getUrls()) ? 2 : 1);
            Runnable release = () -> {
                if (pending.decrementAndGet() == 0) {
                    picasso.shutdown();
                }
            };

            // Both policies skip reading and writing the memory and disk caches, so every bind
            // downloads the image again.
            picasso.load(DisplayUtils.replaceResolution(product.getUrls().get(0), context))
                    .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[]{MemoryPolicy.NO_STORE})
                    .networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[]{NetworkPolicy.NO_STORE})
                    .into(holder.imageFirst, new Callback() {
                        @Override
                        public void onSuccess() {
                            release.run();
                            // Only the success that completes loadStatus lets onAllImagesLoaded
                            // get past its size check.
                            loadStatus.put(position, true);
                            onAllImagesLoaded();
                        }

                        // Failures are handled by the builder listener; here the instance is only released.
                        @Override
                        public void onError(Exception e) {
                            release.run();
                        }
                    });

            // A failure of this request also reaches the builder listener, where a URI containing
            // "_2" hides the benefits link.
            if (hasSecondUrl(product.getUrls())) {
                picasso.load(DisplayUtils.replaceResolution(product.getUrls().get(1), context))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .into(holder.imageSecond, new Callback() {
                            @Override
                            public void onSuccess() {
                                release.run();
                            }

                            @Override
                            public void onError(Exception e) {
                                release.run();
                            }
                        });
            }
        } else {
            // No image to wait for. Only the bind that completes the count reports, as the last
            // image load does, so the callback is heard once.
            loadStatus.put(position, true);
            if (loadStatus.size() == products.size()) {
                // Posted to the row view, so the removals and dataset change run after this bind
                // has returned.
                holder.itemView.post(this::onAllImagesLoaded);
            }
        }

        holder.textMoreBenefits.setOnClickListener(view ->
                toggleBenefits(position, holder, product, view));

        // Checking the row's first option fires its check listener, so a tap on the image selects
        // just as a tap on that button does.
        holder.imageFirst.setOnClickListener(v -> {
            ChangePlanSecondStepRadioButtonAdapter adapter =
                    (ChangePlanSecondStepRadioButtonAdapter) holder.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.getFirstButton().setChecked(true);
            }
        });

        List<RadioOption> options = buildRadioOptions(product);
        ChangePlanSecondStepRadioButtonAdapter adapter =
                new ChangePlanSecondStepRadioButtonAdapter(options,
                        option -> handleOptionSelected(holder, option));

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
    }

    /**
     * A message containing "504" goes to callback.onError and leaves loadStatus untouched. Any
     * other failure is logged first. A URI containing "_2" then only hides the benefits link,
     * while any other URI marks the position failed and re-checks completion.
     */
    private void onImageLoadError(ViewHolder holder, int position, Picasso picasso, Uri uri, Exception e) {
        if (e.getMessage().contains("504")) {
            callback.onError();
        } else {
            logImageError(uri, e.getMessage());
            if (uri.toString().contains("_2")) {
                hideView(holder.textMoreBenefits);
            } else {
                loadStatus.put(position, false);
                onAllImagesLoaded();
            }
        }
    }

    public final void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * On the row already selected, the link text decides the direction. If it matches the see-more
     * string, the second image expands and the plan name is reported through onNumberChanged;
     * otherwise the image collapses and the name goes to onCodeChanged. On any other row, the
     * previously expanded image is hidden without animation, this one expands and no callback
     * fires. This row then becomes the selection.
     */
    private void toggleBenefits(int position, ViewHolder holder, ProductsDomainItem product, View view) {
        if (position == selectedPosition) {
            if (holder.textMoreBenefits.getText().equals(context.getResources().getString(R.string.see_more_benefits))) {
                ViewAnimations.expand(holder.imageSecond);
                holder.textMoreBenefits.setText(R.string.see_less_benefits);
                callback.onNumberChanged(product.getPlanDomain().getName());
            } else {
                ViewAnimations.collapse(holder.imageSecond);
                holder.textMoreBenefits.setText(R.string.see_more_benefits);
                callback.onCodeChanged(product.getPlanDomain().getName());
            }
        } else {
            if (expandedImage != null) {
                expandedImage.setVisibility(View.GONE);
            }

            ViewAnimations.expand(holder.imageSecond);
            holder.textMoreBenefits.setText(R.string.see_less_benefits);
        }
        selectedPosition = holder.getAdapterPosition();
        expandedImage = holder.imageSecond;
    }

    /**
     * Runs inside the option list's check handler before that list records its new button. So
     * clearSelection unchecks the previous option whether it sat in this row or another, which
     * keeps one checked option across all rows.
     */
    private void handleOptionSelected(ViewHolder holder, RadioOption option) {
        if (selectedRadioAdapter != null) {
            selectedRadioAdapter.clearSelection();
        }
        callback.onOptionSelected(option);
        selectedRadioAdapter = (ChangePlanSecondStepRadioButtonAdapter) holder.recyclerView.getAdapter();
    }

    public final void logImageError(Uri uri, String error) {
        Timber.tag("Picasso_Error").d(context.getString(R.string.picasso_error_log, uri, error));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Builds the plan-only option first and prices each loyalty at the plan amount plus the
     * loyalty amount, then reverses the list. Example: a plan at 50.0 with loyalties A at 10.0 and
     * B at 20.0 gives B 70.0, A 60.0, plan 50.0. B then becomes the first button, the one a tap on
     * the first image checks.
     */
    public final List<RadioOption> buildRadioOptions(ProductsDomainItem product) {
        List<RadioOption> options = new ArrayList<>();

        RadioOption noFidelizationOption = new RadioOption();
        PlanDomain planDomain = null;
        if (product.getPlanDomain() != null) {
            planDomain = product.getPlanDomain();

            noFidelizationOption.setId(planDomain.getId());
            noFidelizationOption.setDescription(context.getString(R.string.no_fidelization));
            noFidelizationOption.setName(planDomain.getName());
            noFidelizationOption.setPrice(Double.parseDouble(planDomain.getPriceDomain().getAmount()));
            noFidelizationOption.setPlanID(planDomain.getId());
            noFidelizationOption.setPlanSegment(planDomain.getSegment());
            noFidelizationOption.setPlanName(planDomain.getName());

            options.add(noFidelizationOption);

        }

        if (!CollectionUtils2.isNullOrEmpty(product.getLoyaltiesDomain())) {
            for (LoyaltiesDomainItem loyalty : product.getLoyaltiesDomain()) {
                RadioOption opt = new RadioOption();

                opt.setId(loyalty.getId());
                opt.setName(loyalty.getName());
                opt.setDescription(loyalty.getDescription());
                // Without a plan, loyalty options get empty plan fields and a base price of 0.
                opt.setPlanID(planDomain != null ? planDomain.getId() : "");
                opt.setPlanSegment(planDomain != null ? planDomain.getSegment() : "");
                opt.setPlanName(planDomain != null ? planDomain.getName() : "");
                opt.setPrice((planDomain != null ? Double.valueOf(planDomain.getPriceDomain().getAmount()) : 0d)
                        + Double.valueOf(loyalty.getPriceDomain().getAmount()));

                options.add(opt);
            }

        }
        Collections.reverse(options);
        return options;
    }

    /**
     * Does nothing until loadStatus has one entry per product. Example: with five products and
     * failures at 1 and 3, the descending walk removes index 3 and then index 1, leaving three
     * products and a call to onSuccess. If every product failed, onSubmit follows instead.
     */
    public final void onAllImagesLoaded() {
        if (loadStatus.size() == products.size()) {

            for (Map.Entry<Integer, Boolean> entry : loadStatus.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();

                if (!value) {
                    removeProduct(key);
                    notifyDataSetChanged();
                }
            }

            if (products.isEmpty()) {
                callback.onSubmit();
            } else {
                callback.onSuccess();
            }
        }
    }

    public final void removeProduct(int position) {
        // The int overload of List.remove deletes by index, not by value.
        products.remove(position);
    }

    /**
     * A null or empty list, or a null first entry, sends the bind down the no-image path.
     */
    public final boolean hasFirstUrl(List<String> urls) {
        return !CollectionUtils2.isNullOrEmpty(urls) && urls.get(0) != null;
    }

    /**
     * Only a list of exactly two entries with a non-null second one counts. The list is not
     * null-checked here; the bind calls this only after hasFirstUrl has passed.
     */
    public final boolean hasSecondUrl(List<String> urls) {
        return urls.size() == 2 && urls.get(1) != null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_above) public ImageView imageFirst;
        @Bind(R.id.image_internet_otherservices) public ImageView imageSecond;
        @Bind(R.id.text_see_more_benefits) public TextView textMoreBenefits;
        @Bind(R.id.linear_change_plan_data) public LinearLayout linearChangePlan;
        @Bind(R.id.rv_offers) public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Holders are kept out of the recycled pool, so each one stays with the row it was
            // bound for.
            setIsRecyclable(false);
        }
    }
}
