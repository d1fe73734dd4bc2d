// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.view.ViewManager (not served): the SDK's holder of its view
// helpers.
package com.soltefen.mobile.view;

public final class ViewManager {
    private static final ViewManager INSTANCE = new ViewManager();
    private final TreeTraversal treeTraversal = new TreeTraversal();

    private ViewManager() {
    }

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public TreeTraversal getTreeTraversal() {
        return treeTraversal;
    }
}
