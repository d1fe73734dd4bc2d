/*
 * Gives its holder an ActionCallback to run through execute().
 */
package app.session.state

interface BundleProvider {
    fun getCallback(): ActionCallback
}
