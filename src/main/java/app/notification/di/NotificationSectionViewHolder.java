/*
 * Builds a notification list inside a RecyclerView row. The constructor binds the section views,
 * stores the presenter and the partNotification flag, then calls setupList. setupList pulls the
 * current notifications from the presenter and hands them to NotificationAdapter2. When
 * partNotification is true only the first three reach the adapter, but notificationCount keeps the
 * full size so callers can tell whether more exist. setupList can be called again to refresh the
 * list from the presenter.
 */
package app.notification.di;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.data.model.notification.Notification;

import app.resources2.ViewIds;
import app.notification.presenter.NotificationPresenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationSectionViewHolder extends RecyclerView.ViewHolder {

	public ViewGroup sectionView;
	public RecyclerView recyclerView;
	public List<Notification> notifications;
	public   Boolean partNotification = false;
	public   int notificationCount =0;
	public NotificationPresenter presenter;

	public Context context;

	public final void bindViews(View view) {
		sectionView = (ViewGroup) view.findViewById(ViewIds.notification_section);
		recyclerView = (RecyclerView) view.findViewById(ViewIds.notification_recyclerview);
	}

	// Returns at most the first "limit" notifications; null or empty lists are returned unchanged.
	public final List<Notification> limitNotifications(List<Notification> listNotifications,int limit){
		if(listNotifications != null && listNotifications.size() > 0){
			List<Notification> listNotificationPart = new ArrayList<>();
			for(int maxSize = 0; maxSize < limit && maxSize < listNotifications.size(); maxSize++){
				listNotificationPart.add(listNotifications.get(maxSize));
			}
			return listNotificationPart;
		}
		return listNotifications;
	}

	public NotificationSectionViewHolder(Context context, View itemView, Boolean partNotification, NotificationPresenter presenter) {
		super(itemView);
		bindViews(itemView);
		this.presenter = presenter;
		this.partNotification = partNotification;
		this.context = context;
		setupList();
	}

	public void setupList() {
		this.notifications = this.presenter.getNotifications();
		NotificationAdapter2 adapter = null;
		if(this.partNotification) {
			 // With ten notifications, three items go to the adapter, while notificationCount
			 // below becomes ten.
			 adapter = new NotificationAdapter2(context, limitNotifications(this.notifications,3), this.presenter);
		}else{
			 adapter = new NotificationAdapter2(context, this.notifications, this.presenter);
		}
		// Taken from the full list, not the limited one; notifications must be non-null here or
		// size() fails.
		this.notificationCount =this.notifications.size();
		recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
		recyclerView.setAdapter(adapter);
	}
}
