// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.view.TreeTraversal (not served): walks a render tree of
// another platform, given as maps: each node has its box ("x", "y", "w", "h"), its name ("name") and its children
// ("z", a list of nodes). A visitor can leave out a node's children.
package com.soltefen.mobile.view;

import java.util.List;
import java.util.Map;

public final class TreeTraversal {
    public enum VisitResult {
        Continue,
        IgnoreChildren
    }

    public interface NodeVisitor {
        VisitResult visit(String viewName, double x, double y, double width, double height, Map<String, Object> node);
    }

    /** Visits the node, then (unless told not to) its children, depth first. */
    @SuppressWarnings("unchecked")
    public void traverse(Map<String, Object> node, NodeVisitor visitor) {
        if (node == null || node.isEmpty()) {
            return;
        }
        Object name = node.get("name");
        VisitResult result = visitor.visit(name == null ? null : name.toString(),
                number(node.get("x")), number(node.get("y")), number(node.get("w")), number(node.get("h")), node);
        if (result == VisitResult.IgnoreChildren || !(node.get("z") instanceof List)) {
            return;
        }
        for (Object child : (List<Object>) node.get("z")) {
            if (child instanceof Map) {
                traverse((Map<String, Object>) child, visitor);
            }
        }
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
