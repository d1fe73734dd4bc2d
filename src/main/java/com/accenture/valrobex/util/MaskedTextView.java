/*
 * Displays a phone number formatted by a mask instead of the raw text it is given. setText routes
 * every value through formatPhone, which picks the mobile mask for 11 characters and the landline
 * mask for any other length. applyMask does the formatting, and the mask fields with their
 * accessors are not used by that path.
 */
package com.accenture.valrobex.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaskedTextView extends AppCompatTextView {
    public String mask;
    public int maskType;
    public static String cellPhoneMask = "(##) *####-####";
    public static String landlinePhoneMask = "(##) ####-####";

    public MaskedTextView(Context context) {
        super(context);
    }

    public MaskedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text with fewer than two characters, or null, is shown as an empty string.
        super.setText(text != null && text.length() > 1 ? formatPhone(text.toString()) : "", BufferType.SPANNABLE);
    }

    public static String formatPhone(String phone) {
        return phone.length() == 11? applyMask(cellPhoneMask, phone) : applyMask(landlinePhoneMask, phone);
    }

    /**
     * Literal mask characters are copied only while s is non-empty; each '#' or '*' takes the next
     * character of s. Formatting stops when s runs out. For example, "1198765432" with the cell
     * mask gives "(11) 98765-4321", and "123" with the landline mask gives "(12) 3".
     */
    public static String applyMask(String mask, String s) {
        String maskedNumber = "";
        int i = 0;

        if (mask != null) {
            for (char m : mask.toCharArray()) {
                if (m != '#' && m != '*' && s.length() > 0) {
                    maskedNumber += m;
                    continue;
                }
                try {
                    maskedNumber += s.charAt(i);
                } catch (Exception e) {
                    break;
                }
                i++;
            }

            // Any '*' in the result becomes '9'.
            return maskedNumber.replace('*', '9');
        }
        else {
            return "";
        }
    }

    public String getMask() {
        return mask;
    }

    public int getMaskType() {
        return maskType;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }
}
