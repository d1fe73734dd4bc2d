/*
 * Decides whether the additional-services header row is shown. It combines the user profile held
 * by the hosting MainActivity, the forceShow flag given at construction, the "other-services"
 * module from ConfigManager and the shared adapter's other-services data. The header may be
 * missing from the layout, so every visibility change goes through a null check.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import app.account.adapter.BaseViewHolder;
import app.myplan.profile.ProfileAdapter;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;

public class AdditionalViewHolder extends BaseViewHolder {

    @Nullable
    @Bind(R.id.additional_header)
    LinearLayout additionalHeader;

    private Context context;

    private ProfileAdapter profileAdapter;

    private boolean forceShow = false;

    /**
     * forceShow only matters when the profile allows forcing the additional section.
     */
    public AdditionalViewHolder(View itemView, Context context, ProfileAdapter profileAdapter, boolean forceShow) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.forceShow = forceShow;
        this.context = context;
        this.profileAdapter = profileAdapter;
    }

    @Override
    public void bindData(int position) {
        Module moduleOtherServices = ConfigManager.getInstance(context).getAppSetup().getModuleByName("other-services");

        // The header is shown outright when the profile has an additional section, or when forcing
        // is allowed and forceShow is true. context must be a MainActivity, or the cast throws.
        if (!((MainActivity) context).getUserProfile().hasAdditionalSection() && (!((MainActivity) context).getUserProfile().canForceAdditionalSection() || !forceShow)) {
            // When the module is missing or inactive, this branch leaves the header's visibility
            // as it already was.
            if (moduleOtherServices != null && moduleOtherServices.isActive()) {
                // Hidden only for a null or empty list with no error; on an error the header stays
                // visible, as OtherServicesViewHolder shows its error card then.
                if (!profileAdapter.otherServicesError && (profileAdapter.getOtherServices() == null || profileAdapter.getOtherServices().isEmpty())) {
                    setHeaderVisible(false);
                } else {
                    setHeaderVisible(true);
                }
            }
        } else {
            setHeaderVisible(true);
        }

    }

    private void setHeaderVisible(boolean flag) {
        if (additionalHeader != null) {
            if (flag) {
                additionalHeader.setVisibility(View.VISIBLE);
            } else {
                additionalHeader.setVisibility(View.GONE);
            }
        }
    }

}
