/*
 * Drives a three-row edit screen for the customer's personal data: row 0 is a header, row 1 the
 * editable content and row 2 the bottom buttons. The adapter subscribes to the default EventBus
 * and reacts to a loaded CustomerDTO, a save response and request errors by changing the content
 * holder's state and refreshing rows. Saving runs validateAndConfirm, then the terms dialog, whose
 * confirm button calls submitChanges to send the holder's built update through the fragment's
 * presenter. The success or error event then closes the terms dialog and opens a result dialog.
 * Every event handler works on the one content holder kept in personalDataViewHolder.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import analytics.tracking.GoogleAnalyticsTracker;

import app.dialog.AppDialog2;
import app.util.AppUtils2;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.accountaData.BottomAccountDataViewHolder;
import com.accenture.meutim.adapters.accountaData.ContentAccountDataPersonalDataViewHolder;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.fragments.ChangeAccountDataPersonalDataFragment;
import com.accenture.meutim.model.customer.customerPut.ResponseCustomerPut;
import com.accenture.meutim.model.event.BackProfileEvent;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class AccountDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types match positions one to one: 0 header, 1 content, 2 bottom.
     */
    public final int viewTypeHeader = 0, viewTypeContent = 1, viewTypeBottom = 2;

    public Context context;
    public CustomerDTO customerDto;
    public ContentAccountDataPersonalDataViewHolder personalDataViewHolder;
    public ChangeAccountDataPersonalDataFragment fragment;
    public AppDialog2 confirmDialog;
    /**
     * Lets showBottomItem refresh row 2 only the first time it is called.
     */
    public boolean bottomShown;
    public CustomFormCell birthDateCell, firstFormCell, secondFormCell, thirdFormCell;
    /**
     * Set to true only when the customer load request ("requestCustomer") reports an error.
     */
    public boolean personalDataSaved = false;
    public CharSequence errorText;
    public int pendingPosition;

    /**
     * The guard keeps a second registration from happening when the adapter is already subscribed.
     */
    public AccountDataAdapter(Context context, ChangeAccountDataPersonalDataFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Registers again if needed so the save response or error event reaches this adapter. Needs
     * personalDataViewHolder, which exists only after the content row has been created, and a
     * fragment whose presenter is set.
     */
    public final void submitChanges() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        fragment.presenter.updateCustomer(personalDataViewHolder.buildCustomerPut());
    }

    public ChangeAccountDataPersonalDataFragment getFragment() {
        return this.fragment;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The single content holder is reused, so change animations must not ask for a second one.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows whatever the data state is.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        switch (position) {
            case 0:
                type = viewTypeHeader;
                break;

            case 1:
                type = viewTypeContent;
                break;

            case 2:
                type = viewTypeBottom;
                break;

            // Positions outside 0 to 2 fall back to the header type, although the item count never
            // yields one.
            default:
                type = viewTypeHeader;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A holder of an unexpected class throws ClassCastException. It is caught and logged,
        // leaving the row unbound.
        try {
            // The header row needs no binding, so only the content and bottom types are handled.
            switch (getItemViewType(position)) {
                case viewTypeContent:
                    ContentAccountDataPersonalDataViewHolder accountDataPersonalDataViewHolder = (ContentAccountDataPersonalDataViewHolder) holder;
                    accountDataPersonalDataViewHolder.bindContent(position);
                    break;

                case viewTypeBottom:
                    BottomAccountDataViewHolder accountDataViewHolder = (BottomAccountDataViewHolder) holder;
                    accountDataViewHolder.resetButtons(position);
                    break;
            }

        } catch(Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeHeader:
                View view = LayoutInflater.from(context).inflate(R.layout.content_account_personal_data, parent, false);
                return new LoadingViewHolder(view);

            case viewTypeBottom:
                return new BottomAccountDataViewHolder(context, LayoutInflater.from(context).inflate(R.layout.fragment_account_data_bottom, parent, false), this);

            case viewTypeContent:
                View content = LayoutInflater.from(context).inflate(R.layout.content_account_personal_data, parent, false);
                // Only one content holder is ever built. Later requests for the content type get
                // that same instance back, and state 0 is set only when it is first built.
                if (personalDataViewHolder == null) {
                    personalDataViewHolder = new ContentAccountDataPersonalDataViewHolder(context, content, this);
                    personalDataViewHolder.setState(0);
                }
                return this.personalDataViewHolder;

            // Any other type resets the content holder and returns null as the holder.
            default:
                handleUnknownViewType();
                return null;
        }
    }

    /**
     * Clears the old error, then checks in order. Example: empty text shows the mandatory-field
     * message and returns false. "abc" fails AppUtils2.isValidDate, shows the entered text itself
     * as the error and returns false. Text that passes the date check returns true. hasError
     * starts as true, so only the last branch can make the result true.
     */
    public final boolean validateField(CustomFormCell field) {
        boolean hasError = true, isEmpty;

        field.clearError();
        isEmpty = field.getText().isEmpty();

        if (isEmpty) {
            field.Error(context.getResources().getString(R.string.mandatory_field));
        } else {
            if (!AppUtils2.isValidDate(field.getText())) {
                field.Error(field.getText());
            } else {
                hasError = false;
            }
        }
        return !hasError;
    }

    public void showBottomItem() {
        if (!bottomShown) {
            notifyItemChanged(2);
            bottomShown = true;
        }
    }

    /**
     * Other subscribers to BackProfileEvent decide what going back means.
     */
    public void postBackEvent() {
        EventBus.getDefault().post(new BackProfileEvent());
    }

    /**
     * The confirm button starts disabled (disableConfirmable). Confirming submits the changes and
     * records an analytics event, and cancelling records its own event. The dialog is kept in
     * confirmDialog so the response handlers can dismiss it.
     */
    public final void showTermsDialog() {
        final AppDialog2.Builder builder = new AppDialog2.Builder(R.string.mensagem_termos_titulo, R.string.messagem_termos_data_change);
        confirmDialog = builder.setActivity(this.fragment.getActivity()).disableConfirmable().confirmLabel(R.string.mensagem_confirm_data_change)
                .setLoadingVisible(false).setConfirmListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        submitChanges();
                        GoogleAnalyticsTracker AcTracking = GoogleAnalyticsTracker.getInstance(context);
                        AcTracking.trackEventWithLabel("AppValroBex-{SEGMENT}-Alterar-Meus-Dados", "{SEGMENT}-Termos-De-Responsabilidade", "{SEGMENT}-Confirmar");
                    }
                }).cancelLabel(R.string.mensagem_button_cancelar).setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        GoogleAnalyticsTracker AcTracking = GoogleAnalyticsTracker.getInstance(context);
                        AcTracking.trackEventWithLabel("AppValroBex-{SEGMENT}-Alterar-Meus-Dados", "{SEGMENT}-Termos-De-Responsabilidade", "{SEGMENT}-Cancelar");
                        builder.enableAndShow();
                    }
                }).build();

        confirmDialog.show(fragment.getActivity().getSupportFragmentManager().beginTransaction(), "dialogSave");
    }

    /**
     * RecyclerView notifications belong on the main thread, and onEvent handlers run on the thread
     * that posted the event. The context is cast to MainActivity, so the adapter needs that
     * activity as its context.
     */
    public void notifyDataOnUiThread() {
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.tag("ERRO").e(e);
                }
            }
        });
    }

    /**
     * Only birthDateCell is validated. On failure a snackbar is shown and the terms dialog is not
     * opened.
     */
    public void validateAndConfirm() {
        if (!validateField(birthDateCell)) {
            ((MainActivity)context).showErrorSnackbar(context.getResources().getString(R.string.data_change_invalid_text), 1);
        } else {
            showTermsDialog();
        }
    }

    /**
     * Resets the content holder to state 0 and refreshes row 1 on the main thread. If no holder
     * exists yet, the call throws and the exception is logged under the "ERRO:" tag.
     */
    public void handleUnknownViewType() {
        try {
            personalDataViewHolder.setState(0);
            ((MainActivity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        notifyItemChanged(1);
                    } catch (Exception e) {
                        Timber.tag("ERRO").e(e);
                    }
                }
            });
        } catch (Exception e) {
            Timber.tag("ERRO:").e(e);
        }
    }

    /**
     * A null DTO sets the content holder to state 2, a non-null one to state 1. The refresh is
     * skipped when the recyclerView is null or computing its layout. If the holder does not exist
     * yet, the exception is logged and nothing else happens.
     */
    public void onEvent(final CustomerDTO customerDto) {
        try {
            this.customerDto = customerDto;
            if (this.customerDto == null) {
                personalDataViewHolder.setState(2);
            } else {
                personalDataViewHolder.setState(1);
            }
            if(getFragment().recyclerView != null && !getFragment().recyclerView.isComputingLayout()) {
                notifyDataOnUiThread();
            }

        } catch (Exception e) {
            Timber.tag("ERRO:").e(e);
        }
    }

    /**
     * Only a response carrying a protocol is handled. confirmDialog must already have been set by
     * showTermsDialog before this runs.
     */
    public void onEvent(final ResponseCustomerPut response) {
        if (response.getProtocol() != null) {
            confirmDialog.dismissSafely();
            final AppDialog2.Builder builder = new AppDialog2.Builder(R.string.data_title_popup, R.string.data_change_success);

            builder.setActivity(fragment.getActivity()).setIconResid(R.drawable.icn_feedback_sucesso).setProtocol(response.getProtocol())
                    .hideConfirm().cancelLabel(R.string.mensagem_button_fechar).setCancelListener(new AppDialog2.ActionListener() {
                        @Override
                        public void onAction() {
                            // Closing the success dialog rebuilds the fragment's list before the
                            // builder's enableAndShow call.
                            fragment.setupRecyclerView();
                            builder.enableAndShow();
                        }
                    }).build().show(fragment.getActivity().getSupportFragmentManager().beginTransaction(), "dialogSuccess");
        }
    }

    public void onEvent(RequestCallBackError error) {
        try {
            // Every error sets the content holder to state 2 before the request name is checked,
            // including requests this switch does not handle.
            personalDataViewHolder.setState(2);
            String requestType = error.getRequestName();
            // A null request name makes the string switch throw, which the catch below logs.
            switch (requestType) {
                case "requestPutCustomer":
                    Timber.tag("Error").d("PutCustomer");
                    confirmDialog.dismissSafely();
                    final AppDialog2.Builder builder = new AppDialog2.Builder(R.string.data_title_error_popup, R.string.data_change_error);
                    builder.setActivity(this.fragment.getActivity()).setIconResid(R.drawable.icn_feedback_erro).hideConfirm()
                            .cancelLabel(R.string.mensagem_button_fechar).setCancelListener(new AppDialog2.ActionListener() {
                                @Override
                                public void onAction() {
                                    builder.enableAndShow();
                                }
                            }).build().show(fragment.getActivity().getSupportFragmentManager().beginTransaction(), "dialogError");
                    break;

                // A failed customer load sets the flag and refreshes rows 1 and 2, the content and
                // bottom rows.
                case "requestCustomer":
                    personalDataSaved = true;
                    notifyItemRangeChanged(1, 2);
                    break;
            }

        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    /**
     * Plain holder for the header row. It has no binding logic, and onBindViewHolder skips it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
