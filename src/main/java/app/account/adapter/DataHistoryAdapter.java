/*
 * Lists the data usage screen: a chart row always comes first, followed by either a usage row or a
 * history-unavailable row, or no second row at all for a profile with the company flag. The
 * constructor registers the adapter on the default EventBus, builds the rows, loads cached
 * consumption and then requests fresh consumption. The onEvent overloads take the answers:
 * consumption goes to ConsumptionHandler, GraficDTO updates the chart row at position 0, daily
 * usage objects fill the usage holder, and request errors clear flags or mark a chart retry. The
 * chart flags link those answers to refreshChartIfNeeded, which is reached through refreshAll.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.UnitedArch.presenterlayer.po.DataMyUsageDailyPresenterObject;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.holders.ChartDataViewHolder;
import com.accenture.valrobex.adapters.holders.DataHistoryUsageViewHolder;
import com.accenture.meutim.dto.GraficDTO;
import com.accenture.meutim.model.consumerconsumption.ConsumerConsumption;
import com.accenture.valrobex.fragments.FragmentDataHistory;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.presenter.DailyUsagePresenter;
import app.balancehistory.ApiStatusRepository;
import app.balancehistory.ConsumptionHandler;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DataHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types. typeChart is always at position 0, which is why chart updates notify item 0.
     */
    public final int typeChart = 0;
    public final int typeUsage = 1;
    public final int typeBlocked = 3;

    /**
     * Static, so every instance shares this one list, and rebuilding it in one adapter changes the
     * count that any other instance reports.
     */
    public static List<Integer> viewTypes = new ArrayList<>();

    /**
     * Last chart payload received, cached or fresh. It is null until the first one arrives and
     * again after resetChartState.
     */
    public GraficDTO chartData = null;


    /**
     * chartLoading covers a daily-usage request. chartRefreshNeeded asks refreshChartIfNeeded to
     * fetch consumption again. chartAwaitingData means no chart answer has come since the last
     * request. redrawChart is set each time row 0 is notified.
     */
    public boolean chartLoading = false;
    public boolean chartRefreshNeeded = false;
    public boolean chartAwaitingData = true;
    public boolean redrawChart = true;

    public Context context;
    public DataHistoryUsageViewHolder usageHolder;
    public FragmentDataHistory fragment;
    public ConsumptionHandler dataLoader;
    public DailyUsagePresenter chartPresenter;
    public ApiStatusRepository config;

    // The paged detailed history (DataHistoryDetailedUsageViewHolder): a reload under way, its loading row, and the
    // page it asks.
    private boolean refreshing = false;
    private boolean showingLoadingItem = false;
    private int currentPage = 1;

    public DataHistoryAdapter(Context context, FragmentDataHistory mainFragment) {
        this.context = context;
        this.fragment = mainFragment;

        if(!EventBus.getDefault().isRegistered(this)){
            // The onEvent methods below only receive events once this registration has happened.
            EventBus.getDefault().register(this);
        }

        // config must exist before rebuildViewTypes, which reads history availability from it.
        config = new ApiStatusRepository(this.context);
        chartPresenter = new DailyUsagePresenter(context);

        rebuildViewTypes();

        dataLoader = new ConsumptionHandler(mainFragment.getActivity());
        // Cached consumption is loaded before fresh data is requested.
        dataLoader.loadCachedConsumption();
        dataLoader.requestConsumptionData();
    }


    public void requestChartData(){
        // Stays true until the daily-usage answer or its error arrives, and refreshUsageHolder
        // does nothing in the meantime.
        chartLoading = true;
        chartPresenter.loadData();
    }

    public void resetChartState(){
        // Restores the declared starting values, so the next chart answer is handled like the
        // first one.
        chartData = null;
        chartRefreshNeeded = false;
        chartAwaitingData = true;
        redrawChart = true;
    }

    public final void rebuildViewTypes() {
        // The chart row always comes first. A blocked profile gets no second row, giving
        // [typeChart] with a count of 1; an available history gives [typeChart, typeUsage], and an
        // unavailable one gives [typeChart, typeBlocked].
        viewTypes.clear();
        viewTypes.add(typeChart);

        if (!isBlocked()) {
            if (!config.isBalanceHistoryAvailable()) {
                viewTypes.add(typeBlocked);
            } else {
                viewTypes.add(typeUsage);
            }
        }
    }

    public final RecyclerView.ViewHolder createViewHolder(int viewType) {
        // Only the usage holder is kept in a field, so daily-usage answers reach it. Unknown view
        // types return null.
        switch (viewType) {
            case typeChart:
                View chart = LayoutInflater.from(context)
                        .inflate(R.layout.card_data_chart, fragment.recyclerView, false);
                // The chart holder receives this adapter itself.
                return new ChartDataViewHolder(chart, this);

            case typeUsage:
                View usage = LayoutInflater.from(context)
                        .inflate(R.layout.data_history_usage, fragment.recyclerView, false);
                usageHolder = new DataHistoryUsageViewHolder(usage, context, fragment);
                usageHolder.showList();
                return usageHolder;

            case typeBlocked:
                View blocked = LayoutInflater.from(context)
                        .inflate(R.layout.data_history_item_apistatus_blocked_state, fragment.recyclerView, false);
                // Not stored, so the history-unavailable row never receives daily-usage answers.
                return new DataHistoryUsageViewHolder(blocked, context, fragment);
        }
        return null;
    }


    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setShowingLoadingItem(boolean showingLoadingItem) {
        this.showingLoadingItem = showingLoadingItem;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** The page as the history request sends it. */
    public String getCurrentPage() {
        return String.valueOf(currentPage);
    }

    /** The days the history covers: those of the daily usage chart (0 before it has come). */
    public int getDays() {
        return chartData != null && chartData.getLineX() != null ? chartData.getLineX().size() : 0;
    }

    public FragmentDataHistory getFragment() {
        return fragment;
    }

    public boolean isBlocked(){
        // True only when the context is a MainActivity and the profile has the company flag.
        return context instanceof MainActivity &&
                ProfileManager.INSTANCE.hasCompanyFlag();
    }

    public boolean isChartLoading() {
        return chartLoading;
    }

    public void refreshAll() {
        // Rebuilds the rows, shows the usage list again when allowed, and then fetches the chart
        // again only if a refresh was flagged.
        rebuildViewTypes();
        refreshUsageHolder();
        refreshChartIfNeeded();
    }

    public void refreshChartIfNeeded() {
        // Set by a fresh chart or by a consumption request error. For example, after a non-cached
        // GraficDTO the next refreshAll redraws row 0 as awaiting and requests consumption again.
        if (chartRefreshNeeded) {
            chartAwaitingData = true;
            chartRefreshNeeded = false;
            redrawChart = true;
            notifyItemChanged(0);
            Timber.tag("Grafico").d("Refresh acionado");
            dataLoader.requestConsumptionData();
        }else{
            Timber.tag("Grafico").d("Refresh ignorado");
        }
    }

    public final void refreshUsageHolder() {
        if (!isChartLoading()
                && config.isBalanceHistoryAvailable()
                && !isBlocked()
                && usageHolder != null)
        {
            usageHolder.showList();
        }
    }

    public void resumeChart() {
        chartPresenter.start2();
    }

    public void pauseChart() {
        chartPresenter.stop2();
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only the chart row is bound, using its position. The usage and unavailable rows are set
        // up when they are created.
        if (viewHolder != null && getItemViewType(position) == typeChart) {
            ((ChartDataViewHolder) viewHolder).bindChart(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }

    /** The line's consumption (as ApiClient posts it) goes to the data loader, which posts the chart. */
    public void onEvent(ConsumerConsumption result) {
        dataLoader.onConsumptionResult(result);
    }

    public void onEvent(GraficDTO graficDTO) {
        // A null payload is accepted and clears chartData. Only a fresh, non-cached chart flags a
        // later refresh.
        chartData = graficDTO;
        chartAwaitingData = false;

        if (graficDTO != null && !graficDTO.isCache()) {
            chartRefreshNeeded = true;
        }

        redrawChart = true;
        notifyItemChanged(0);
    }

    public void onEvent(DataMyUsageDailyPresenterObject dataMyUsageDailyPresenterObject) {
        chartLoading = false;

        // A blocked profile or an unavailable history has no usage row to show the answer in.
        if (usageHolder == null) {
            return;
        }

        // A null object, missing summaries and an empty summary list all lead to the empty state.
        if (dataMyUsageDailyPresenterObject == null
                || dataMyUsageDailyPresenterObject.getTrafficsSummarized() == null
                || dataMyUsageDailyPresenterObject.getTrafficsSummarized().isEmpty())
        {
            usageHolder.showEmptyState();
        } else {
            usageHolder.showUsageData(dataMyUsageDailyPresenterObject);
        }
    }

    public void onEvent(RequestCallBackError error) {
        try {
            // A null request name makes the String switch throw NullPointerException, which the
            // catch logs.
            switch (error.getRequestName()) {
                case "requestPresenterDataMyUsageDaily":
                    chartLoading = false;
                    usageHolder.showErrorState();
                    break;

                case "requestConsumerConsumption":
                    // Flags a retry for refreshChartIfNeeded but redraws only when no chart exists
                    // or one was awaited. For example, a cached chart that is already drawn stays
                    // as it is.
                    chartRefreshNeeded = true;
                    boolean shouldRedraw = (chartData == null || chartAwaitingData);
                    chartAwaitingData = false;
                    if (shouldRedraw) {
                        redrawChart = true;
                        notifyItemChanged(0);
                    }
                    break;
            }
        } catch (Exception ex) {
            Timber.tag("ERRO").e(ex);
        }
    }
}
