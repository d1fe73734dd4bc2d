package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.BulletSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.helpers.MarkdownRenderer;

/** Chat and offer texts are markdown: bullet items get a plain bullet, links and rules render, indentation is trimmed. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    @Test
    public void rendersBulletsWithPlainBulletSpansAfterTrimmingIndentation() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        MarkdownRenderer renderer = new MarkdownRenderer(RuntimeEnvironment.getApplication(), view,
                "    **Plano**\n\n    - 10 GB\n    - apps\n\n    ---\n    www.example.com");
        renderer.withTaskListPlugin();
        renderer.withLinkifyPlugin();
        renderer.withHorizontalRulePlugin();
        renderer.render();

        String text = view.getText().toString();
        assertTrue(text, text.startsWith("Plano"));
        assertTrue(text, text.contains("10 GB") && text.contains("apps"));
        Spanned spanned = (Spanned) view.getText();
        assertEquals(2, spanned.getSpans(0, spanned.length(), BulletSpan.class).length);
    }
}
