package app.support;

/**
 * The extra package that the home gamification card offers (id, volume, description, blocked flag
 * and expiration date, as the usage service gives them). Written from its caller, HomeCardsAdapter.
 */
public class BenefitInfo {

    public String id;
    public String volume;
    public String description;
    public String blocked;
    public String expirationDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
