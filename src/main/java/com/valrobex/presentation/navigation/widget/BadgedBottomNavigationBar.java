/*
 * Extends the Material bottom navigation view so a menu item can show or drop a small text badge.
 * Both badge methods take child 0 as the menu view and find the item by its menu id. They store
 * the menu, item and target views in public fields, and each call overwrites them. setBadge
 * inflates a badge layout into the item the first time, and remembers the badge's pixel text size
 * so that size can come back after the "+99" case. removeBadge drops the item's last child.
 */
package com.valrobex.presentation.navigation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public class BadgedBottomNavigationBar extends BottomNavigationView {
    public BottomNavigationMenuView menuView;
    public BottomNavigationItemView itemView;
    public View targetView;

    public BadgedBottomNavigationBar(Context context) {
        super(context);
    }

    public BadgedBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.badgedBottomNavigationBar);
        // Index 0 of the styleable; -1 when the attribute is absent. Only this constructor sets
        // styleResId, so the other two constructors leave it at 0.
        styleResId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
    }

    public int styleResId;

    /**
     * Shared by every item of this bar and taken from the first badge this instance inflates; it
     * stays 0 until then, and 0 skips the restore step below.
     */
    private float badgeTextSizePx;

    public BadgedBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * pos is a menu item id passed to findViewById, not an item index.
     */
    public void removeBadge(int pos) {
        menuView = (BottomNavigationMenuView) getChildAt(0);
        targetView = menuView.findViewById(pos);

        // An item without a badge has fewer than three children
        if (((ViewGroup) targetView).getChildCount() < 3) {
            return;
        }

        itemView = (BottomNavigationItemView) targetView;
        // Removes the last child on the assumption that it is the badge, because inflate with
        // attachToRoot appends the badge after the item's own children.
        itemView.removeViewAt(itemView.getChildCount() - 1);
    }

    public void setBadge(int pos, String num) {
        menuView = (BottomNavigationMenuView) getChildAt(0);
        targetView = menuView.findViewById(pos);
        if (targetView == null) {
            return;
        }
        itemView = (BottomNavigationItemView) targetView;

        TextView badge = itemView.findViewById(R.id.notifications_badge);
        if (badge == null) {
            // Inflated only when the item has no badge yet, so repeated calls reuse one badge per
            // item.
            LayoutInflater.from(getContext()).inflate(R.layout.notification_badge, itemView, true);
            badge = itemView.findViewById(R.id.notifications_badge);
            badgeTextSizePx = badge.getTextSize();
        }

        // Counts above two digits collapse, so "100" shows "+99" at 8sp while "7" or "42" show as
        // given; setTextSize(int) uses sp, while the restore uses pixels because getTextSize
        // returned pixels.
        if (num.length() > 2) {
            badge.setText("+99");
            badge.setTextSize(8);
        } else {
            badge.setText(num);
            if (badgeTextSizePx > 0) {
                badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSizePx);
            }
        }
    }
}
