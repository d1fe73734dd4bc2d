package app.drawables;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/** Button backgrounds that a profile's configuration colours: a bordered gradient, reversed while pressed. */
public final class ButtonDrawables {
    private ButtonDrawables() {
    }

    public static StateListDrawable createStateDrawable(float borderWidth, String borderColor, String startColor,
            String endColor) {
        int start = Color.parseColor(startColor);
        int end = Color.parseColor(endColor);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, gradient(borderWidth, borderColor, end, start));
        drawable.addState(StateSet.WILD_CARD, gradient(borderWidth, borderColor, start, end));
        return drawable;
    }

    private static GradientDrawable gradient(float borderWidth, String borderColor, int from, int to) {
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{from, to});
        gradient.setStroke(Math.round(borderWidth), Color.parseColor(borderColor));
        return gradient;
    }
}
