/*
 * Shows an account balance card in a HomeFragment list. The card has a header with the main
 * balance, update time and expiry, plus one extra row per balance item of every group after the
 * first. bindBalance reads an AccountListItem and chooses between loaded, loading and failed
 * looks, guided by the balanceLoadFailed and balanceRefreshing flags on the owning fragment's
 * adapter. Extra rows are inflated once, kept in itemViews and added under the root view.
 * itemsAdded tells the item styling methods whether any rows exist. Taps on the refill buttons,
 * the card and the error view either navigate through the MainActivity that context must be, or
 * trigger a reload.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.AccountListItem;
import com.accenture.valrobex.dto.BalanceDTO;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.fragments.RefillFragment;
import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.BalanceItems;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;

import java.util.ArrayList;

public class BalanceViewHolder extends CardViewHolder {


    @Nullable
    @Bind(R.id.balance_card_reload_item)
    TextView balanceCardReloadItem;
    @Nullable
    @Bind(R.id.balance_card_expire_date)
    TextView balanceCardExpireDate;
    /**
     * refil, refil2 and contextCache are required bindings, so constructing the holder fails if
     * the layout lacks any of them.
     */
    @Bind(R.id.refil_button)
    Button refil;
    @Bind(R.id.refill_button)
    Button refil2;
    @Nullable
    @Bind(R.id.top_label_shimmer_data)
    ShimmerFrameLayout topLabelShimmer;
    @Nullable
    @Bind(R.id.label_shimmer)
    ShimmerFrameLayout refillShimmer;
    @Nullable
    @Bind(R.id.balanceEmptyCache)
    RelativeLayout emptyCache;
    @Bind(R.id.balanceContextCache)
    RelativeLayout contextCache;
    @Nullable
    @Bind(R.id.cardBalanceAlertCircle)
    ImageView imgAlertCircle;
    @Nullable
    @Bind(R.id.card_update_title)
    TextView cardUpdateTitle;
    @Nullable
    @Bind(R.id.balance_card_expire_label)
    TextView balanceCardExpireLabel;
    @Nullable
    @Bind(R.id.balance_labels_refresh_wrapper)
    LinearLayout labelsRefreshWrapper;
    @Nullable
    @Bind(R.id.card_update_date)
    TextView balanceCardUpdateDate;
    @Nullable
    @Bind(R.id.progress_bar_loader)
    ProgressBar progressBarLoader;
    @Nullable
    @Bind(R.id.balance_card_balance_value)
    TextView balanceCardBalanceValue;
    @Nullable
    @Bind(R.id.balance_card_view)
    CardView balance_principal_card;
    @Nullable
    @Bind(R.id.balance_card_arrow_image)
    ImageView balance_card_arrow_image;
    @Nullable
    @Bind(R.id.balance_card_click)
    RelativeLayout balance_card_click;
    /**
     * True once extra item rows have been added to the card. It stops bindBalance from inflating
     * the rows again and lets the item styling loops run. Only clearItemViews sets it back to
     * false.
     */
    boolean itemsAdded;
    /**
     * Scratch holder and row view for the row being built or restyled; after a loop they point at
     * the last row handled.
     */
    ViewHolder currentItemHolder;
    View currentItemView;
    /**
     * Text colors of a row description as first inflated. They are saved before the loading look
     * greys the text, so showLoadedItems can restore them.
     */
    ColorStateList itemDescTextColors;
    /**
     * Every inflated extra row, in the order registered; clearItemViews removes exactly these from
     * the card.
     */
    ArrayList<View> itemViews = new ArrayList<View>();
    BalanceDTO balanceData;
    ArrayList<BalanceGroups> balanceGroups;
    Context context;
    HomeFragment homeFragment;


    /**
     * Switches the card to its loading look at once, then asks the home fragment to reload its
     * data.
     */
    @Nullable
    @OnClick(R.id.balance_card_error)
    public void refreshCard() {
        showLoadingState();
        homeFragment.reloadHome();
    }


    /**
     * context must be a MainActivity, because showAlert, both refill clicks and openProfile cast
     * it.
     */
    public BalanceViewHolder(final View itemView, Context context, HomeFragment fragment) {
        super(itemView);
        this.context = context;
        this.homeFragment = fragment;
        ButterKnife.bind(this, itemView);
    }


    /**
     * There are three cases. Null groups mean no data yet: a failed load shows the empty view,
     * otherwise the loading look. An empty list is treated as loading. A non-empty list fills the
     * header from group 0 and adds rows for the later groups. position is not read. Any exception
     * is logged and the rest of the binding is skipped, which can leave the card partly updated.
     */
    public void bindBalance(int position, AccountListItem accountListItem) {

        try {
            if (accountListItem.balanceGroups != null) {
                if (accountListItem.balanceGroups.size() > 0) {
                    // Loaded styling runs first. On the first bind itemsAdded is still false, so
                    // showLoadedItems does nothing until rows exist.
                    showLoadedLabels();
                    showLoadedItems();
                    balanceData = accountListItem.balanceDTO;
                    balanceGroups = accountListItem.balanceGroups;
                    // Leaves an earlier empty-cache state: the empty view is hidden and the
                    // content view shown.
                    if (contextCache.getVisibility() == View.GONE) {
                        emptyCache.setVisibility(View.GONE);
                        contextCache.setVisibility(View.VISIBLE);
                    }
                    balanceCardReloadItem.setText(context.getResources().getString(R.string.reload_item_title));


                    // Group 0 drives the header. Its time becomes the update date, and the main
                    // balance item that BalanceDTO picks from it, if any, supplies the expiry and
                    // value.
                    balanceCardUpdateDate.setText(balanceGroups.get(0).getNowTime());
                    BalanceItems balanceItems = balanceData.getMainBalanceItem(balanceGroups.get(0));
                    if (balanceItems != null) {
                        String expiringString = balanceData.formatExpireDate(balanceItems.getValidateDate());
                        String balanceValue = balanceData.formatBalanceValue(balanceItems.getValue());
                        balanceCardExpireDate.setText(expiringString);
                        balanceCardBalanceValue.setText(balanceValue);
                    }
                    // Rows are built only once per holder. Each BalanceItems in groups 1 onward
                    // becomes one card_balance_item row, and null groups are skipped. For example,
                    // with three groups holding 2, 0 and 3 items, group 0 fills the header and 3
                    // rows are added. Later binds skip this even if the groups changed, until
                    // clearItemViews resets itemsAdded.
                    if (!itemsAdded && balanceGroups.size() > 1) {
                        for (int i = 1; i < balanceGroups.size(); i++) {
                            if (balanceGroups.get(i) != null) {
                                for (BalanceItems item : balanceGroups.get(i).getBalanceItems()) {

                                    currentItemView = LayoutInflater.from(context).inflate(R.layout.card_balance_item, null, false);
                                    currentItemHolder = new ViewHolder(currentItemView);
                                    currentItemView.setTag(currentItemHolder);
                                    // Taken from each freshly inflated row before any grey
                                    // styling, so the saved colors are the layout's own.
                                    itemDescTextColors = currentItemHolder.balanceItemDesc.getTextColors();
                                    registerItemView(currentItemView);

                                    // A group whose title contains "Franquia" labels its rows with
                                    // the group title. Other rows use the item title with only the
                                    // first letter upper case, so "SALDO EXTRA" becomes "Saldo
                                    // extra". A title shorter than two characters is kept as it
                                    // is.
                                    if (balanceGroups.get(i).getTitle().contains("Franquia")) {
                                        currentItemHolder.balanceCardReloadIitem.setText(balanceGroups.get(i).getTitle());
                                    } else {
                                        String title = item.getTitle();
                                        if (title.length() >= 2)
                                            currentItemHolder.balanceCardReloadIitem.setText(title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase());
                                        else
                                            currentItemHolder.balanceCardReloadIitem.setText(title);
                                    }

                                    String valorItem = item.getValue();
                                    String expirationDateItem = balanceData.formatExpireDate(item.getValidateDate());
                                    currentItemHolder.balanceCardBalanceValueItem.setText(valorItem);
                                    currentItemHolder.balanceCardExpireDateItem.setText(expirationDateItem);

                                    if (expirationDateItem == null || (expirationDateItem != null && expirationDateItem.equals(""))) {
                                        //Display value and title on the center of the layout
                                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) currentItemHolder.balanceCardReloadIitem.getLayoutParams();
                                        param.addRule(RelativeLayout.CENTER_VERTICAL);
                                        currentItemHolder.balanceCardReloadIitem.setLayoutParams(param);
                                        currentItemHolder.balanceCardExpireLabelItem.setVisibility(View.GONE);
                                    }


                                    // The first part of the split description becomes the row
                                    // title text. A second part, when present, is shown beneath it
                                    // in balanceItemDesc, which is hidden otherwise. Any parts
                                    // after the second are not shown.
                                    String[] titleSplit = item.getSplitDescription();
                                    String title = item.getTitle();
                                    if (titleSplit.length > 1) {
                                        currentItemHolder.balanceCardReloadIitem.setText(titleSplit[0].toString().trim());
                                        currentItemHolder.balanceItemDesc.setText(titleSplit[1].toString().trim());
                                        currentItemHolder.balanceItemDesc.setVisibility(View.VISIBLE);
                                    } else {
                                        currentItemHolder.balanceCardReloadIitem.setText(titleSplit[0].toString().trim());
                                        currentItemHolder.balanceItemDesc.setVisibility(View.GONE);
                                    }

                                    // The row was registered above and is added here, so it both
                                    // sits in the card and is tracked for restyling and removal.
                                    // addItemView also sets itemsAdded.
                                    addItemView(currentItemView);
                                }
                            }
                        }
                        // The rows are new, so loaded styling is applied now; the earlier call ran
                        // before they existed.
                        showLoadedItems();
                    }


                    // balanceLoadFailed is consumed here: the message and the orange highlight
                    // show once, then the flag is reset so the next bind does not repeat them.
                    // Otherwise, while a refresh is in progress, the card goes back to its loading
                    // look over the cached values.
                    if (homeFragment.adapter.balanceLoadFailed) {
                        showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
                        setAlertHighlight(true);
                        homeFragment.adapter.balanceLoadFailed = false;
                    } else {
                        setAlertHighlight(false);
                        if (homeFragment.adapter.balanceRefreshing)
                            showLoadingState();
                    }


                } else {
                    //If have no items, treat it like a not loaded state
                    setAlertHighlight(false);
                    showLoadingLabels();
                    showLoadingItems();
                }
            } else {

                // With no groups at all, the update date shows the current time. A failed load
                // shows the message once and swaps in the empty view with loaded label styling;
                // otherwise the card waits in its loading look.
                balanceCardUpdateDate.setText(AppUtils2.getCurrentDateTime());

                if (homeFragment.adapter.balanceLoadFailed) {
                    showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
                    homeFragment.adapter.balanceLoadFailed = false;
                    emptyCache.setVisibility(View.VISIBLE);
                    contextCache.setVisibility(View.GONE);
                    showLoadedLabels();
                } else
                    showLoadingState();
            }

        } catch (Exception e) {
            Log.d("Card Balance Error", e.toString());
        }
    }


    /**
     * Forces the content view and not the empty one, so the placeholders are visible. It then
     * clears the alert highlight and greys both the header and any rows.
     */
    public void showLoadingState() {

        emptyCache.setVisibility(View.GONE);
        contextCache.setVisibility(View.VISIBLE);

        setAlertHighlight(false);
        showLoadingLabels();
        showLoadingItems();

    }


    /**
     * The root itemView must be a ViewGroup. Rows are appended after the children the card layout
     * already has.
     */
    public void addItemView(View itemView) {
        ((ViewGroup) this.itemView).addView(itemView);
        itemsAdded = true;
    }

    /**
     * Removes each registered row from the card, forgets them all, redraws, and notifies the home
     * fragment's adapter. Because itemsAdded becomes false, the next bindBalance with groups
     * inflates the rows again.
     */
    public void clearItemViews() {
        for (int i = 0; i < itemViews.size(); i++) {
            ((ViewGroup) this.itemView).removeView(itemViews.get(i));
        }
        itemViews.clear();
        itemView.requestLayout();
        itemView.invalidate();
        homeFragment.adapter.notifyDataSetChanged();
        itemsAdded = false;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    /**
     * Only tracks the row; addItemView is what puts it in the card.
     */
    public void registerItemView(View itemView) {
        itemViews.add(itemView);
    }


    /**
     * Reverses showLoadingLabels. It sets transparent backgrounds and text sizes of 10 for the
     * update date and 12 for the expiry, shows the value in place of the spinner, and stops the
     * shimmers with auto start off so they stay stopped.
     */
    public void showLoadedLabels() {
        labelsRefreshWrapper.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        balanceCardUpdateDate.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        balanceCardUpdateDate.setTextSize(10.0f);
        balanceCardExpireDate.setTextSize(12.0f);
        balanceCardExpireLabel.setTextSize(12.0f);
        progressBarLoader.setVisibility(View.GONE);
        balanceCardBalanceValue.setVisibility(View.VISIBLE);
        topLabelShimmer.setAlpha(1);
        refillShimmer.setAlpha(1);
        topLabelShimmer.stopShimmerAnimation();
        refillShimmer.stopShimmerAnimation();
        refillShimmer.setAutoStart(false);
        topLabelShimmer.setAutoStart(false);
    }


    /**
     * Placeholder look: grey blocks with size 6 text, a spinner in place of the balance value, and
     * half-transparent shimmers started with auto start on.
     */
    public void showLoadingLabels() {
        labelsRefreshWrapper.setBackgroundColor(context.getResources().getColor(R.color.coolGrey));
        balanceCardUpdateDate.setBackgroundColor(context.getResources().getColor(R.color.coolGrey));
        progressBarLoader.setVisibility(View.VISIBLE);
        balanceCardBalanceValue.setVisibility(View.GONE);
        balanceCardUpdateDate.setTextSize(6.0F);
        balanceCardExpireLabel.setTextSize(6.0F);
        balanceCardExpireDate.setTextSize(6.0F);
        topLabelShimmer.setAlpha(0.5f);
        refillShimmer.setAlpha(0.5f);
        topLabelShimmer.startShimmerAnimation();
        refillShimmer.startShimmerAnimation();
        refillShimmer.setAutoStart(true);
        topLabelShimmer.setAutoStart(true);

    }


    /**
     * Does nothing before rows exist. For each row it binds a fresh ViewHolder and stores it as
     * the tag, so currentItemHolder ends on the last row. The description text is painted the same
     * grey as its background, so it shows as a blank bar.
     */
    public void showLoadingItems() {
        if (itemsAdded)
            for (int i = 0; i < getItemViews().size(); i++) {
                currentItemHolder = new ViewHolder(getItemViews().get(i));
                getItemViews().get(i).setTag(currentItemHolder);

                currentItemHolder.progressBarLoaderItem.setVisibility(View.VISIBLE);
                currentItemHolder.balanceCardBalanceValueItem.setVisibility(View.GONE);

                currentItemHolder.shimmerExpireDateItem.startShimmerAnimation();
                currentItemHolder.shimmerExpireDateItem.setAlpha(0.5f);
                currentItemHolder.shimmerExpireDateItem.setAutoStart(true);
                currentItemHolder.balanceCardExpireDateItem.setTextSize(6.0F);
                currentItemHolder.balanceCardExpireDateItem.setBackgroundColor(context.getResources().getColor(R.color.coolGrey));

                currentItemHolder.shimmerItemDesc.startShimmerAnimation();
                currentItemHolder.shimmerItemDesc.setAlpha(0.5f);
                currentItemHolder.shimmerItemDesc.setAutoStart(true);
                currentItemHolder.balanceItemDesc.setTextSize(6.0F);
                currentItemHolder.balanceItemDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.balanceItemDesc.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));

            }
    }

    /**
     * Mirrors showLoadingItems. It restores the saved itemDescTextColors, which are null only if
     * no row was ever inflated; in that case itemsAdded is false and the loop is skipped.
     */
    public void showLoadedItems() {
        if (itemsAdded) {
            for (int i = 0; i < getItemViews().size(); i++) {
                currentItemHolder = new ViewHolder(getItemViews().get(i));
                getItemViews().get(i).setTag(currentItemHolder);

                currentItemHolder.progressBarLoaderItem.setVisibility(View.GONE);
                currentItemHolder.balanceCardBalanceValueItem.setVisibility(View.VISIBLE);

                currentItemHolder.shimmerExpireDateItem.stopShimmerAnimation();
                currentItemHolder.shimmerExpireDateItem.setAlpha(1.0f);
                currentItemHolder.shimmerExpireDateItem.setAutoStart(false);
                currentItemHolder.balanceCardExpireDateItem.setTextSize(12.0F);
                currentItemHolder.balanceCardExpireDateItem.setBackgroundColor(context.getResources().getColor(R.color.transparent));

                currentItemHolder.shimmerItemDesc.stopShimmerAnimation();
                currentItemHolder.shimmerItemDesc.setAlpha(1.0f);
                currentItemHolder.shimmerItemDesc.setAutoStart(false);
                currentItemHolder.balanceItemDesc.setTextSize(12.0F);
                currentItemHolder.balanceItemDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                currentItemHolder.balanceItemDesc.setTextColor(itemDescTextColors);
            }
        }
    }


    /**
     * INVISIBLE rather than GONE keeps the alert icon's space, so the neighbouring views do not
     * shift when the highlight toggles.
     */
    public void setAlertHighlight(boolean value) {
        if (value) {
            imgAlertCircle.setVisibility(View.VISIBLE);
            cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
            balanceCardUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
        } else {
            imgAlertCircle.setVisibility(View.INVISIBLE);
            cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
            balanceCardUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
        }
    }


    /**
     * The context must be a MainActivity, whose snackbar shows the alert.
     */
    private void showAlert(String alertText, int alertType) {
        ((MainActivity) context).showMessage(alertText, alertType);

    }



    /**
     * Each tap makes a new RefillFragment, passes it to FragmentHooks, then hands it to
     * FragmentNavigator.replaceFragment with the MainActivity and the R.id.fragments container.
     */
    @OnClick(R.id.refil_button)
    public void refilClick() {

        // The bottom navigation needs no readiness check: the refill screen opens at once.
        RefillFragment refillFragment = new RefillFragment();
        FragmentHooks.onFragmentStartHook(refillFragment);
        FragmentNavigator.replaceFragment(((MainActivity) (context)), "Recarga", refillFragment, R.id.fragments, R.id.fragments);
    }

    @OnClick(R.id.refill_button)
    public void refilClick2() {
        // Opens the refill screen, as refilClick does.
        RefillFragment refillFragment = new RefillFragment();
        FragmentHooks.onFragmentStartHook(refillFragment);
        FragmentNavigator.replaceFragment(((MainActivity) (context)), "Recarga", refillFragment, R.id.fragments, R.id.fragments);
    }


    /**
     * Tapping the card does not open a screen itself; it selects the profile item of the
     * MainActivity bottom navigation.
     */
    @Nullable
    @OnClick(R.id.balance_card_click)
    public void openProfile() {
        Log.d("Profile", "onClick");
        ((MainActivity) context).getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);


    }


    /**
     * References to the views of one item row. Being an inner class, it can only be created from a
     * BalanceViewHolder instance. A field stays null when the row lacks its ID.
     */
    public class ViewHolder {

        @Nullable
        @Bind(R.id.balance_card_reload_item)
        TextView balanceCardReloadIitem;
        @Nullable
        @Bind(R.id.balance_card_expire_label_item)
        TextView balanceCardExpireLabelItem;
        @Nullable
        @Bind(R.id.balance_card_expire_date_item)
        TextView balanceCardExpireDateItem;
        @Nullable
        @Bind(R.id.balance_card_balance_value_item)
        TextView balanceCardBalanceValueItem;

        @Nullable
        @Bind(R.id.progress_bar_loader)
        ProgressBar progressBarLoaderItem;
        @Nullable
        @Bind(R.id.shimmer_expire_date_item)
        ShimmerFrameLayout shimmerExpireDateItem;
        @Nullable
        @Bind(R.id.shimmer_balance_item_desc)
        ShimmerFrameLayout shimmerItemDesc;

        @Nullable
        @Bind(R.id.balance_item_desc)
        TextView balanceItemDesc;


        /**
         * Looks the IDs up inside the given row view, so each holder sees only that row's
         * children.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
