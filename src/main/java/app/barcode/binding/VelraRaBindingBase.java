/*
 * Abstract data-binding base for an offering row, exposing its eight views as final fields and
 * leaving setOffering to a subclass that turns the offering into displayed text.
 */
package app.barcode.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.velrara.model.entity.Offering;

public abstract class VelraRaBindingBase extends ViewDataBinding {

    public final View alertClick;

    public final TextView feeTextView;

    public final Guideline guideLine;

    public final TextView msgTextView;

    public final View noCheck;

    public final ConstraintLayout optionConstraintLayout;

    public final ImageView taxa;

    public final TextView titleTextView;

    /**
     * Read by the Impl on each binding pass; assigning it directly does not mark the binding
     * dirty, whereas the Impl's setOffering does.
     */
    public Offering offering;

    public VelraRaBindingBase(Object bindingComponent, View root, int localFieldCount, View alertClick, TextView feeTextView, Guideline guideLine, TextView msgTextView, View noCheck, ConstraintLayout optionConstraintLayout, ImageView taxa, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.alertClick = alertClick;
        this.feeTextView = feeTextView;
        this.guideLine = guideLine;
        this.msgTextView = msgTextView;
        this.noCheck = noCheck;
        this.optionConstraintLayout = optionConstraintLayout;
        this.taxa = taxa;
        this.titleTextView = titleTextView;
    }

    public abstract void setOffering(Offering offering);
}
