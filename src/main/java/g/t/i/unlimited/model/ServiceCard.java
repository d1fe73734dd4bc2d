package g.t.i.unlimited.model;

import com.valrobex.data.entity.unlimitedservice.BucketVariableBenefit;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable card for one service. It holds icon, id, label, two text lines, type, a home
 * flag, nested ServiceItem entries and lists of benefit types and variable benefits. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes previously serialized cards unreadable.
 */
public class ServiceCard implements Serializable {

    public String iconUrl;
    public String cardId;
    /**
     * A primitive that reads false when it was never set.
     */
    public boolean home;
    public List<ServiceItem> items;
    public String label;
    public String primaryText;
    public String secondaryText;
    public String type;
    public List<String> typeBenefits;
    /**
     * BucketVariableBenefit must itself be serializable, or serializing a card that holds these
     * benefits throws NotSerializableException.
     */
    public List<BucketVariableBenefit> variableBenefits;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public List<ServiceItem> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getType() {
        return type;
    }

    public List<String> getTypeBenefits() {
        return typeBenefits;
    }

    public List<BucketVariableBenefit> getVariableBenefits() {
        return variableBenefits;
    }

    public boolean isHome() {
        return home;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCardId(String id) {
        this.cardId = id;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the card.
     */
    public void setItems(List<ServiceItem> itens) {
        this.items = itens;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrimaryText(String text1) {
        this.primaryText = text1;
    }

    public void setSecondaryText(String text2) {
        this.secondaryText = text2;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeBenefits(List<String> typeBenefits) {
        this.typeBenefits = typeBenefits;
    }

    public void setVariableBenefits(List<BucketVariableBenefit> variableBenefits) {
        this.variableBenefits = variableBenefits;
    }

}
