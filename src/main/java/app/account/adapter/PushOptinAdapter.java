/*
 * Shows one row whose kind follows the state field: loading, content or error. The constructor
 * registers the adapter on the default EventBus. A ConfigsPushDTO with configs switches to
 * content, a "requestConfigs" error switches to error, and a tap on the error row returns to
 * loading and asks the presenter to clear its configs. setState rebuilds viewTypes before
 * notifying, and the content holder is kept so new configs can be pushed into it.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.adapters.PushOptinHolder;
import com.accenture.meutim.dto.ConfigsPushDTO;
import com.accenture.meutim.fragments.PushOptinFragment;
import com.accenture.meutim.model.configPush.Config;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger2;

public class PushOptinAdapter extends RecyclerView.Adapter {
    /**
     * View type and state constants share the values 0 to 2, so each state maps to the view type
     * with the same number.
     */
    public final int viewTypeLoading = 0;
    public final int viewTypeContent = 1;
    public final int viewTypeError = 2;

    public final int stateLoading = 0;
    public final int stateContent = 1;
    public final int stateError = 2;

    public PushOptinFragment fragment;
    public Context context;
    /**
     * Starting in the loading state makes the first layout show the loading row.
     */
    public int state = stateLoading;
    /**
     * Row types of this adapter instance; updateViewTypes rebuilds it for this instance only.
     */
    public List<Integer> viewTypes = new ArrayList<>();
    /**
     * Filled only from a ConfigsPushDTO; optionConfigs holds the result of copyConfigs and is
     * passed to the holder as its backup.
     */
    public ArrayList<Config> configs = null;
    public ArrayList<Config> optionConfigs = null;

    public PushOptinHolder currentHolder;

    public PushOptinAdapter(final Context context, final PushOptinFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        updateViewTypes();
    }

    public final void updateViewTypes() {
        // The list ends with exactly one entry for states 0 to 2; any other state leaves it empty,
        // giving zero rows.
        viewTypes.clear();

        switch (state) {
            case stateLoading:
                viewTypes.add(viewTypeLoading);
                break;
            case stateError:
                viewTypes.add(viewTypeError);
                break;
            case stateContent:
                viewTypes.add(viewTypeContent);
                break;
        }
    }

    public final RecyclerView.ViewHolder createHolder(int viewType) {
        View holderView;

        // A holder is built only when viewType matches the current state. Example: state is
        // content but viewType is loading, so the switch breaks and null is returned.
        switch (state) {
            case stateLoading:
                if (viewType == viewTypeLoading) {
                    holderView = LayoutInflater.from(context).inflate(R.layout.fragment_push_optin_loading, fragment.recyclerView, false);

                    return new PushOptinHolder(holderView, fragment, null, null);
                }
                break;
            case stateContent:
                if (viewType == viewTypeContent) {
                    holderView = LayoutInflater.from(context).inflate(R.layout.list_detailed_usage, fragment.recyclerView, false);
                    // Kept so later config events and binds reach this holder.
                    currentHolder = new PushOptinHolder(holderView, fragment, configs, optionConfigs);

                    return currentHolder;
                }
                break;
            case stateError:
                if (viewType == viewTypeError) {
                    holderView = LayoutInflater.from(context).inflate(R.layout.item_error_state, fragment.recyclerView, false);

                    attachRetryListener(holderView);

                    return new PushOptinHolder(holderView, fragment, null, null);
                }
                break;
            default:
                return null;
        }

        return null;
    }

    public PushOptinHolder getCurrentHolder() {
        return currentHolder;
    }

    /**
     * viewTypes is rebuilt before notifyDataSetChanged, so getItemCount and getItemViewType
     * already reflect the new state.
     */
    public final void setState(int newState) {
        state = newState;
        updateViewTypes();
        notifyDataSetChanged();
    }

    private void onRetryClick(View v) {
        retry();
    }

    public void retry() {
        // The loading row is shown before the presenter's configs are cleared.
        setState(stateLoading);
        fragment.getPresenter().clearConfigs();
    }

    public final void attachRetryListener(View container) {
        container.setOnClickListener(view -> onRetryClick(view));
    }

    @Override
    public int getItemCount() {
        return viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the content row is rebound, through currentHolder; loading and error rows have
        // nothing to bind.
        if (holder != null && getItemViewType(position) == viewTypeContent) {
            if (currentHolder != null) {
                currentHolder.rebuildViews();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(viewType);
    }

    public void onEvent(ConfigsPushDTO result) {
        try {
            // A null result or null config list changes nothing and leaves the state as it is.
            if (result != null && result.getConfigs() != null) {
                configs = result.getConfigs();
                optionConfigs = result.copyConfigs();
                // An existing content holder gets the new configs before setState rebinds it; a
                // holder created afterwards receives the fields in its constructor.
                if (currentHolder != null) {
                    currentHolder.setConfigs(configs);
                    currentHolder.setConfigsBackup(optionConfigs);
                }
                setState(stateContent);
            }
        } catch (Exception e) {
            Logger2.withTag("ERRO:").logException(e);
        }
    }

    public void onEvent(RequestCallBackError callBackError) {
        try {
            // Only "requestConfigs" failures switch to the error row; other request names are
            // ignored, and any exception is logged under the "ERRO:" tag.
            switch (callBackError.getRequestName()) {
                case "requestConfigs":
                    setState(stateError);
                    break;
            }
        } catch (Exception e) {
            Logger2.withTag("ERRO:").logException(e);
        }
    }
}
