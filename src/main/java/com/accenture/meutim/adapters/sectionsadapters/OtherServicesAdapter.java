/*
 * Lists the partner services from a ProfileAdapter as RecyclerView rows and opens a detail screen
 * for those that have one. Each bound row shows the service name, and shows an arrow only when
 * details exist. Tapping such a row builds a PartnerServiceFragment that carries the service, the
 * provider's presenter and the provider itself. The tap then logs an analytics event and swaps the
 * fragment into the account data tab container.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.controllerlayer.fragment.PartnerServiceFragment;
import com.accenture.meutim.UnitedArch.presenterlayer.presenter.PartnerServicePresenter;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerService;
import com.accenture.valrobex.activities.MainActivity;
import app.myplan.profile.ProfileAdapter;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.GoogleAnalyticsTracker;

import java.util.List;

public class OtherServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ProfileAdapter dataProvider;
    private List<PartnerService> services;
    private PartnerServicePresenter presenter;

    public OtherServicesAdapter(Context context, ProfileAdapter dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        // Both the list and the presenter are taken from the provider once; the presenter is later
        // handed to every detail fragment.
        services = dataProvider.getPartnerServices();
        presenter = dataProvider.getPartnerServicePresenter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_services_section_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        if (services != null) {
            final PartnerService service = services.get(position);
            ViewHolder holder = (ViewHolder) genericHolder;
            holder.bindService(service);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.service_section_item)
        RelativeLayout serviceSectionItem;

        @Bind(R.id.services_item_name)
        TextView serviceName;

        @Bind(R.id.services_item_status)
        TextView serviceStatus;

        @Bind(R.id.service_item_arrow)
        ImageView serviceItemArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The status text is hidden once per holder, and nothing in bindService shows it
            // again.
            serviceStatus.setVisibility(View.GONE);
        }

        public void bindService(final PartnerService service) {
            serviceName.setText(service.getName());
            if (service.isDetailAvailable()) {
                serviceItemArrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
                serviceItemArrow.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, replacing the one for the holder's previous
            // service when a row is recycled.
            serviceSectionItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (service.isDetailAvailable()) {
                        PartnerServiceFragment f = new PartnerServiceFragment();
                        Bundle bundle = new Bundle();
                        // The service goes into the arguments under the key partnerService, which
                        // requires PartnerService to be Serializable.
                        bundle.putSerializable("partnerService", service);
                        f.setArguments(bundle);
                        f.setPresenter(presenter);
                        f.setAdapter(dataProvider);
                        // For a service named Music, the action becomes
                        // {SEGMENT}-Adicionais-Contratados-Music and the label becomes
                        // {SEGMENT}-Music; the {SEGMENT} text is passed exactly as written.
                        String contractedBundles = String.format(
                                "{SEGMENT}-Adicionais-Contratados-%1$s",
                                service.getName());
                        String bundleName = String.format("{SEGMENT}-%1$s", service.getName());
                        GoogleAnalyticsTracker.getInstance(context)
                                .trackEventWithLabel("AppCarrier-{SEGMENT}-Meu-Perfil", contractedBundles, bundleName);
                        // The context given to the constructor must be a MainActivity, or this
                        // cast throws ClassCastException on tap.
                        FragmentNavigator.replaceFragment((MainActivity) context, "PartnerServiceFragment", f, R.id.account_data_tab_container);
                    }
                }

            });
        }
    }
}
