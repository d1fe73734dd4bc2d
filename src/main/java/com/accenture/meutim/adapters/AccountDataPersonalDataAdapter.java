/*
 * Drives a three-row list for editing personal data: row 0 is a header, row 1 shows loading, error
 * or the editable content, and row 2 holds the bottom actions. The adapter registers itself on the
 * default EventBus. It reacts to a loaded CustomerDTO, a ResponseCustomerPut after saving and
 * RequestCallBackError failures, either by redrawing rows 1 and 2 or by showing dialogs. Saving
 * goes from onSaveClick to a confirmation dialog kept in dialog, and then to submitChanges.
 * submitChanges hands the edited customer from the content holder to the fragment's presenter, and
 * the put result or error handler later closes that stored dialog.
 */
package com.accenture.meutim.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.accountaData.BottomAccountDataViewHolder;
import com.accenture.meutim.adapters.accountaData.ContentAccountDataPersonalDataViewHolder;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.fragments.AlertDialogFragment;
import com.accenture.meutim.fragments.ChangeAccountDataPersonalDataFragment;
import com.accenture.meutim.model.customer.customerPut.ResponseCustomerPut;
import com.accenture.meutim.model.event.BackProfileEvent;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.rest.RequestCallBackError;
import app.util.AppUtils2;
import com.hp.rum.mobile.hooks.uihooks.DialogHooks;

import de.greenrobot.event.EventBus;

