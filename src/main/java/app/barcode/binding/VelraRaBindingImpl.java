/*
 * Fills the fee and title texts of an offering row from the Offering given through setOffering or
 * setVariable. Setters record changes in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those flags, and when either bit is set it formats both
 * strings from resources and pushes them to the two TextViews. The constructor maps the layout's
 * views into an eight-slot array and calls invalidateAll so that a first pass runs.
 */
package app.barcode.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.velrara.model.entity.Offering;

import app.constants.Constants;
import app.constants.StringIds;
import app.constants.ViewIds;

public class VelraRaBindingImpl extends VelraRaBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 3 to 7 to views found by id; slots 0 to 2 hold the root, title and fee, which
     * the constructor casts by index.
     */
    public static final SparseIntArray viewsWithIds;

    // binding indexes of the views that have ids but no bound expressions
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.special_credit_no_check, 3);
        viewsWithIds.put(ViewIds.special_credit_alert_click, 4);
        viewsWithIds.put(ViewIds.special_credit_msg_text_view, 5);
        viewsWithIds.put(ViewIds.special_credit_taxa, 6);
        viewsWithIds.put(ViewIds.special_credit_guide_line, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 0x2 before any
     * executeBindings() pass can run.
     */
    public long dirtyFlags = -1;

    public VelraRaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, matching indexes 0 to 7 in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public VelraRaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (Guideline) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
        );
        // Clears the tags on the three views not listed in viewsWithIds, now that mapBindings has
        // placed them in their slots.
        this.feeTextView.setTag(null);
        this.optionConstraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings() pass fills both texts, even if setOffering is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setOffering that lands afterwards
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String offeringGetFormattedBalanceAmountOfferingGetFormattedBalanceAmount = null;
        Offering offering = this.offering;
        java.lang.String offeringGetFormattedFeeAmountOfferingGetFormattedFeeAmount = null;
        java.lang.String offeringFormattedBalanceAmountitemTitleAndroidRes = null;
        java.lang.String offeringFormattedFeeAmountitemFeeAndroidRes = null;

        // Either bit rebuilds both strings: after setOffering the flags hold 0x1, and 0x1 & 0x3 is
        // nonzero; after invalidateAll they hold 0x2, also nonzero. With flags at 0 the texts keep
        // their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no offering both amounts stay null and are still passed to the format
                // strings.
                if (offering != null) {
                    // read offering.formattedBalanceAmount
                    offeringGetFormattedBalanceAmountOfferingGetFormattedBalanceAmount = offering.getFormattedBalanceAmount();
                    // read offering.formattedFeeAmount
                    offeringGetFormattedFeeAmountOfferingGetFormattedFeeAmount = offering.getFormattedFeeAmount();
                }


                // read @string/special_credit_item_title

                offeringFormattedBalanceAmountitemTitleAndroidRes = java.lang.String.format(titleTextView.getResources().getString(StringIds.special_credit_item_title), offeringGetFormattedBalanceAmountOfferingGetFormattedBalanceAmount);
                // read @string/special_credit_item_fee

                offeringFormattedFeeAmountitemFeeAndroidRes = java.lang.String.format(feeTextView.getResources().getString(StringIds.special_credit_item_fee), offeringGetFormattedFeeAmountOfferingGetFormattedFeeAmount);
        }
        // Uses the same mask as the block above, so the texts are set only on a pass where the
        // strings were just built.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.feeTextView, offeringFormattedFeeAmountitemFeeAndroidRes);
            TextViewBindingAdapter.setText(this.titleTextView, offeringFormattedBalanceAmountitemTitleAndroidRes);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x2 the constructor leaves until the first pass.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending offering bit is dropped. The 0x2
                // bit alone still makes executeBindings() rebuild both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOffering(Offering Offering) {
        this.offering = Offering;
        synchronized(this) {
            // ORs, so a pending 0x2 from invalidateAll survives alongside the offering bit.
            dirtyFlags |= 0x1L;
        }
        // Constants.LIMIT is the variable id this binding uses for offering, the same one
        // setVariable checks.
        notifyPropertyChanged(Constants.LIMIT);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): offering
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is handled; a value that is not an Offering fails the cast, and any other
        // id returns false to signal that it was not handled.
        if (Constants.LIMIT == variableId) {
            setOffering((Offering) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed fields exist whose changes need handling.
        return false;
    }
}
