/*
 * Classifies a subscriber from a segment code, a plan and a subtype, each of the last two held as
 * a key and value pair, plus three id fields. The predicates test the segment code
 * case-insensitively, and getTitle folds them into one abbreviation. getLabel and getSubtitle
 * return the plan and subtype keys, and IboService passes these three values on to resolve the
 * user's rule group.
 */
package app.ibo.model;

import app.contract.ItemState;

import java.util.AbstractMap;
import timber.log.Timber;

public class SubscriptionStatus implements ItemState {

    public String segment;
    public AbstractMap.SimpleEntry<String, String> plan;
    public AbstractMap.SimpleEntry<String, String> subType;

    public String typeId;
    public String segmentId;
    public String license;

    public SubscriptionStatus(String segment, AbstractMap.SimpleEntry<String, String> plan, AbstractMap.SimpleEntry<String, String> subType, String typeId, String segmentId, String license) {

        this.segment = segment;
        this.plan = plan;
        this.subType = subType;
        this.typeId = typeId;
        this.segmentId = segmentId;
        this.license = license;
    }


    @Override
    public boolean isEnabled() {
        return segment != null && segment.equalsIgnoreCase("CON");
    }

    @Override
    public boolean isVisible() {
        return segment != null && segment.equalsIgnoreCase("POS");
    }

    @Override
    public boolean isRequired() {
        // && binds tighter than ||, so this reads as PRE with a plan whose value contains express,
        // or else EXP; a PRE user with plan value "Super Express" is required.
        return segment != null && (segment.equalsIgnoreCase("PRE") && getPlan().getValue().toLowerCase().contains("express") || segment.equalsIgnoreCase("EXP"));
    }

    @Override
    public boolean isSelected() {
        // Requires typeId 8, segmentId 1 and license 1 as strings, whatever the segment code is.
        return typeId.equals("8") && segmentId.equals("1") && license.equals("1");
    }

    public final boolean isConvergent() {
        // Exact match, so CON and CONV do not overlap: a CONV user is convergent, not enabled.
        return segment != null && segment.equalsIgnoreCase("CONV");
    }

    public final boolean isLive() {
        return segment != null && segment.equalsIgnoreCase("LIVE");
    }

    @Override
    public boolean isReadOnly() {
        try {
            // A PRE user with an express plan is required, not read-only. isRequired treats a
            // null plan as an empty one, so a PRE user without a plan is read-only.
            return (!isRequired() && segment != null && segment.equalsIgnoreCase("pre"));
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    @Override
    public String getTitle() {
        String abbrev;
        // Order decides ties: a PRE user with an express plan gets EXP before the FLEX check is
        // reached, and any unrecognised segment, such as XYZ without the FLEX ids, falls through
        // to PRE.
        if (segment == null)
            abbrev = "";
        else if (isEnabled())
            abbrev = "CON";
        else if (isRequired())
            abbrev = "EXP";
        else if (isVisible())
            abbrev = "POS";
        else if (isLive())
            abbrev = "LIVE";
        else if (isConvergent())
            abbrev = "CONV";
        else if (isSelected())
            abbrev = "FLEX";
        else
            abbrev = "PRE";
        return abbrev;
    }

    @Override
    public String getSubtitle() {
        return getSubType().getKey();
    }

    @Override
    public String getLabel() {
        return getPlan().getKey();
    }

    public AbstractMap.SimpleEntry<String, String> getPlan() {
        return plan != null ? plan : new AbstractMap.SimpleEntry<>("", "");
    }

    public final AbstractMap.SimpleEntry<String, String> getSubType() {
        return subType != null ? subType : new AbstractMap.SimpleEntry<>("", "");
    }


}
