package dorlaza.iu.com.amlibrary.data;

/** The VAS (value-added service subscription) offer of an ad, read from its vasObjectString. */
public class VasInfo {
    private String preSubscriptionActionText;

    /** The action button's text before the user subscribes (none: the ad's own label stays). */
    public String getPreSubscriptionActionText() {
        return preSubscriptionActionText;
    }
}
