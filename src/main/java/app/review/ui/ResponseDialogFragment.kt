/*
 * Shows a bottom sheet whose single close button logs the close to two trackers, then dismisses
 * the sheet. The trackers and plan type are assigned in onViewCreated after the listener is
 * attached. That order works because they are read only when the button is clicked. showSafely
 * shows the sheet through the manager given to the constructor, and does nothing when that manager
 * is null.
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
import app.resources2.AppThemeConstants
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.evaluation.tracking.EvaluationTracker
import app.evaluation.tracking.PlanFeedbackTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlevio.module.shared.profile.ProfileManagerFamily

class ResponseDialogFragment(private val fragmentManager: FragmentManager?) :
    BottomSheetDialogFragment() {

    /**
     * Filled from the profile in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planType: String

    lateinit var firebaseAnalyticsHelperInAppReview: EvaluationTracker

    lateinit var googleAnalyticsHelperInAppReview: PlanFeedbackTracker

    private fun setupListeners() {
        requireView().findViewById<Button>(ViewIds.btn_fechar_response_evaluation_digital)
            .setOnClickListener {
                firebaseAnalyticsHelperInAppReview.trackFeedbackClose(planType)
                googleAnalyticsHelperInAppReview.trackFeedbackClose(planType)
                dismiss()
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
        val view: View = inflater.inflate(LayoutRes.response_evaluation_bottom_sheet_digital, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()

        firebaseAnalyticsHelperInAppReview = EvaluationTracker(context)
        // Throws if the fragment has no context, while EvaluationTracker above receives the
        // nullable context as is.
        googleAnalyticsHelperInAppReview = PlanFeedbackTracker(context!!)
        planType = ProfileManagerFamily.planTypeDescription
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this whether or not the sheet was shown, so the result can't tell a caller if it
     * appeared.
     */
    fun showSafely(): ResponseDialogFragment? {
        if (fragmentManager != null) {
            // Uses the fragment's own tag, which is null until the fragment has been added with
            // one.
            show(fragmentManager, tag)
        }
        return this
    }
}
