/*
 * Hosts a two-tab pager for changing account data. The toolbar's back arrow and any
 * BackProfileEvent both lead to handleBack. setupTabs wires the pager adapter to the tab layout
 * and routes direct tab touches through selectTab. selectTab checks the address fragment at pager
 * position 1 for unsaved changes and shows a confirmation dialog before leaving tab 0 when there
 * are some. Going back asks for confirmation when tab 1 is selected and that fragment reports
 * changes. The fragment registers with EventBus in onCreate and unregisters in onDestroy, after
 * clearing the pager's fragments.
 */
package com.accenture.meutim.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.AccountDataPagerAdapter;
import com.accenture.meutim.model.event.BackProfileEvent;
import app.valrobex.ui.FragmentNavigator;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;
import com.hp.rum.mobile.hooks.uihooks.DialogHooks;
import com.hp.rum.mobile.hooks.uihooks.SimpleUiControlsHooks;
import com.hp.rum.mobile.hooks.uihooks.ViewHooks;

import de.greenrobot.event.EventBus;
import app.injection.BaseFragment;

/**
 * Shows the account data tabs, including the address tab.
 */
public class ChangeAccountDataTabFragment extends BaseFragment {

    /**
     * Stays null until setupTabs runs; onDestroy checks for that.
     */
    AccountDataPagerAdapter pagerAdapter;

    @Bind(R.id.tab_layout_account_data)
    TabLayout mTabLayout;

    @Bind(R.id.viewpager_account_data)
    ViewPager viewPager;

    @Nullable
    @Bind(R.id.account_data_toolBar)
    public Toolbar toolbar;

    @Nullable
    @Bind(R.id.imgFragmentProfileBack)
    public LinearLayout imgBack;

