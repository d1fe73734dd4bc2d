package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

/**
 * Responsável por realizar downloads de arquivos usando o [DownloadManager].
 *
 * Permite definir cookies de sessão e realizar o download em diretórios públicos do aparelho.
 */
class FileDownloader(context: Context) {

    /**
     * Instância do gerenciador de downloads do Android.
     */
    private val downloadManager: DownloadManager = context.getSystemService(DownloadManager::class.java)

    /**
     * Inicia o download de um arquivo a partir da URL informada.
     *
     * - Obtém o cookie da sessão WebView e o envia na requisição.
     * - Nomeia o arquivo com o nome fornecido ou usa "audio.mp3" como padrão.
     * - Salva o arquivo na pasta pública de downloads.
     *
     * @param url URL do arquivo a ser baixado.
     * @param fileName Nome do arquivo (opcional). Se nulo, será salvo como "audio.mp3".
     *
     * @return ID do download enfileirado no sistema.
     */
    fun enqueueDownload(url: String, fileName: String?): Long {
        // Reads the cookies the WebView holds for this URL, so the download request carries the
        // same session as the page it came from.
        val cookieString = CookieManager.getInstance().getCookie(url)

        val request = DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("Cookie", cookieString)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName ?: "audio.mp3")

        // The returned ID is the handle for later queries or removal of this download.
        return downloadManager.enqueue(request)
    }
}
