/*
 * Drives a two-row address screen whose rows switch between loading plus bottom bar, content plus
 * bottom bar, and header plus error, chosen by the showError and showLoading flags. Data arrives
 * over EventBus: the adapter registers when it starts or retries a request and unregisters once a
 * billing profile or its load error comes back, so every method that sends a request re-registers
 * first. The onEvent overloads handle billing profile, post code and save responses; they update
 * the flags or show dialogs, then ask RecyclerView to rebind. Saving goes through
 * showConfirmDialog, requestDataChange, then the put response or error, which close the stored
 * confirm dialog.
 */
package com.accenture.meutim.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.balancehistory.PostCodeController;
import com.accenture.valrobex.adapters.accountaData.BottomAddressViewHolder;
import com.accenture.valrobex.adapters.accountaData.ContentAccountDataAddressDataViewHolder;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.dto.PostCodeDTO;
import com.accenture.meutim.fragments.AlertDialogFragment;
import com.accenture.meutim.fragments.ChangeAccountDataAddressDataFragment;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.event.BackProfileEvent;
import com.accenture.meutim.rest.RequestCallBackError;
import com.hp.rum.mobile.hooks.uihooks.DialogHooks;

import de.greenrobot.event.EventBus;

public class AccountDataAddressDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Fixed at two: every state shows exactly two rows, and getItemViewType has no type for
     * positions past 1.
     */
    private int itemCount = 2;
    public ContentAccountDataAddressDataViewHolder contentHolder;
    private BottomAddressViewHolder bottomHolder;

    private final int viewTypeHeader = 0;
    private final int viewTypeContent = 1;
    private final int viewTypeError = 2;
    private final int viewTypeLoading = 3;
    private final int viewTypeBottom = 4;
    private final int viewTypeNone = 0;

    private boolean showError = false;
    private boolean showLoading = false;
    private boolean saveInProgress = false;
    /**
     * billingProfile is cleared on each reload, while lastBillingProfile keeps the most recent
     * profile received.
     */
    private BillingProfileDTO billingProfile, lastBillingProfile;
    private PostCodeDTO postCode;
    private PostCodeController postCodeRequester;
    /**
     * Set only by showConfirmDialog; the save success and save error handlers close it, so they
     * expect the confirm dialog to have been built first.
     */
    private AlertDialogFragment dialog;

    public CharSequence text = "";
    public int position = 0;
    /**
     * Refers to this adapter, letting ErrorViewHolder and the anonymous dialog listeners reach it
     * where a plain this would name the inner object.
     */
    private AccountDataAddressDataAdapter self;
    public ChangeAccountDataAddressDataFragment fragment;

    public AccountDataAddressDataAdapter(Context context, ChangeAccountDataAddressDataFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        self = this;
        postCodeRequester = new PostCodeController(fragment.getActivity());
        // Loading shows at once and the adapter listens from construction, so the first
        // BillingProfileDTO or load error fills the screen.
        showLoading = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The single content and bottom holders are reused, so change animations must not ask for
        // a second one.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType){
            // Header and loading rows only show static layouts, so they share the plain
            // StateViewHolder.
            case viewTypeHeader:
                v = LayoutInflater.from(context).inflate(R.layout.fragment_billing_profile_address_header, parent, false);
                holder = new StateViewHolder(v);
                break;
            case viewTypeContent:
                // One content holder is created and reused for every content row; each bind gives it
                // the current profile.
                if (contentHolder == null) {
                    v = LayoutInflater.from(context).inflate(R.layout.fragment_account_data_address_data, parent, false);
                    contentHolder = new ContentAccountDataAddressDataViewHolder(context, v, billingProfile, this);
                }
                holder = contentHolder;
                break;
            case viewTypeBottom:
                // A layout is inflated on every call, but only the first one backs bottomHolder;
                // later calls return that same holder.
                v = LayoutInflater.from(context).inflate(R.layout.fragment_account_data_bottom, parent, false);
                if (bottomHolder == null)
                    bottomHolder = new BottomAddressViewHolder(context, v, this);
                holder = bottomHolder;
                break;
            case viewTypeError:
                v = LayoutInflater.from(context).inflate(R.layout.item_offers_error_state, parent, false);
                // Binding happens in ErrorViewHolder's constructor, so the retry click needs no
                // work in onBindViewHolder.
                holder = new ErrorViewHolder(v);
                break;
            case viewTypeLoading:
                v = LayoutInflater.from(context).inflate(R.layout.fragment_address_loading_state, parent, false);
                holder = new StateViewHolder(v);
                break;
            default:
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Only content and bottom rows need data; error and loading rows stay static after
            // creation.
            switch (getItemViewType(position)) {
                case viewTypeContent:
                    // Exact class match, not instanceof, so only a
                    // ContentAccountDataAddressDataViewHolder itself gets the current profile and
                    // a refresh for this position.
                    if(holder.getClass() == ContentAccountDataAddressDataViewHolder.class) {
                        ((ContentAccountDataAddressDataViewHolder) holder).setBillingProfile(billingProfile);
                        ((ContentAccountDataAddressDataViewHolder) holder).refresh(position);
                    }
                    break;
                // The bottom bar recomputes its buttons from the position, which is 1 in both
                // states that show it.
                case viewTypeBottom:
                    ((BottomAddressViewHolder) holder).updateButtonsState(position);
                    break;
                case viewTypeError:
                    break;
                case viewTypeLoading:
                    break;
            }

        } catch (Exception err) {
            // Any exception during bind is caught and dropped, leaving the row as it was before
            // the bind.
            err.getMessage();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Example: at start showError is false and showLoading true, so positions 0 and 1 give types 3
     * and 4; after a profile with an address they give 1 and 4; after an error, 0 and 2. Any other
     * position returns -1.
     */
    public int getItemViewType(int position) {
        if (!showError && showLoading) {
            switch (position) {
                case 0:
                    return viewTypeLoading;
                case 1:
                    return viewTypeBottom;
                default:
                    break;
            }
        } else if (!showError && !showLoading) {
            switch (position) {
                case 0:
                    return viewTypeContent;
                case 1:
                    return viewTypeBottom;
                default:
                    break;
            }
        } else if (showError){
            switch (position) {
                case 0:
                    return viewTypeHeader;
                case 1:
                    return viewTypeError;
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * Holder for rows with no bound data: the header and the loading state.
     */
    public class StateViewHolder extends RecyclerView.ViewHolder {
        public StateViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {

        public ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @NonNull
        @OnClick(R.id.ll_error)
        public void onClickError() {
            showError = false;
            showLoading = true;
            if (!EventBus.getDefault().isRegistered(self)) {
                EventBus.getDefault().register(self);
            }
            fragment.controller.loadBillingProfile();
            billingProfile = null;
            notifyItemRangeChanged(0, 2);
        }
    }

    /**
     * Runs when the billing profile arrives: a missing address turns the screen to the error
     * state, the stale post code is cleared, and the adapter unregisters, so later requests must
     * register again.
     */
    public void onEvent(BillingProfileDTO billingProfile) {
        this.billingProfile = billingProfile;
        lastBillingProfile = billingProfile;
        saveInProgress = false;
        if (billingProfile.getAddress() != null) {
            showLoading = false;
        } else {
            showError = true;
        }
        postCode = null;
        notifyItemRangeChanged(0, 4);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the looked-up post code and restores the search icon; rows rebind only when the
     * result has locations. Expects contentHolder to exist, which onCreateViewHolder sets when the
     * first content row is shown.
     */
    public void onEvent(PostCodeDTO postCode) {
        this.postCode = postCode;
        contentHolder.showSearchImage();

        if (postCode.getResult().getLocations() != null) {
            notifyItemRangeChanged(0, 2);
        }
    }


    /**
     * Re-registers because the profile event unregistered the adapter, then sends the put built
     * from the content holder's current fields; the answer returns as ResponseBillingProfilePut or
     * RequestCallBackError.
     */
    public void requestDataChange() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragment.controller.saveBillingProfile(this.contentHolder.buildBillingProfilePut());
    }

    /**
     * A response without a protocol does nothing and leaves the confirm dialog open. With one, the
     * confirm dialog closes and a success dialog shows the protocol; closing it reloads through
     * reset.
     */
    public void onEvent(ResponseBillingProfilePut responseBillingProfile) {
        if (responseBillingProfile.getProtocol() != null) {
            dialog.close();
            AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.data_title_popup, R.string.data_change_success);

            AlertDialogFragment dialogCancel = builder
                    .withActivity(fragment.getActivity())
                    .withIcon(R.drawable.icn_feedback_sucesso)
                    .withProtocol(responseBillingProfile.getProtocol())
                    .singleButton()
                    .withNegativeText(R.string.mensagem_button_fechar)
                    .withNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            reset();
                        }
                    })
                    .build();

            FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            DialogHooks.onBeginUIMsgHook();
            dialogCancel.show(ft, "dialogCancel");
            DialogHooks.onShowDialogFragmentHook(dialogCancel);
        }
    }

    /**
     * The request name picks the reaction; a null name makes the String switch throw
     * NullPointerException, which the catch prints, and an unknown name does nothing.
     */
    public void onEvent(RequestCallBackError callBackError) {
        try {
            switch (callBackError.getRequestName()) {
                case "requestBillingProfile":
                    // A failed load shows the header and error rows and stops listening, as a
                    // successful load does.
                    showError = true;
                    saveInProgress = false;
                    notifyItemRangeChanged(0, 4);
                    EventBus.getDefault().unregister(this);
                    break;
                // A failed save closes the confirm dialog and shows an error dialog whose close
                // button dismisses it and reloads through reset.
                case "requestPutBillingProfile": {
                    final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.data_title_error_popup, R.string.data_change_error);
                    dialog.close();
                    AlertDialogFragment dialogCancel = builder
                            .withActivity(fragment.getActivity())
                            .withIcon(R.drawable.icn_feedback_erro)
                            .singleButton()
                            .withNegativeText(R.string.mensagem_button_fechar)
                            .withNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                                @Override
                                public void onClick() {
                                    builder.dismiss();
                                    reset();
                                }
                            })
                            .build();
                    FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    DialogHooks.onBeginUIMsgHook();
                    dialogCancel.show(ft, "dialogCancel");
                    DialogHooks.onShowDialogFragmentHook(dialogCancel);
                    break;
                }
                // A failed post code lookup only shows a not-found dialog and restores the search
                // icon; flags and rows stay as they were.
                case "requestPostCode":
                    final AlertDialogFragment.MessageDialogBuilder builderCepError = new AlertDialogFragment.MessageDialogBuilder(R.string.error, R.string.cep_not_found);
                    AlertDialogFragment cepError = builderCepError
                            .withActivity(fragment.getActivity())
                            .withIcon(R.drawable.icn_feedback_alert)
                            .singleButton()
                            .withNegativeText(R.string.mensagem_button_fechar)
                            .withNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                                @Override
                                public void onClick() {
                                    builderCepError.dismiss();
                                }
                            })
                            .build();

                    FragmentTransaction ftCepError = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    DialogHooks.onBeginUIMsgHook();
                    cepError.show(ftCepError, "dialogCancel");
                    DialogHooks.onShowDialogFragmentHook(cepError);
                    contentHolder.showSearchImage();
                    break;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Starts a fresh load: re-registers before the request, clears the shown profile and the save
     * flag, and sets showLoading. showError is left as it is, so if already set it still decides
     * the rows.
     */
    public void reset() {

        if (!EventBus.getDefault().isRegistered(self)) {
            EventBus.getDefault().register(self);
        }
        saveInProgress = false;
        fragment.controller.loadBillingProfile();
        billingProfile = null;
        showLoading = true;
        notifyItemRangeChanged(0, 4);
    }

    /**
     * Has the bottom bar redraw its buttons, so bottomHolder must exist, which happens once the
     * first bottom row is created.
     */
    public void setSaveInProgress(boolean saveInProgress) {
        this.saveInProgress = saveInProgress;
        bottomHolder.updateButtonsState(4);
    }

    /**
     * Registers if needed so the PostCodeDTO or requestPostCode error reaches this adapter, then
     * hands the code to PostCodeController.
     */
    public void searchPostCode(String cep) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        postCodeRequester.requestPostCode(cep);
    }

    public PostCodeDTO getPostCode() {
        return postCode;
    }

    /**
     * Only posts the event; whichever subscriber handles BackProfileEvent decides what going back
     * does.
     */
    public void postBackEvent() {
        EventBus.getDefault().post(new BackProfileEvent());
    }

    /**
     * Reads billingProfile, so a profile must be loaded. When changes are allowed it shows a
     * non-cancelable confirm dialog and keeps it in dialog for the save handlers to close;
     * otherwise it shows the profile's denial message, whose close button reloads through reset.
     */
    public void showConfirmDialog() {
        if (this.billingProfile.isChangeAllowed()) {
            final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.mensagem_termos_titulo, R.string.messagem_termos_data_change);

            this.dialog = builder
                    .withActivity(self.fragment.getActivity())
                    .noIcon()
                    .cancelable(false)
                    .dismiss()
                    .withPositiveText(R.string.mensagem_confirm_data_change)
                    .withPositiveListener(new AlertDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            self.requestDataChange();
                        }
                    })
                    .withNegativeText(R.string.mensagem_button_cancelar)
                    .withNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            builder.dismiss();
                        }
                    })
                    .build();

            FragmentTransaction ft2 = self.fragment.getActivity().getSupportFragmentManager().beginTransaction();
            DialogHooks.onBeginUIMsgHook();
            dialog.show(ft2, "dialogSave");
            DialogHooks.onShowDialogFragmentHook(dialog);
        } else {
            final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.data_title_error_popup, billingProfile.getChangeDeniedMessage());

            AlertDialogFragment dialogCancel = builder
                    .withActivity(this.fragment.getActivity())
                    .withIcon(R.drawable.icn_feedback_erro)
                    .singleButton()
                    .withNegativeText(R.string.mensagem_button_fechar)
                    .withNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            try {
                                builder.dismiss();
                                reset();
                            }catch (Exception err){}

                        }
                    })
                    .build();

            FragmentTransaction ft = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
            DialogHooks.onBeginUIMsgHook();
            dialogCancel.show(ft, "dialogCancel");
            DialogHooks.onShowDialogFragmentHook(dialogCancel);
        }
    }


    /**
     * Still returns the previous profile after reset clears billingProfile; null until the first
     * profile event.
     */
    public BillingProfileDTO getLastBillingProfile() {
        return lastBillingProfile;
    }

    public boolean isSaveInProgress() {
        return saveInProgress;
    }

    public ContentAccountDataAddressDataViewHolder getContentHolder() {
        return contentHolder;
    }

}
