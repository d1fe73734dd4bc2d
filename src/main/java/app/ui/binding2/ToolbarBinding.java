/*
 * Binds a toolbar layout whose root is an androidx Toolbar holding a title TextView. It has only
 * bind, so callers pass in an already inflated view, as ActivityWebViewBinding.bind does.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resources4.ResourceIds;

public final class ToolbarBinding {

    public final Toolbar root;

    public final Toolbar toolbar;

    public final TextView title;

    public ToolbarBinding(Toolbar rootView,
                          Toolbar toolbar,
                          TextView title) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.title = title;
    }

    public static ToolbarBinding bind(View view) {
        // The root view is itself the toolbar
        Toolbar toolbar = (Toolbar) view;
        int id = ResourceIds.toolbar_title;
        TextView title = view.findViewById(id);
        if (title != null) {
            return new ToolbarBinding((Toolbar) view, toolbar, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
