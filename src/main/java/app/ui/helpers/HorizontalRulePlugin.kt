package app.ui.helpers

import u.c.b.t_2
import u.c.b.w_2

/**
 * Registers a visitor for horizontal rules (---).
 */
class HorizontalRulePlugin : l.e.a.a() {

    override fun d(builder: l.e.a.l_2.b) {
        builder.b(
            w_2::class.java,
            HorizontalRuleVisitor.instance
        )
    }

    private class HorizontalRuleVisitor<N : t_2> : l.e.a.l_2.c_2<w_2> {
        override fun a(visitor: l.e.a.l_2, node: w_2) {
            visitThematicBreak(visitor, node)
        }

        fun visitThematicBreak(visitor: l.e.a.l_2, node: w_2) {
            visitor.B()
        }

        companion object {

            /**
             * The visitor holds no state, so one shared instance serves every builder.
             */
            val instance: HorizontalRuleVisitor<t_2> = HorizontalRuleVisitor()
        }
    }
}
