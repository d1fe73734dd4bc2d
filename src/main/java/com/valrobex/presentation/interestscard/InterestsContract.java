package com.valrobex.presentation.interestscard;

import com.valrobex.core.base.BaseContract;
import com.valrobex.model.interests.entity.InterestsModel;

/**
 * The interests card: the view shows the card's content or hides it; the presenter loads it,
 * counts the icons as they finish and opens the card's link.
 */
public interface InterestsContract {

    interface InterestsView {
        BaseContract.BasePresenter getViewState();

        void showInterests(InterestsModel model);

        void hideInterests();
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadInterests();

        void openLink(String link);

        void resetLoadedImages();

        void onImageLoaded();

        boolean hasPendingImages();
    }
}
