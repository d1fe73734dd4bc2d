/*
 * Fetches an offer text from remote config for the current segment, fills its placeholders and
 * passes the result to OfferCardView, and forwards analytics to OfferTracker. The init block calls
 * start() as soon as the presenter is built. loadOffer adds its subscription to disposables, and
 * release() calls the base stop().
 */
package app.selvitor.view.impl

import android.content.Context
import app.selvitor.tracking.OfferTracker
import app.selvitor.tracking.impl.OfferTrackerImpl
import app.selvitor.view.OfferCardView
import app.remoteconfig.RemoteConfigRepository
import app.payment.remoteconfig.PushNotificationOffer
import app.remoteconfig.module.RemoteConfigModule
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.ui.base3.BasePresenter
import app.util.DisplayUtils
import com.valrobex.core.manager.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OfferCardPresenter(private val view: OfferCardView, private val context: Context) : BasePresenter() {

  var offerTracker: OfferTracker = OfferTrackerImpl(context)
  val offerRepository: RemoteConfigRepository = RemoteConfigRepositoryImpl()


  init {
    start()
  }

  private fun renderOffer(offer: PushNotificationOffer, arpu: String, isLegacy: Boolean) {

    // Any exception from the substitution or from DisplayUtils is logged, and the card is then not
    // shown.
    try {
      // {0} takes the given text, {1} is "2" for legacy and "1" otherwise
      val finalMessage =
          offer.getValue().replace("{0}", arpu).replace("{1}", if (isLegacy) "2" else "1")

      view.showOfferCard(DisplayUtils.replaceResolution(finalMessage, context))

    } catch (ex: Exception) {
      Timber.tag("OffSeasonCard").e(ex)
    }

  }

  /**
   * Segment events go out before the push event, and both read the tracker's current campaign
   * state.
   */
  fun sendAllEvents() {
    offerTracker.sendSegmentEvents()
    offerTracker.sendPushEvent()
  }

  fun loadOffer(template: String, isLegacy: Boolean) {

    // Runs the fetch on the io scheduler and delivers on the main thread, so renderOffer touches
    // the view only on the UI thread; a null offer is skipped and errors are only logged.
    val processor =
        offerRepository.fetchConfigResponse(
            ProfileManager.segmentName,
            RemoteConfigModule.APP_PUSH_NOTIFICATION_ORDERS
        )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
          { offer ->
            offer?.let {
              // The template argument fills the arpu slot, so it replaces "{0}" in the offer text.
              renderOffer(it, template, isLegacy)
            }
          }, {
            Timber.e(it)
      }
    )
    disposables.addAll(processor)
  }

  fun release() {
    stop()
  }
}
