/*
 * Makes Markwon render a thematic break as a bare line break. The visitor registered for
 * ThematicBreak only ensures a new line, so no rule span is drawn.
 */
package app.ui.helpers

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.ThematicBreak

/**
 * Registers a visitor for horizontal rules (---).
 */
class HorizontalRulePlugin : AbstractMarkwonPlugin() {

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(
            ThematicBreak::class.java,
            HorizontalRuleVisitor.instance
        )
    }

    private class HorizontalRuleVisitor<N : Node> : MarkwonVisitor.NodeVisitor<ThematicBreak> {
        override fun visit(visitor: MarkwonVisitor, node: ThematicBreak) {
            visitThematicBreak(visitor, node)
        }

        fun visitThematicBreak(visitor: MarkwonVisitor, node: ThematicBreak) {
            // ensureNewLine appends a newline only when the output does not already end with one,
            // so several breaks in a row give a single line break.
            visitor.ensureNewLine()
        }

        companion object {

            val instance: HorizontalRuleVisitor<Node> = HorizontalRuleVisitor()
        }
    }
}
