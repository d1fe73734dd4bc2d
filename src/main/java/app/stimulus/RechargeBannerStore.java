/*
 * Keeps a lazily created shared copy of the latest recharge banners and derives the image, link
 * and button-action domain objects from the first one. updateBanners is the only method here that
 * fills them; until it runs with a non-empty list, the three getters return null.
 */
package app.stimulus;

import com.valrobex.network.feature.stimulusChangePlan.model.BannerDomain;
import com.valrobex.network.feature.stimulusChangePlan.model.OpenWithDomain;
import com.valrobex.network.feature.stimulusChangePlan.model.RechargeBanner;
import com.valrobex.network.feature.stimulusChangePlan.model.UrlDomain;

import java.util.ArrayList;
import java.util.List;

public class RechargeBannerStore {

    public static RechargeBannerStore instance;

    public static RechargeBannerStore getInstance() {
        if (instance == null) {
            instance = new RechargeBannerStore();
        }
        return instance;
    }

    public BannerDomain bannerDomain;
    public UrlDomain urlDomain;
    public OpenWithDomain openWithDomain;
    /**
     * Initialised empty and never reassigned by this class, so a caller holding this reference
     * sees each update in place.
     */
    public List<RechargeBanner> banners = new ArrayList<>();

    public OpenWithDomain getOpenWithDomain() {
        return openWithDomain;
    }

    public BannerDomain getBannerDomain() {
        return bannerDomain;
    }

    public UrlDomain getUrlDomain() {
        return urlDomain;
    }

    public void updateBanners(List<RechargeBanner> banners) {
        // Clearing and then adding replaces the contents in place; a null argument makes addAll
        // throw after the list has already been cleared.
        this.banners.clear();
        this.banners.addAll(banners);

        // The first banner supplies the shown image, link and button action.
        if (!banners.isEmpty()) {
            // An empty list leaves the domain objects from the previous update untouched; for
            // example, three banners store all three but build the domains only from index 0.
            RechargeBanner rechargeBanner = banners.get(0);
            bannerDomain = new BannerDomain(rechargeBanner.getBannerImageUrl());
            urlDomain = new UrlDomain(rechargeBanner.getUrl());
            openWithDomain = new OpenWithDomain(rechargeBanner.getButtonAction());
        }
    }
}
