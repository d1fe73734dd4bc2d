/*
 * Drives the balance card on the home list. setBalance picks a content, loading or error look for
 * the main recharge figures, and bindItems fills an expandable list of per-balance rows below
 * them. State comes from the AccountListItem passed to setBalance and from two flags on
 * homeFragment.adapter, balanceRefreshing and balanceLoadFailed, which this class reads and partly
 * writes. Rows are inflated on demand, appended straight into itemView and recorded in itemViews
 * so clearItemViews can remove them. Whether the list is open is read back from the toggle label's
 * text. setBalance must run before bindItems, since both read adapterData.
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
import android.widget.FrameLayout;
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
import com.hp.rum.mobile.hooks.uihooks.ViewHooks;

import java.util.ArrayList;

/**
 * itemView is cast to ViewGroup whenever rows are added or removed, so the card's root view must
 * be a ViewGroup.
 */
public class BalanceViewHolderNEW extends CardViewHolder {

    /**
     * These four fields are constant variables (final, with constant initializers), which lets the
     * switch statements use them as case labels even though they are instance fields. showState
     * handles 0 to 2 and ignores 3; showItemState handles all four.
     */
    private final int stateContent = 0;
    private final int stateError = 1;
    private final int stateLoading = 2;
    private final int stateEmpty = 3;

    /**
     * Marked nullable only for binding; the three card state methods use it without a check.
     */
    @Bind(R.id.balanceEmptyCache)
    @Nullable
    RelativeLayout errorState;

    /**
     * Hidden once in the constructor and not touched again. contextCache is the container the
     * state methods toggle.
     */
    @Bind(R.id.balanceContextCache)
    RelativeLayout contextCacheOLD;

    @Bind(R.id.balanceContextCacheNEW)
    RelativeLayout contextCache;

    @Bind(R.id.balance_card_expire_label_new)
    TextView balanceCardExpireLabelNew;

    @Bind(R.id.balance_labels_refresh_wrapper_new)
    LinearLayout balanceWrapper;

    @Bind(R.id.cardBalanceAlertCircle)
    @Nullable
    ImageView imgAlertCircle;

    @Bind(R.id.balance_card_expire_date)
    @Nullable
    TextView validityDate;

    @Bind(R.id.card_update_title)
    @Nullable
    TextView cardUpdateTitle;

    @Bind(R.id.balance_card_recharge_title)
    @Nullable
    TextView balanceCardRechargeTitle;

    @Bind(R.id.card_update_date)
    @Nullable
    TextView balanceCardPrincipalUpdateDate;

    @Bind(R.id.balance_card_recharge_value)
    @Nullable
    TextView balanceCardRechargeValue;

    @Bind(R.id.balance_card_progress_bar_loader)
    @Nullable
    ProgressBar balanceCardProgressBarLoader;

    @Bind(R.id.top_label_shimmer_data)
    @Nullable
    ShimmerFrameLayout updateDateShimmer;

    @Bind(R.id.card_balance_principal_label_shimmer)
    @Nullable
    ShimmerFrameLayout cardBalanceRechargeShimmer;

    @Bind(R.id.rl_card_balance_more)
    @Nullable
    RelativeLayout cardBalanceMore;

    @Bind(R.id.balance_card_more_detail_textView)
    @Nullable
    TextView moreDetailTextView;

    @Bind(R.id.more_balance_card_view)
    @Nullable
    CardView moreBalanceCardView;

    @Bind(R.id.rl_background_card_balance_more)
    @Nullable
    RelativeLayout backgroundCardBalanceMore;

    /**
     * Set by addItemView and cleared by clearItemViews. populateItems skips its work while this is
     * true, and the shimmer loops do nothing while it is false.
     */
    private boolean itemsAdded;
    /**
     * currentItemView and currentItemHolder are scratch references, overwritten by every method
     * that builds or rebinds a row. setItemAlert(false) styles whichever holder was assigned last.
     */
    View currentItemView;
    private BalanceItemViewHolder currentItemHolder;
    /**
     * The text colours of a freshly inflated description, captured in populateItems and reapplied
     * by stopItemsShimmer after the shimmer has greyed the text. It stays null until populateItems
     * inflates a row.
     */
    ColorStateList itemDescTextColors;
    private ArrayList<BalanceGroups> balanceGroups;

    private Context context;
    /**
     * Pixels per dp, used to turn the 8 dp corner radius back into pixels when the list closes.
     */
    private float density;
    private HomeFragment homeFragment;
    private AccountListItem adapterData;
    /**
     * Holds the rows this holder appended to itemView; clearItemViews removes these and nothing
     * else.
     */
    private ArrayList<View> itemViews = new ArrayList<>();
    private BalanceDTO balanceDto;


