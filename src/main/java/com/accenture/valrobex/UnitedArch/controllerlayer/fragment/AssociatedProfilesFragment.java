/*
 * Shows a user's associated profile lines in one of four states: loading, empty, error or success,
 * with exactly one of the four layouts visible at a time. onCreate registers with EventBus and
 * creates the presenter, and onCreateView binds the views and asks the presenter to load. The
 * presenter answers through the ViewCallback methods: showResult builds the expandable list and
 * shows success, hideSpinner shows the empty state and dismiss shows the error state. Tapping the
 * error layout reloads, which clears the presenter's msisdn list before loading again. That list
 * is also what removeAssociatedLine adds to and hasAssociatedLine searches.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.adapter.AssociatedProfilesAdapter;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RODataMyUsage;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import de.greenrobot.event.EventBus;

import app.contract.ViewCallback;
import app.presenter.AssociatedProfilesPresenter;
import app.card.model.PriveRiaMembers;
import app.balancehistory.DataUsageHandler;
import app.dialog.BaseFragment;
import analytics.tracking.GoogleAnalyticsTracker;
import timber.log.Timber;

public class AssociatedProfilesFragment extends BaseFragment implements ViewCallback {
    /**
     * Set only by showResult and handed to the adapter; null until the first result arrives.
     */
    public PriveRiaMembers profileData;

    @Bind(R.id.associatedProfilesSuccessStateLayout)
    public ScrollView associatedProfilesSuccessStateLayout;

    @Bind(R.id.associatedProfilesLoadingStateLayout)
    public LinearLayout associatedProfilesLoadingStateLayout;

    @Bind(R.id.associatedProfilesEmptyStateLayout)
    public ConstraintLayout associatedProfilesEmptyStateLayout;

    @Bind(R.id.associatedProfilesErrorStateLayout)
    public LinearLayout associatedProfilesErrorStateLayout;

    @Bind(R.id.recyclerViewAssociatedProfiles)
    public RecyclerView recyclerView;

    /**
     * Replaced with a new adapter each time setupRecyclerView runs.
     */
    public AssociatedProfilesAdapter adapter;
    /**
     * Created in onCreate; onCreateView and every click handler call it, so they depend on
     * onCreate having run first.
     */
    public AssociatedProfilesPresenter presenter;

    @Override
    public void bindViews() {

    }

    @Override
    public void loadContent() {

    }

    /**
     * Unlike the empty-state button, this one also records an analytics event after opening the
     * lines.
     */
    @OnClick(R.id.addNewAssociatedProfiles)
    public void onAddNewAssociatedLineClick() {
        presenter.openAssociatedLines();
        trackAddLineClick();
    }

    @OnClick(R.id.addNewAssociatedProfilesEmptyState)
    public void onAddNewAssociatedLineEmptyStateClick() {
        presenter.openAssociatedLines();
    }

    @OnClick(R.id.associatedProfilesErrorStateLayout)
    public void onClickErrorButton() {
        reloadAssociatedLines();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps the fragment from registering as a subscriber a second
        // time.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before onCreateView calls loadProfiles.
        initPresenter();
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_associated_profiles, container, false);
        ButterKnife.bind(this, view);

        setupToolbar(view);

        // Results arrive later through showResult, hideSpinner or dismiss, which choose the
        // visible state.
        presenter.loadProfiles();

        return view;
    }

    /**
     * EventBus delivers posted RODataMyUsage objects to this method by its onEvent name; each
     * event is passed to a new DataUsageHandler.
     */
    public void onEvent(final RODataMyUsage dataMyUsage){
        Timber.d("RODataMyUsage" + dataMyUsage.toString());

        new DataUsageHandler(getContext()).onDataUsageResult(dataMyUsage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Despite its name, dismiss shows the error state, whose layout is clickable and leads to
     * reloadAssociatedLines.
     */
    @Override
    public void dismiss() {
        associatedProfilesSuccessStateLayout.setVisibility(View.GONE);
        associatedProfilesLoadingStateLayout.setVisibility(View.GONE);
        associatedProfilesEmptyStateLayout.setVisibility(View.GONE);
        associatedProfilesErrorStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds msisdn to the presenter's error list, so hasAssociatedLine returns true for it until
     * clearAssociatedLines empties the list.
     */
    public void removeAssociatedLine(String msisdn) {
        presenter.addMsisdnError(msisdn);
    }

    public void loadAssociatedLines() {
        presenter.loadProfiles();
    }

    public void clearAssociatedLines() {
        presenter.getMsisdnErrors().clear();
    }

    public AssociatedProfilesAdapter getAdapter() {
        return this.adapter;
    }

    public final void initPresenter() {
        this.presenter = new AssociatedProfilesPresenter(this);
    }

    public boolean hasAssociatedLine(String msisdn) {
        // indexOf returns -1 when the value is absent, so this is true only if msisdn is in the
        // presenter's error list.
        return presenter.getMsisdnErrors().indexOf(msisdn) > -1;
    }

    /**
     * The loading state is shown first, and the list is cleared before loadProfiles so the new
     * load starts without earlier entries.
     */
    public void reloadAssociatedLines() {
        showLoadingState();
        clearAssociatedLines();
        loadAssociatedLines();
    }

    public void trackAddLineClick() {
        GoogleAnalyticsTracker.getInstance(getContext())
                .trackEvent("AppValroBex-{SEGMENT}-Linhas-Associadas", "{SEGMENT}-Adicionar-Linha");
    }

    public void trackLineClick(int position) {
        // position is zero-based and the label is one-based, so position 0 produces
        // "{SEGMENT}-Linha-1".
        String action = String.format("{SEGMENT}-Linha-%1$d", position + 1);
        GoogleAnalyticsTracker.getInstance(getContext())
                .trackEvent("AppValroBex-{SEGMENT}-Linhas-Associadas", action);
    }

    public void setupRecyclerView(View viewSeparatorFromSuccessLayout) {
        // A new manager is built on each call with null saved state, so no earlier expand or
        // collapse state is restored.
        RecyclerViewExpandableItemManager recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);

        // The adapter is built from profileData, which is why showResult stores it before calling
        // this method.
        this.adapter = new AssociatedProfilesAdapter(recyclerViewExpandableItemManager, this, profileData, viewSeparatorFromSuccessLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

        // The recycler gets the wrapped adapter from the manager rather than the raw one, and the
        // manager is then attached to the same recycler.
        recyclerView.setAdapter(recyclerViewExpandableItemManager.createWrappedAdapter(this.adapter));

        recyclerViewExpandableItemManager.attachRecyclerView(recyclerView);
    }

    public void showLoadingState() {
        associatedProfilesSuccessStateLayout.setVisibility(View.GONE);
        associatedProfilesEmptyStateLayout.setVisibility(View.GONE);
        associatedProfilesErrorStateLayout.setVisibility(View.GONE);

        associatedProfilesLoadingStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The layout must contain simple_toolbar with a toolbar_title inside it; the title is given
     * white text and the title string before applyHeaderColors styles both.
     */
    public final void setupToolbar(View view) {
        Toolbar simpleToolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        TextView simpleToolbarTitleTv = (TextView) simpleToolbar.findViewById(R.id.toolbar_title);
        simpleToolbarTitleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        simpleToolbarTitleTv.setText(R.string.associated_profiles_title);
        applyHeaderColors(simpleToolbar, simpleToolbarTitleTv);
    }

    /**
     * Used for an empty result: it hides loading and shows the empty state, whose button also
     * opens the associated lines.
     */
    @Override
    public void hideSpinner() {
        associatedProfilesSuccessStateLayout.setVisibility(View.GONE);
        associatedProfilesLoadingStateLayout.setVisibility(View.GONE);
        associatedProfilesErrorStateLayout.setVisibility(View.GONE);

        associatedProfilesEmptyStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void showResult(T obj) {
        // obj must be a PriveRiaMembers, or the cast throws. It is stored before
        // setupRecyclerView because the adapter is built from profileData.
        profileData = (PriveRiaMembers) obj;

        // The separator view lives inside the success layout and is passed on to the adapter.
        View viewSeparatorFromSuccessLayout = associatedProfilesSuccessStateLayout
                .findViewById(R.id.viewSecondLine);

        setupRecyclerView(viewSeparatorFromSuccessLayout);

        associatedProfilesLoadingStateLayout.setVisibility(View.GONE);
        associatedProfilesEmptyStateLayout.setVisibility(View.GONE);
        associatedProfilesErrorStateLayout.setVisibility(View.GONE);

        associatedProfilesSuccessStateLayout.setVisibility(View.VISIBLE);
    }
}
