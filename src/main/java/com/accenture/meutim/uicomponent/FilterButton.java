/*
 * A Button that stores a filter type code and a selected state; toggle flips the state and
 * switches the background between the selected and unselected rounded drawables.
 */
package com.accenture.meutim.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

public class FilterButton extends Button {

    /**
     * Set and read only by callers; nothing in this class uses it.
     */
    public int filterType;
    public boolean isClicked;

    public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterButton(Context context) {
        super(context);
    }

    public boolean isClicked() {
        return isClicked;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    /**
     * Reads the current state, flips it, and applies the matching drawable. Calling setIsClicked
     * alone changes only the flag and leaves the background as it was.
     */
    public void toggle() {
        if (isClicked()) {
            setIsClicked(false);
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_rounded_filter_unselected));
        } else {
            setIsClicked(true);
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_rounded_filter_selected));
        }
    }

    public void setIsClicked(boolean clicked) {
        isClicked = clicked;
    }

}