    public BalanceViewHolderNEW(View itemView, Context context, HomeFragment homeFragment) {
        super(itemView);
        this.context = context;
        this.homeFragment = homeFragment;
        // Fields are null until this bind runs, so it must come before every line below that
        // touches a bound view.
        ButterKnife.bind(this, itemView);

        density = context.getResources().getDisplayMetrics().density;

        // Each UI change is preceded by ViewHooks.setUIUpdateFlag, and the batch ends with
        // setUIUpdateTime, the same pattern onMoreClick uses.
        ViewHooks.setUIUpdateFlag();
        contextCache.setVisibility(View.VISIBLE);
        ViewHooks.setUIUpdateFlag();
        contextCacheOLD.setVisibility(View.GONE);
        ViewHooks.setUIUpdateFlag();
        cardBalanceMore.setVisibility(View.VISIBLE);
        // Pulls the more section up under the main card view; adjustCardMargin has the numbers.
        adjustCardMargin(cardBalanceMore);
        ViewHooks.setUIUpdateTime();
    }

    /**
     * Stores adapterData before anything else, since the helpers and bindItems read the field
     * rather than a parameter. The branch depends on whether rechargeBalance is present and on the
     * adapter's refreshing flag.
     */
    public void setBalance(int state, AccountListItem adapterData) {
        this.adapterData = adapterData;

        try {
            if (adapterData.rechargeBalance != null) {
                showBalanceData();
            } else {
                showFallbackData();
            }
        } catch (Exception e) {
            // Any exception, for example from a null adapterData or an absent optional view, is
            // only logged. The card stays in whatever state it had reached.
            Log.d("Card Balance Error", e.toString());
        }
    }

    /**
     * A non-empty recharge value leads to filled fields and the content look, unless a refresh is
     * running, in which case only the loading look is shown. An empty value shows content with the
     * orange alert and leaves the old field text in place. During a refresh an empty value changes
     * nothing.
     */
    private void showBalanceData() {
        if (!(adapterData.rechargeBalance.getRechargeValue().equals(""))) {
            if (!homeFragment.adapter.balanceRefreshing) {
                fillBalanceFields();
                showState(stateContent);
                showLoadError();
            } else {
                showState(stateLoading);
            }
        } else {
            if (!homeFragment.adapter.balanceRefreshing) {
                showState(stateContent);
                showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
                setAlertColor(true);
            }
        }
    }

    /**
     * Handles the case of no recharge data at all. Outside a refresh, the update line gets today's
     * date from AppUtils2 and the card switches to its error container.
     */
    private void showFallbackData() {
        if (homeFragment.adapter.balanceRefreshing) {
            showState(stateLoading);
        } else {
            balanceCardPrincipalUpdateDate.setText(AppUtils2.getCurrentDate());
            showAlert(context.getResources().getString(R.string.some_data_didnt_load), 3);
            showState(stateError);
        }
    }

    /**
     * stateEmpty and unknown values fall through with no change.
     */
    public void showState(int state) {
        switch (state) {
            case stateContent:
                showContent();
                break;
            case stateError:
                showErrorState();
                break;
            case stateLoading:
                showLoading();
                break;
        }
    }

    public void fillBalanceFields() {
        balanceCardRechargeTitle.setText(context.getResources().getString(R.string.reload_item_title));
        // The label is the resource text joined directly to getValidityDate(), so any separator
        // has to come from the resource string.
        balanceCardExpireLabelNew.setText(context.getResources().getString(R.string.expires_title) + adapterData.rechargeBalance.getValidityDate());
        balanceCardPrincipalUpdateDate.setText(adapterData.rechargeBalance.getNowTime());
        balanceCardRechargeValue.setText(adapterData.rechargeBalance.getRechargeValue());
    }

    /**
     * Shows the alert once per failure and then clears the shared flag. showItemsContent reads the
     * same flag, so if this runs first the rows no longer see the failure.
     */
    public void showLoadError() {
        if (homeFragment.adapter.balanceLoadFailed) {
            showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
            setAlertColor(true);
            homeFragment.adapter.balanceLoadFailed = false;
        }
    }

    /**
     * balanceWrapper is visible only while loading, so hiding it here is what swaps the loading
     * look for content.
     */
    public void showContent() {
        stopLoadingShimmer();
        errorState.setVisibility(View.GONE);
        balanceWrapper.setVisibility(View.GONE);
        balanceCardExpireLabelNew.setVisibility(View.VISIBLE);
        contextCache.setVisibility(View.VISIBLE);
    }

