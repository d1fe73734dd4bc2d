package com.accenture.meutim.business;

import android.content.Context;

import com.accenture.meutim.dto.PackageDTO;
import com.accenture.meutim.model.packageRenewUpgrade.packageRenewUpgradePost.PackageRenewUpgradePost;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.model.packageRenewUpgrade.PackageRenewUpgrade;

import de.greenrobot.event.EventBus;

import app.valrobex.network.EnvironmentConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Written from its caller (PackagesFragment): loads the renew and upsell packages of the line (or
 * of the dependent line named) and hires one. Results go out on the event bus: the packages as a
 * PackageDTO, a hire's answer as ActivatePackage, a failed request as a RequestCallBackError named
 * requestPackages, requestPackageActivatePost or, for a dependent line,
 * requestPackageActivatePostDependent.
 */
public class PackageBusiness {

    private final Context context;
    private final String dependentMsisdn;

    public PackageBusiness(Context context, String dependentMsisdn) {
        this.context = context;
        this.dependentMsisdn = dependentMsisdn == null ? "" : dependentMsisdn;
    }

    public void loadPackages() {
        EnvironmentConfig.getTokenStore(context).requestRenewUpgradePackages(dependentLine(), new Callback<PackageRenewUpgrade>() {
            @Override
            public void onResponse(Call<PackageRenewUpgrade> call, Response<PackageRenewUpgrade> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getPackages() != null) {
                    EventBus.getDefault().post(new PackageDTO(response.body()));
                } else {
                    EventBus.getDefault().post(new RequestCallBackError(response.code(), "requestPackages"));
                }
            }

            @Override
            public void onFailure(Call<PackageRenewUpgrade> call, Throwable t) {
                EventBus.getDefault().post(new RequestCallBackError(500, "requestPackages"));
            }
        });
    }

    public void hirePackage(String packageId, PackageRenewUpgradePost upgradePost) {
        String requestName = dependentMsisdn.isEmpty() ? "requestPackageActivatePost" : "requestPackageActivatePostDependent";
        EnvironmentConfig.getTokenStore(context).hirePackage(packageId, upgradePost, dependentLine(), requestName);
    }

    /** The dependent line's number for the request's header; none (the signed-in line) when empty. */
    private String dependentLine() {
        return dependentMsisdn.isEmpty() ? null : dependentMsisdn;
    }
}
