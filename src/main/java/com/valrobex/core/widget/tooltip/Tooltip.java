package com.valrobex.core.widget.tooltip;

import android.content.Context;
import android.view.View;

import app.resources3.ui.widget.tooltip.TooltipBuilder;

/**
 * The legacy cards' tooltip: a popup with the given layout and message beside the anchor, built on
 * the app's TooltipBuilder. A clickable tooltip closes on a tap.
 */
public class Tooltip {

    private final TooltipBuilder.Tooltip tooltip;

    private Tooltip(TooltipBuilder.Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void show() {
        tooltip.show();
    }

    public static class Builder {

        private final TooltipBuilder builder;

        public Builder(Context context) {
            builder = new TooltipBuilder(context);
        }

        public Builder anchor(View view) {
            builder.anchor(view);
            return this;
        }

        public Builder setLayout(int layoutId, int textViewId) {
            builder.layout(layoutId, textViewId);
            return this;
        }

        public Builder setGravity(int gravity) {
            builder.gravity(gravity);
            return this;
        }

        public Builder setClickable(boolean clickable) {
            builder.autoDismiss(clickable);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            builder.backgroundColor(color);
            return this;
        }

        public Builder setCornerRadius(int radius) {
            builder.cornerRadius(radius);
            return this;
        }

        public Builder setArrowWidth(int width) {
            builder.arrowWidth(width);
            return this;
        }

        public Builder setText(CharSequence text) {
            builder.text(text);
            return this;
        }

        public Builder setTextColor(int color) {
            builder.textColor(color);
            return this;
        }

        public Builder setArrowColor(int color) {
            builder.arrowColor(color);
            return this;
        }

        public Tooltip build() {
            return new Tooltip(builder.build());
        }
    }
}
