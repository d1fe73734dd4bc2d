/*
 * Shows the notification history screen. onCreateView binds the views, sets the toolbar title and
 * a back icon that pops this fragment, and hands the list to a NotificationViewHolder, taking the
 * presenter from it. The empty-state container, and the clear text together with view8, are shown
 * in opposite states according to the holder's notificationCount. Tapping clear opens a confirm
 * dialog. Confirming clears and reloads the notifications, rebuilds the list, refreshes the home
 * screen's bell and picks the state again.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.NotificationViewHolder;
import com.accenture.valrobex.activities.MainActivity;

import app.presenter.NotificationHistoryPresenter;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;

/**
 * Notification fragment
 */
public class NotificationFragment extends AppManagerDialog
{
    public NotificationHistoryPresenter presenter;


    /**
     * Kept as a field so the confirm and cancel listeners can reach the builder after show.
     */
    public AppDialog2.Builder dialog;


    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;


    @Bind(R.id.text_notification_clean)
    public TextView txtNotificationClean;


    @Bind(R.id.container_notification_empty)
    public LinearLayout containerNotificationEmpty;


    @Bind(R.id.view8)
    public View view8;


    /**
     * The holder owns the list and its notificationCount. Both onCreateView and the confirm action
     * read that count to choose the state.
     */
    public NotificationViewHolder viewHolder;


    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        //Layout
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding must come before the toolbar lookup and the state methods, which all use bound
        // fields.
        ButterKnife.bind(this, view);
        
        //Toolbar Custom
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.notification_title2);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });
        
        //UI setup
        viewHolder = new NotificationViewHolder(view.getContext(), view, Boolean.FALSE);
        // The fragment shares the holder's presenter, so clear and load act on the same data the
        // list shows.
        presenter = viewHolder.notificationService;
        // The fragment starts in the empty or list state according to notificationCount.
        if( viewHolder.notificationCount == 0 )
        {
            showEmptyState();
        }
        else
        {
            showListState();
        }
        return view;
    }


    @OnClick( R.id.text_notification_clean )
    public void onClickCleanNotification()
    {
        // A new builder is made on every tap and replaces the field, so the listeners always refer
        // to the dialog being shown.
        dialog = new AppDialog2.Builder(R.string.mensagem_button_clean, getResources().getString(R.string.mensagem_confirmar_limpar_notificacao));
        dialog.setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .confirmLabel(R.string.action_confirm)
                .disableEnabled()
                .setConfirmListener(new AppDialog2.ActionListener()
                {
                    @Override
                    public void onAction()
                    {
                        // Order matters: clear, then reload, then rebuild the list, so
                        // notificationCount reflects the cleared data before the state is chosen.
                        dialog.showLoading(true);
                        presenter.clearNotifications();
                        presenter.loadNotifications();
                        viewHolder.setupList();
                        if( getContext() != null )
                        {
                            ((MainActivity) getContext()).getHomeFragment().updateNotificationBell();
                        }
                        // After a clear the count is expected to be zero, which shows the empty
                        // state. Any notifications reloaded since then keep the list visible.
                        if( viewHolder.notificationCount == 0 )
                        {
                            showEmptyState();
                        }
                        else
                        {
                            showListState();
                        }
                        // The dialog closes only after the list and the state have been updated.
                        dialog.dismiss2();
                    }
                })
                .cancelLabel(R.string.mensagem_button_cancelar).setCancelListener(new AppDialog2.ActionListener()
        {
            @Override
            public void onAction()
            {
                // Cancel clears no data and only calls enableAndShow on the builder.
                dialog.enableAndShow();
            }
        })
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogChange");
    }


    /**
     * List state hides the empty container and shows the clear text and view8.
     */
    public final void showListState()
    {
        containerNotificationEmpty.setVisibility(View.GONE);
        txtNotificationClean.setVisibility(View.VISIBLE);
        view8.setVisibility(View.VISIBLE);
    }


    /**
     * Empty state is the exact inverse of showListState, so the clear action cannot be tapped when
     * there is nothing to clear.
     */
    public final void showEmptyState()
    {
        containerNotificationEmpty.setVisibility(View.VISIBLE);
        txtNotificationClean.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);
    }
}
