/*
 * Shows the doubts screen: a toolbar with a back arrow above a RecyclerView filled by a
 * DoubtsAdapter. onCreateView binds the views, sets the title and attaches the adapter. On each
 * resume the root view takes focus so it can catch the back key. Both the arrow and the back key
 * select the home tab and pop this fragment. DoubtsDTO events are kept in doubts, and
 * onDestroyView unregisters the adapter and the fragment from the default EventBus.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.DoubtsDTO;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.content.ContextCompat;

import de.greenrobot.event.EventBus;

import app.account.adapter.DoubtsAdapter;
import app.dialog.BaseFragment;
import app.valrobex.ui.FragmentNavigator;
import timber.log.Timber;

public class DoubtsFragment extends BaseFragment {

    @Bind(R.id.toolBar_doubts)
    public Toolbar toolbar;

    @Bind(R.id.recycleView_doubts)
    public RecyclerView recyclerView;

    public DoubtsAdapter adapter;
    public DoubtsDTO doubts;

    /**
     * Consumes every key event. Any action other than a down press returns true at once, and on a
     * down press only the back key navigates, so keys never reach the activity.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {

        //DOWN
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            ((MainActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
            FragmentNavigator.popFragment(getActivity(), getId());
        }
        return true;
    }

    private void navigateBack(View view) {

        // Pops before selecting the home tab, the reverse of the order used for the back key.
        FragmentNavigator.popFragment(getActivity(), getId());
        ((MainActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
    }

    public final void attachKeyListener(Fragment frag) {

        try {
            // The root view must be focusable in touch mode and hold focus, or the key listener
            // gets no events. A null view throws here, and the exception is only printed.
            frag.getView().setFocusableInTouchMode(true);
            frag.getView().requestFocus();
            frag.getView().setOnKeyListener(this::handleBackKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadContent() {
    }

    @Override
    public void bindViews() {
        // Reports a screen view under the doubts screen name. Nothing else is set up here.
        trackScreen(getString(R.string.screen_name_duvidas));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_doubts, container, false);

        ButterKnife.bind(this, rootView);

        // The title view is looked up inside the bound toolbar, whose binding is required.
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.title_activity_doubts);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(this::navigateBack);

        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Unregisters the adapter through recyclerView.getAdapter(), which is the instance set in
        // setupRecyclerView.
        EventBus.getDefault().unregister(recyclerView.getAdapter());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Capta o evento para quando o DoubtsDTO está pronto
     */
    public void onEvent(final DoubtsDTO event) {
        // A null event is ignored, and the earlier doubts value is kept.
        if (event != null) {
            doubts = event;
            Timber.tag("TESTE").d(doubts.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so focus and the key listener are restored each time the screen
        // comes back.
        attachKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setupRecyclerView() {

        // The adapter receives both the activity and this fragment. A new adapter replaces the
        // previous one each time the view is created.
        adapter = new DoubtsAdapter(getActivity(), this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }
}
