/*
 * Feeds an expandable list of bills to a RecyclerView: each account becomes a header row of type
 * 1000, followed by a bar code row of type 1001 when it has one. The constructor registers the
 * adapter on EventBus. onEvent(MyAccountsDTO) rebuilds the rows and switches the card between the
 * list and its no-bills layout, and onEvent(RequestCallBackError) marks the load as failed and
 * shows a placeholder. HeaderViewHolder.bind picks a filled, failed or loading look from the
 * shared data and loadFailed fields. ItemViewHolder offers copy, SMS and email actions built from
 * the header above it.
 */
package com.accenture.meutim.adapters;

import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.requests.AccountsRequest;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.fragments.InactiveEmailDialogFragment;
import com.accenture.meutim.fragments.MyAccountsFragment;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.adapters.ExpandableAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyAccountsExpandableItemAdapter extends ExpandableAdapter<MyAccountsExpandableItemAdapter.AdapterItem> {

    /**
     * Starts empty and is replaced only by an event that carries at least one account, so a null
     * or empty event leaves the previous entries in place.
     */
    private List<MyAccountsDTO.AccountDisplay> accountEntries = new ArrayList<>();
    /**
     * The last MyAccountsDTO event, stored even when null; header binding and showPlaceholder read
     * it to tell whether accounts have arrived.
     */
    private MyAccountsDTO data;
    /**
     * Set to true by a failed requestLastInvoices and back to false only by the header's refresh
     * click. While true, account events are stored but no longer rebuild the rows.
     */
    private Boolean loadFailed = false;
    private MyAccountsFragment fragment;
    /**
     * Stored on the adapter. Every bind overwrites it with the code of the row being bound; the
     * click handlers of each bar code row use that row's own code.
     */
    private String barCode;
    /**
     * Hold the amount and due date of the header bound last. Each bar code row builds its SMS and
     * email texts from the header of its own account.
     */
    private String accountValue;
    private String accountDate;
    /**
     * Taken from the fragment at construction and cast to MainActivity for messages and the
     * accounts manager, so the fragment must be hosted by a MainActivity.
     */
    private FragmentActivity activity;

    /**
     * Items are set and the adapter is registered on EventBus before the fragment is told the
     * adapter exists. The fragment's callback therefore already sees rows, and any event posted
     * from then on reaches the onEvent methods.
     */
    public MyAccountsExpandableItemAdapter(MyAccountsFragment fragment, List<AdapterItem> items) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.activity = fragment.getActivity();

        setItems(items);

        EventBus.getDefault().register(this);

        this.fragment.onAdapterCreated();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder, which makes every holder here, returns only
        // BaseExpandableViewHolder subclasses.
        bindHolder((BaseExpandableViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseExpandableViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseExpandableViewHolder holder;
        // 1000 is the account header, any other type is the bar code item
        switch (viewType) {
            case 1000:
                holder = new HeaderViewHolder(inflate(R.layout.expandable_item_header, parent));
                break;

            default:
                holder = new ItemViewHolder(inflate(R.layout.expandable_item, parent));
        }
        return holder;
    }

    public void bindHolder(BaseExpandableViewHolder holder, int position) {
        // Must branch on the same view types as createHolder: 1000 is bound as a header and any
        // other type as a bar code row, or the cast fails.
        switch (getItemViewType(position)) {

            case 1000:
                ((HeaderViewHolder) holder).bind(position);
                break;
            default:
                ((ItemViewHolder) holder).bindItem(position);
                break;
        }
    }

    public void onEvent(MyAccountsDTO event) {
        this.data = event;
        // A null DTO, a null account list or an empty one keeps the current accountEntries, yet
        // data itself is still overwritten.
        if (this.data != null && this.data.getAccounts() != null && this.data.getAccounts().size() > 0) {
            accountEntries = data.getAccountDisplays();
        }
        if (!loadFailed) {
            List<AdapterItem> list = new ArrayList<>();
            // Example: account A with a bar code and account B without give [header A, code A,
            // header B]. Each bar code row therefore directly follows its account's header, which
            // ItemViewHolder.bindItem relies on.
            for (MyAccountsDTO.AccountDisplay account : accountEntries) {
                list.add(new AdapterItem(1000, account));
                if (!account.hasNoBarCode()) {
                    list.add(new AdapterItem(1001, account.barCode));
                }
            }
            ((MainActivity) this.activity).getAccountsManager().setMyAccounts(data);
            // data has just gone to the accounts manager whether or not rows were built, even when
            // null. When rows exist, the list replaces the no-bills layout only if that layout is
            // showing and the RecyclerView exists.
            if (list.size() > 0) {
                RelativeLayout layoutNoData = fragment.accountsCard.viewHolder.noBillsLayout;
                if (layoutNoData != null && layoutNoData.getVisibility() == View.VISIBLE) {
                    if (fragment.accountsCard.viewHolder.recyclerView != null) {
                        fragment.accountsCard.viewHolder.noBillsLayout.setVisibility(View.GONE);
                        fragment.accountsCard.viewHolder.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                setItems(list);
                this.notifyDataSetChanged();
            } else if (data != null && data.getAccounts() != null && data.getAccounts().size() == 0) {
                // Reached only when no rows were built and the event explicitly carries zero
                // accounts; a null event or a null account list changes nothing on screen.
                if (hasFragmentViews()) {
                    if (fragment.accountsCard.viewHolder.noBillsLayout != null) {
                        fragment.accountsCard.viewHolder.noBillsLayout.setVisibility(View.VISIBLE);
                    }
                    if (fragment.accountsCard.viewHolder.recyclerView != null) {
                        fragment.accountsCard.viewHolder.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * True only when both the card and its view holder exist; the layouts inside can still be null
     * and are checked at each use.
     */
    public boolean hasFragmentViews() {
        return fragment.accountsCard != null && fragment.accountsCard.viewHolder != null;
    }

    public void onEvent(RequestCallBackError errorObj) {
        try {
            // Only failures of requestLastInvoices are handled, and any other request name is
            // ignored. A null name throws in the String switch and ends in the catch below.
            switch (errorObj.getRequestName()) {
                case "requestLastInvoices":
                    // A non-null but empty error body shows the without-data message with code 1.
                    // A null or non-empty body shows the error message with code 3.
                    if (errorObj.getErrorBody() != null && errorObj.getErrorBody().isEmpty()) {
                        ((MainActivity) this.activity).showMessage(activity.getResources().getString(R.string.my_accounts_without_data), 1);
                    } else {
                        ((MainActivity) this.activity).showMessage(activity.getResources().getString(R.string.my_accounts_error), 3);
                    }
                    // The placeholder is set and loadFailed is made true before
                    // notifyDataSetChanged. A rebound header whose data or account list is null
                    // therefore takes the refresh-prompt branch.
                    showPlaceholder();
                    loadFailed = true;
                    notifyDataSetChanged();
                    break;
            }
        } catch (Exception ex) {
            // Any exception while handling the error is printed and answered with the without-data
            // message with code 1.
            ex.printStackTrace();

            if ((MainActivity) activity != null) {
                if (activity != null) {
                    ((MainActivity) this.activity).showMessage(activity.getResources().getString(R.string.my_accounts_without_data), 1);
                }
            }

        }
    }

    /**
     * Shows the list instead of the no-bills layout and, when no accounts are stored, replaces the
     * rows with one header that has no account. It does not notify the RecyclerView; onEvent does
     * that right after calling it.
     */
    public void showPlaceholder() {
        if (hasFragmentViews()) {
            if (fragment.accountsCard.viewHolder.noBillsLayout != null) {
                fragment.accountsCard.viewHolder.noBillsLayout.setVisibility(View.GONE);
            }
            if (fragment.accountsCard.viewHolder.recyclerView != null) {
                fragment.accountsCard.viewHolder.recyclerView.setVisibility(View.VISIBLE);
            }
        }

        // A null DTO, a null account list and zero accounts all count as having no accounts, so
        // the current rows are kept only when accounts were loaded.
        if (data == null || data.getAccounts() == null || data.getAccounts().size() <= 0) {
            List<AdapterItem> list = new ArrayList<>();
            list.add(new AdapterItem(1000));
            setItems(list);
        }
    }

    public class HeaderViewHolder extends HeaderViewHolderBase {

        @Bind(R.id.txtAccountDate)
        TextView txtAccountDate;

        @Bind(R.id.txtAccountValue)
        TextView txtAccountValue;

        @Bind(R.id.txtAccountStatus)
        TextView txtAccountStatus;

        @Bind(R.id.txtTouchToRefresh)
        TextView txtTouchToRefresh;

        @Bind(R.id.imgAccountStatus)
        ImageView imgAccountStatus;

        @Bind(R.id.item_arrow)
        ImageView imgArrow;

        @Bind(R.id.imgLoadingCircleAccountStatus)
        ImageView imgLoadingCircleAccountStatus;

        @Bind(R.id.shimmerAccountDate)
        ShimmerFrameLayout shimmerAccountDate;

        @Bind(R.id.shimmerAccountStatus)
        ShimmerFrameLayout shimmerAccountStatus;

        @Bind(R.id.progressBarAccountValue)
        ProgressBar progressBarAccountValue;

        @Bind(R.id.linearMainRefresh)
        LinearLayout linearMainRefresh;

        @Bind(R.id.linearLayoutRefresh)
        LinearLayout linearLayoutRefresh;

        public HeaderViewHolder(View headerView) {
            // The arrow is looked up directly because the base class needs it during super(),
            // before ButterKnife.bind fills the annotated fields.
            super(headerView, (ImageView) headerView.findViewById(R.id.item_arrow));
            ButterKnife.bind(this, headerView);
        }

        /**
         * Draws the account's values when data with an account list is stored, the refresh prompt
         * after a failed load, and a loading shimmer otherwise. The first branch tests the first
         * row's account and due date, so when those are null the holder is left as it was.
         */
        @Override
        public void bind(final int i) {
            super.bind(i);
            if (data != null && data.getAccounts() != null) {
                if (items.get(0).account != null && items.get(0).account.dueDate != null) {
                    // Everything is first hidden behind the loading indicators and then shown
                    // field by field by showLoadedFields. Example: an empty status keeps
                    // shimmerAccountStatus and the loading circle visible while amount and date
                    // appear.
                    prepareForData();
                    linearMainRefresh.setVisibility(View.INVISIBLE);
                    showLoadingState();
                    // Written to the adapter as the values of the header bound last.
                    accountDate = items.get(i).account.dueDate;
                    accountValue = items.get(i).account.amount;
                    txtAccountValue.setText(accountValue);
                    txtAccountDate.setText(accountDate);
                    imgAccountStatus.setImageResource(items.get(i).account.statusIcon);
                    txtAccountStatus.setText(items.get(i).account.status);
                    txtAccountStatus.setTextColor(ContextCompat.getColor(activity, items.get(i).account.statusColor));
                    txtAccountValue.setTextColor(ContextCompat.getColor(activity, items.get(i).account.valueColor));
                    // A header without a bar code has no row to expand, so its arrow is hidden but
                    // keeps its space.
                    imgArrow.setVisibility(items.get(i).account.hasNoBarCode() ? View.INVISIBLE : View.VISIBLE);
                    showLoadedFields();
                }
            } else if (loadFailed) {
                txtTouchToRefresh.setText(activity.getResources().getText(R.string.card_load_accounts_failed));
                linearMainRefresh.setVisibility(View.VISIBLE);
                hideContent();
                // The listener is set again on every bind in this state. A click starts a new
                // AccountsRequest and at once shows three placeholder headers.
                linearLayoutRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AccountsRequest(activity).execute();

                        // three empty headers act as loading placeholders
                        List<AdapterItem> list = new ArrayList<>();
                        for (int i = 0; i <= 2; i++) {
                            list.add(new AdapterItem(1000, new MyAccountsDTO.AccountDisplay()));
                        }

                        setItems(list);
                        notifyDataSetChanged();
                        // Cleared after the placeholders are set, so the next MyAccountsDTO event
                        // rebuilds the rows instead of being ignored.
                        loadFailed = false;
                    }
                });
            } else {
                // Reached when no usable data and no failure are known, so the loading indicators
                // and the arrow are shown.
                prepareForLoading();
                showShimmer();
            }
        }

        /**
         * Hides the values and shows every loading indicator, so that showLoadedFields can then
         * reveal the values one by one.
         */
        public void showLoadingState() {
            imgAccountStatus.setVisibility(View.INVISIBLE);
            txtAccountStatus.setVisibility(View.INVISIBLE);
            txtAccountValue.setVisibility(View.INVISIBLE);
            txtAccountDate.setVisibility(View.INVISIBLE);
            shimmerAccountStatus.setVisibility(View.VISIBLE);
            shimmerAccountDate.setVisibility(View.VISIBLE);
            imgLoadingCircleAccountStatus.setVisibility(View.VISIBLE);
            progressBarAccountValue.setVisibility(View.VISIBLE);
        }

        /**
         * Unlike showLoadingState, it leaves the value views untouched and also hides the refresh
         * prompt and shows the arrow.
         */
        public void showShimmer() {
            shimmerAccountStatus.setVisibility(View.VISIBLE);
            shimmerAccountDate.setVisibility(View.VISIBLE);
            imgLoadingCircleAccountStatus.setVisibility(View.VISIBLE);
            progressBarAccountValue.setVisibility(View.VISIBLE);
            linearMainRefresh.setVisibility(View.INVISIBLE);
            imgArrow.setVisibility(View.VISIBLE);
        }

        /**
         * Hides both the loading indicators and the values, so only the refresh prompt remains in
         * the failed state.
         */
        public void hideContent() {
            shimmerAccountStatus.setVisibility(View.INVISIBLE);
            shimmerAccountDate.setVisibility(View.INVISIBLE);
            imgLoadingCircleAccountStatus.setVisibility(View.INVISIBLE);
            progressBarAccountValue.setVisibility(View.INVISIBLE);
            imgArrow.setVisibility(View.INVISIBLE);
            imgAccountStatus.setVisibility(View.INVISIBLE);
            txtAccountStatus.setVisibility(View.INVISIBLE);
            txtAccountValue.setVisibility(View.INVISIBLE);
            txtAccountDate.setVisibility(View.INVISIBLE);
        }

        /**
         * Each group is shown only when its text is non-empty; an empty text leaves that group's
         * loading indicator as it was.
         */
        public void showLoadedFields() {
            if (!txtAccountStatus.getText().toString().equals("")) {
                imgAccountStatus.setVisibility(View.VISIBLE);
                shimmerAccountStatus.setVisibility(View.GONE);
                txtAccountStatus.setVisibility(View.VISIBLE);
                imgLoadingCircleAccountStatus.setVisibility(View.GONE);
            }

            if (!txtAccountValue.getText().toString().equals("")) {
                txtAccountValue.setVisibility(View.VISIBLE);
                progressBarAccountValue.setVisibility(View.GONE);
            }

            if (!txtAccountDate.getText().toString().equals("")) {
                txtAccountDate.setVisibility(View.VISIBLE);
                shimmerAccountDate.setVisibility(View.GONE);
            }
        }
    }

    public class ItemViewHolder extends BaseExpandableViewHolder {
        @Bind(R.id.txtBarCode)
        TextView txtBarCode;

        @Bind(R.id.txtCopyBarCode)
        TextView txtCopyBarCode;

        @Bind(R.id.txtSendBarCodeBySMS)
        TextView txtSendBarCodeBySMS;

        @Bind(R.id.txtSendBarCodeByEmail)
        TextView txtsendBarCodeByEmail;

        /**
         * Per-holder copies taken at bind time. The click listeners read these rather than the
         * adapter's shared fields, so each row acts on its own account, and a recycled holder
         * overwrites them on its next bind.
         */
        private String rowBarCode;
        private String rowValue;
        private String rowDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Needs i of at least 1 and an account on the row at i - 1, as lists built by
         * onEvent(MyAccountsDTO) provide.
         */
        public void bindItem(final int i) {
            txtBarCode.setText(items.get(i).barCode);
            barCode = items.get(i).barCode;
            rowBarCode = items.get(i).barCode;
            // The header of this row's account sits directly above it.
            rowValue = items.get(i - 1).account.amount;
            rowDate = items.get(i - 1).account.dueDate;
            // Listeners are replaced on each bind, so a recycled view acts only on its latest row.
            txtCopyBarCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Writes back to the row's field, so any SMS or email sent afterwards from this
                    // row carries the code without spaces.
                    rowBarCode = rowBarCode.replaceAll(" ", "");
                    // Example: a code "1234 5678" goes to the clipboard as "12345678". The custom
                    // toast is then shown centred vertically.
                    ClipData clip = ClipData.newPlainText(activity.getString(R.string.painttext), rowBarCode);
                    clipboard.setPrimaryClip(clip);
                    View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.toast_linear));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            });

            txtSendBarCodeBySMS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        // The target URI, MIME type and extra key all come from string resources.
                        // The body joins resource texts with the row's amount, due date and bar
                        // code, in that order.
                        sendIntent.setDataAndType(Uri.parse(activity.getString(R.string.uri_parse)), activity.getString(R.string.settype));
                        sendIntent.putExtra(activity.getString(R.string.sms_myaccount2), activity.getString(R.string.sms_myaccount) + rowValue + activity.getString(R.string.sms_myaccount3) + rowDate + activity.getString(R.string.sms_myaccount4) + rowBarCode);
                        activity.startActivity(sendIntent);
                    } catch (Exception exception) {
                        // A failure to start the activity, such as no app handling the intent, is
                        // only printed, and nothing is shown to the user.
                        exception.printStackTrace();
                    }
                }
            });

            txtsendBarCodeByEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("message/rfc822");
                        // Passes an empty recipient list, so the message is built with no address.
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(R.string.subject_myaccount));
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, activity.getString(R.string.extratext_myaccount) + rowValue + activity.getString(R.string.extratext_myaccount2) + rowDate + activity.getString(R.string.extratext_myaccount3) + rowBarCode);
                        activity.startActivity(emailIntent);
                    } catch (Exception exception) {
                        // Any failure, such as no app handling message/rfc822, opens
                        // InactiveEmailDialogFragment through the activity's framework fragment
                        // manager.
                        exception.printStackTrace();
                        InactiveEmailDialogFragment dialog = new InactiveEmailDialogFragment();
                        FragmentManager fm = activity.getFragmentManager();
                        dialog.show(fm, "INACTIVE_EMAIL_ACCOUNT_DIALOG");
                    }
                }
            });
        }
    }

    /**
     * One row of the list: headers use account, bar code rows use barCode, and the field a
     * constructor does not set stays null. The one-argument form makes a header without an
     * account, as showPlaceholder does.
     */
    public static class AdapterItem extends BaseExpandableItem {

        public MyAccountsDTO.AccountDisplay account;
        public String barCode;

        public AdapterItem(int viewType) {
            super(viewType);
        }

        public AdapterItem(int viewType, MyAccountsDTO.AccountDisplay account) {
            super(viewType);
            this.account = account;
        }

        public AdapterItem(int viewType, String barCode) {
            super(viewType);
            this.barCode = barCode;
        }
    }

}
