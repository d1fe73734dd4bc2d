package com.lanlevio.module.shared.util.uicomponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the bank-data forms (written from its callers): an end icon (the error mark, or a
 * help button that shows its tooltip when tapped), and copy/paste that can be switched off.
 */
public class TextInputEditText extends AppCompatEditText {

    private String tooltip;

    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable at the end of the field; null takes the icon away. */
    public void setIcon(Integer drawableRes) {
        tooltip = null;
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes == null ? 0 : drawableRes, 0);
    }

    /** An end icon that shows the text when tapped. */
    public void setButtonWithTooltip(int drawableRes, String text) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        tooltip = text;
    }

    /** The same, with the icon tinted in the given colour resource. */
    public void setButtonWithTooltip(int drawableRes, String text, int colorRes) {
        setButtonWithTooltip(drawableRes, text);
        setCompoundDrawableTintList(ColorStateList.valueOf(getContext().getColor(colorRes)));
    }

    /** No selection menu: the field's text can't be copied, cut or pasted. */
    public void disableActionMode() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tooltip != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
            Toast.makeText(getContext(), tooltip, Toast.LENGTH_LONG).show();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