    /**
     * The refresh wrapper and the expire label keep whatever visibility they had.
     */
    public void showErrorState() {
        stopLoadingShimmer();
        contextCache.setVisibility(View.GONE);
        errorState.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        balanceCardExpireLabelNew.setVisibility(View.GONE);
        errorState.setVisibility(View.GONE);
        balanceWrapper.setVisibility(View.VISIBLE);
        contextCache.setVisibility(View.VISIBLE);
        // Resets the orange alert colours so a previous warning is cleared while loading.
        setAlertColor(false);
        startLoadingShimmer();
    }

    /**
     * setTextSize with a plain number uses sp, so the update date drops to 6 sp on a grey block.
     * The recharge value becomes INVISIBLE rather than GONE, which keeps its space in the layout
     * while the progress bar shows.
     */
    private void startLoadingShimmer() {
        balanceCardPrincipalUpdateDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
        balanceCardPrincipalUpdateDate.setTextSize(6);
        balanceCardProgressBarLoader.setVisibility(View.VISIBLE);
        balanceCardRechargeValue.setVisibility(View.INVISIBLE);
        updateDateShimmer.setAlpha(0.5f);
        cardBalanceRechargeShimmer.setAlpha(0.5f);
        updateDateShimmer.startShimmerAnimation();
        cardBalanceRechargeShimmer.startShimmerAnimation();
        cardBalanceRechargeShimmer.setAutoStart(true);
        updateDateShimmer.setAutoStart(true);
    }

    /**
     * Reverses startLoadingShimmer with fixed values: 10 sp text, a transparent background and
     * full alpha. The layout's own size and background are not saved, so these fixed values are
     * written instead.
     */
    private void stopLoadingShimmer() {
        balanceCardPrincipalUpdateDate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        balanceCardPrincipalUpdateDate.setTextSize(10);
        balanceCardProgressBarLoader.setVisibility(View.GONE);
        balanceCardRechargeValue.setVisibility(View.VISIBLE);
        updateDateShimmer.setAlpha(1);
        cardBalanceRechargeShimmer.setAlpha(1);
        updateDateShimmer.stopShimmerAnimation();
        cardBalanceRechargeShimmer.stopShimmerAnimation();
        cardBalanceRechargeShimmer.setAutoStart(false);
        updateDateShimmer.setAutoStart(false);
    }

    /**
     * Either turns the update line orange and shows the alert icon, or turns it grey with the icon
     * INVISIBLE. imgAlertCircle and cardUpdateTitle are nullable bindings used here without a
     * check.
     */
    private void setAlertColor(boolean isAlert) {
        if (isAlert) {
            imgAlertCircle.setVisibility(View.VISIBLE);
            cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
            balanceCardPrincipalUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
        } else {
            imgAlertCircle.setVisibility(View.INVISIBLE);
            cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
            balanceCardPrincipalUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
        }
    }

    /**
     * Reads adapterData without a null check, so setBalance must have stored it before this runs.
     */
    public void bindItems() {
        if (adapterData.balanceGroups != null) {
            updateItems();
        } else {
            showItemsFallback();
        }
    }

    /**
     * While the list is closed, only balanceDto and balanceGroups are stored and no view changes,
     * so data is ready when the list opens. Open and refreshing shows the loading rows. Open and
     * idle shows the rows, or the empty row when there are no groups.
     */
    public void updateItems() {
        if (isMoreOpened() && homeFragment.adapter.balanceRefreshing) {
            showItemState(stateLoading);
        } else {
            balanceDto = adapterData.balanceDTO;
            balanceGroups = adapterData.balanceGroups;

            if (isMoreOpened()) {
                if (balanceGroups.size() > 0) {
                    showItemState(stateContent);
                } else {
                    showItemState(stateEmpty);
                }
            }
        }
    }

    /**
     * Without groups, the rows show loading during a refresh and the error row otherwise. The open
     * check happens inside those helpers.
     */
    private void showItemsFallback() {
        if (homeFragment.adapter.balanceRefreshing) {
            showItemState(stateLoading);
        } else {
            showItemState(stateError);
        }
    }

    /**
     * stateLoading maps to showItemsList, which either shimmers the existing rows or builds
     * placeholders.
     */
    private void showItemState(int state) {
        switch (state) {
            case stateContent:
                showItemsContent();
                break;
            case stateError:
                showItemsError();
                break;
            case stateEmpty:
                showItemsEmptyState();
                break;
            case stateLoading:
                showItemsList();
                break;
        }
    }

    /**
     * After a failed load, the existing rows stay as they are and only the first row's refresh
     * line turns orange. That path needs at least one row while the list is open. Otherwise the
     * rows are rebuilt from balanceGroups. balanceLoadFailed is read here but not cleared.
     */
    private void showItemsContent() {
        if (homeFragment.adapter.balanceLoadFailed) {
            showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
            setItemAlert(true);
        } else {
            clearItemViews();
            populateItems();
            setItemAlert(false);
        }
    }

