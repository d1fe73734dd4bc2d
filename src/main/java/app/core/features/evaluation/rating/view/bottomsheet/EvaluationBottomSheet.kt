/*
 * Bottom sheet that asks the user to rate the app and acts as the view for
 * EvaluationControlPresenter. onViewCreated creates the presenter and wires three buttons to
 * submit, decline and postpone. It also sets up two trackers and the plan code that the outcome
 * callbacks read. Each button calls a presenter method that stores the answer and then calls back
 * into one of the overridden outcome methods, which track the event and dismiss the sheet.
 * Submitting also asks the host MainActivity for a review, and declining runs the optional rating
 * listener.
 */
package app.core.features.evaluation.rating.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import app.core.features.evaluation.rating.EvaluationPresenter
import app.core.features.evaluation.rating.EvaluationView
import app.core.features.evaluation.rating.presenter.EvaluationControlPresenter
import app.resources.ViewIds
import app.balancehistory.AnalyticsTracker
import app.util.AppUtils2
import app.evaluation.tracking.EvaluationTracker
import app.evaluation.tracking.PlanFeedbackTracker
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrobex.core.manager.ProfileManager
import logging.core.Logger2
import java.util.concurrent.Callable

/**
 * fragmentManager is used only by showDialog; with the default null, showDialog shows nothing and
 * just returns this.
 */
class EvaluationBottomSheet(private val fragmentManager: FragmentManager? = null) : BottomSheetDialogFragment(), EvaluationView {

    lateinit var presenter: EvaluationControlPresenter
    lateinit var firebaseAnalyticsHelperInAppReview: EvaluationTracker
    lateinit var googleAnalyticsHelperInAppReview: PlanFeedbackTracker
    /**
     * Set through setRatingListener and called only when the user declines; while it is null,
     * nothing extra runs.
     */
    private var ratingListener: Callable<Void>? = null
    lateinit var planType : String

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.evaluation_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps run in order and stop at the first exception, which is only logged. The
        // trackers and planType are assigned last, so a throw in an earlier step leaves them
        // unassigned.
        try {
            createPresenter()
            setupButtons()
            firebaseAnalyticsHelperInAppReview = EvaluationTracker(context)
            // context!! throws if the fragment is no longer attached, and the catch above then
            // logs it.
            googleAnalyticsHelperInAppReview = PlanFeedbackTracker(context!!)
            // planType is an empty string when the plan code is null, so the track calls can
            // always read it.
            planType = ProfileManager.getPlanCode() ?: ""
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): EvaluationPresenter {
        presenter = EvaluationControlPresenter(context, this)
        return presenter
    }

    /*
* View Methods
* */

    private fun onSubmitClicked() {
        presenter.submitEvaluation()
    }

    private fun onDeclineClicked() {
        presenter.declineEvaluation()
    }

    private fun onPostponeClicked() {
        presenter.postponeEvaluation()
    }

    /*
* Public Methods
* */

    fun showDialog(): EvaluationBottomSheet {
        if (fragmentManager != null) {
            // FragmentManager refuses to show a dialog fragment after its state is saved, so
            // showing is skipped then and also once the manager is destroyed. The instance is
            // returned either way so that calls can be chained.
            if(!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                this.show(fragmentManager, tag)
            }
        }
        return this
    }

    /**
     * Returns this so that it can be chained with showDialog.
     */
    fun setRatingListener(r: Callable<Void>): EvaluationBottomSheet {
        this.ratingListener = r
        return this
    }

    /*
* Listeners
* */

    private fun onSimClicked(view: View) {
        onSubmitClicked()

    }

    private fun onNaoClicked(view: View) {
        onDeclineClicked()

    }

    private fun onFecharClicked(view: View) {
        onPostponeClicked()

    }

    /*
* Override methods
* */

    override fun onRatingDismissed() {
        firebaseAnalyticsHelperInAppReview.trackQuestionClose(planType)
        googleAnalyticsHelperInAppReview.trackQuestionClose(planType)
        this.dismiss()
    }

    /**
     * The review request comes first. If the host activity is not a MainActivity, the cast throws.
     * Because this runs inside the try block of submitEvaluation, the presenter then calls
     * onRatingFailed, so no success event is tracked and the sheet stays open.
     */
    override fun onRatingSubmitted() {
        showMainScreen()
        firebaseAnalyticsHelperInAppReview.trackQuestionYes(planType)
        googleAnalyticsHelperInAppReview.trackQuestionYes(planType)
        trackSuccess()
        this.dismiss()
    }

    override fun onRatingDeclined() {
        firebaseAnalyticsHelperInAppReview.trackQuestionNo(planType)
        googleAnalyticsHelperInAppReview.trackQuestionNo(planType)
        // The listener's return value is ignored. An exception from it propagates to the catch in
        // declineEvaluation and is only logged, so dismiss is skipped.
        ratingListener?.call()
        this.dismiss()
    }

    /**
     * Only records the failure event and does not dismiss, so the sheet stays on screen.
     */
    override fun onRatingFailed() {
        trackFailure()
    }

    /*
 * Private Methods
 * */

    private fun trackFailure() {
        // Sends the same event as trackSuccess except for the fourth argument, which carries the
        // outcome status.
        val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance(context)
        analyticsTracker.trackEventWithStatus(
            "31",
            "2",
            "Pergunta",
            "Falha",
            "Avaliar",
            AppUtils2.getAnalyticsLabel()
        )
    }

    private fun trackSuccess() {
        val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance(context)
        analyticsTracker.trackEventWithStatus(
            "31",
            "2",
            "Pergunta",
            "Sucesso",
            "Avaliar",
            AppUtils2.getAnalyticsLabel()
        )
    }

    /**
     * view is set at this point because this runs from onViewCreated. The sim button maps to
     * submit, nao to decline and fechar to postpone.
     */
    private fun setupButtons() {
        val buttonSim = view!!.findViewById<Button>(ViewIds.btn_sim_evaluation)
        buttonSim.setOnClickListener { onSimClicked(it) }

        val buttonNao = view!!.findViewById<Button>(ViewIds.btn_nao_evaluation)
        buttonNao.setOnClickListener { onNaoClicked(it) }

        val buttonFechar = view!!.findViewById<Button>(ViewIds.btn_fechar_evaluation)
        buttonFechar.setOnClickListener { onFecharClicked(it) }
    }

    private fun showMainScreen() {
        (activity as MainActivity).requestReview()
    }
}
