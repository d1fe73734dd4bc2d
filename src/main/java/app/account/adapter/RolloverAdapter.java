/*
 * Shows one row for the rollover consumption screen, and the view inside it depends on whether
 * data is loading, loaded, failed or empty. The constructor asks RolloverManager to refresh and
 * send the history, subscribes to the default EventBus and starts in the loading state. The
 * rollover DTO event moves it to success or empty, and an error for "requestRolloverConsumption"
 * moves it to error. Clicking the error or empty view retries, which refreshes the cache and goes
 * back to loading. currentState and itemTypes always change together through setState, and
 * RecyclerView reads both when it creates and binds the row.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.balancehistory.RolloverManager;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.adapters.holders.RolloverHolder;
import com.accenture.valrobex.dto.RolloverXavierDTO;
import com.accenture.valrobex.fragments.RolloverFragment;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RolloverAdapter extends RecyclerView.Adapter {
    /**
     * States and view types share the same numbers, so a state can be passed straight to
     * updateItemTypes.
     */
    public final int stateLoading = 0, stateSuccess = 1, stateError = 2, stateEmpty = 3;

    public final int viewTypeLoading = 0, viewTypeSuccess = 1, viewTypeError = 2, viewTypeEmpty = 3;
    public int currentState = stateLoading;

    public Context context;
    public RolloverFragment fragment;
    public RolloverHolder rolloverHolder;

    public RolloverXavierDTO rolloverDto;

    /**
     * Holds exactly one entry per state, so getItemCount is always 1 after updateItemTypes. The
     * list is static, so every adapter instance shares it and updating one changes what the others
     * report.
     */
    public static List<Integer> itemTypes = new ArrayList<>();

    public RolloverAdapter(Context context, RolloverFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        // Starting the refresh here means the DTO or error event can arrive soon after
        // construction.
        RolloverManager rolloverManager = new RolloverManager(context);
        rolloverManager.refreshAndSendHistory();

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        updateItemTypes(stateLoading);
    }

    public final void resetCache() {
        RolloverManager rolloverManager = new RolloverManager(context);
        rolloverManager.refreshRollover();
    }

    /**
     * A holder is built only when the requested view type matches currentState. A mismatch returns
     * null, and onBindViewHolder ignores a null holder. Each new holder replaces rolloverHolder,
     * so binding always uses the latest one. Views are inflated against the fragment's
     * recyclerView rather than the parent passed in.
     */
    public final RecyclerView.ViewHolder createHolder(int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (currentState) {
            case stateLoading:
                if (viewType == viewTypeLoading) {
                    View view = LayoutInflater.from(context)
                            .inflate(R.layout.rollover_xavier_loading_state, fragment.recyclerView, false);

                    viewHolder = rolloverHolder = new RolloverHolder(view, fragment);
                }
                break;

            case stateSuccess:
                if (viewType == viewTypeSuccess) {
                    View view = LayoutInflater.from(context)
                            .inflate(R.layout.rollover_success_container, fragment.recyclerView, false);

                    viewHolder = rolloverHolder = new RolloverHolder(view, fragment);
                }
                break;

            case stateError:
                if (viewType == viewTypeError) {
                    View view = LayoutInflater.from(context)
                            .inflate(R.layout.rollover_xavier_error_state, fragment.recyclerView, false);

                    setRetryListener(view);
                    viewHolder = rolloverHolder = new RolloverHolder(view, fragment);
                }
                break;

            case stateEmpty:
                if (viewType == viewTypeEmpty) {
                    View view = LayoutInflater.from(context)
                            .inflate(R.layout.rollover_xavier_empty_state, fragment.recyclerView, false);

                    setRetryListener(view);
                    viewHolder = rolloverHolder = new RolloverHolder(view, fragment);
                }
                break;
        }
        return viewHolder;
    }

    public RolloverXavierDTO getRolloverDto() {
        return this.rolloverDto;
    }

    public final void updateItemTypes(int state) {
        itemTypes.clear();
        switch (state) {
            case stateLoading:
                itemTypes.add(viewTypeLoading);
                break;

            case stateSuccess:
                itemTypes.add(viewTypeSuccess);
                break;

            case stateError:
                itemTypes.add(viewTypeError);
                break;

            case stateEmpty:
                itemTypes.add(viewTypeEmpty);
                break;
        }
    }

    /**
     * Sets the state, rebuilds the single-entry type list and refreshes the whole list.
     */
    public final void setState(int state, final int unusedFlag) {
        currentState = state;
        updateItemTypes(state);
        notifyDataSetChanged();
    }

    /**
     * Refreshes the rollover cache through a new RolloverManager and puts the screen back in the
     * loading state until the next event arrives.
     */
    public void retry(final int unusedFlag) {
        updateItemTypes(0);
        resetCache();
        setState(0, unusedFlag);
    }

    /**
     * Used only for the error and empty views, so tapping anywhere on them retries.
     */
    public final void setRetryListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry(0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        // Only the success row has content to fill. The loading, error and empty rows show their
        // layouts as inflated.
        switch (getItemViewType(position)) {
            case viewTypeSuccess:
                if (rolloverHolder != null) {
                    rolloverHolder.populateItems();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(viewType);
    }

    public void onEvent(RolloverXavierDTO rollover) {
        try {
            // A null DTO or null consumption list is ignored, and the current state stays
            // unchanged. An empty list shows the empty view, and any other list shows the success
            // view.
            if (rollover == null || rollover.getFormattedConsumptions() == null) return;

            this.rolloverDto = rollover;
            boolean isEmpty = rollover.getFormattedConsumptions().isEmpty();

            if (isEmpty) {
                updateItemTypes(stateEmpty);
                setState(stateEmpty, 0);

            } else {
                updateItemTypes(stateSuccess);
                setState(stateSuccess, 0);
            }

        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    public void onEvent(RequestCallBackError error) {
        try {
            String requestType = error.getRequestName();
            // Errors from other requests are ignored. A null request name throws here and is
            // logged.
            switch (requestType) {
                case "requestRolloverConsumption":
                    updateItemTypes(stateError);
                    setState(stateError, 0);
                    break;
            }
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }
}
