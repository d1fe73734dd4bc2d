/*
 * Converts the service-card response entity into the domain model. mapCard checks the response and
 * its bucket list, then hands the buckets to mapBuckets, which calls mapItens for each bucket's
 * entries. A null response or null bucket list yields an empty ServiceBucketGroup, never null.
 */
package app.unlimited.mapper;

import com.valrobex.data.entity.unlimitedservice.BucketItem;
import com.valrobex.data.entity.unlimitedservice.ItensItemList;
import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse;

import g.t.i.unlimited.model.ServiceBucketGroup;
import g.t.i.unlimited.model.ServiceCard;
import g.t.i.unlimited.model.ServiceItem;

import java.util.ArrayList;
import java.util.List;

public class UnlimitedMapper {
    /**
     * Copies id, image URL and label into a new ServiceItem per entry, keeping the input order. An
     * empty list gives an empty list, and a null list throws NullPointerException in the loop.
     */
    public static List<ServiceItem> mapItens (List<ItensItemList> itens) {
        List<ServiceItem> mappedItens = new ArrayList<>();

        for (ItensItemList item : itens) {
            ServiceItem itemDomain = new ServiceItem();
            itemDomain.setItemId(item.getId());
            itemDomain.setImageUrl(item.getImgUrl());
            itemDomain.setLabel(item.getLabel());

            mappedItens.add(itemDomain);
        }

        return mappedItens;
    }

    public static List<ServiceCard> mapBuckets (List<BucketItem> bucketsEntity) {
        List<ServiceCard> cards = new ArrayList<>();

        for (BucketItem bucketEntity : bucketsEntity) {
            ServiceCard card = new ServiceCard();

            card.setCardId(bucketEntity.getId());
            card.setIconUrl(bucketEntity.getIconUrl());
            card.setLabel(bucketEntity.getLabel());
            card.setPrimaryText(bucketEntity.getText1());
            card.setSecondaryText(bucketEntity.getText2());
            card.setType(bucketEntity.getType());
            // Items are mapped before the type test below, so a bucket with a null item list
            // throws even if it would later be dropped.
            card.setItems(mapItens(bucketEntity.getItens()));
            card.setHome(bucketEntity.isHome());
            card.setTypeBenefits(bucketEntity.getTypeBenefits());
            card.setVariableBenefits(bucketEntity.getVariableBenefits());

            // Only buckets of type 1, 2 or 3 are kept
            if ("1".equalsIgnoreCase(bucketEntity.getType()) || "2".equalsIgnoreCase(bucketEntity.getType())
                    || "3".equalsIgnoreCase(bucketEntity.getType())) {
                cards.add(card);
            }
        }

        return cards;
    }

    public static ServiceBucketGroup mapCard(UnlimitedServicesCardResponse unlimitedResponse) {
        if (unlimitedResponse != null && unlimitedResponse.getBuckets() != null) {
            ServiceBucketGroup domain = new ServiceBucketGroup();

            domain.setOfferId(unlimitedResponse.getOfferId());
            domain.setOfferName(unlimitedResponse.getOfferName());
            domain.setBuckets(mapBuckets(unlimitedResponse.getBuckets()));

            return domain;
        }

        // Callers therefore get a non-null group even when the response carries nothing.
        return new ServiceBucketGroup();
    }

}
