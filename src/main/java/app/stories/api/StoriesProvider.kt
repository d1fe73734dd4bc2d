/*
 * Prepares and starts the stories request. It picks the segment code and an access token, builds
 * StoriesApi through the factory, subscribes on the IO scheduler and delivers results on the
 * Android main thread.
 */
package app.stories.api

import android.content.Context
import com.lanlevio.module.data.model.stories.StoriesAggregator
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoriesProvider(
    private val apiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * Segment code "DIG" is sent as "FAM"; every other code passes through unchanged.
     */
    fun getSegment() : String{
        return if (ProfileManagerFamily.customerSegmentCode.equals("DIG")) "FAM" else ProfileManagerFamily.customerSegmentCode
    }

    /**
     * Prefers the service access token of the first stored application token, falling back to the
     * inherited token value when none exists.
     */
    fun loadStories(): Flowable<StoriesAggregator> {
        val accessToken = applicationToken?.firstOrNull()

        return apiFactory.buildApi(URLs.WSO2ServicesEndpoint, StoriesApi::class.java)
            .fetchStories(accessToken?.serviceAccessToken ?: token, getSegment(), "ANDROID")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
