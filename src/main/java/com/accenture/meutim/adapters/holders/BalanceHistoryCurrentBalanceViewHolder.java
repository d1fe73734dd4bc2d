/*
 * A RecyclerView holder for the current balance card, which shows the main balance plus one extra
 * row for each further balance group. startShimmerLoading puts the card into a grey, animated
 * loading state. onEvent(BalanceDTO) then stores the groups, fillBalanceData fills the card from
 * group 0 and inflates rows for groups 1 and up, and finishShimmerLoading undoes the loading look
 * and shows everything. A RequestCallBackError named requestBalance instead shows a tap-to-refresh
 * panel, whose click asks BalanceBasicPublisher for the balance again and restarts the loading
 * state. The itemViews list and the itemsAdded flag are shared by fillBalanceData, appendItemView
 * and setItemsVisible.
 */
package com.accenture.meutim.adapters.holders;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.balancehistory.BalanceBasicPublisher;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.dto.BalanceDTO;
import com.accenture.meutim.fragments.RefillFragment;
import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.BalanceItems;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;
import com.hp.rum.mobile.hooks.uihooks.SimpleUiControlsHooks;

import java.util.ArrayList;

public class BalanceHistoryCurrentBalanceViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @Bind(R.id.viewTouchToRefreshPGLoader)
    ProgressBar pgBalanceErrorLoading;
    @Nullable
    @Bind(R.id.balanceDetailCurrentBalanceLastUpdate)
    TextView tvBalanceLastUpdate;
    @Nullable
    @Bind(R.id.rlBalanceDetailCurrentBalanceMain)
    RelativeLayout rlCurrentBalanceMain;
    @Nullable
    @Bind(R.id.balanceDetailExpireDate)
    TextView balanceCardExpireDate;
    @Nullable
    @Bind(R.id.balanceDetailBalanceValue)
    TextView balanceCardBalanceValue;
    @Nullable
    @Bind(R.id.balanceDetailUpdateDate)
    TextView balanceCardUpdateDate;
    @Nullable
    @Bind(R.id.top_label_shimmer_data)
    ShimmerFrameLayout shimmerBalanceLastUpdateHeader;
    @Nullable
    @Bind(R.id.label_shimmer)
    ShimmerFrameLayout shimmerBalanceLabelExpire;
    @Bind(R.id.viewTouchToRefreshMain)
    @Nullable
    LinearLayout lnRefreshBalanceMain;
    /**
     * Rows added to itemView by the last fill. Keeping them lets a refill remove them and lets
     * setItemsVisible show or hide them together.
     */
    private ArrayList<View> itemViews = new ArrayList<>();
    /**
     * The last row inflated. It is null before any rows exist and is reset to null when old rows
     * are removed.
     */
    private View currentItemView;
    private ViewHolder itemHolder;
    private BalanceDTO balanceDto;
    private ArrayList<BalanceGroups> balanceGroups;
    /**
     * Set by appendItemView and cleared in fillBalanceData once the previous rows are gone.
     */
    private boolean itemsAdded;
    private BalanceBasicPublisher balanceRequester;
    private Context context;

    @OnClick(R.id.balanceDetailReffilButton)
    public void refilClick() {
        // The context given to the constructor must be a MainActivity. Any other context makes
        // this cast throw.
        MainActivity mainActivity = (MainActivity) context;
        String title = "Recarga";
        RefillFragment fragment = new RefillFragment();
        FragmentHooks.onFragmentStartHook(fragment);
        // Shows the refill screen in the R.id.fragments container, with the title string above.
        FragmentNavigator.showFragment(mainActivity, title, fragment, R.id.fragments);
    }

    /**
     * An inner (non-static) class, so fillBalanceData creates it with this.new. It binds the three
     * text fields of one balance_history_item row.
     */
    public class ViewHolder {

        @Nullable
        @Bind(R.id.balance_card_reload_item)
        TextView balanceCardReloadIitem;
        @Nullable
        @Bind(R.id.balance_card_expire_date_item)
        TextView balanceCardExpireDateItem;
        @Nullable
        @Bind(R.id.balance_card_balance_value_item)
        TextView balanceCardBalanceValueItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Example: with groups [A, B, C], the card shows A's time, expiry and value, and two rows are
     * built for B and C. Any exception is logged and stops the remaining steps, so rows appended
     * before it stay in place.
     */
    private void fillBalanceData() {

        try {
            if (this.balanceGroups != null) {

                if (this.balanceGroups.size() > 0) {

                    this.balanceCardUpdateDate.setText(this.balanceGroups.get(0).getNowTime());

                    // getBalanceItem can return null. In that case the expiry and value keep
                    // whatever text they showed before.
                    BalanceItems balanceItem = this.balanceDto.getBalanceItem(this.balanceGroups.get(0));

                    if (balanceItem != null) {
                        this.balanceCardExpireDate.setText(this.balanceDto.formatDate(balanceItem.getValidateDate()));
                        this.balanceCardBalanceValue.setText(this.balanceDto.formatValue(balanceItem.getValue()));
                    }

                    // Rows from an earlier fill are removed, then rebuilt from the current groups.
                    if (itemsAdded) {
                        for (View oldItem : this.itemViews) {
                            ((ViewGroup) this.itemView).removeView(oldItem);
                        }
                        this.itemViews.clear();
                        currentItemView = null;
                        itemsAdded = false;
                    }
                    // After the reset above, itemsAdded is false here. Rows are built only when
                    // there are at least two groups; a single group gives none.
                    if (!itemsAdded && this.balanceGroups.size() > 1) {
                        for (int index = 1; index < this.balanceGroups.size(); index++) {

                            // Inflating with the parent but attachToRoot set to false gives the
                            // row the parent's layout params. appendItemView adds it to the parent
                            // later.
                            currentItemView = LayoutInflater.from(context).inflate(R.layout.balance_history_item, (ViewGroup) this.itemView, false);
                            itemHolder = this.new ViewHolder(currentItemView);
                            // The row's holder is stored as its tag.
                            currentItemView.setTag(itemHolder);

                            // The row is tracked before it is appended. A failure in between
                            // leaves it in itemViews but not in itemView.
                            trackItemView(currentItemView);

                            // A null group still gets a row appended, with no text set.
                            if (this.balanceGroups.get(index) != null) {
                                itemHolder.balanceCardReloadIitem.setText(this.balanceGroups.get(index).getTitle());
                                BalanceItems balanceItemGroup = this.balanceDto.getBalanceItem(this.balanceGroups.get(index));

                                if (balanceItemGroup != null) {
                                    itemHolder.balanceCardExpireDateItem.setText(this.balanceDto.formatDate(balanceItemGroup.getValidateDate()));
                                    itemHolder.balanceCardBalanceValueItem.setText(this.balanceDto.formatValue(balanceItemGroup.getValue()));
                                }

                            }
                            appendItemView(currentItemView);
                        }
                    }
                }
            } else {
                // With no groups stored, only the update date is set, to the current date.
                this.balanceCardUpdateDate.setText(AppUtils2.getCurrentDate());
            }


        } catch (Exception e) {
            Log.d("Card Balance Error", e.toString());
        }
    }

    /**
     * Hides the card and the progress bar, then shows the tap target inside the refresh panel.
     * Each call replaces that target's click listener.
     */
    private void showRefreshError() {
        this.rlCurrentBalanceMain.setVisibility(View.GONE);
        this.pgBalanceErrorLoading.setVisibility(View.INVISIBLE);

        LinearLayout myRefresh = (LinearLayout) this.lnRefreshBalanceMain.findViewById(R.id.viewTouchToRefreshLnRefresh);
        myRefresh.setVisibility(View.VISIBLE);

        // Start Balance loading
        myRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUiControlsHooks.onClickHook(this, v);
                // The reload is requested first, and then the card goes back into the loading
                // state.
                balanceRequester.refreshBalance();
                startShimmerLoading();
                UAHookHelpers.onUserActionEndHook();
            }
        });
    }

    public BalanceHistoryCurrentBalanceViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.balanceRequester = new BalanceBasicPublisher(context);
    }


    /**
     * Sets every tracked row to VISIBLE or GONE. It has no effect when no rows have been built.
     */
    private void setItemsVisible(boolean visible) {

        ArrayList<View> itemViewsList = this.getItemViews();
        for (View iterableItem : itemViewsList) {

            if (visible) {
                iterableItem.setVisibility(View.VISIBLE);
            } else {
                iterableItem.setVisibility(View.GONE);
            }
        }
    }

    private void appendItemView(View view) {
        ((ViewGroup) this.itemView).addView(view);
        // Marks that itemView now holds extra rows, so the next fill removes them first.
        itemsAdded = true;
    }

    /**
     * @return the itemViews
     */
    private ArrayList<View> getItemViews() {
        return itemViews;
    }

    /**
     * @param currentItemView the view to track
     */
    private void trackItemView(View currentItemView) {
        this.itemViews.add(currentItemView);
    }

    /**
     * Hides the refresh panel and shows the card together with all extra rows.
     */
    private void showBalanceContent() {

        this.lnRefreshBalanceMain.setVisibility(View.GONE);
        this.rlCurrentBalanceMain.setVisibility(View.VISIBLE);

        // Only set when more than one balance group was inflated
        if (currentItemView != null) {
            currentItemView.setVisibility(View.VISIBLE);
        }
        setItemsVisible(true);


    }

    /**
     * Reverses startShimmerLoading. Alpha returns to 1, autostart is switched off, and a
     * background resource of 0 clears the grey backgrounds. The content is then shown.
     */
    private void finishShimmerLoading() {
        this.shimmerBalanceLastUpdateHeader.stopShimmerAnimation();
        this.shimmerBalanceLastUpdateHeader.setAlpha(1f);
        this.shimmerBalanceLastUpdateHeader.setAutoStart(false);

        this.shimmerBalanceLabelExpire.setAlpha(1f);

        this.tvBalanceLastUpdate.setBackgroundResource(0);
        this.balanceCardUpdateDate.setBackgroundResource(0);

        showBalanceContent();
    }


    /**
     * The header shimmer and the expiry label are dimmed to half alpha, and both date texts get a
     * grey background. The refresh container is shown with its tap target hidden, while the card
     * and rows are hidden until data or an error arrives.
     */
    public void startShimmerLoading() {
        this.shimmerBalanceLastUpdateHeader.startShimmerAnimation();
        this.shimmerBalanceLastUpdateHeader.setAlpha(0.5f);
        this.shimmerBalanceLastUpdateHeader.setAutoStart(true);


        this.shimmerBalanceLabelExpire.setAlpha(0.5f);


        this.tvBalanceLastUpdate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
        this.balanceCardUpdateDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));


        this.lnRefreshBalanceMain.setVisibility(View.VISIBLE);
        LinearLayout myRefresh = (LinearLayout) this.lnRefreshBalanceMain.findViewById(R.id.viewTouchToRefreshLnRefresh);
        myRefresh.setVisibility(View.GONE);
        this.rlCurrentBalanceMain.setVisibility(View.GONE);

        setItemsVisible(false);

    }

    /**
     * A null event is ignored. An event with no groups only clears balanceGroups, so the card
     * stays in whatever state it was in. Otherwise the data is stored, filled in and shown.
     */
    public void onEvent(BalanceDTO event) {

        if (event != null) {
            if (event.getBalanceGroups().size() > 0) {
                this.balanceDto = event;
                this.balanceGroups = this.balanceDto.getBalanceGroups();
                fillBalanceData();
                finishShimmerLoading();
            } else {
                this.balanceGroups = null;
            }
        }
    }

    public void onEvent(RequestCallBackError event) {
        try {
            // Only the requestBalance name is handled, and other names are ignored. Any exception
            // here, including the one Java throws when switching on a null string, is printed and
            // swallowed.
            switch (event.getRequestName()) {
                case "requestBalance":
                    Log.d("erro", "requestBalance");
                    showRefreshError();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
