/*
 * Drives the balance history list from one state value: rebuildViewTypes turns the state into the
 * row list, always with the header first, createViewHolder inflates a holder for each row
 * according to that state, and onBindViewHolder tells each holder which view to show. Loading
 * starts in the filter methods, which call BalanceHistoryManager. The onEvent overloads take the
 * answers: raw v2 or v3 pages are saved and paged onward, the grouped BalanceHistoryDTO fills the
 * detail holder, and request errors step the page back. The loading, pendingFirstLoad and
 * reloadRequested flags carry state from a request to its answer, and setState is the only place
 * that notifies the list.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.holders.BalanceHistoryDetailedUsageViewHolder;
import com.accenture.valrobex.adapters.holders.BalanceHistoryHeaderDetailedUsageViewHolder;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.accenture.meutim.model.balancehistory.BalanceHistory;
import com.accenture.valrobex.model.v3.balancehistory.BalanceHistoryV3;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.uicomponent.FilterButton;

import app.balancehistory.ApiStatusRepository;
import app.balancehistory.BalanceHistoryManager;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

import timber.log.Timber;

/**
 * Adapter do histórico de consumo.
 * Monta a lista de acordo com o estado atual (carregando, carregado, erro, vazio ou indisponível).
 */

public class BalanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of cached records loaded per loadCachedRecords call. It is used after the first page
     * of a reload and after a requested reload, for example 10 records each time.
     */
    public final int pageSize = 10;

    /**
     * Row view types returned by getItemViewType. rebuildViewTypes puts them in the row list, and
     * createViewHolder and onBindViewHolder switch on them.
     */
    public final int typeEmpty = 1;
    public final int typeHeader = 2;
    public final int typeDetail = 3;
    public final int typeRetry = 4;
    public final int typeStatus = 5;
    public final int typeSpinner = 6;
    public final int typeSectionTop = 7;
    public final int typeSection = 8;

    /**
     * Screen states. setState stores one and rebuilds the rows from it; for example, stateError
     * gives header, section top and retry rows.
     */
    public final int stateNormal = 0;
    public final int stateLoaded = 1;
    public final int stateError = 2;
    public final int stateEmpty = 3;
    public final int stateNoConnection = 4;

    /**
     * Row types of this adapter instance. Rebuilding it does not affect any other instance.
     */
    public List<Integer> viewTypes = new ArrayList<>();

    /**
     * Starts at stateNormal, so a new adapter with the feature available shows a header, a section
     * top and a detail row that binds to showLoading.
     */
    public int state = stateNormal;

    /**
     * applyFilters sets this again. The next raw v2 or v3 page then also loads pageSize cached
     * records and clears the flag.
     */
    public boolean pendingFirstLoad = true;
    /**
     * True from a request until its raw page or its error arrives. canLoad and loadNextPage refuse
     * to start anything while it is set.
     */
    public boolean loading = false;
    /**
     * Set by refreshFilters, or by a BalanceHistoryDTO that arrives while the pager is empty and
     * requesting. The next raw page clears it and loads cached records instead of paging on.
     */
    public boolean reloadRequested = false;
    /**
     * Sent with the filter buttons to reloadWithFilters and loadNextPage.
     */
    public boolean freeOfCharge = false;

    /**
     * Each BalanceHistoryDTO event replaces this with its date groups in descending key order. It
     * is null until the first one arrives.
     */
    public NavigableMap<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> usageByDate;
    public ApiStatusRepository config;
    public Context context;
    public FragmentBalanceHistory fragment;
    public BalanceHistoryManager pager;

    /**
     * detailHolder is the latest detail holder created in stateLoaded and carries the show-more
     * state. headerHolder is the latest header holder, and its filter buttons drive paging.
     */
    public BalanceHistoryDetailedUsageViewHolder detailHolder;
    public BalanceHistoryHeaderDetailedUsageViewHolder headerHolder;

    public BalanceHistoryAdapter(Context context, FragmentBalanceHistory mainFragment) {
        this.context  = context;
        this.fragment = mainFragment;
        // Pager and status repository are built here, so both exist before any filter or event
        // method reads them.
        pager   = new BalanceHistoryManager(context);
        config  = new ApiStatusRepository(context);

        // Se o recurso estiver indisponível, entra diretamente no estado sem conexão
        if(!config.isBalanceHistoryAvailable()){
            state = stateNoConnection;
        }

        // Runs after the availability check so the first row list matches the starting state. No
        // connection gives header and section; otherwise it gives header, section top and detail.
        rebuildViewTypes();
    }

    /**
     * Recarrega o histórico com os filtros informados; sem filtros, volta para a primeira página.
     */
    public void applyFilters(List<FilterButton> selectedFilters) {
        // Ignored while a request is running or while the feature is unavailable.
        if (!canLoad()) return;

        loading = true;
        // Clearing show-more makes the next updateUsageViews replace the history instead of
        // appending to it.
        clearDetailViews();
        // Goes back through setState, which rebuilds the rows (header, section top and loading row
        // in the normal state) and notifies the list.
        updateConnectionState();
        // Makes the first raw page of this reload also pull pageSize cached records.
        pendingFirstLoad = true;

        // With buttons, reloads using them and collapses the header's date filter arrow. The arrow
        // is only touched when the header and its wrapper exist.
        if (selectedFilters != null) {
            pager.reloadWithFilters(selectedFilters, freeOfCharge);

            if (headerHolder != null && headerHolder.relativeLayoutWrapper != null) {
                headerHolder.setDateFilterExpanded(false,
                        (ImageView) headerHolder.relativeLayoutWrapper
                                .findViewById(R.id.imgDetailedUsageTopArrow));
            }
        } else {
            // Does nothing to the header if headerHolder has not been created yet.
            resetHeader();
            pager.reloadFirstPage();
        }
    }

    /**
     * Solicita a próxima página com os filtros atuais do cabeçalho e marca a recarga.
     */
    public void refreshFilters() {
        // Needs the header's filter buttons. Setting reloadRequested makes the answer load
        // pageSize cached records instead of requesting yet another page.
        if (headerHolder == null || headerHolder.getFilterButtons() == null) return;

        loading = true;
        reloadRequested = true;
        pager.loadNextPage(headerHolder.getFilterButtons(), freeOfCharge);
    }

    /**
     * Garante que apenas uma requisição de próxima página seja emitida por vez.
     */
    public final void loadNextPage(List<FilterButton> selectedButtons) {
        // Only the raw page handlers and the error handler clear loading. Until one of them runs,
        // every call here returns at once.
        if (loading) return;

        loading = true;
        pager.loadNextPage(selectedButtons, freeOfCharge);
    }

    public final void resetHeader() {
        if (headerHolder != null) headerHolder.collapseAndReset();
    }

    public final void clearDetailViews() {
        if (detailHolder != null) {
            detailHolder.setShowMoreClicked(false);
            if (detailHolder.getLlItemContent() != null)
                detailHolder.getLlItemContent().removeAllViews();
        }
    }

    /**
     * Reconstrói a lista de tipos de view conforme o estado atual.
     */
    public final void rebuildViewTypes() {
        // Cleared first so each call yields exactly the rows for the state; for example,
        // stateEmpty gives [typeHeader, typeStatus], a count of 2. A state value outside the five
        // constants leaves only the header.
        viewTypes.clear();
        viewTypes.add(typeHeader);

        switch (state) {
            case stateNormal:
                viewTypes.add(typeSectionTop);
                viewTypes.add(typeDetail);
                break;
            case stateLoaded:
                viewTypes.add(typeSpinner);
                break;
            case stateError:
                viewTypes.add(typeSectionTop);
                viewTypes.add(typeRetry);
                break;
            case stateEmpty:
                viewTypes.add(typeStatus);
                break;
            case stateNoConnection:
                viewTypes.add(typeSection);
                break;
        }
    }

    public BalanceHistoryManager getPager() {
        return pager;
    }

    public final BalanceHistoryHeaderDetailedUsageViewHolder getHeaderHolder() {
        return headerHolder;
    }

    /**
     * The layout depends on both the requested type and the current state. Only the header case
     * and the stateLoaded detail case keep their holder in a field.
     */
    public final RecyclerView.ViewHolder createViewHolder(int viewType) {
        switch (viewType) {
            case typeHeader:
                View header = LayoutInflater.from(context)
                        .inflate(R.layout.header_detailed_usage, fragment.recyclerView, false);
                // Kept in headerHolder, which supplies the filter buttons for paging and is the
                // target of resetHeader.
                return headerHolder = new BalanceHistoryHeaderDetailedUsageViewHolder(header, context, fragment);

            // Tipos que não correspondem ao estado atual caem no layout padrão de detalhe
            case typeDetail:
            case typeSpinner:
                // Only stateLoaded builds the data holder, using the current usageByDate. A detail
                // row in stateNormal fails every later state check and falls through to the return
                // below typeRetry.
                if (state == stateLoaded) {
                    View detail = LayoutInflater.from(context)
                            .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
                    return detailHolder = new BalanceHistoryDetailedUsageViewHolder(detail, context, fragment, usageByDate);
                }
            case typeStatus:
                if (state == stateEmpty) {
                    View empty = LayoutInflater.from(context)
                            .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
                    return new BalanceHistoryDetailedUsageViewHolder(empty, context, fragment, null);
                }
            case typeSection:
                if (state == stateNoConnection) {
                    View noSection = LayoutInflater.from(context)
                            .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
                    return new BalanceHistoryDetailedUsageViewHolder(noSection, context, fragment, null);
                }

            case typeRetry:
                if (state == stateError) {
                    View retry = LayoutInflater.from(context)
                            .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
                    return new BalanceHistoryDetailedUsageViewHolder(retry, context, fragment, null);
                }
                // Reached by typeRetry outside stateError and by every earlier case whose state
                // check failed. It uses the same detail layout with no data.
                View error = LayoutInflater.from(context)
                        .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
                return new BalanceHistoryDetailedUsageViewHolder(error, context, fragment, null);

            // The normal state uses the first-date section layout and the error state the plain
            // section layout. Any other state leaves the inner switch and reaches the fallback
            // below.
            case typeSectionTop:
                switch (state) {
                    case stateNormal:
                        View sectionTopNormal = LayoutInflater.from(context)
                                .inflate(R.layout.section_header_detailed_usage_first_date, fragment.recyclerView, false);
                        return new BalanceHistoryHeaderDetailedUsageViewHolder(sectionTopNormal, context);
                    case stateError:
                        View sectionTopError = LayoutInflater.from(context)
                                .inflate(R.layout.section_header_detailed_usage, fragment.recyclerView, false);
                        return new BalanceHistoryHeaderDetailedUsageViewHolder(sectionTopError, context);
                }
        }

        // Also used for any view type this adapter does not define.
        View fallback = LayoutInflater.from(context)
                .inflate(R.layout.balance_history_detailed, fragment.recyclerView, false);
        return new BalanceHistoryDetailedUsageViewHolder(fallback, context, fragment, null);
    }

    public ApiStatusRepository getConfig() {
        return config;
    }

    public final boolean canLoad() {
        return !isLoading() && config.isBalanceHistoryAvailable();
    }

    public final boolean hasUsageData() {
        // A null map (before any DTO) and an empty grouping both count as no data.
        return usageByDate != null && !usageByDate.isEmpty();
    }

    /**
     * Atualiza o histórico exibido; se o usuário já pediu mais itens, acrescenta os novos à lista.
     */
    public final void updateUsageViews(boolean shouldLoadingBeenVisible) {
        // Without data nothing changes, so any loading or error rows stay on screen.
        if (hasUsageData()) {

            // After the user asked for more, the new map is appended and the state is left alone.
            // The flag passed in is true when the DTO came while the pager was empty and still
            // requesting.
            if (detailHolder != null && detailHolder.isShowMoreClicked()) {
                detailHolder.appendBalanceHistory(usageByDate, shouldLoadingBeenVisible);
            } else {
                if (detailHolder != null) {
                    // Otherwise the map replaces the shown history. stateLoaded then rebuilds the
                    // rows to header plus spinner, and the spinner's bind asks detailHolder for
                    // its success view.
                    detailHolder.setBalanceHistoryByDate(usageByDate);
                }
                setState(stateLoaded);
            }

            headerHolder.setFilterArrowEnabled(true);
        }
    }

    public boolean isReloadRequested() {
        return reloadRequested;
    }

    public boolean isLoading() {
        return loading;
    }

    public final void setState(int state) {
        // State and rows are updated before notifying. An exception from notifyDataSetChanged is
        // recorded rather than thrown, so state and rows stay changed either way.
        this.state = state;
        rebuildViewTypes();
        try {
            notifyDataSetChanged();
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    public void resetFilters() {
        // An unfiltered reload: the header is reset and the first page requested, both under
        // applyFilters' guard.
        applyFilters(null);
    }

    public void reapplyFilters() {
        // Falls back to the unfiltered reload when there is no header or no buttons yet, so
        // reloadWithFilters never receives null buttons.
        if (getHeaderHolder() == null || getHeaderHolder().getFilterButtons() == null) {
            applyFilters(null);
        } else {
            applyFilters(getHeaderHolder().getFilterButtons());
        }
    }

    /**
     * Define o valor de freeOfCharge usado nas consultas ao histórico.
     */
    public void setFreeOfCharge(boolean freeOfCharge) {
        this.freeOfCharge = freeOfCharge;
    }

    public final void updateConnectionState() {
        // Both branches notify the list through setState.
        if (config.isBalanceHistoryAvailable()) {
            setState(stateNormal);
        } else {
            setState(stateNoConnection);
        }
    }

    @Override
    public int getItemCount() {
        // Reads this instance's row list.
        return viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        try {

            // The header row is not bound here. typeSpinner acts on the stored detailHolder rather
            // than the holder passed in, and a failed cast or holder call is recorded instead of
            // thrown.
            switch (getItemViewType(position)) {
                case typeDetail:
                    ((BalanceHistoryDetailedUsageViewHolder) viewHolder).showLoading();
                    break;

                case typeSpinner:
                    if (detailHolder != null)
                        detailHolder.showSuccessState();
                    break;

                case typeStatus:
                    ((BalanceHistoryDetailedUsageViewHolder) viewHolder).showEmptyState();
                    break;

                case typeSection:
                    ((BalanceHistoryDetailedUsageViewHolder) viewHolder).showApiStatusBlocked();
                    break;

                case typeRetry:
                    ((BalanceHistoryDetailedUsageViewHolder) viewHolder).showItemError();
                    break;

                case typeSectionTop:
                    ((BalanceHistoryHeaderDetailedUsageViewHolder) viewHolder).showCurrentDate();
                    break;
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }

    /**
     * Recebe o histórico (v2) e o processa na thread de UI.
     */
    public void onEvent(final BalanceHistory balanceHistory) {
        try {
            // The page is applied on the UI thread only for a MainActivity context; with any other
            // context the event is dropped. The try covers only the posting, because the lambda
            // runs later.
            if (context instanceof MainActivity) {
                ((MainActivity) context).runOnUiThread(
                        () -> applyHistory(balanceHistory));
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    private void applyHistory(BalanceHistory history) {
        // An empty page ends the request in stateEmpty (header and status rows) without saving
        // anything or changing the paging.
        if (history.isEmpty()) {
            setState(stateEmpty);
            loading = false;
            return;
        }

        pager.saveBalanceHistoryV2(history);
        // v2 pages by offset: the page's next offset becomes the pager's offset.
        pager.setOffset(history.getMetaData().getNextOffset());
        // Cleared before the follow-up step so the guard in loadNextPage lets the next request
        // through.
        loading = false;

        // A requested reload only loads pageSize cached records. Otherwise v2 keeps fetching while
        // hasPrevious holds, using the header's current filter buttons.
        if (reloadRequested) {
            reloadRequested = false;
            pager.loadCachedRecords(pageSize);
        } else if (pager.hasPrevious()) {
            loadNextPage(getHeaderHolder().getFilterButtons());
        }

        if (pendingFirstLoad) {
            // The first page after applyFilters also loads pageSize cached records, and only once.
            pager.loadCachedRecords(pageSize);
            pendingFirstLoad = false;
        }
    }

    public void onEvent(final BalanceHistoryV3 balanceHistory) {
        try {
            // Same UI-thread posting rule as the v2 overload.
            if (context instanceof MainActivity) {
                ((MainActivity) context).runOnUiThread(
                        () -> applyHistoryV3(balanceHistory));
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    private void applyHistoryV3(BalanceHistoryV3 v3) {
        if (v3.isEmpty()) {
            setState(stateEmpty);
            loading = false;
            return;
        }

        pager.saveBalanceHistoryV3(v3);

        // v3 pages by pagination id and element count, read only when a traffic result is present.
        // The count arrives as a string, for example "25" becomes 25; a non-numeric value makes
        // parseInt throw before loading is cleared.
        if (v3.getTrafficResult() != null) {
            pager.setPaginationId(v3.getTrafficResult().getPaginationId());
            pager.setNumberOfElements(
                    Integer.parseInt(v3.getTrafficResult().getNumberOfElements()));
        }

        loading = false;

        if (reloadRequested) {
            reloadRequested = false;
            pager.loadCachedRecords(pageSize);
        } else if (pager.hasNext()) {
            loadNextPage(getHeaderHolder().getFilterButtons());
        }

        if (pendingFirstLoad) {
            pager.loadCachedRecords(pageSize);
            pendingFirstLoad = false;
        }
    }

    public void onEvent(final BalanceHistoryDTO balanceHistoryDTO) {
        // Passed to updateUsageViews as its shouldLoadingBeenVisible argument.
        boolean isFromError = false;
        try {
            // descendingMap puts the greatest key first; for example, keys "10" and "11" come out
            // as "11", "10".
            usageByDate = balanceHistoryDTO.groupByDate().descendingMap();
            // When pager.isEmptyAndRequesting(loading) holds, a reload is marked so the next raw
            // page loads cached records, and the loading view is kept visible.
            if (pager.isEmptyAndRequesting(loading)) {
                reloadRequested = true;
                isFromError = true;
            } else {
                // Otherwise the next page depends on the version: "v2" follows hasPrevious and any
                // other value follows hasNext. loadNextPage still refuses while loading.
                if (config.getBalanceHistoryVersion().equals("v2")) {
                    if (pager.hasPrevious()) {
                        loadNextPage(getHeaderHolder().getFilterButtons());
                    }
                } else {
                    if (pager.hasNext()) {
                        loadNextPage(getHeaderHolder().getFilterButtons());
                    }
                }
            }
            updateUsageViews(isFromError);
        } catch (Exception ex) {
            // Failures here are only logged through Timber; the other handlers record them with
            // CrashReporter.
            Timber.tag("ERRO:").e(ex);
        }
    }

    /**
     * Em caso de erro na consulta do histórico, volta a página; se já há registros e mais páginas,
     * mantém a lista e mostra o erro no item, senão entra no estado de erro.
     */
    public void onEvent(RequestCallBackError error) {
        try {
            // Only errors of the balance history request are handled. A null request name simply
            // fails this equals check.
            if ("requestBalanceHistory".equals(error.getRequestName())) {
                loading = false;
                pager.loadPreviousPage();

                if (hasUsageData() && detailHolder != null) {

                    if(pager.hasMoreRecords()){
                        detailHolder.showShowMoreError(detailHolder.isShowMoreClicked());
                    } else {
                        setState(stateError);
                    }

                } else {
                    // stateError rebuilds the rows to header, section top and retry, and the retry
                    // row's bind shows the item error.
                    setState(stateError);
                }
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }
}
