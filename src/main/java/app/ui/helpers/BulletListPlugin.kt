package app.ui.helpers

import android.text.style.BulletSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.CoreProps.ListItemType.BULLET
import org.commonmark.node.ListItem
import timber.log.Timber

/**
 * Renders bullet list items with a plain [BulletSpan] on every nesting level; all other list items
 * are rendered by the span factory that was registered before this plugin.
 */
class BulletListPlugin : AbstractMarkwonPlugin() {
    companion object {
        /**
         * Returns null, meaning no span, when node is null. It also returns null for a non-bullet
         * item when props or spanFactory is null.
         */
        private fun createBulletSpan(
            spanFactory: SpanFactory?,
            props: MarkwonConfiguration?,
            node: RenderProps?
        ): Any? {
            var result: Any? = null
            if (node != null) {
                when (CoreProps.LIST_ITEM_TYPE.get(node)) {
                    BULLET -> {
                        var level = CoreProps.BULLET_LIST_ITEM_LEVEL.get(node)
                        Timber.d("rendering bullet list with level: $level\"")
                        result = BulletSpan()
                    }
                    else -> if (props != null && spanFactory != null) result = spanFactory.getSpans(props, node)
                }
            }

            return result

        }
    }

    /**
     * Replaces the list item span factory: bullet items get a [BulletSpan], other items are delegated
     * to the previously registered factory.
     */
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // The current factory is read before the replacement is set. Reading it afterwards would
        // give back this lambda, and delegation would recurse.
        val spanFactory = builder.getFactory(ListItem::class.java)
        builder.setFactory(ListItem::class.java) {  props, node ->
            createBulletSpan(spanFactory, props, node)
        }
    }
}
