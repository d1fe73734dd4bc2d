// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.node.ViewNode (not served): a collected view.
package com.soltefen.mobile.node;

import android.view.View;

public final class ViewNode {
    private final View view;

    public ViewNode(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
