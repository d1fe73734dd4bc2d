package com.valrobex.presentation.interestscard.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.model.interests.entity.InterestsModel;
import com.valrobex.presentation.interestscard.InterestsContract;

import java.util.Map;

import app.balancehistory.ConfigManager;

/**
 * Reads the card from the app setup's "interests-card" module (title, description, link and the
 * left and right icons); a missing or inactive module hides the card. The card shows once both
 * icons have loaded.
 */
public class InterestsPresenter implements InterestsContract.Presenter {

    private static final String MODULE_NAME = "interests-card";
    private static final int ICON_COUNT = 2;

    private final Context context;
    private InterestsContract.InterestsView view;
    private int loadedImages;

    public InterestsPresenter(Context context, InterestsContract.InterestsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadInterests() {
        if (view == null) {
            return;
        }
        Module module = ConfigManager.getInstance(context).getAppSetup().getModuleByName(MODULE_NAME);
        if (module == null || !module.isActive() || module.getPropertiesMap() == null) {
            view.hideInterests();
            return;
        }
        Map<String, String> properties = module.getPropertiesMap();
        view.showInterests(new InterestsModel(properties.get("title"), properties.get("description"),
                properties.get("link"), properties.get("left-icon"), properties.get("right-icon")));
    }

    @Override
    public void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void resetLoadedImages() {
        loadedImages = 0;
    }

    @Override
    public void onImageLoaded() {
        loadedImages++;
    }

    @Override
    public boolean hasPendingImages() {
        return loadedImages < ICON_COUNT;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
