/*
 * Wraps a Plan and caches three of its attributes: minutes, internet and benefits. Each is picked
 * by an upper-cased substring match on the attribute name, so views can ask whether a group has
 * parameters and fetch them by position. The constructor runs indexAttributes once, so the cache
 * reflects the attribute list as it was at that moment. The count and index getters read the
 * cached attribute directly, so they rely on the matching has* method having returned true.
 */
package com.accenture.meutim.dto;

import com.lanlevio.module.data.model.plan.Attribute;
import com.lanlevio.module.data.model.plan.Parameter;
import com.lanlevio.module.data.model.plan.Plan;
import app.util.AppUtils2;

import java.util.ArrayList;

public class PlanDTO {

    private Plan plan;

    private Attribute minutesAttribute;
    private Attribute internetAttribute;
    private Attribute benefitsAttribute;

    public PlanDTO(Plan plan) {
        this.plan = plan;
        indexAttributes();
    }

    /**
     * Clears all three slots, then scans the attributes in list order. A later matching attribute
     * overwrites an earlier one, so the last match wins. The checks form an else-if chain, so a
     * name containing both "MINUTOS" and "INTERNET" fills only the minutes slot.
     */
    public void indexAttributes(){
        minutesAttribute = null;
        internetAttribute = null;
        benefitsAttribute = null;

        if (plan != null) {
            // Iterates through getAttributes, which swaps a null list for an empty one, so an
            // attribute-less plan leaves all three slots null.
            for (Attribute attributeIterator : getAttributes()) {
                if (attributeIterator.getName().toUpperCase().contains("MINUTOS")) {
                    minutesAttribute = attributeIterator;
                } else if (attributeIterator.getName().toUpperCase().contains("INTERNET")) {
                    internetAttribute = attributeIterator;
                } else if(attributeIterator.getName().toUpperCase().contains("BENEFÍCIOS")){
                    benefitsAttribute = attributeIterator;
                }
            }
        }
    }

    public Plan getPlan() {
        return plan;
    }

    public String getSummary(){
        return plan.getSummary();
    }

    /**
     * Writes an empty list back into the plan when it has none, so later calls and the plan itself
     * see the same non-null list. Requires a non-null plan; indexAttributes checks that before
     * calling.
     */
    public ArrayList<Attribute> getAttributes() {
        if (plan.getAttributes() == null) {
            plan.setAttributes(new ArrayList<Attribute>());
        }
        return plan.getAttributes();
    }

    public boolean hasMinutes() {
        return minutesAttribute != null && minutesAttribute.getParameters() != null && minutesAttribute.getParameters().size() > 0;
    }

    public int getMinutesParameterCount() {
        return minutesAttribute.getParameters().size();
    }

    /**
     * Counts positions while walking the list instead of indexing it. If the index is negative or
     * past the end, a new blank Parameter is returned instead. For example, index 3 on a two-item
     * list yields an empty Parameter. The internet and benefits getters below work the same way.
     */
    public Parameter getMinutesParameter(int parameterIndex) {
        Parameter parameter;
        int iterator = 0;
        for (Parameter parameterIterator : minutesAttribute.getParameters()) {
            if(iterator == parameterIndex){
                return parameterIterator;
            }
            iterator++;
        }
        return parameter = new Parameter();
    }

    public boolean hasInternet() {
        return internetAttribute != null && internetAttribute.getParameters() != null && internetAttribute.getParameters().size() > 0;
    }

    public int getInternetParameterCount() {
        return internetAttribute.getParameters().size();
    }

    public Parameter getInternetParameter(int parameterIndex) {
        Parameter parameter;
        int iterator = 0;
        for (Parameter parameterIterator : internetAttribute.getParameters()) {
            if(iterator == parameterIndex){
                return parameterIterator;
            }
            iterator++;
        }
        return parameter = new Parameter();
    }

    public boolean hasBenefits() {
        return benefitsAttribute != null && benefitsAttribute.getParameters() != null && benefitsAttribute.getParameters().size() > 0;
    }

    public int getBenefitsParameterCount() {
        return benefitsAttribute.getParameters().size();
    }

    public Parameter getBenefitsParameter(int parameterIndex) {
        Parameter parameter;
        int iterator = 0;
        for (Parameter parameterIterator : benefitsAttribute.getParameters()) {
            if(iterator == parameterIndex){
                return parameterIterator;
            }
            iterator++;
        }

        return parameter = new Parameter();
    }

    public boolean hasSummary(){
        // Null, empty, and text rejected by AppUtils2.isValidText all count as having no summary.
        return plan != null && plan.getSummary() != null && !plan.getSummary().equals("") && AppUtils2.isValidText(plan.getSummary());
    }

}
