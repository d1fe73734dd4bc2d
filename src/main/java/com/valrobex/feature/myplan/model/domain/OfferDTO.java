/*
 * Wraps a list of Offer entities and, for each offer, sorts its attributes into minutes, internet
 * and benefits slots by a keyword in the attribute name, so that their parameters can be read by
 * position. The OfferDTO constructor builds one OfferDetail per offer. Each OfferDetail classifies
 * its attributes once, when it is constructed, so classifyAttributes must run again to pick up
 * later attribute changes. The has methods are the null-safe checks, while the count methods read
 * their slot directly and need it to be set.
 */
package com.valrobex.feature.myplan.model.domain;

import com.valrobex.data.entity.myplan.Attribute;
import com.valrobex.data.entity.myplan.Offer;
import com.lanlevio.module.data.model.plan.Parameter;

import java.util.ArrayList;
import java.util.List;

public class OfferDTO {

    public List<OfferDetail> offers;

    @SuppressWarnings("unused")
    public class OfferDetail{
        public Offer offer;
        public Attribute minutesAttribute;
        public Attribute internetAttribute;
        public Attribute benefitsAttribute;

        public OfferDetail(Offer offer) {
            this.offer = offer;
            // A null attribute list is replaced on the Offer entity itself, so getAttributes and
            // the classification loop see an empty list instead of null.
            if (this.offer.getAttributes() == null)
                this.offer.setAttributes(new ArrayList<Attribute>());

            classifyAttributes();
        }

        /**
         * Counts through the parameters up to position. A position past the end, or a negative
         * one, returns a new empty Parameter instead of throwing; for example, three parameters
         * and position 3 give new Parameter().
         */
        public final Parameter findParameter(Attribute attribute, int position){
            int count = 0;
            for(Parameter param: attribute.getParameters()){
                if (count == position)
                    return param;
                count++;
            }
            return new Parameter();
        }

        public List<Attribute> getAttributes(){
            return this.offer.getAttributes();
        }

        public Parameter getBenefitParameter(int position){
          return findParameter(this.benefitsAttribute, position);
        }

        public int getBenefitCount() {
            return this.benefitsAttribute.getParameters().size();
        }

        public Parameter getInternetParameter(int position) {
            return findParameter(this.internetAttribute, position);
        }

        public int getInternetCount() {
            return this.internetAttribute.getParameters().size();
        }

        public String getDescription(){
            return this.offer.getDescription();
        }

        public String getName() {
            return this.offer.getName();
        }

        public Parameter getMinutesParameter(int position){
            return findParameter(this.minutesAttribute, position);
        }

        public int getMinutesCount(){
            return this.minutesAttribute.getParameters().size();
        }

        public boolean hasBenefits(){
            return (this.benefitsAttribute != null && this.benefitsAttribute.getParameters() != null && this.benefitsAttribute.getParameters().size() > 0);
        }

        public boolean hasInternet(){
            return (this.internetAttribute != null && this.internetAttribute.getParameters() != null && this.internetAttribute.getParameters().size() > 0);
        }

        public boolean hasMinutes(){
            return (this.minutesAttribute != null && this.minutesAttribute.getParameters() != null && this.minutesAttribute.getParameters().size() > 0);
        }

        /**
         * Clears all three slots first so that a re-run starts fresh. The tests run in order, so
         * an attribute named "Minutos e Internet" lands only in minutes. A later attribute that
         * matches the same keyword replaces an earlier one. Names are upper-cased with the default
         * locale before matching.
         */
        public final void classifyAttributes(){
            this.minutesAttribute = null;
            this.internetAttribute = null;
            this.benefitsAttribute = null;

            if(this.offer != null) {
                for(Attribute attribute : getAttributes()){
                    if(attribute.getName().toUpperCase().contains("MINUTOS")) {
                        this.minutesAttribute = attribute;
                    } else if(attribute.getName().toUpperCase().contains("INTERNET")) {
                        this.internetAttribute = attribute;
                    } else if(attribute.getName().toUpperCase().contains("BENEFÍCIOS")) {
                        this.benefitsAttribute = attribute;
                    }
                }
            }
        }
    }

    /**
     * A null list leaves offers null, so getOffers returns null and getOffer throws. An empty list
     * gives an empty offers list.
     */
    public OfferDTO(List<Offer> offerList){
        if(offerList == null)
            return;

        this.offers = new ArrayList<>();

        for(Offer offer : offerList)
            this.offers.add(new OfferDetail(offer));
    }

    public OfferDetail getOffer(int position) {
        return this.offers.get(position);
    }

    public List<OfferDetail> getOffers() {
        return this.offers;
    }
}
