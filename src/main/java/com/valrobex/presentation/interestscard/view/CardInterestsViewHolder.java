/*
 * Shows one interests card: on construction it binds its views, creates an InterestsPresenter and
 * asks it to load interests, and the presenter answers through the InterestsView methods.
 * showInterests fills the texts, puts the card into a loading state and requests both icons. Each
 * successful icon load is reported to the presenter, and once none is pending, showCard reveals
 * the content and sets the loaded flag. A failed icon hides the whole card. Tapping the card opens
 * the stored link and records an analytics event, but only after showCard has run.
 */
package com.valrobex.presentation.interestscard.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import app.account.adapter.BaseViewHolder;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.valrobex.util.AppVersionUtils;
import analytics.tracking.GoogleAnalyticsTracker;
import com.valrobex.core.base.BaseContract;
import com.valrobex.model.interests.entity.InterestsModel;
import com.valrobex.presentation.interestscard.InterestsContract;
import com.valrobex.presentation.interestscard.presenter.InterestsPresenter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class CardInterestsViewHolder extends BaseViewHolder implements InterestsContract.InterestsView {

    @Bind(R.id.title_interests_card)
    protected TextView title;

    @Bind(R.id.loading_progressbar)
    ProgressBar loadingProgress;

    @Bind(R.id.group_interests_card)
    protected Group group;

    @Bind(R.id.description_interests_card)
    protected TextView description;

    @Bind(R.id.url_icon_left_card)
    ImageView urlIconLeft;

    @Bind(R.id.url_icon_right_card)
    ImageView urlIconRight;

    @Bind(R.id.interests_card)
    ConstraintLayout clInterestsCard;

    private InterestsPresenter presenter;

    private Context context;

    /**
     * Link from the last model passed to showInterests, opened by interestsCard.
     */
    private String link = "";

    /**
     * Set only by showCard and cleared at the start of showInterests, so taps while the icons are
     * loading are ignored.
     */
    private boolean loaded = false;

    public CardInterestsViewHolder(View view, Context context) {
        super(view);

        initialize(context);
    }

    @Override
    public BaseContract.BasePresenter getViewState() {
        return createViewState();
    }

    /**
     * Views are bound before the presenter is created and asked to load, since loadInterests may
     * lead to showInterests or hideInterests, which use the bound fields.
     */
    private void initialize(Context context) {

        this.context = context;

        ButterKnife.bind(this, itemView);

        presenter = new InterestsPresenter(context, this);

        presenter.loadInterests();
    }

    @OnClick(R.id.interests_card)
    void interestsCard() {
        if (loaded) {
            presenter.openLink(link);
            trackAccountChangeClick();
        }
    }

    private void trackAccountChangeClick() {
        // Casts context to MainActivity, so the holder must be created with that activity as its
        // context.
        CustomerDTO customer = ((MainActivity) context).getCustomer();

        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppMeuExemplo-{SEGMENT}-Alterar-Meus-Dados", "{SEGMENT}-Exemplo-pra-MIM"
        );
    }

    @Override
    public void showInterests(InterestsModel model) {
        // The click gate is cleared first, so a card refreshed with new data stays unclickable
        // until its new icons have loaded.
        loaded = false;

        // Runs before either icon request starts, so every success callback for this model is
        // reported after the reset.
        presenter.resetLoadedImages();

        description.setText(model.getDescription());
        link = model.getLink();

        // INVISIBLE keeps the group's space in the layout while the progress bar shows.
        group.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);

        title.setText(model.getTitle());

        // A null icon URL starts no request, so that icon produces no success or error callback.
        loadImage(context, model.getRightIconUrl(), urlIconRight);
        loadImage(context, model.getLeftIconUrl(), urlIconLeft);
    }

    public void showCard() {
        loaded = true;

        loadingProgress.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
        clInterestsCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInterests() {

        group.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        clInterestsCard.setVisibility(View.GONE);
    }

    private void loadImage(Context context, String imageUrl, ImageView imageView) {
        if(imageUrl !=null) {
            // With both cache policies set to NO_CACHE, Picasso neither reads nor stores these
            // icons in its memory cache and asks for a fresh network response each time.
            Picasso.get()
                    .load(AppVersionUtils.resolveUrl(imageUrl, context))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            presenter.onImageLoaded();
                            // The card is shown once no icon is still loading
                            if (!presenter.hasPendingImages()) {
                                showCard();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // A single failing icon hides the card, even if the other icon loaded.
                            hideInterests();
                        }
                    });

        }
    }

    // No contract presenter is exposed by this card.
    public InterestsContract.Presenter createViewState() {
        return null;
    }
}
