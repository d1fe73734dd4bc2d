package customercare

import app.chat.view.ChatView
import app.chat.view.invoice.InvoiceDownloadPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A link tapped in the chat: the app's own links open in the app, invoice links download, carrier pages open inside, the rest outside. */
@RunWith(RobolectricTestRunner::class)
class ChatLinksTest {

    private class Screen : ChatView {
        val opened = mutableListOf<String>()
        override fun onDeepLink(url: String) { opened += "deep $url" }
        override fun onInvoiceSaved(pdfFile: File) {}
        override fun onWebLink(url: String) { opened += "web $url" }
        override fun onError() {}
        override fun onInvoiceLink(url: String) { opened += "invoice $url" }
        override fun onExternalLink(url: String) { opened += "external $url" }
    }

    @Test
    fun eachLinkGoesWhereItsHostAndPathSay() {
        val screen = Screen()
        val presenter = InvoiceDownloadPresenter(RuntimeEnvironment.getApplication(), screen)
        listOf(
            "https://app.carrier.example/menu/promocoes",
            "https://other.example/menu/minha-conta",
            "chat.vendor.example/app/media?id=9",
            "https://chat.vendor.example/help",
            "https://xcarrier.example/page",
        ).forEach(presenter::handleUrl)

        assertEquals(listOf(
            "deep https://app.carrier.example/menu/promocoes",
            "deep https://other.example/menu/minha-conta",
            "invoice chat.vendor.example/app/media?id=9",
            "web https://chat.vendor.example/help",
            "external https://xcarrier.example/page",
        ), screen.opened)
        assertEquals("2026", presenter.extractInvoiceNumber("https://bot.vendor.example/app/?fatura=2026"))
    }
}
