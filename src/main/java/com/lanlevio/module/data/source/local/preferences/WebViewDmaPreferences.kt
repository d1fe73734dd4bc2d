/*
 * Limits how often the DMA verification profile screen is launched for users who are not logged
 * in. setDMAContent runs only in production: it first copies the stored attempt count into this
 * singleton's fields, then shouldOpenWebViewDma checks the login state and the throttle. Each
 * launch raises the count and saves it to SharedPreferences. When the count reaches three, the
 * current time is saved and launches stop. Once 120 days have passed since that time, the saved
 * values are reset and that call shows the screen again.
 */
package com.lanlevio.module.data.source.local.preferences

import android.content.Context
import android.content.Intent
import app.config3.EnvironmentUrls
import app.session.AppConfig2
import app.session.CustomerSession
import org.fenberex.norririx.sms.DmaVerificationBySmsProvider
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WebViewDmaPreferences {

    /**
     * Number of launches allowed before the 120-day pause starts.
     */
    private const val limitWebViewDmaIsDisplayed = 3

    /**
     * In-memory copy of the stored launch count. It is loaded by getWebViewDmaRepositoryCache and
     * raised by increaseAttemptCount.
     */
    private var countWebViewDma: Int = 0
    private var timeSavedWithOutShowWebViewDma: String = "0"

    private const val CACHE_MILLIS_PER_HOUR = 1000 * 60 * 60L
    private const val CACHE_MILLIS_PER_DAY = CACHE_MILLIS_PER_HOUR * 24
    /**
     * 1000 * 60 * 60 * 24 * 120 = 10,368,000,000 ms, which is too large for an Int. The L on the
     * hour constant makes the whole chain Long.
     */
    private const val CACHE_MILLIS_DURING_120_DAYS = CACHE_MILLIS_PER_DAY * 120

    /**
     * Raises the field first and then persists it. The timestamp is written only on the call that
     * moves the count exactly from 2 to 3. It is saved as Joda's ISO text, which
     * verifyIfCacheExpired parses back.
     */
    private fun increaseAttemptCount(context: Context?) {
        countWebViewDma += 1
        SharedPreferencesManager.setInt(
            context!!,
            SharedPreferencesEnum.KEY_COUNT_WEB_VIEW_DMA_IS_SHOW,
            countWebViewDma
        )
        if (countWebViewDma == limitWebViewDmaIsDisplayed) {
            SharedPreferencesManager.setString(
                context!!,
                SharedPreferencesEnum.KEY_SAVE_TIME_WITHOUT_WEB_VIEW_DMA_IS_SHOW,
                DateTime.now().toString()
            )
        }
    }

    /**
     * Starts the activity by class name, passing the profile name as an extra. The context is
     * registered with EventBus only if it is not registered yet, because EventBus rejects a second
     * registration of the same subscriber.
     */
    private fun openDMAProfile(context: Context) {
        val nomeDoPerfil = "TIM SMS Verification"
        val intent = Intent()
        intent.setClassName(
            context,
            "org.fenberex.norririx.activities.LoadProfileActivity"
        )
        intent.putExtra("profile", nomeDoPerfil)
        if(!EventBus.getDefault().isRegistered(context)){
            EventBus.getDefault().register(context)
        }
        context.startActivity(intent)
    }

    /**
     * Writes the "0" time and the 0 count back to storage. The in-memory count field is left as it
     * is.
     */
    private fun resetRepositoryCacheViewDma(context: Context?){
        SharedPreferencesManager.setString(
            context!!,
            SharedPreferencesEnum.KEY_SAVE_TIME_WITHOUT_WEB_VIEW_DMA_IS_SHOW,
            "0"
        )
        SharedPreferencesManager.setInt(
            context!!,
                SharedPreferencesEnum.KEY_COUNT_WEB_VIEW_DMA_IS_SHOW,
                0
        )
    }

    /**
     * count < 3 returns true. count == 3 returns false before expiry, and after expiry resets
     * storage and returns true. Any count above 3 returns false. Expiry is only checked when the
     * count is exactly 3.
     */
    private fun shouldDisplayWebViewDma(con: Context?): Boolean {
        var cacheExpired = false
        if (countWebViewDma == limitWebViewDmaIsDisplayed) {
            cacheExpired = verifyIfCacheExpired(con)
        }
        if (countWebViewDma < limitWebViewDmaIsDisplayed) {
            return true
        } else if (countWebViewDma == limitWebViewDmaIsDisplayed && !cacheExpired) {
            return false
        } else if (countWebViewDma == limitWebViewDmaIsDisplayed) {
            resetRepositoryCacheViewDma(con)
            return true
        }
        return false
    }

    /**
     * Expired means stored time + 10,368,000,000 ms < now. For example, a time saved at T is
     * expired from T + 120 days onward. Any exception, such as a null context or text that cannot
     * be parsed, is caught and reported as not expired.
     */
    private fun verifyIfCacheExpired(con : Context?): Boolean {
        var toReturn = false
        try {
            timeSavedWithOutShowWebViewDma = SharedPreferencesManager.getString(
                con!!,
                SharedPreferencesEnum.KEY_SAVE_TIME_WITHOUT_WEB_VIEW_DMA_IS_SHOW
            )

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            var dateToCompare: String? = null
            // The time is stored as the ISO text of the moment the limit was reached.
            val date = DateTime(timeSavedWithOutShowWebViewDma).toDate()
            dateToCompare = formatter.format(date)

            val formatSaveAttempt =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            var strTime: String? = null
            var timeToSaveCount: Date? = null
            val fullDate = dateToCompare
            timeToSaveCount = formatSaveAttempt.parse(fullDate)
            formatSaveAttempt.applyPattern("HH:mm")
            if (timeToSaveCount != null) {
                strTime = formatSaveAttempt.format(timeToSaveCount)
            }

            // Expired when the stored time plus 120 days is smaller than the value DateTimeUtils.currentTimeMillis()
            // returns.
            toReturn =
                (date.time + CACHE_MILLIS_DURING_120_DAYS) < DateTimeUtils.currentTimeMillis()
            return toReturn

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return toReturn
    }

    /**
     * Must run before shouldDisplayWebViewDma in each process, because the throttle reads only
     * these fields.
     */
    fun getWebViewDmaRepositoryCache(
        context: Context,
        count: Int,
        timeSaved: String
    ) {
        this.countWebViewDma = count
        this.countWebViewDma =
            SharedPreferencesManager.getInt(
                context,
                SharedPreferencesEnum.KEY_COUNT_WEB_VIEW_DMA_IS_SHOW
            )
        this.timeSavedWithOutShowWebViewDma = timeSaved
        this.timeSavedWithOutShowWebViewDma = SharedPreferencesManager.getString(
            context,
            SharedPreferencesEnum.KEY_SAVE_TIME_WITHOUT_WEB_VIEW_DMA_IS_SHOW
        )
    }

    /**
     * Outside production this does nothing, so no load and no launch happen.
     */
    fun setDMAContent(context: Context){
        if(EnvironmentUrls.isProduction()) {
            getWebViewDmaRepositoryCache(
                context,
                AppConfig2.getTier(),
                AppConfig2.getLineId()
            )
            shouldOpenWebViewDma(context)
        }
    }

    /**
     * The screen is considered only when all three conditions hold: the user is not logged in,
     * isFibraConsumer is false, and the SMS provider has no verified number (null or empty). The
     * count is raised before the activity starts.
     */
    fun shouldOpenWebViewDma(context : Context){
        val isDMALoggedIn: String? = DmaVerificationBySmsProvider.getVerifiedNumber(context)
        if (!AppConfig2.isLoggedIn() && !CustomerSession.isFibraConsumer() && (isDMALoggedIn.isNullOrEmpty())) {
            if(shouldDisplayWebViewDma(context)) {
                increaseAttemptCount(context)
                openDMAProfile(context)
            }
        }
    }


}