public class AccountDataPersonalDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Fixed at three rows: getItemViewType maps position 1 to content, loading or error, position
     * 2 to bottom and any other position to header.
     */
    private int itemCount = 3;
    private final int headerViewType = 0;
    private final int contentViewType = 1;
    private final int bottomViewType = 2;
    private final int loadingViewType = 3;
    private final int errorViewType = 4;
    public ChangeAccountDataPersonalDataFragment fragment;
    public CustomerDTO customer;
    ContentAccountDataPersonalDataViewHolder contentViewHolder;
    public CharSequence statusText;
    public CustomFormCell nameCell, emailCell, phoneCell, addressCell;
    /**
     * hasError is set by a failed requestCustomer and cleared when an error row is created;
     * validationPassed keeps the last validateCell result.
     */
    public boolean bottomNotified, hasError=false, validationPassed;
    public int lastPosition;
    /**
     * The confirmation built by showSaveConfirmation; both save-result handlers call close on it,
     * so they expect that method to have run first.
     */
    private AlertDialogFragment dialog;

    public AccountDataPersonalDataAdapter(Context context, ChangeAccountDataPersonalDataFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        // Registration makes the three onEvent methods receive posted CustomerDTO,
        // ResponseCustomerPut and RequestCallBackError objects.
        EventBus.getDefault().register(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case headerViewType:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_account_data_header, parent, false);
                viewHolder = new PlaceholderViewHolder(view);
                break;

            // These three types share one branch that picks the layout from the current customer
            // and hasError, not from viewType. Example: customer null and hasError true gives the
            // error layout and resets hasError, so if that row is created again it shows loading
            // until another error arrives.
            case loadingViewType:
            case errorViewType:
            case contentViewType:
                if (customer == null) {
                    if (hasError) {
                        view = LayoutInflater.from(context).inflate(R.layout.item_offers_error_state, parent, false);
                        hasError = false;
                        viewHolder = new ErrorViewHolder(view);
                    }
                    else {
                        view = LayoutInflater.from(context).inflate(R.layout.fragment_loading_state, parent, false);
                        viewHolder = new PlaceholderViewHolder(view);
                    }
                }
                else {
                    view = LayoutInflater.from(context).inflate(R.layout.fragment_account_data_personal_data, parent, false);
                    // Kept so submitChanges can read the edited customer; it is only assigned once
                    // a customer has loaded.
                    contentViewHolder = new ContentAccountDataPersonalDataViewHolder(context, view, this);
                    viewHolder = contentViewHolder;
                }
                break;

            case bottomViewType:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_account_data_bottom, parent, false);
                viewHolder = new BottomAccountDataViewHolder(context, view, this);
                break;
        }

        // Stays null for a viewType outside the five handled cases.
        return viewHolder;
    }

    /**
     * Row shown at position 1 when loading the customer failed; ButterKnife.bind wires its click
     * to onClickError.
     */
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(View item) {
            super(item);

            ButterKnife.bind(this, item);
        }

        @NonNull
        @OnClick(R.id.ll_error)
        public void onClickError() {
            // Retry redraws the content and bottom rows and asks the presenter for the customer
            // again. The result or a new error comes back through onEvent.
            notifyItemRangeChanged(1, 2);
            fragment.presenter.loadCachedCustomer();
        }
    }

    /**
     * Holder with no behaviour, used for the header and the loading row.
     */
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on each holder matching its view type. Any exception thrown while binding
        // is caught and logged.
        try {
            switch (holder.getItemViewType()) {
                case headerViewType:
                    break;

                // Skipped while hasError is set; loading and error rows match no case here and are
                // left as inflated.
                case contentViewType:
                    if (!hasError)
                        ((ContentAccountDataPersonalDataViewHolder) holder).bind(position);
                    break;

                case bottomViewType:
                    ((BottomAccountDataViewHolder) holder).bind(position);
                    break;
            }
        }
        catch (Exception e) {
            Log.e("AccountDataAdapter", "Error binding row " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Example: before the customer arrives position 1 is loadingViewType, after a requestCustomer
     * error it is errorViewType, and once onEvent(CustomerDTO) stores a customer it is
     * contentViewType whatever hasError holds.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 1:
                if (customer == null) {
                    return hasError ? errorViewType : loadingViewType;
                }
                return contentViewType;
            case 2:
                return bottomViewType;
            default:
                return headerViewType;
        }
    }

    /**
     * Stores the loaded customer and redraws rows 1 and 2 (range start 1, count 2), so row 1 gets
     * the content layout and the bottom row rebinds.
     */
    public void onEvent(CustomerDTO customer) {
        this.customer = customer;
        notifyItemRangeChanged(1, 2);
    }

    public void onEvent(ResponseCustomerPut responseCustomerPut) {
        // Only a reply carrying a protocol closes the confirmation and shows the success dialog
        // with that protocol; otherwise nothing happens.
        if (responseCustomerPut.getProtocol() != null) {
            dialog.close();
            final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.data_title_popup, R.string.data_change_success);

            final AlertDialogFragment alert = builder.with(fragment.getActivity()).setIcon(R.drawable.icn_feedback_sucesso)
                    .setProtocol(responseCustomerPut.getProtocol()).hidePositiveButton().setNegativeText(R.string.mensagem_button_fechar)
                    .setNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            // Closing the success dialog redraws rows 1 and 2 and reloads the
                            // customer so the rows reflect the saved data.
                            notifyItemRangeChanged(1, 2);
                            fragment.presenter.loadCachedCustomer();

                            builder.dismiss();
                        }
                    }).build();

            FragmentTransaction transaction =
                    fragment.getActivity().getSupportFragmentManager().beginTransaction();
            DialogHooks.onBeginUIMsgHook();
            alert.show(transaction, "dialogSuccess");
            DialogHooks.onShowDialogFragmentHook(alert);
        }
    }

    public void onEvent(RequestCallBackError requestCallBackError) {

        // A null request name makes the string switch throw, and the catch absorbs that, as it
        // does an exception from dialog.close.
        try {
            switch (requestCallBackError.getRequestName()) {
                case "requestCustomer":
                    // Marks the failure and redraws rows 1 and 2; while customer is null, row 1
                    // then becomes the error row.
                    hasError = true;
                    notifyItemRangeChanged(1, 2);
                    break;

                case "requestPutCustomer":
                    Log.d("Error", "PutCustomer");
                    // Closes the confirmation before the error dialog is shown in its place.
                    dialog.close();
                    final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.data_title_error_popup, R.string.data_change_error);

                    final AlertDialogFragment alert = builder.with(fragment.getActivity()).setIcon(R.drawable.icn_feedback_erro).hidePositiveButton()
                            .setNegativeText(R.string.mensagem_button_fechar)
                            .setNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                                @Override
                                public void onClick() {
                                    builder.dismiss();
                                }
                            }).build();

                    FragmentTransaction transaction =
                            fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    DialogHooks.onBeginUIMsgHook();
                    alert.show(transaction, "dialogError");
                    DialogHooks.onShowDialogFragmentHook(alert);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Refreshes the bottom row only the first time it is called.
    public void notifyBottomChanged() {
        if (!bottomNotified) {
            notifyItemChanged(2);
            bottomNotified = true;
        }
    }

    /**
     * Only addressCell is checked before the confirmation appears; on failure a long message is
     * shown through MainActivity, so context must be a MainActivity.
     */
    public void onSaveClick() {
        if (validateCell(addressCell)) {
            showSaveConfirmation();
        } else {
            ((MainActivity) context).showMessage(context.getResources().getString(R.string.data_change_invalid_text), Toast.LENGTH_LONG);
        }
    }

    public void showSaveConfirmation() {
        final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.mensagem_termos_titulo, R.string.messagem_termos_data_change);

        // Kept in dialog so the result handlers can close it, and not cancelable; confirming calls
        // submitChanges, while the cancel button dismisses it.
        dialog = builder.with(fragment.getActivity()).showPositiveButton().setPositiveText(R.string.mensagem_confirm_data_change).setCancelable(false)
                .setPositiveListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        submitChanges();
                    }
                }).setNegativeText(R.string.mensagem_button_cancelar)
                .setNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        builder.dismiss();
                    }
                }).build();

        AlertDialogFragment alert = dialog;

        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        // The DialogHooks calls wrap show, as they do at the other two dialogs.
        DialogHooks.onBeginUIMsgHook();
        alert.show(transaction, "dialogSave");
        DialogHooks.onShowDialogFragmentHook(alert);
    }

    public void goBackToProfile() {
        // Posts a BackProfileEvent for whatever subscriber handles the return to the profile.
        EventBus.getDefault().post(new BackProfileEvent());
    }

    public void submitChanges() {
        // Registers again if something unregistered the adapter, so the put result still reaches
        // the onEvent methods.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // contentViewHolder must already exist, which means a customer loaded and row 1 was
        // created as content.
        fragment.presenter.updateCustomer(contentViewHolder.getEditedCustomer());
    }

    /**
     * Clears the previous error first. It fails on empty text with the mandatory-field message, or
     * on text that is no date (AppUtils2.isValidDate), showing the text itself as the error. The result is also
     * kept in validationPassed.
     */
    public boolean validateCell(CustomFormCell cell) {
        cell.clearError();

        validationPassed = true;

        if (cell.getText().isEmpty()) {
            cell.Error(context.getResources().getString(R.string.mandatory_field));
            validationPassed = false;
        }
        else if (!AppUtils2.isValidDate(cell.getText())) {
            cell.Error(cell.getText());
            validationPassed = false;
        }

        return validationPassed;
    }
}
