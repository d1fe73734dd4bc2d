/*
 * Holds direct references to the views of the web view screen layout: a root ConstraintLayout, a
 * nested toolbar and a WebView. inflate or inflateInto builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ActivityWebViewBinding {

    public final ConstraintLayout root;

    public final ToolbarBinding toolbar;

    public final WebView webView;

    public ActivityWebViewBinding(ConstraintLayout rootView,
                                  ToolbarBinding toolbar,
                                  WebView wvView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.webView = wvView;
    }

    /**
     * Lookups run in a fixed order, toolbar first and then the web view. id always holds the ID
     * searched last, so on failure the message names the missing view. For example, if the toolbar
     * is found but the web view is absent, id is left at activity_web_view_wv.
     */
    public static ActivityWebViewBinding bind(View view) {
        int id = ResourceIds.activity_web_view_toolbar;
        View viewToolbar = view.findViewById(id);
        if (viewToolbar != null) {
            // The nested toolbar is bound before the web view is searched, so any exception from
            // ToolbarBinding.bind is raised before the web view check.
            ToolbarBinding toolbar = ToolbarBinding.bind(viewToolbar);
            id = ResourceIds.activity_web_view_wv;
            WebView wvView = view.findViewById(id);
            if (wvView != null) {
                // The root cast runs only once both children exist; a root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new ActivityWebViewBinding((ConstraintLayout) view, toolbar, wvView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflateInto(inflater, null, false);
    }

    public static ActivityWebViewBinding inflateInto(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with a real parent but attach set to false lets the parent supply layout
        // params. Attaching is done by hand just below, and a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(LayoutIds.activity_default_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
