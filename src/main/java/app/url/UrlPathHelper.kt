package app.url

import app.format.isNotEmpty
import app.ui.base3.Presenter

/**
 * Helpers para extrair partes de uma URL.
 */
class UrlPathHelper : Presenter {
    override fun start() {}
    override fun stop() {}

    /**
     * Retorna o trecho da URL após a última "/".
     */
    fun getLastPathSegment(urlIxreVex: String): String {
        // "a/b/pkg.zip" gives "pkg.zip"; with no "/" lastIndexOf is -1, so the whole string comes
        // back.
        return urlIxreVex.substring(urlIxreVex.lastIndexOf("/") + 1)
    }

    fun isValidLastPathSegment(urlIxreVex: String): Boolean {
        // False only when the string is empty or ends with "/".
        return urlIxreVex.substring(urlIxreVex.lastIndexOf("/") + 1).isNotEmpty()
    }
}
