/*
 * Applies a given Typeface to spanned text for both drawing and measuring, so the text is measured
 * with the same font it is drawn with.
 */
package com.accenture.valrobex.adapters.holders;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    // fakes the bold and italic styles that the new typeface lacks but the old one had
    public static void applyFontStyle(Paint paint, Typeface tf) {

        Typeface oldTypeface = paint.getTypeface();
        // Keeps the style bits the old paint had but tf lacks; for example, an old BOLD_ITALIC
        // paint with an ITALIC tf leaves only BOLD to fake. A paint with no typeface counts as
        // style 0, so nothing is faked.
        int fakeStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~tf.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyFontStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        applyFontStyle(ds, typeface);
    }
}