    /**
     * The snackbar alert is shown even when the list is closed; the single error row is added only
     * while it is open.
     */
    private void showItemsError() {
        clearItemViews();
        showAlert(homeFragment.getResources().getString(R.string.some_data_didnt_load), 3);
        if (isMoreOpened()) {
            showItemError();
        }
    }

    /**
     * A closed list is left untouched. With non-empty groups, the rows already present are
     * shimmered in place. With null or empty groups, three placeholder rows replace them.
     */
    private void showItemsList() {
        if (isMoreOpened()) {
            setItemAlert(false);
            if (adapterData.balanceGroups != null) {
                if (adapterData.balanceGroups.size() > 0) {
                    startItemsShimmer();
                } else {
                    clearItemViews();
                    addPlaceholderItems();
                }
            } else {
                clearItemViews();
                addPlaceholderItems();
            }
        }
    }

    private void showItemsEmptyState() {
        if (isMoreOpened()) {
            clearItemViews();
            showEmptyItems();
        }
    }

    /**
     * Removes each tracked row from itemView and resets itemsAdded, which lets populateItems build
     * rows again.
     */
    private void clearItemViews() {
        for (int i = 0; i < itemViews.size(); i++) {
            ((ViewGroup) itemView).removeView(itemViews.get(i));
        }
        itemViews.clear();
        itemsAdded = false;
    }

