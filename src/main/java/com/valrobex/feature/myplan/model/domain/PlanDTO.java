/*
 * Wraps one Plan and sorts its detail attributes, by a keyword in each name, into a minutes
 * attribute, an internet attribute and a merged benefits list, so that the plan's parameters can
 * be read by position. The constructor runs classifyAttributes, which always leaves benefits
 * non-null, even for a null plan, so hasBenefits and getBenefitCount never meet a null list.
 */
package com.valrobex.feature.myplan.model.domain;

import com.valrobex.data.entity.myplan.Plan;
import com.valrobex.data.entity.myplan.PlanDetailAttribute;
import com.valrobex.data.entity.myplan.PlanDetailParameter;

import app.util.AppUtils2;

import java.util.ArrayList;

public class PlanDTO {
    public Plan plan;
    public PlanDetailAttribute minutesAttribute;
    public PlanDetailAttribute internetAttribute;
    public ArrayList<PlanDetailParameter> benefits;

    public PlanDTO(Plan plan){
        this.plan = plan;
        classifyAttributes();
    }

    /**
     * Replaces a null detail-attribute list on the Plan itself with an empty one, so the caller
     * always gets a list it can iterate.
     */
    public ArrayList<PlanDetailAttribute> getDetailAttributes(){
        if(plan.getPlanDetailAttributes() == null)
            plan.setPlanDetailAttributes(new ArrayList<PlanDetailAttribute>());

        return plan.getPlanDetailAttributes();
    }

    /**
     * Uses the same positional walk as the other lookups: a position past the end, or a negative
     * one, returns a new empty PlanDetailParameter.
     */
    public PlanDetailParameter getBenefit(int position){
        int count = 0;
        for(PlanDetailParameter param: benefits){
            if (count == position)
                return param;
            count++;
        }
        return new PlanDetailParameter();
    }

    public int getBenefitCount() {
        return this.benefits.size();
    }

    public PlanDetailParameter getInternetParameter(int position) {
        int count = 0;
        for(PlanDetailParameter param: this.internetAttribute.getPlanDetailParameters()){
            if (count == position)
                return param;
            count++;
        }

        return new PlanDetailParameter();
    }

    public int getInternetCount() {
        return this.internetAttribute.getPlanDetailParameters().size();
    }

    public String getSummary(){
        return this.plan.getSummary();
    }

    public PlanDetailParameter getMinutesParameter(int position){
        int count = 0;
        for(PlanDetailParameter param: this.minutesAttribute.getPlanDetailParameters()){
            if (count == position)
                return param;
            count++;
        }
        return new PlanDetailParameter();
    }

    public int getMinutesCount(){
        return this.minutesAttribute.getPlanDetailParameters().size();
    }

    public boolean hasBenefits(){
        return this.benefits.size() > 0;
    }

    public boolean hasInternet(){
        return (this.internetAttribute != null && this.internetAttribute.getPlanDetailParameters() != null && this.internetAttribute.getPlanDetailParameters().size() > 0);
    }

    public boolean hasSummary(){
        // A summary counts only when it is non-null, is not the empty string and is accepted by
        // AppUtils2.isValidText.
        return (this.plan != null && this.plan.getSummary() != null && !this.plan.getSummary().equals("") && AppUtils2.isValidText(this.plan.getSummary()));
    }

    public boolean hasMinutes(){
        return (this.minutesAttribute != null && this.minutesAttribute.getPlanDetailParameters() != null && this.minutesAttribute.getPlanDetailParameters().size() > 0);
    }

    /**
     * For minutes and internet, a later matching attribute replaces an earlier one. Every benefits
     * attribute instead adds its parameters to one list, so two benefits attributes with 2 and 3
     * parameters give getBenefitCount 5. Matching upper-cases each name with the default locale
     * and stops at the first keyword that fits.
     */
    public void classifyAttributes(){
        this.minutesAttribute = null;
        this.internetAttribute = null;
        this.benefits = new ArrayList<>();

        if(this.plan != null) {
            for(PlanDetailAttribute attribute : getDetailAttributes()){
                if(attribute.getName().toUpperCase().contains("MINUTOS")) {
                    this.minutesAttribute = attribute;
                } else if(attribute.getName().toUpperCase().contains("INTERNET")) {
                    this.internetAttribute = attribute;
                } else if(attribute.getName().toUpperCase().contains("BENEFÍCIOS")) {
                    this.benefits.addAll(attribute.getPlanDetailParameters());
                }
            }
        }
    }
}
