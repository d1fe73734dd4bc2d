/*
 * Shows the offer banner with a spinner while it loads. bindBanner first switches to the loading
 * state and reads the banner URL from the "offer" module's url-image-banner property in the app
 * config. It then loads that URL with Picasso or falls back to the bundled drawable, and both
 * paths end in showBanner.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.model.appSetup.Module;

import app.account.adapter.BaseViewHolder;
import app.balancehistory.ConfigManager;
import app.util.CollectionUtils2;
import app.util.AppUtils2;
import app.util.DisplayUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class HeaderOfferViewHolder extends BaseViewHolder {

	public Context context;

	@Bind(R.id.loading_progressbar)
	public ProgressBar loadingProgressbar;
	@Bind(R.id.imageViewOffersBanner)
	public ImageView bannerImageView;
	@Bind(R.id.view_separator_banner)
	public View viewSeparatorBanner;

	public HeaderOfferViewHolder(View itemView, Context context) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.context = context;
	}

	public void bindBanner(int position) {

		showLoading();

		String imageUrl = "";

		Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("offer");

		// A missing module, an empty property list or an absent key leaves imageUrl empty; a key
		// mapped to null also takes the fallback, because isEmpty treats null as empty.
		if (module != null && !CollectionUtils2.isEmpty(module.getProperties()) && module.getPropertiesMap().containsKey("url-image-banner")) {
			imageUrl = module.getPropertiesMap().get("url-image-banner");
		}

		if (!TextUtils.isEmpty(imageUrl)) {
			// The URL is adjusted for the screen by replaceResolution, and both the memory and
			// network caches are bypassed, so each bind fetches the image again.
			Picasso.get().load(DisplayUtils.replaceResolution(imageUrl, context))
					.placeholder(R.drawable.ofertaspravc)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.networkPolicy(NetworkPolicy.NO_CACHE)
					.into(bannerImageView, new Callback() {
						@Override
						public void onSuccess() {
							onBannerLoaded(HeaderOfferViewHolder.this);
						}

						@Override
						public void onError(Exception e) {
							// A failed load still ends the loading state, so the spinner does not
							// stay on screen.
							onBannerLoaded(HeaderOfferViewHolder.this);
						}
					});
		} else {
			bannerImageView.setImageDrawable(AppUtils2.getDrawable(context, R.drawable.ofertaspravc));
			showBanner();
		}

	}

	public static void onBannerLoaded(HeaderOfferViewHolder headerOfferViewHolder) {
		headerOfferViewHolder.showBanner();
	}

	public final void showBanner() {
		loadingProgressbar.setVisibility(View.GONE);
		bannerImageView.setVisibility(View.VISIBLE);
		viewSeparatorBanner.setVisibility(View.VISIBLE);
	}

	public final void showLoading() {
		loadingProgressbar.setVisibility(View.VISIBLE);
		bannerImageView.setVisibility(View.GONE);
		viewSeparatorBanner.setVisibility(View.GONE);
	}

}
