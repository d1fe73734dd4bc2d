package app.ui.helpers

import android.content.Context
import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * Helper class responsible for rendering markdown content into a TextView.
 *
 * This class encapsulates the markdown rendering logic, including:
 * - Setting up markdown plugins (task lists, linkify, horizontal rules)
 * - Trimming the common indentation of the markdown text
 * - Rendering the final markdown to the TextView
 */
class MarkdownRenderer(private val context: Context, private val textView: TextView, private val text: String?) {
    /**
     * Plugins accumulate on this builder, so the with* calls must come before render. render
     * builds from the builder on every call.
     */
    private var builder: Markwon.Builder = Markwon.builder(context)

    /**
     * Null text renders nothing and returns null. trimIndent strips the shared leading whitespace,
     * so indented source text is not read as code blocks.
     */
    fun render() = text?.let {
        builder.build().setMarkdown(
            textView,
            it.trimIndent()
        )
    }

    /**
     * BulletListPlugin is added after the task list plugin, so the factory it delegates to is the
     * one registered here.
     */
    fun withTaskListPlugin() = builder.usePlugin(
        TaskListPlugin.create(
            context
        )
    ).usePlugin(BulletListPlugin())

    fun withLinkifyPlugin() = builder.usePlugin(LinkifyPlugin.create())

    fun withHorizontalRulePlugin() = builder.usePlugin(HorizontalRulePlugin())
}
