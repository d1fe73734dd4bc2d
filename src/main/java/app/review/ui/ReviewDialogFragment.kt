/*
 * Bottom sheet asking the user to rate the app, with three buttons that pass the logged-in msisdn
 * from shared preferences to ReviewPresenter. The presenter answers through onRate, onNeverAsk,
 * onRemindLater or showError. The first three log to both trackers and dismiss. Rating also
 * requests a review from MainActivity and sends a dashboard event. showError sends that same event
 * marked as a failure. An optional Callable runs only on the never-ask path.
 */
package app.review.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.Nullable
import androidx.fragment.app.FragmentManager
import app.ui.helpers.CrashReporter
import app.resources2.AppThemeConstants
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.evaluation.tracking.EvaluationTracker
import app.evaluation.tracking.PlanFeedbackTracker
import app.review.contract.ReviewView
import app.review.presenter.ReviewPresenter
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import java.util.concurrent.Callable

class ReviewDialogFragment(private val fragmentManager: FragmentManager?) :
    BottomSheetDialogFragment(),
    ReviewView {

    lateinit var planType: String
    lateinit var presenter: ReviewPresenter


    /**
     * Read fresh on every access, and requireContext throws if the fragment is detached.
     */
    val loggedMsisdn: Long
        get() = SharedPreferencesManager.getLong(
            requireContext(),
            SharedPreferencesEnum.KEY_LOGGED_MSISDN
        )

    private lateinit var firebaseAnalyticsHelperInAppReview: EvaluationTracker
    private lateinit var googleAnalyticsHelperInAppReview: PlanFeedbackTracker
    private lateinit var dashboardManager: AnalyticsTracker
    /**
     * Called only from onNeverAsk, and its return value is ignored.
     */
    private var listener: Callable<Void>? = null

    fun setListener(listener: Callable<Void>): ReviewDialogFragment {
        this.listener = listener
        return this
    }

    private fun setupListeners() {
        requireView().findViewById<Button>(ViewIds.btn_sim_evaluation_digital).setOnClickListener {
            rateApp()
        }

        requireView().findViewById<Button>(ViewIds.btn_nao_evaluation_digital).setOnClickListener {
            neverAskAgain()
        }

        requireView().findViewById<Button>(ViewIds.btn_fechar_evaluation_digital).setOnClickListener {
            remindLater()
        }
    }

    override fun getTheme(): Int {
        return AppThemeConstants.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            LayoutRes.evaluation_botton_sheet_digital,
            container, false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure in any step is recorded and swallowed, and the fields assigned after the
        // failing step stay uninitialised.
        try {
            setPresenter()
            setupListeners()

            firebaseAnalyticsHelperInAppReview = EvaluationTracker(context)
            googleAnalyticsHelperInAppReview = PlanFeedbackTracker(context!!)
            dashboardManager = AnalyticsTracker()

            planType = ProfileManagerFamily.planTypeDescription


        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Implements the PresenterView member by building a new presenter bound to this fragment as
     * its view.
     */
    override fun setPresenter() {
        presenter = ReviewPresenter(context, this)
    }

    fun remindLater() {
        presenter.remindLater(loggedMsisdn)
    }

    fun rateApp() {
        presenter.rate(loggedMsisdn)
    }

    fun neverAskAgain() {
        presenter.neverAsk(loggedMsisdn)

    }

    override fun onRemindLater() {
        firebaseAnalyticsHelperInAppReview.trackQuestionClose(planType)
        googleAnalyticsHelperInAppReview.trackQuestionClose(planType)
        dismiss()
    }

    override fun onRate() {
        // Runs inside ReviewPresenter.rate's try. If this throws, for example because the host is
        // not a MainActivity, rate's catch calls showError. A failure event is then sent, and the
        // tracking and dismiss below are skipped.
        openStore()


        firebaseAnalyticsHelperInAppReview.trackQuestionYes(planType)
        googleAnalyticsHelperInAppReview.trackQuestionYes(planType)
        sendAnalytics()
        dismiss()
    }

    override fun onNeverAsk() {
        firebaseAnalyticsHelperInAppReview.trackQuestionNo(planType)
        googleAnalyticsHelperInAppReview.trackQuestionNo(planType)

        // When no listener was set, nothing extra runs before dismiss.
        if (listener != null) {
            listener!!.call()
        }
        dismiss()
    }

    override fun showError() {
        // Unlike onRate, this does not dismiss, so the sheet stays open after a failed rating.
        sendAnalytics(false)
    }

    fun openStore() {
        val activity = activity as MainActivity
        activity.requestReview()
    }

    /**
     * true gives Sucesso, while false or null gives Falha, because the check is == true.
     */
    fun sendAnalytics(isSuccess: Boolean? = true) {
        dashboardManager.trackDashboardEvent(
            "31",
            "2",
            "Pergunta",
            (if (isSuccess == true) "Sucesso" else "Falha"),
            "Avaliar",
            DateUtil.getDateTimeWithSecond(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A manager that has already saved its state would make show throw IllegalStateException, so
     * this returns without showing. Every path returns this.
     */
    fun showSafely(): ReviewDialogFragment? {
        if (fragmentManager != null) {
            if (fragmentManager.isStateSaved) {
                return this
            }
            show(fragmentManager, tag)
        }
        return this
    }

    companion object
}
