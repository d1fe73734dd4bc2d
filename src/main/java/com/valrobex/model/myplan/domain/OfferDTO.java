/*
 * Wraps a list of offers so a view can read each offer's minutes, internet and benefits attributes
 * by category and position. The outer constructor builds one OfferItem per offer. Each item scans
 * its offer's attributes once and keeps a reference to the matching attribute for each category.
 * Callers need to check a has...Parameters method before asking for a count, while positional
 * lookups fall back to an empty Parameter instead of failing.
 */
package com.valrobex.model.myplan.domain;

import com.valrobex.data.entity.myplan.Attribute;
import com.valrobex.data.entity.myplan.Offer;
import com.valrobex.data.entity.myplan.Parameter;

import java.util.ArrayList;
import java.util.List;

public class OfferDTO {

    private List<OfferItem> offers;

    public OfferDTO(List<Offer> offers) {
        // With a null list the offers field stays null, so getOffers returns null and getOffer
        // throws.
        if (offers == null) {
            return;
        }

        this.offers = new ArrayList<OfferItem>();
        for (Offer offer : offers) {

            this.offers.add(new OfferItem(offer));
        }
    }

    public List<OfferItem> getOffers() {
        return offers;
    }

    public OfferItem getOffer(int pos) {
        return offers.get(pos);
    }

    /**
     * Non-static inner class, so each item holds a reference to its enclosing OfferDTO.
     */
    public class OfferItem {


        private Offer offer;

        private Attribute minutesAttribute;
        private Attribute internetAttribute;
        private Attribute benefitsAttribute;

        OfferItem(Offer offer) {
            this.offer = offer;
            // Writes an empty list back into the Offer itself, so getAttributes no longer returns
            // null and the scan below can iterate without a check.
            if (offer.getAttributes() == null)
                offer.setAttributes(new ArrayList<Attribute>());
            updateAttributes();
        }

        private void updateAttributes() {
            this.minutesAttribute = null;
            this.internetAttribute = null;
            this.benefitsAttribute = null;


            if (offer != null) {
                // Names are uppercased and tested in order, so an attribute whose name contains
                // both MINUTOS and INTERNET becomes only the minutes attribute. If several
                // attributes match one category, the last one wins.
                for (Attribute attribute : getAttributes()) {
                    if (attribute.getName().toUpperCase().contains("MINUTOS")) {
                        minutesAttribute = attribute;
                    } else if (attribute.getName().toUpperCase().contains("INTERNET")) {
                        internetAttribute = attribute;
                    } else if (attribute.getName().toUpperCase().contains("BENEFÍCIOS")) {
                        benefitsAttribute = attribute;
                    }
                }
            }
        }

        public String getName() {
            return offer.getName();
        }

        public String getDescription() {
            return offer.getDescription();
        }

        public List<Attribute> getAttributes() {
            return offer.getAttributes();
        }


        public boolean hasMinutesParameters() {
            boolean hasMinutes = minutesAttribute != null && minutesAttribute.getParameters() != null && minutesAttribute.getParameters().size() > 0;
            return hasMinutes;
        }

        /**
         * Throws NullPointerException unless hasMinutesParameters returned true; the same holds
         * for the internet and benefits counts.
         */
        public int getMinutesParameterCount() {
            return minutesAttribute.getParameters().size();
        }

        public Parameter getMinutesParameter(int pos) {
            return findParameter(minutesAttribute, pos);
        }

        public boolean hasInternetParameters() {
            boolean hasInternet = internetAttribute != null && internetAttribute.getParameters() != null && internetAttribute.getParameters().size() > 0;
            return hasInternet;
        }

        public int getInternetParameterCount() {
            return internetAttribute.getParameters().size();
        }

        public Parameter getInternetParameter(int pos) {
            return findParameter(internetAttribute, pos);
        }

        public boolean hasBenefitsParameters() {
            boolean hasBenefits = benefitsAttribute != null && benefitsAttribute.getParameters() != null && benefitsAttribute.getParameters().size() > 0;
            return hasBenefits;
        }

        public int getBenefitsParameterCount() {
            return benefitsAttribute.getParameters().size();
        }

        public Parameter getBenefitsParameter(int pos) {
            return findParameter(benefitsAttribute, pos);
        }

        /**
         * Walks the list counting positions rather than indexing into it. A negative or too-large
         * pos returns a new empty Parameter; for example, pos 3 on a two-element list does.
         */
        private Parameter findParameter(Attribute attribute, int pos) {
            int aux = 0;
            for (Parameter parameter : attribute.getParameters()) {
                if (aux == pos) {
                    return parameter;
                }
                aux++;
            }
            return new Parameter();
        }
    }

}
