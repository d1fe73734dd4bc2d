/*
 * An EditText that reformats input as the user types by attaching a single TextWatcher built by
 * MaskUtils. When inflated from XML, init reads either a numbered maskType, which refreshMask maps
 * to a fixed pattern, or a raw maskFormat string that is used as is. refreshMask removes the
 * previous watcher before adding the new one, so setMaskType can switch formats at runtime. The
 * widget also handles the back key to drop focus and shows a left icon whose tint follows a valid
 * or invalid state.
 */
package com.accenture.valrobex.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import br.com.timbrasil.valrobex.R;

import app.util.MaskUtils;

public class MaskedEditText extends AppCompatEditText {
    public Context context;
    public String mask;
    public int maskType;
    public TextWatcher watcher;

    public MaskedEditText (Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used for layout inflation, calls init, so the other two leave
     * the field without any mask watcher.
     */
    public MaskedEditText (Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaskedEditText (Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    public void reloadMask() {
        refreshMask();
    }

    /**
     * The old watcher is removed first because two attached watchers would both rewrite the same
     * text on every change.
     */
    public final void refreshMask() {
        // destroys old watcher
        if (watcher != null) {
            this.removeTextChangedListener(watcher);
        }

        // updates watcher
        if (maskType == 0) {  // CPF
            watcher = MaskUtils.createMaskWatcher("###.###.###-##", this);
        }
        else if (maskType == 1) {
            watcher = MaskUtils.createMaskWatcher("##/##", this);
        }
        else if (maskType == 3) {  // telephone number
            // The first pattern has exactly 10 placeholders and the second has 11, the two lengths
            // of this phone format.
            watcher = MaskUtils.createDynamicMaskWatcher(
                    "(##) ####-####",
                    "(##) #####-####",
                    10,
                    this
                    );
        }
        else if (maskType == 4) {  // CEP
            watcher = MaskUtils.createMaskWatcher("#####-###", this);
        }
        else if (maskType == 5) {  // CNPJ
            watcher = MaskUtils.createMaskWatcher("##.###.###/####-##", this);
        }
        else if (maskType == 6) {  // date
            watcher = MaskUtils.createMaskWatcher("##/##/####", this);
        }
		else if (maskType == 7) {  // CPF or CNPJ
            // The CPF pattern has 11 placeholders and the CNPJ pattern has 14, which matches the
            // threshold of 11 passed here.
            watcher = MaskUtils.createDynamicMaskWatcher (
				    "###.###.###-##",
				    "##.###.###/####-##",
				    11,
                    this
                    );
        }

        // adds the watcher
        if (watcher != null) {
            addTextChangedListener(watcher);
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;

        // The TypedArray is recycled in the finally block so it is released even if reading an
        // attribute throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);

        try {
            // -1 means no mask type was set, and the raw mask string is used instead; an absent
            // or empty string adds no watcher.
            maskType = typedArray.getInteger(R.styleable.MaskedEditText_maskType, -1);

            if (maskType == -1) {
                mask = typedArray.getString(R.styleable.MaskedEditText_maskFormat);

                if (mask != null && !mask.isEmpty()) {
                    watcher = MaskUtils.createMaskWatcher(mask, this);
                    addTextChangedListener(watcher);
                }
            }
            else {
                refreshMask();
            }
        }
        finally {
            typedArray.recycle();
        }
    }

    /**
     * Text made only of whitespace counts as empty because it is trimmed before the length check.
     */
    public boolean isEmpty() {
        return getText().toString().trim().length() <= 0;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning false after clearing focus and dispatching the event lets the input method
        // still handle the back key as usual.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearFocus();
            dispatchKeyEvent(event);
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    /**
     * The background is replaced on every call, and isValid sets both the selected state and the
     * icon tint.
     */
    public void setIcon(int icon, boolean isValid) {
        Drawable drawable = getResources().getDrawable(icon);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selected_rounded_edit_text_background));

        if(isValid) {
            this.setSelected(true);
            applyIconTint(drawable, true);
        } else {
            this.setSelected(false);
            applyIconTint(drawable, false);
        }
    }

    /**
     * When selected, SRC_IN paints the icon's opaque pixels in the fixed red colour; when not
     * selected, the tint list is cleared so the icon keeps its own colours. The icon goes in the
     * left compound drawable slot.
     */
    public final void applyIconTint(Drawable icon, boolean selected) {
        Drawable wrapped = DrawableCompat.wrap(icon);
        if(selected) {
            DrawableCompat.setTint(wrapped, Color.parseColor("#ed313d"));
            DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        } else {
            DrawableCompat.setTintList(wrapped, null);
        }

        this.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null);
    }

    /**
     * Reads this field's mask string, which only the raw-string path in init sets, so this returns 0
     * when none was loaded.
     */
    public int getMaskLength() {
        if (mask == null) {
            return 0;
        }

        return mask.length();
    }

    public int getMaskType() {
        return maskType;
    }

    /**
     * The new type takes effect at once because refreshMask swaps the watcher.
     */
    public void setMaskType(int maskType) {
        this.maskType = maskType;
        refreshMask();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
