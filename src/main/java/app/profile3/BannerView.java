/*
 * View contract for a banner area. Its calls set the title, text, image URL, link, button and
 * label, show an offer, a product list or a login banner, and turn the loading, progress, error,
 * empty and notice states on and off.
 */
package app.profile3;

import com.accenture.meutim.model.bannerlogin.BannerLogin;
import com.valrobex.model.profile.domain.CustomerProductsDomain;

import plan.model.Intervention;
import app.ui.base3.PresenterProvider;

public interface BannerView extends PresenterProvider<BannerPresenter> {

    void showBannerTitle(String bannerTitle);

    void showBannerText(String bannerText);

    void showBannerImage(String imageUrl);

    void showBannerLink(String link);

    void hideBanner();

    void showBannerLoading();

    void showBannerProducts();

    void showBannerOffer(Intervention intervention);

    void showBannerProductList(CustomerProductsDomain customerProducts);

    void showBannerError();

    void hideBannerError();

    void showBannerEmpty();

    void showBanner(BannerLogin bannerLogin);

    void showBannerButton(String title);

    void showBannerLabel(String title);

    void hideBannerLoading();

    void showBannerNotice(String message);

    void hideBannerProgress();
}
