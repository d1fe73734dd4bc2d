/*
 * Wraps the calendar custom view layout: inflateInto inflates it and bind pulls out the single
 * CalendarView. The result is a binding whose root is the layout's ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CalendarCustomViewBinding {

    public final ConstraintLayout root;

    public final CalendarView calendar;

    public CalendarCustomViewBinding(ConstraintLayout rootView,
                                     CalendarView calendar) {
        this.root = rootView;
        this.calendar = calendar;
    }

    /**
     * A missing calendar gives a NullPointerException naming the calendar ID. The ConstraintLayout
     * cast happens only after the lookup succeeds.
     */
    public static CalendarCustomViewBinding bind(View view) {
        int id = ResourceIds.calendar;
        CalendarView calendar = view.findViewById(id);
        if (calendar != null) {
            return new CalendarCustomViewBinding((ConstraintLayout) view, calendar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CalendarCustomViewBinding inflateInto(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent supplies layout params during inflation, and the root is attached only if
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.calendar_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
