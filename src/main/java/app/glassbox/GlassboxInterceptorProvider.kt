/*
 * Exposes the Glassbox OkHttp interceptor, and the getter calls GlassboxOkHttpProvider on every
 * read.
 */
package app.glassbox

import com.soltefen.mobile.GlassboxOkHttpProvider

import okhttp3.Interceptor

object GlassboxInterceptorProvider {

    val interceptor: Interceptor
        get() = GlassboxOkHttpProvider.getInterceptor()
}