    /**
     * Each row gets a newly bound holder, stored as its tag, and then its title, description and
     * expiry shimmer. Only row 0 also shimmers the update date, since only that row shows the
     * refresh line. The title and description text are coloured the same grey as their background,
     * which hides the text under the placeholder block.
     */
    private void startItemsShimmer() {
        if (itemsAdded) {
            for (int i = 0; i < getItemViews().size(); i++) {

                currentItemHolder = new BalanceItemViewHolder(getItemViews().get(i));
                getItemViews().get(i).setTag(currentItemHolder);
                if (i == 0) {
                    currentItemHolder.shimmerBalanceItemUpdate.startShimmerAnimation();
                    currentItemHolder.shimmerBalanceItemUpdate.setAlpha(0.5f);
                    currentItemHolder.shimmerBalanceItemUpdate.setAutoStart(true);
                    currentItemHolder.balanceItemUpdateDateTextView.setTextSize(6);
                    currentItemHolder.balanceItemUpdateDateTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
                }
                currentItemHolder.progressBarLoaderItem.setVisibility(View.VISIBLE);
                currentItemHolder.balanceCardBalanceValueItem.setVisibility(View.GONE);
                currentItemHolder.shimmerItemTitle.startShimmerAnimation();
                currentItemHolder.shimmerItemTitle.setAlpha(0.5f);
                currentItemHolder.shimmerItemTitle.setAutoStart(true);
                currentItemHolder.balanceItemTitle.setTextSize(6);
                currentItemHolder.balanceItemTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.balanceItemTitle.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.shimmerItemDesc.startShimmerAnimation();
                currentItemHolder.shimmerItemDesc.setAlpha(0.5f);
                currentItemHolder.shimmerItemDesc.setAutoStart(true);
                currentItemHolder.balanceItemDesc.setTextSize(6);
                currentItemHolder.balanceItemDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.balanceItemDesc.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.shimmerExpireDateItem.startShimmerAnimation();
                currentItemHolder.shimmerExpireDateItem.setAlpha(0.5f);
                currentItemHolder.shimmerExpireDateItem.setAutoStart(true);
                currentItemHolder.balanceCardExpireDateItem.setTextSize(6);
                currentItemHolder.balanceCardExpireDateItem.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
                currentItemHolder.balanceCardExpireLabelItem.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only rows whose progress bar is VISIBLE are reset, so rows whose loader is not showing keep
     * their styling. Sizes go back to 12 sp (10 sp for row 0's update date), and the description
     * regains itemDescTextColors.
     */
    private void stopItemsShimmer() {
        if (itemsAdded) {
            for (int i = 0; i < getItemViews().size(); i++) {
                currentItemHolder = new BalanceItemViewHolder(getItemViews().get(i));
                getItemViews().get(i).setTag(currentItemHolder);
                if (currentItemHolder.progressBarLoaderItem.getVisibility() == View.VISIBLE) {
                    if (i == 0) {
                        currentItemHolder.shimmerBalanceItemUpdate.stopShimmerAnimation();
                        currentItemHolder.shimmerBalanceItemUpdate.setAlpha(1);
                        currentItemHolder.shimmerBalanceItemUpdate.setAutoStart(false);
                        currentItemHolder.balanceItemUpdateDateTextView.setTextSize(10);
                        currentItemHolder.balanceItemUpdateDateTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    }
                    currentItemHolder.progressBarLoaderItem.setVisibility(View.GONE);
                    currentItemHolder.balanceCardBalanceValueItem.setVisibility(View.VISIBLE);
                    currentItemHolder.shimmerItemTitle.stopShimmerAnimation();
                    currentItemHolder.shimmerItemTitle.setAlpha(1);
                    currentItemHolder.shimmerItemTitle.setAutoStart(false);
                    currentItemHolder.balanceItemTitle.setTextSize(12);
                    currentItemHolder.balanceItemTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    currentItemHolder.balanceItemTitle.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
                    currentItemHolder.shimmerItemDesc.stopShimmerAnimation();
                    currentItemHolder.shimmerItemDesc.setAlpha(1);
                    currentItemHolder.shimmerItemDesc.setAutoStart(false);
                    currentItemHolder.balanceItemDesc.setTextSize(12);
                    currentItemHolder.balanceItemDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    currentItemHolder.balanceItemDesc.setTextColor(itemDescTextColors);
                    currentItemHolder.shimmerExpireDateItem.stopShimmerAnimation();
                    currentItemHolder.shimmerExpireDateItem.setAlpha(1);
                    currentItemHolder.shimmerExpireDateItem.setAutoStart(false);
                    currentItemHolder.balanceCardExpireDateItem.setTextSize(12);
                    currentItemHolder.balanceCardExpireDateItem.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                }
            }
        }
    }

    /**
     * balanceRefreshing is set before reloadHome so that binds arriving during the reload take the
     * loading branches in setBalance and updateItems. Existing rows are not removed here.
     * onClickErrorBasket clears them first, and onMoreClick calls this right after opening the
     * list.
     */
    private void showMoreItems() {
        homeFragment.adapter.balanceRefreshing = true;
        addPlaceholderItems();
        homeFragment.reloadHome();
    }

    /**
     * Builds three placeholder rows. Each is tracked before it is added so clearItemViews can find
     * it, only the first shows the refresh line, and the other two are pulled up by
     * adjustItemMargin. The shimmer starts once all three exist, because startItemsShimmer walks
     * itemViews.
     */
    private void addPlaceholderItems() {
        for (int i = 0; i < 3; i++) {
            currentItemView = LayoutInflater.from(context).inflate(R.layout.card_balance_item_new, null, false);
            currentItemHolder = new BalanceItemViewHolder(currentItemView);
            currentItemView.setTag(currentItemHolder);
            trackItemView(currentItemView);

            addItemView(currentItemView);
            currentItemHolder.balanceItemDesc.setVisibility(View.VISIBLE);

            if (i == 0) {
                currentItemHolder.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                currentItemHolder.refreshLayout.setVisibility(View.GONE);
                adjustItemMargin(currentItemView);
            }
        }

        startItemsShimmer();
    }

    /**
     * Adds a BELOW rule naming moreBalanceCardView's id and a negative top margin to the row's
     * first child. The row must be a RelativeLayout whose first child has RelativeLayout params.
     * Worked example: at density 2.0, 20 × 2 + 0.5 = 40.5 truncates to 40, and 40 / 5 = 8, so
     * topMargin is -8 px. At density 3.0 it is -12 px.
     */
    private void adjustItemMargin(View itemView) {
        ((RelativeLayout.LayoutParams) ((RelativeLayout) itemView).getChildAt(0).getLayoutParams()).addRule(RelativeLayout.BELOW, this.moreBalanceCardView.getId());
        int aux = (int) (20.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        aux = aux / 5;
        ((RelativeLayout.LayoutParams) ((RelativeLayout) itemView).getChildAt(0).getLayoutParams()).topMargin = -aux;
    }

    /**
     * Guarded by itemsAdded so repeated binds add no duplicate rows. One row is built per
     * BalanceItems of every non-null group. The refresh line and its time go only on the very
     * first row, and read group 0's time, or that row's own group's time when group 0 is null.
     */
    private void populateItems() {
        if (!itemsAdded && balanceGroups.size() > 0) {

            boolean showRefreshLayout = true;
            int itemCount = 0;
            for (int j = 0; j < balanceGroups.size(); j++) {
                if (balanceGroups.get(j) != null) {
                    for (BalanceItems item : balanceGroups.get(j).getBalanceItems()) {
                        currentItemView = LayoutInflater.from(context).inflate(R.layout.card_balance_item_new, null, false);
                        currentItemHolder = new BalanceItemViewHolder(currentItemView);
                        currentItemView.setTag(currentItemHolder);
                        // Overwritten for every row, so the colours kept are those of the last
                        // inflated row; every row comes from the same layout.
                        itemDescTextColors = currentItemHolder.balanceItemDesc.getTextColors();
                        trackItemView(currentItemView);

                        if (showRefreshLayout) {
                            currentItemHolder.refreshLayout.setVisibility(View.VISIBLE);
                            currentItemHolder.balanceItemUpdateDateTextView.setText(balanceGroups.get(0) != null ? balanceGroups.get(0).getNowTime() : balanceGroups.get(j).getNowTime());
                            showRefreshLayout = false;
                        } else {
                            currentItemHolder.refreshLayout.setVisibility(View.GONE);

                        }
                        // The formatted title is written back into the model, so getFormattedTitle
                        // is applied to its own output for each item and on each populate. It gives
                        // the same result when reapplied.
                        balanceGroups.get(j).setTitle(balanceGroups.get(j).getFormattedTitle());
                        // A title containing FRANQUIA or RECARGA, in any letter case, is split on
                        // ':' into title and description. For example, "Recarga: bonus" gives
                        // "Recarga" and " bonus", leading space included. Other groups use the
                        // item's own split description. Because the title belongs to the group,
                        // every item of such a group gets the same text.
                        if (balanceGroups.get(j).getTitle().toUpperCase().contains("FRANQUIA")) {

                            setItemTitleDesc(balanceGroups.get(j).getTitle().split(":"));
                        } else if (balanceGroups.get(j).getTitle().toUpperCase().contains("RECARGA")) {
                            setItemTitleDesc(balanceGroups.get(j).getTitle().split(":"));

                        } else {
                            setItemTitleDesc(item.getSplitDescription());
                        }
                        // Passes FrameLayout params, which assumes the title's parent is a
                        // FrameLayout.
                        currentItemHolder.balanceItemTitle.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        String value = item.getValue();
                        // validate is used with isEmpty just below, so formatExpireDate must
                        // return a non-null string. An empty result hides the expiry label.
                        String validate = balanceDto.formatExpireDate(item.getValidateDate());

                        currentItemHolder.balanceCardBalanceValueItem.setText(value);
                        currentItemHolder.balanceCardExpireDateItem.setText(validate);

                        if (!validate.isEmpty())
                            currentItemHolder.balanceCardExpireLabelItem.setVisibility(View.VISIBLE);
                        else {
                            currentItemHolder.balanceCardExpireLabelItem.setVisibility(View.GONE);
                        }


                        if (!(validate == null || validate == null || validate.equals(""))) {

                        }

                        addItemView(currentItemView);

                        itemCount++;

                        // The pull-up depends on the group index, not the row index. Every row of
                        // group 0 keeps its layout margin, a second row of that group included,
                        // and every row of a later group is pulled up.
                        if (j > 0) {
                            adjustItemMargin(currentItemView);
                        }
                    }
                }
            }
            // Runs after all rows are added, so the reset covers each new row whose loader is
            // visible.
            stopItemsShimmer();
        }
    }

    /**
     * Takes piece 0 as the title and piece 1, when present, as the description; further pieces are
     * dropped, so "A:B:C" shows A and B. With no ':' the description is left untouched.
     */
    private void setItemTitleDesc(String[] splitDesc) {
        if (currentItemHolder.balanceItemTitle != null) {
            currentItemHolder.balanceItemTitle.setText(splitDesc[0]);
            currentItemHolder.balanceItemTitle.setVisibility(View.VISIBLE);
        }
        if (splitDesc.length > 1 && currentItemHolder.balanceItemDesc != null) {
            currentItemHolder.balanceItemDesc.setText(splitDesc[1]);
            currentItemHolder.balanceItemDesc.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Does nothing while the list is closed. The alert path rebinds row 0 and so needs itemViews
     * to be non-empty. The clear path styles currentItemHolder, the holder last assigned by
     * whichever method built or rebound a row, with null checks because the row may lack those
     * views.
     */
    private void setItemAlert(boolean isAlert) {
        if (isAlert && isMoreOpened()) {
            currentItemHolder = new BalanceItemViewHolder(getItemViews().get(0));
            getItemViews().get(0).setTag(currentItemHolder);
            currentItemHolder.imgBalanceItemAlertCircle.setVisibility(View.VISIBLE);
            currentItemHolder.balanceItemUpdateDateLabel.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
            currentItemHolder.balanceItemUpdateDateTextView.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
        } else if (!isAlert && isMoreOpened()) {
            if (currentItemHolder.imgBalanceItemAlertCircle != null) {
                currentItemHolder.imgBalanceItemAlertCircle.setVisibility(View.INVISIBLE);
            }
            if (currentItemHolder.balanceItemUpdateDateLabel != null) {
                currentItemHolder.balanceItemUpdateDateLabel.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
            }
            if (currentItemHolder.balanceItemUpdateDateTextView != null) {
                currentItemHolder.balanceItemUpdateDateTextView.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
            }

        }
    }

    /**
     * itemView must be a ViewGroup. Each row goes at the end of the card's children.
     */
    private void addItemView(View v) {
        ((ViewGroup) itemView).addView(v);
        itemsAdded = true;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    /**
     * A row has to pass through here for clearItemViews to remove it later.
     */
    public void trackItemView(View view) {
        itemViews.add(view);
    }

    /**
     * Replaces every row with a single row stamped with today's date, its update line shown
     * without shimmer. state 1 reveals the error block and 0 the empty block; any other value
     * shows only the refresh line.
     */
    private void showItemPlaceholder(int state) {
        clearItemViews();

        currentItemView = LayoutInflater.from(context).inflate(R.layout.card_balance_item_new, null, false);
        currentItemHolder = new BalanceItemViewHolder(currentItemView);
        currentItemView.setTag(currentItemHolder);

        trackItemView(currentItemView);
        addItemView(currentItemView);

        currentItemHolder.balanceItemUpdateDateTextView.setText(AppUtils2.getCurrentDate());
        currentItemHolder.shimmerBalanceItemUpdate.stopShimmerAnimation();
        currentItemHolder.shimmerBalanceItemUpdate.setAlpha(1);
        currentItemHolder.shimmerBalanceItemUpdate.setAutoStart(false);
        currentItemHolder.balanceItemUpdateDateTextView.setTextSize(10);
        currentItemHolder.balanceItemUpdateDateTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        currentItemHolder.refreshLayout.setVisibility(View.VISIBLE);

        if (state == 1) {
            currentItemHolder.balanceItemErrorLayout.setVisibility(View.VISIBLE);
            Log.e("BalanceItemError", "SHOW");
        }

        if (state == 0) {
            currentItemHolder.balanceItemEmptyLayout.setVisibility(View.VISIBLE);
        }


    }

    private void showEmptyItems() {
        showItemPlaceholder(0);
    }

    public void showItemError() {
        showItemPlaceholder(1);
    }

    /**
     * The hosting MainActivity's snackbar shows the alert, so context must be a MainActivity.
     */
    private void showAlert(String message, int alertType) {
        ((MainActivity) context).showMessage(message, alertType);
    }

    /**
     * The open state is not kept in a field. It is true exactly when the toggle label holds the
     * opened-message string, so changing that text anywhere changes the state.
     */
    public boolean isMoreOpened() {
        return moreDetailTextView.getText().equals(context.getResources().getString(R.string.card_balance_more_message_opened));
    }


    /**
     * Opens the refill screen, as refilClick2 does.
     */
    @OnClick(R.id.new_refil_button)
    public void refilClick() {
        // context must be the hosting MainActivity, or this cast throws a ClassCastException.
        MainActivity newActivity = (MainActivity) context;
        RefillFragment newFragment = new RefillFragment();
        FragmentHooks.onFragmentStartHook(newFragment);
        FragmentNavigator.replaceFragment(newActivity, "Recarga", newFragment, R.id.fragments, R.id.fragments);

    }


    /**
     * Marks refreshRequested on adapterData, shows the loading look at once, then asks the home
     * fragment to reload. Unlike showMoreItems, this leaves balanceRefreshing as it is.
     */
    @Nullable
    @OnClick(R.id.balance_card_error)
    public void refreshCard() {
        adapterData.refreshRequested = true;
        showState(stateLoading);
        homeFragment.reloadHome();
    }

    /**
     * Bound to refill_button; it does the same as refilClick.
     */
    @OnClick(R.id.refill_button)
    public void refilClick2() {

        MainActivity newActivity = (MainActivity) context;
        RefillFragment newFragment = new RefillFragment();
        FragmentHooks.onFragmentStartHook(newFragment);
        FragmentNavigator.replaceFragment(newActivity, "Recarga", newFragment, R.id.fragments, R.id.fragments);

    }

    /**
     * Selects the profile tab of the bottom navigation.
     */
    @Nullable
    @OnClick(R.id.balance_card_click)
    public void openProfile() {
        Log.d("Profile", "onClick");

        ((MainActivity) context).getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);

    }

    /**
     * Skips a container with no children. At density 2.0, 20 × 2 + 0.5 truncates to 40, and 40 / 6
     * = 6, so the first child moves 6 px up; at 3.0 the shift is 10 px. The BELOW rule is added
     * again on every call, which only overwrites the same rule.
     */
    private void adjustCardMargin(RelativeLayout view) {
        if (view.getChildCount() > 0) {
            ((RelativeLayout.LayoutParams) view.getChildAt(0).getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.balance_card_view);
            int actionBarHeight = (int) (20.0f * context.getResources().getDisplayMetrics().density + 0.5f);
            actionBarHeight = actionBarHeight / 6;
            ((RelativeLayout.LayoutParams) view.getChildAt(0).getLayoutParams()).topMargin = -actionBarHeight;
        }
    }

    @Nullable
    @OnClick(R.id.ll_card_balance_more)
    public void onMoreClick() {
        // Opening sets the label text first, because the binds that arrive during the reload
        // started by showMoreItems check isMoreOpened.
        if (!isMoreOpened()) {
            ViewHooks.setUIUpdateFlag();
            moreDetailTextView.setText(context.getResources().getString(R.string.card_balance_more_message_opened));
            ViewHooks.setUIUpdateFlag();
            // The more card loses its corner radius and gets a white background while open.
            // Closing restores 8 × density px (16 px at density 2.0) and the rounded drawable.
            moreBalanceCardView.setRadius(0);
            ViewHooks.setUIUpdateFlag();
            backgroundCardBalanceMore.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            showMoreItems();
        } else {
            ViewHooks.setUIUpdateFlag();
            moreDetailTextView.setText(context.getResources().getString(R.string.card_balance_more_message_closed));
            // The rows are removed before the card is restyled, so only the toggle remains when
            // the list is closed.
            clearItemViews();
            ViewHooks.setUIUpdateFlag();
            moreBalanceCardView.setRadius(8 * density);
            ViewHooks.setUIUpdateFlag();
            backgroundCardBalanceMore.setBackground(context.getResources().getDrawable(R.drawable.round_8dp_background));

        }
        // The margin is recomputed after opening and after closing.
        adjustCardMargin(cardBalanceMore);
        ViewHooks.setUIUpdateTime();
    }


    /**
     * Inner rather than static, so onClickErrorBasket can call the outer holder's clearItemViews
     * and showMoreItems. A new instance is bound each time a row is built or rebound and is set as
     * the row's tag.
     */
    public class BalanceItemViewHolder {

        @Bind(R.id.rl_balance_item_empty)
        @Nullable
        RelativeLayout balanceItemEmptyLayout;

        @Bind(R.id.shimmer_balance_item_title)
        @Nullable
        ShimmerFrameLayout shimmerItemTitle;

        @Bind(R.id.balance_item_title)
        @Nullable
        TextView balanceItemTitle;

        @Bind(R.id.shimmer_balance_item_desc)
        @Nullable
        ShimmerFrameLayout shimmerItemDesc;

        @Bind(R.id.balance_item_desc)
        @Nullable
        TextView balanceItemDesc;

        @Bind(R.id.ll_balance_item_refresh)
        @Nullable
        LinearLayout refreshLayout;

        @Bind(R.id.balance_item_update_label)
        @Nullable
        TextView balanceItemUpdateDateLabel;

        @Bind(R.id.shimmer_balance_item_update_date)
        @Nullable
        ShimmerFrameLayout shimmerBalanceItemUpdate;

        @Bind(R.id.balance_item_update_date_textview)
        @Nullable
        TextView balanceItemUpdateDateTextView;

        @Bind(R.id.balance_card_expire_label_new)
        @Nullable
        TextView balanceCardExpireLabelNew;

        @Bind(R.id.balance_card_expire_label_item)
        @Nullable
        TextView balanceCardExpireLabelItem;

        @Bind(R.id.balance_card_expire_date_item)
        @Nullable
        TextView balanceCardExpireDateItem;

        @Bind(R.id.balance_card_balance_value_item)
        @Nullable
        TextView balanceCardBalanceValueItem;

        @Bind(R.id.progress_bar_loader)
        @Nullable
        ProgressBar progressBarLoaderItem;

        @Bind(R.id.shimmer_expire_date_item)
        @Nullable
        ShimmerFrameLayout shimmerExpireDateItem;


        @Bind(R.id.rl_balance_item_error)
        @Nullable
        RelativeLayout balanceItemErrorLayout;

        @Bind(R.id.cardBalanceItemAlertCircle)
        @Nullable
        ImageView imgBalanceItemAlertCircle;

        @Nullable
        @OnClick(R.id.rl_balance_item_error)
        public void onClickErrorBasket() {
            // The tap clears the error row along with all other rows, then restarts loading the
            // same way opening the list does.
            clearItemViews();
            showMoreItems();
        }

        public BalanceItemViewHolder(View itemContainer) {
            // Binds through BalanceViewHolderNEW$BalanceItemViewHolder$$ViewBinder, whose lookups
            // are all optional, so a missing id leaves a null field instead of failing.
            ButterKnife.bind(this, itemContainer);
        }
    }


}
