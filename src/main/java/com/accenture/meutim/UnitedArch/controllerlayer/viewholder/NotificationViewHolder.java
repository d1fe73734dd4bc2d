/*
 * Shows the notification history in a RecyclerView inside a card. The constructor binds the views
 * and creates a NotificationHistoryPresenter, then calls setupList right away. setupList loads
 * notifications from that presenter and hands them to a NotificationAdapter, passing only the
 * first three when partNotification is true.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.controllerlayer.adapter.NotificationAdapter;
import com.lanlevio.module.data.model.notification.Notification;

import app.account.adapter.BaseViewHolder;
import app.presenter.NotificationHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewHolder extends BaseViewHolder {
    public Context context;
    public NotificationHistoryPresenter notificationService;
    public List<Notification> notifications;
    @Bind(R.id.notification_section)
    public ViewGroup card;

    /**
     * Size of the full loaded list, even when only three are displayed.
     */
    public int notificationCount = 0;

    @Bind(R.id.notification_recyclerview)
    public RecyclerView list;

    public Boolean partNotification = false;

    public NotificationViewHolder(Context context, View itemView , Boolean partNotification) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.notificationService = new NotificationHistoryPresenter(context);
        this.partNotification = partNotification;
        this.context=context;
        // Runs last because it needs list bound and both context and notificationService already
        // set.
        setupList();
    }

    /**
     * Copies up to takeNumber items from the front into a new list: 5 items with takeNumber 3 give
     * the first 3, and 2 items give both. A null or empty list is returned as the same object.
     */
    public final List<Notification> takeFirst(List<Notification> notifications, int takeNumber ){
        if(notifications != null && notifications.size() > 0) {
            List<Notification> results = new ArrayList<>();
            for(int i=0; i<takeNumber && i < notifications.size(); i++){
                results.add(notifications.get(i));
            }
            return results;
        }

        return notifications;
    }

    public void setupList(){
        notifications = this.notificationService.loadNotifications();

        NotificationAdapter adapter;
        if(partNotification){
            adapter = new NotificationAdapter(context,
                    takeFirst(notifications, 3),
                    notificationService);
        } else {
            adapter = new NotificationAdapter(context, notifications, notificationService);
        }

        // Requires loadNotifications to return a non-null list, since size() is called on it
        // directly.
        notificationCount = notifications.size();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }
}
