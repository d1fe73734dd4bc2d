/*
 * Fetches stories content with a fixed User-Agent. Segment and platform are concatenated after
 * "stories" in one path segment, so "PRE" and "ANDROID" request ".../content/storiesPREANDROID/".
 */
package app.stories2

import com.lanlevio.module.data.model.stories.StoriesAggregator
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface StoriesApi {
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("configManagement/v2/config/content/stories{segment}{platform}/" )
    fun getStories(@Header("Authorization") token: String, @Path("segment") segment: String,
                   @Path("platform") platform: String): Observable<StoriesAggregator>
}
