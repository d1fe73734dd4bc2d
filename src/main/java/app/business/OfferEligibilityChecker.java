package app.business;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.meutim.model.promotionseligible.Promotions;

import app.balance.model.BalanceDomain;

/**
 * Rules of the legacy offer cards: whether an offer is the first-offer entry that the promotions
 * merge puts at the head of the list (type PRODUCT_OFFER, it opens the apps portal), and whether the
 * recharge balance pays an offer's subscription cost.
 */
public class OfferEligibilityChecker {

    public static final String FIRST_OFFER_TYPE = "PRODUCT_OFFER";

    public final Context context;

    public OfferEligibilityChecker(Context context) {
        this.context = context;
    }

    public boolean isFirstOfferOption(Promotions promotion) {
        // the server's offers are of that type too: the first-offer entry is the one under the merge's id
        return promotion != null && FIRST_OFFER_TYPE.equals(promotion.getType())
                && "extra-offer-portal-apps-id-d64f0a".equals(promotion.getPromotionId());
    }

    /**
     * An offer without a cost (missing, empty or not above zero) is always eligible; otherwise the
     * balance must be known and at least the cost. Both values use a dot or a comma as decimal mark.
     */
    public boolean isOfferEligible(Promotions promotion, BalanceDomain balance) {
        double cost = parse(promotion == null ? null : promotion.getSubscriptionCost());
        if (Double.isNaN(cost) || cost <= 0) {
            return true;
        }
        double available = parse(balance == null ? null : balance.getValue());
        return !Double.isNaN(available) && available >= cost;
    }

    static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(value.replace(",", ".").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
