/*
 * Follow-up bottom sheet with a single close button, shown by showDialog on the fragment manager
 * passed to the constructor. onViewCreated wires the button and creates the two trackers and the
 * planType that the close handler reads, so the handler depends on that setup having run. Closing
 * records a feedback-close event in both trackers and then dismisses the sheet.
 */
package app.core.features.evaluation.rating.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import app.resources.ViewIds
import app.evaluation.tracking.EvaluationTracker
import app.evaluation.tracking.PlanFeedbackTracker
import br.com.timbrasil.valrobex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrobex.core.manager.ProfileManager

/**
 * When no fragment manager is passed in, showDialog does nothing and just returns this.
 */
class ResponseEvaluationBottomSheet(private val fragmentManager: FragmentManager? = null) : BottomSheetDialogFragment() {

    lateinit var firebaseAnalyticsHelperInAppReview: EvaluationTracker
    lateinit var googleAnalyticsHelperInAppReview: PlanFeedbackTracker
    lateinit var planType : String

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.response_evaluation_bottom_sheet, container, false)
    }

    /**
     * Nothing catches exceptions here, unlike EvaluationBottomSheet. A null plan code makes
     * planType an empty string, so the close handler can always read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        firebaseAnalyticsHelperInAppReview = EvaluationTracker(context)
        googleAnalyticsHelperInAppReview = PlanFeedbackTracker(context!!)
        planType = ProfileManager.getPlanCode() ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


/*
* Public Methods
* */

    fun showDialog(): ResponseEvaluationBottomSheet {
        // Shows the sheet only when a manager was given; unlike EvaluationBottomSheet, it does not
        // check saved state or a destroyed manager before calling show.
        if (fragmentManager != null) {
            this.show(fragmentManager, tag)
        }
        return this
    }



    /*
* Listeners
* */

    private fun onFecharResponseClicked(view: View) {
        // Both trackers record the close with the current plan code before the sheet is dismissed.
        firebaseAnalyticsHelperInAppReview.trackFeedbackClose(planType)
        googleAnalyticsHelperInAppReview.trackFeedbackClose(planType)
        this.dismiss()
    }


    /*
 * Private Methods
 * */

    private fun setupButtons() {
        // view is already set here because setupButtons runs from onViewCreated after super has
        // been called.
        val buttonFechar = view!!.findViewById<Button>(ViewIds.btn_fechar_response_evaluation)
        buttonFechar.setOnClickListener { onFecharResponseClicked(it) }
    }

}
