package com.accenture.valrobex.adapters.sectionsadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.ServiceInfoFragment;
import com.accenture.meutim.model.services.Services;
import com.valrobex.core.manager.ProfileManager;

import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;
import app.myplan.profile.ProfileAdapter;

import java.util.ArrayList;

/**
 * This class is the adapter to show the services.
 */
public class ServicesMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Services> services;
    public boolean productsAvailable;
    public boolean postProductsAvailable;
    public Context context;
    public ViewHolder currentHolder;
    public ProfileAdapter profileAdapter;

    /**
     * Instantiates adapter with the eligible and active services.
     *
     * @param context the current context
     * @param activeServices the active services
     * @param eligibleServices the eligible services
     * @param profileAdapter the profile adapter passed to the service info fragment
     * @param productsAvailable whether the products are available
     * @param postProductsAvailable whether the post products are available
     */
    public ServicesMyAdapter(Context context, ArrayList<Services> activeServices,
                             ArrayList<Services> eligibleServices, ProfileAdapter profileAdapter, boolean productsAvailable, boolean postProductsAvailable) {
        this.profileAdapter = profileAdapter;
        // Eligible services come first and active ones after. Click positions index into this
        // combined list, so changing the order changes which service a row opens.
        this.services = new ArrayList<>();

        //the service collection will always contain the eligible services first
        services.addAll(eligibleServices);
        services.addAll(activeServices);

        this.context = context;
        this.productsAvailable = productsAvailable;
        this.postProductsAvailable = postProductsAvailable;
    }

    @Override
    public int getItemCount() {
        // The count is zero when the profile is activated, is a corporate subsidiary, is
        // transferred, or products are unavailable, so no rows show even when services has items.
        // ViewHolder repeats this test; change both together.
        return ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred() || !productsAvailable ? 0 : services.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    // Replace attributes content when the view holder needs to display a new element from the collection
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The size check keeps services.get from going out of range for a position past the end of
        // the list.
        currentHolder = (ViewHolder) viewHolder;
        if (currentHolder != null && position < services.size()) {
            currentHolder.serviceName.setText(services.get(position).getName());

            // if was active, display the status as active
            if (services.get(position).wasActive()) {
                currentHolder.serviceStatus.setText(context.getResources().getString(R.string.service_status_activated));

                // else, display the status as inactive
            } else {
                currentHolder.serviceStatus.setText(context.getResources().getString(R.string.service_status_deactivated));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater vi = LayoutInflater.from(context);
        View v = vi.inflate(R.layout.card_services_section_item, viewGroup, false);
        currentHolder = new ViewHolder(v);
        return currentHolder;
    }


    /**
     * This class is the view holder of the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.service_section_item)
        public RelativeLayout rlServiceItem;

        @Bind(R.id.services_item_name)

        public TextView serviceName;
        @Bind(R.id.services_item_status)
        public TextView serviceStatus;

        /**
         * Instantiates a new view holder.
         *
         * @param v the view.
         */
        public ViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);

            // This is the same test as getItemCount, so the row is also hidden if a holder is
            // still created while the count is zero.
            if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred() || !productsAvailable) {
                rlServiceItem.setVisibility(View.GONE);
            }


        }

        /**
         * The event is sent only for profiles with the company flag or the special-customer flag.
         * The label is the literal "{SEGMENT}-" followed by the name after AppUtils2.formatLabel.
         */
        public final void trackService(Services service) {
            if (ProfileManager.INSTANCE.hasCompanyFlag() || ProfileManager.INSTANCE.isSpecialCustomer()) {
                String label = String.format("{SEGMENT}-%1$s", AppUtils2.formatLabel(service.getName()));
                GoogleAnalyticsTracker.getInstance(context)
                        .trackEvent("AppMyCarrier-{SEGMENT}-Servico", label);
            }
        }

        /**
         * Method called when a service item is clicked. It opens the service info fragment.
         */
        @OnClick(R.id.service_section_item)
        public void serviceItemClick() {
            //find the clicked service
            Services clickedService = services.get(getLayoutPosition());

            // Tracking runs before navigation, so the event is sent even if opening the fragment
            // fails.
            trackService(clickedService);

            //create the next fragment
            ServiceInfoFragment selectedFragment = new ServiceInfoFragment();
            //send it the selected service as a param
            selectedFragment.setService(clickedService);
            // The fragment gets postProductsAvailable, not productsAvailable, which only controls
            // the row count here.
            selectedFragment.setProductsAvailable(postProductsAvailable);
            selectedFragment.setServiceItem(ServicesMyAdapter.this.profileAdapter);
            //navigate to the new fragment
            FragmentNavigator.addFragment((MainActivity) context, "ProfileMyServiceInfo", selectedFragment, R.id.profile_container);
        }
    }

}
