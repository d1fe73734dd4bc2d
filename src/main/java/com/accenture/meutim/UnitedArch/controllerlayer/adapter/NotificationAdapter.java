/*
 * Shows the notification history as a list of rows and handles taps on them. Each bind colours the
 * row as read or unread, hides the top divider for the first notification and sets a click
 * handler. A tap saves the notification as read through the presenter, recolours the row, calls
 * updateNotificationBell on the main activity's home fragment and then opens the notification's
 * URL. The URL goes to the deep link handler if it matches a known path, to an in-app web view if
 * it contains one fixed text, and otherwise to an outside app. The context must be a MainActivity,
 * because taps cast it to one.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.NotificationWebView;
import com.lanlevio.module.data.model.notification.Notification;
import com.accenture.valrobex.activities.MainActivity;

import app.presenter.NotificationHistoryPresenter;
import app.card.model.PushNotification2;
import app.balancehistory.DeepLinkHandler;
import app.valrobex.ui.FragmentNavigator;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Bundle key under which the web view fragment receives the notification URL.
     */
    public static String URL_KEY = "NOTIFICATION_URL";
    public Context context;
    public List<Notification> notifications = null;
    public NotificationHistoryPresenter presenter;

    public NotificationAdapter(Context parent_context, List<Notification> notifications, NotificationHistoryPresenter presenter ){
        context = parent_context;
        this.notifications = notifications;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder serviceViewHolder = (ViewHolder)holder;
        serviceViewHolder.bindNotification(notifications.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.card_notification_item, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

   /**
    * Copies the notification's id, title, subject, body, category, url and uri into a new
    * PushNotification2 and sets its checked flag. This is the form that the tap handler passes to
    * the presenter to save.
    */
   public PushNotification2 createItem(Notification notification, Boolean checked){

       PushNotification2 pushfromNoticifationHistory = new PushNotification2();

       pushfromNoticifationHistory.setNotificationId(notification.getNotificationId());
       pushfromNoticifationHistory.setTitle(notification.getTitle());
       pushfromNoticifationHistory.setSubject(notification.getSubject());
       pushfromNoticifationHistory.setBody(notification.getBody());
       pushfromNoticifationHistory.setCategory(notification.getCategory());
       pushfromNoticifationHistory.setUrl(notification.getUrl());
       pushfromNoticifationHistory.setUri(notification.getUri());
       pushfromNoticifationHistory.setChecked(checked);
       return pushfromNoticifationHistory;

   }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.notification_item)
        public ConstraintLayout notificationItem;
        @Bind(R.id.notification_item_name)
        public TextView serviceName;
        @Bind(R.id.notification_item_description)
        public TextView serviceDescription;
        @Bind(R.id.view8)
        public View topView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The read state is saved and shown before any navigation, so the row colours and the bell
         * are already updated when the next screen or app opens.
         */
        private void onItemClick(Notification notification, View view){


            DeepLinkHandler deepLinkHandler = new DeepLinkHandler();
                    Fragment parameterWebViewFragment = new NotificationWebView();

                presenter.saveNotification(createItem(notification,true));

                applyCheckedColors(true);

               ((MainActivity)context).getHomeFragment().updateNotificationBell();

                String url = notification.getUrl();


                // In-app deep links are handled directly; other links open in a web view or the browser
                if(deepLinkHandler.matchesKnownPath(url)) {
                    DeepLinkHandler parameterDeepLinkHandler = new DeepLinkHandler(context, url,"");
                    parameterDeepLinkHandler.handlePendingDeepLink();

                } else  {

                      if(!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "https://" + url;
                    }

                    if(url.contains("operator.example")){


                        // The bundle carries the URL as stored on the notification, without any
                        // scheme added above.
                        Bundle parameterBundle = new Bundle();
                        parameterBundle.putString(URL_KEY, notification.getUrl());
                        parameterWebViewFragment.setArguments(parameterBundle);
                        // Shows the web view fragment in the main activity's fragments container.
                        FragmentNavigator.showFragment((MainActivity) context, "NotificationWebView", parameterWebViewFragment, R.id.fragments);

                    } else {
                        // Any other link is handed to whichever app handles ACTION_VIEW for it.
                        Intent openBrowseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        ((MainActivity)context).startActivity(openBrowseIntent);
                    }

                }

        }

        /**
         * The listener captures this notification, so a tap on a reused holder acts on the
         * notification the holder was last bound to.
         */
        public void bindNotification(final Notification notification) {

            applyCheckedColors(notification.getChecked());

            // indexOf finds the notification in the adapter's list by equality. Only the one found
            // at index 0 hides the divider above it, and every other row shows it.
            if(notifications.indexOf(notification) == 0){
                topView.setVisibility(View.INVISIBLE);
            }else{
                topView.setVisibility(View.VISIBLE);
            }


            serviceName.setText(notification.getTitle());
            serviceDescription.setText(notification.getBody());

            notificationItem.setOnClickListener(view -> onItemClick(notification, view ));

        }

        /**
         * Read notifications get the muted gray on both texts. Unread ones get the blue title
         * colour and the other gray on the description.
         */
        public void applyCheckedColors(Boolean checked) {

            if (checked == true) {


                serviceName.setTextColor(ContextCompat.getColor(context, R.color.GrayPushOptionOff));
                serviceDescription.setTextColor(ContextCompat.getColor(context, R.color.GrayPushOptionOff));

            } else{

                serviceName.setTextColor(ContextCompat.getColor(context, R.color.BlueTextTitlePushOptin));
                serviceDescription.setTextColor(ContextCompat.getColor(context, R.color.GrayPushOptionOn));

            }

        }

    }

}
