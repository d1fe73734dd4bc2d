package app.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A Bottom Sheet Dialog Fragment for displaying information with customizable
 * title, description, button text, icon, and terms.
 *
 * This fragment provides a builder-like approach to configure the bottom sheet's content.
 *
 * Key features:
 * - Set title, description, button text, icon, and terms.
 * - Handle button click events with a lambda.
 * - Optionally make the sheet non-cancelable.
 * - Optionally show a progress indicator on the button when it is clicked.
 * - Switch between the default and the downgrade layout.
 *
 * @property fragmentManager The FragmentManager to show the dialog.
 */
class InfoBottomSheetFragment(
    private val fragmentManager: FragmentManager? = null
) : BottomSheetDialogFragment() {

    private var description: Any? = null
    private var iconResId: Int? = null
    private var buttonText: String? = null
    private var title: String? = null
    private var showProgress = false
    private var termsText: Any? = null
    private var buttonClickListener: ButtonClickListener? = null
    private var downgrade = false

    /**
     * Must be set before the button is tapped. Otherwise the access throws, and the click
     * handler's catch prints it and restores the button.
     */
    private lateinit var onButtonClick: (BottomSheetDialogFragment) -> Unit
    private var onTermsClick: ((BottomSheetDialogFragment) -> Unit)? = null



    /**
     * Interface for handling button click events.
     */
    interface ButtonClickListener {
        fun onClick(bottomSheetFragment: BottomSheetDialogFragment)
    }

    /**
     * Sets the listener for the action button click.
     * @param onButtonClick A lambda that receives the BottomSheetDialogFragment instance.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setOnButtonClick(onButtonClick: (BottomSheetDialogFragment) -> Unit): InfoBottomSheetFragment {
        this.onButtonClick = onButtonClick
        return this
    }

    /**
     * Sets the description text for the bottom sheet.
     * Can be a String or a Spanned object for rich text.
     * @param description The description text.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setDescription(description: Any): InfoBottomSheetFragment {
        this.description = description
        return this
    }

    /**
     * Sets the resource ID for the icon displayed in the bottom sheet.
     * @param icon The resource ID of the icon.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setIconResId(icon: Int?): InfoBottomSheetFragment {
        this.iconResId = icon
        return this
    }

    /**
     * Sets the terms text.
     * @param termsText The terms text.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setTermsText(termsText: Any): InfoBottomSheetFragment {
        this.termsText = termsText
        return this
    }

    /**
     * Sets the listener for the terms text click.
     * @param onTermsClick A lambda that receives the BottomSheetDialogFragment instance.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setOnTermsClick(onTermsClick: (BottomSheetDialogFragment) -> Unit): InfoBottomSheetFragment {
        this.onTermsClick = onTermsClick
        return this
    }

    /**
     * Sets the text for the action button.
     * @param textButton The button text.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setButtonText(textButton: String): InfoBottomSheetFragment {
        this.buttonText = textButton
        return this
    }

    /**
     * Sets the title text for the bottom sheet.
     * @param title The title text.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setTitle(title: String): InfoBottomSheetFragment {
        this.title = title
        return this
    }

    /**
     * Binds the set data (title, description, button, icon) to the UI elements.
     */
    private fun bindContent() {
        // A null title shows as empty text.
        requireView().findViewById<TextView>(ResourceIds.txt_title_bottom_sheet).text = title
        requireView().findViewById<TextView>(ResourceIds.txt_description_bottom_sheet).text =
            description.let {
                // Spanned values are kept as they are so their styling survives. Any other value
                // is shown through toString().
                if (it is Spanned) { it } else { it?.toString() }
            }

        // Only one of the two containers is visible at a time. Each has its own button, and only
        // the visible one gets the text and the listener.
        if (downgrade) {
            showDowngradeLayout()
        } else {
            showDefaultLayout()
        }

        // Without an icon ID, the image keeps whatever drawable the layout declares.
        iconResId?.let {
            requireView().findViewById<ImageView>(ResourceIds.img_icon_bottom_sheet)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), it
                    )
                )
        }
    }

    private fun showDowngradeLayout() {
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_bottom_sheet).setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_bottom_sheet_downgrade).setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet_downgrade).text = buttonText
        requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet_downgrade).setOnClickListener { view ->
            handleDowngradeClick(this, view)
        }
    }

    private fun showDefaultLayout() {
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_bottom_sheet).setVisibility(View.VISIBLE)
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_bottom_sheet_downgrade).setVisibility(View.GONE)
        requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet).text = buttonText
        requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet).setOnClickListener { view ->
            handleButtonClick(this, view)
        }
    }

    /**
     * Sets whether to show a progress bar on the button when clicked.
     * @param show True to show progress, false otherwise.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setShowProgress(show: Boolean): InfoBottomSheetFragment {
        showProgress = show
        return this
    }

    /**
     * Sets the dialog theme.
     * @return The resource ID of the theme.
     */
    override fun getTheme(): Int {
        // onCreateDialog reads this through `theme`, so the dialog and the fragment use the same
        // style.
        return StyleRes.AppBottomSheetDialogTheme
    }

    /**
     * Handles dialog creation, setting up the BottomSheetDialog with specific behaviors.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            theme
        ).also { dialog ->
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
    }

    /**
     * Inflates the layout for the bottom sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutIds.layout_bottom_sheet, container, true
        )
    }

    /**
     * Binds the content after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet the system re-creates has lost its texts and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        // Runs here rather than in onCreateView because requireView() throws until onCreateView
        // has returned a view.
        bindContent()
    }

    /**
     * Shows the bottom sheet dialog if the fragment manager is in a valid state.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun showSheet(): InfoBottomSheetFragment {
        // Shows only when a manager was given and both of its state checks pass. Otherwise nothing
        // happens, and the instance is still returned.
        fragmentManager?.let { fm ->
            if (!fm.isStateSaved && !fm.isDestroyed) {
                show(fm, tag)
            }
        }
        return this
    }

    /**
     * Sets whether the bottom sheet can be canceled by tapping outside or swiping.
     * @param cancelable True if cancelable, false otherwise.
     * @return The current InfoBottomSheetFragment instance for chaining.
     */
    fun setCancelableOption(cancelable: Boolean): InfoBottomSheetFragment {
        // Applies to both tapping outside and dismissing by back or swipe, through the dialog
        // fragment's cancelable flag.
        this.isCancelable = cancelable
        return this
    }

    private fun handleButtonClick(fragment: InfoBottomSheetFragment, view: View) {
        try {
            // The label is cleared so the progress bar is not drawn over text. The callbacks below
            // run either way.
            if (fragment.showProgress) {
                fragment.requireView()
                    .findViewById<ProgressBar>(ResourceIds.bottom_sheet_progress_bar)
                    .visibility = View.VISIBLE
                fragment.requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet).text = ""
            }

            // The interface listener always runs before the lambda.
            fragment.buttonClickListener?.onClick(fragment)
            fragment.onButtonClick.invoke(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.view?.findViewById<ProgressBar>(ResourceIds.bottom_sheet_progress_bar)?.visibility = View.GONE
            fragment.view?.findViewById<Button>(ResourceIds.btn_bottom_sheet)?.text = fragment.buttonText
        }
    }

    /**
     * Like the other setters, this is read only when the view is bound, so changes after the view
     * exists are not reflected.
     */
    fun setDowngrade(enabled: Boolean): InfoBottomSheetFragment {
        this.downgrade = enabled
        return this
    }

    /**
     * Same flow as handleButtonClick, but it uses the downgrade layout's own progress bar and
     * button.
     */
    private fun handleDowngradeClick(fragment: InfoBottomSheetFragment, view: View) {
        try {
            if (fragment.showProgress) {
                fragment.requireView()
                    .findViewById<ProgressBar>(ResourceIds.bottom_sheet_progress_bar_downgrade)
                    .visibility = View.VISIBLE
                fragment.requireView().findViewById<Button>(ResourceIds.btn_bottom_sheet_downgrade).text = ""
            }

            fragment.buttonClickListener?.onClick(fragment)
            fragment.onButtonClick.invoke(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.view?.findViewById<ProgressBar>(ResourceIds.bottom_sheet_progress_bar_downgrade)?.visibility = View.GONE
            fragment.view?.findViewById<Button>(ResourceIds.btn_bottom_sheet_downgrade)?.text = fragment.buttonText
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
