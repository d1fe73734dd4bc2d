/*
 * Loads stories for a segment with the platform fixed to "ANDROID". The API is built from the
 * inherited clientSecret, and the inherited token is the Authorization header.
 */
package app.stories2

import android.content.Context
import app.ui.base3.TokenManager
import com.lanlevio.module.data.model.stories.StoriesAggregator
import io.reactivex.Observable

class StoriesRepository(context: Context?) : TokenManager(context) {
    var context: Context? = context

    fun loadStories(segment: String): Observable<StoriesAggregator> {
        val api = service.createApi(clientSecret, StoriesApi::class.java)
        return api.getStories(token, segment, "ANDROID")
    }
}
