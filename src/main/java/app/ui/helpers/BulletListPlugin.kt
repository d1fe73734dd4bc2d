package app.ui.helpers

import android.text.style.BulletSpan
import l.e.a.g_2
import l.e.a.q_2
import l.e.a.s_2
import l.e.a.u.b.a.BULLET

/**
 * Renders bullet list items with a plain [BulletSpan] on every nesting level; all other list items
 * are rendered by the span factory that was registered before this plugin.
 */
class BulletListPlugin : l.e.a.a() {
    companion object {
        /**
         * Returns null, meaning no span, when node is null. It also returns null for a non-bullet
         * item when props or spanFactory is null.
         */
        private fun createBulletSpan(
            spanFactory: s_2?,
            props: g_2?,
            node: q_2?
        ): Any? {
            var result: Any? = null
            if (node != null) {
                when (l.e.a.u.b.a.d(node)) {
                    BULLET -> {
                        var level = l.e.a.u.b.b.d(node)
                        w.a.a.a("rendering bullet list with level: $level\"")
                        result = BulletSpan()
                    }
                    else -> if (props != null && spanFactory != null) result = spanFactory.a(props, node)
                }
            }

            return result

        }
    }

    /**
     * Replaces the list item span factory: bullet items get a [BulletSpan], other items are delegated
     * to the previously registered factory.
     */
    override fun f(builder: l.e.a.j_2.a) {
        // The current factory is read before the replacement is set. Reading it afterwards would
        // give back this lambda, and delegation would recurse.
        val spanFactory = builder.a(u.c.b.s_2::class.java)
        builder.b(u.c.b.s_2::class.java) {  props, node ->
            createBulletSpan(spanFactory, props, node)
        }
    }
}
