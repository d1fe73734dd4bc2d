/*
 * Declares one GET call that fetches the stories configuration for a given segment and platform,
 * with a fixed User-Agent and a caller-supplied Authorization header, returned as a Flowable.
 */
package app.stories.api

import com.lanlevio.module.data.model.stories.StoriesAggregator
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface StoriesApi {

    @Headers("User-Agent: SampleCo App/com.example.sampleapp (Android)")
    @GET("business/configManagement/v2/config/content/stories{segment}{platform}/")
    fun fetchStories(
        @Header("Authorization") token: String,
        @Path("segment") segment: String,
        @Path("platform") platform: String
    ): Flowable<StoriesAggregator>

}