    public ChangeAccountDataTabFragment() {
        FragmentHooks.onFragmentStartHook(this);
        FragmentHooks.onFragmentStartHook(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onCreate(savedInstanceState);
        // Registration lets onEvent receive BackProfileEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        FragmentHooks.onFragmentEndHook(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.tab_fragment_account_data, container, false);
        ButterKnife.bind(this, root);
        FragmentHooks.onFragmentEndHook(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title text view sits inside the toolbar, and onViewCreated reads it without a null
        // check.
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        ViewHooks.setUIUpdateFlag();
        toolbarTitle.setText(R.string.title_change_data);

        Drawable navigationIcon = ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar);
        ViewHooks.setUIUpdateFlag();
        toolbar.setNavigationIcon(navigationIcon);

        // The back arrow shares handleBack with BackProfileEvent, so both paths apply the same
        // unsaved-changes check.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUiControlsHooks.onClickHook(this, view);
                handleBack();
                UAHookHelpers.onUserActionEndHook();
            }
        });

        setupTabs();
        ViewHooks.setUIUpdateTime();
    }

    public void setupTabs() {
        // Uses the activity's fragment manager, not this fragment's child manager.
        pagerAdapter = new AccountDataPagerAdapter(getActivity().getSupportFragmentManager(), getActivity());
        ViewHooks.addListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);

        // With only two pages, a limit of 2 keeps both pages alive while either is shown, so the
        // address fragment and its adapter persist while tab 0 is visible.
        viewPager.setOffscreenPageLimit(2);

        // Creates one tab per adapter page and keeps the selected tab in step with the pager.
        mTabLayout.setupWithViewPager(viewPager);

        //Para desabilitar o click na tab
        LinearLayout tabStrip = ((LinearLayout) mTabLayout.getChildAt(0));

        if (tabStrip != null && getPagerAdapter() != null && getPagerAdapter().getCount() > 0 && tabStrip.getChildAt(0) != null) {
            // Returning true consumes every touch, so the tab never switches by itself. On
            // ACTION_DOWN it calls selectTab(1), and selectTab turns that into selecting tab 0.
            tabStrip.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    SimpleUiControlsHooks.onTouchHook(this, v, event);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        selectTab(1);
                    }
                    UAHookHelpers.onUserActionEndHook();
                    return true;
                }
            });
        }

        if (tabStrip != null && getPagerAdapter() != null && getPagerAdapter().getCount() > 0 && tabStrip.getChildAt(1) != null) {
            // Same interception for tab 1: selectTab(0) resets the address adapter and selects tab
            // 1.
            tabStrip.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    SimpleUiControlsHooks.onTouchHook(this, v, event);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        selectTab(0);
                    }
                    UAHookHelpers.onUserActionEndHook();
                    return true;
                }
            });
        }

        // None of the overrides call super, so this listener does not move the pager; the listener
        // added by setupWithViewPager does that. This one only tells the adapter which tab gained
        // or lost selection.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerAdapter.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("TabReselected", "");
            }
        });

        // Must run after setupWithViewPager, since that call creates the tabs being customised.
        setupCustomTabViews();
    }

    /**
     * Defines the custom view for tabs
     *
     */
    public void setupCustomTabViews() {
        // Each tab's custom view comes from the adapter, keyed by tab position.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.createTabView(tab.getPosition()));
        }
    }

    public AccountDataPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public void onDestroy() {
        // Skipped if setupTabs never ran, because pagerAdapter is still null.
        if (pagerAdapter != null) {
            // Skipped when setupTabs never ran, because pagerAdapter is then still null.
            pagerAdapter.removeFragments();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onDataRefresh() {}

    public void onDataClear() {}

    @Override
    public void onResume() {
        FragmentHooks.onFragmentProcessHook(this);
        super.onResume();
        FragmentHooks.onFragmentResumeEndHook(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onActivityCreated(savedInstanceState);
        FragmentHooks.onFragmentEndHook(this);
    }

    /**
     * Only tab 1 is checked for unsaved changes. If the address fragment's adapter reports
     * changes, a confirmation dialog appears; otherwise the screen navigates back. Any exception
     * while reaching that adapter, such as a null along the chain, also results in plain
     * navigation back.
     */
    public void handleBack() {
        try {
            if (mTabLayout.getSelectedTabPosition() == 1) {
                if (((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter().getContentHolder() != null && ((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter().getContentHolder().hasChanges()) {
                    showCancelDialog();
                } else {
                    FragmentNavigator.navigateBack(getActivity(), this.getId());
                }
            } else {
                FragmentNavigator.navigateBack(getActivity(), this.getId());
            }
        } catch (Exception e) {
            FragmentNavigator.navigateBack(getActivity(), this.getId());
        }
    }

    /**
     * The argument names the tab being left, and the tab selected is 1 minus position. For
     * example, selectTab(1) selects tab 0, and selectTab(0) resets the address adapter and selects
     * tab 1. The confirmation dialog appears only for position 1 while the address fragment has
     * changes.
     */
    public void selectTab(int position) {
        if ((((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter() != null) && (((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter().getContentHolder() != null) && ((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter().getContentHolder().hasChanges() && position == 1) {
            showCancelDialogForTab(position);
        } else {
            int aux = 0;

            if (position == 0) {
                // Resetting clears the address adapter's state before tab 1 is shown; it is
                // skipped if the adapter was never created.
                if (((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter() != null) {
                    ((ChangeAccountDataAddressDataFragment) getPagerAdapter().getFragmentAt(1)).getAdapter().reset();
                }
                aux = 1;
            }

            // aux is 0 for position 1 and 1 for position 0.
            TabLayout.Tab tab = mTabLayout.getTabAt(aux);
            tab.select();
        }
    }

    /**
     * EventBus calls this method by its onEvent name for each posted BackProfileEvent while the
     * fragment is registered.
     */
    public void onEvent(BackProfileEvent event) {
        handleBack();
    }

    /**
     * Confirming navigates back with this fragment's id; cancelling only dismisses the dialog.
     */
    public void showCancelDialog() {
        final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.mensagem_sair_titulo, R.string.message_cancel_data_change);

        AlertDialogFragment dialog = builder.setActivity(getActivity())
                .setIcon(R.drawable.icn_feedback_alert)
                .dismiss()
                .setPositiveListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        FragmentNavigator.navigateBack(ChangeAccountDataTabFragment.this.getActivity(), ChangeAccountDataTabFragment.this.getId());
                    }
                })
                .setNegativeText(R.string.mensagem_button_cancelar)
                .setNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        builder.dismiss();
                    }
                })
                .build();

        // Shown through a new transaction on the activity's fragment manager, under the same
        // "dialogCancel" tag used by showCancelDialogForTab.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        DialogHooks.onBeginUIMsgHook();
        dialog.show(transaction, "dialogCancel");
        DialogHooks.onShowDialogFragmentHook(dialog);
    }

    /**
     * Confirming selects tab 1 minus position, so position 1, the only value selectTab passes
     * here, selects tab 0. Cancelling leaves the current tab as it is.
     */
    public void showCancelDialogForTab(final int position) {
        final AlertDialogFragment.MessageDialogBuilder builder = new AlertDialogFragment.MessageDialogBuilder(R.string.mensagem_sair_titulo, R.string.message_cancel_data_change);

        AlertDialogFragment dialog = builder.setActivity(getActivity())
                .setIcon(R.drawable.icn_feedback_alert)
                .dismiss()
                .setPositiveListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        int aux = 0;

                        if (position == 0) {
                            aux = 1;
                        }

                        TabLayout.Tab tab = mTabLayout.getTabAt(aux);
                        tab.select();
                    }
                })
                .setNegativeText(R.string.mensagem_button_cancelar)
                .setNegativeListener(new AlertDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        builder.dismiss();
                    }
                })
                .build();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        DialogHooks.onBeginUIMsgHook();
        dialog.show(transaction, "dialogCancel");
        DialogHooks.onShowDialogFragmentHook(dialog);
    }
}
