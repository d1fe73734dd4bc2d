/*
 * Shows one technical-support page. It reads a Page and a details page name from the arguments and
 * loads the page's background image into the binding. Only when that load succeeds does it build
 * one styled Button per page button inside containerButton and fade the container in. The loading,
 * error and content states toggle the progress bar, the error layout and the background, and each
 * state also disables or enables the navigator's action. Each built button passes its click to one
 * TechSupportNavigator call chosen by its behavior code and then logs two analytics events.
 */
package app.techsupport.ui

import android.os.Bundle
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.base.FirebaseTracker
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import app.techsupport.view.screen.TechSupportNavigator
import app.util.DisplayUtils
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.technicalsupport.Page
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import g.w.a.t_2
import ui.binding.FragmentTutorialSlideBinding

/**
 * When no navigator is passed in, the host activity must implement TechSupportNavigator, or the
 * first state change throws ClassCastException.
 */
class TechSupportDetailFragment(private val navigator: TechSupportNavigator? = null):Fragment() {

    /** A fragment the system re-creates gets no navigator, so it uses its host activity. */
    private val behaviorAction by lazy { navigator ?: requireActivity() as TechSupportNavigator }

    /**
     * Kept after onViewCreated so the reload button can retry the same page. It stays null when
     * the arguments hold no item_page, and then every load ends in the error state.
     */
    private var page: Page? = null
    /**
     * Used as the screen label for both button events. It is null when the argument is absent.
     */
    private var detailsPageName: String? = null
    private lateinit var binding: FragmentTutorialSlideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialSlideBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A background still loading would build the buttons on a page that is gone.
        t_2.h().b(binding.imageViewBackground)
    }

    override fun onStart() {
        super.onStart()
        // The listener reads the page field at click time, so it retries whatever page
        // onViewCreated stored.
        binding.layoutError.buttonReload.setOnClickListener { loadPage(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is loaded, and the view keeps the initial state from its
        // layout.
        arguments?.let {
            page = it.getParcelable("item_page")
            detailsPageName = it.getString("details_page_name")
            loadPage(page)
        }
    }

    private fun loadPage(page : Page?) {
        // The loading state comes first, so the navigator action stays disabled until the
        // background arrives.
        showLoading()
        // A null page skips the image load and goes straight to the error state.
        page?.let {
            val url = DisplayUtils.replaceResolution(it.backgroundResourceUrl, context)
            t_2.h()
                .l(url)
                .j(NetworkPolicy.NO_STORE)
                .g(binding.imageViewBackground, object: Callback {
                // Buttons are built only once the background is in place, and the content state
                // follows, so the action is enabled last.
                override fun onSuccess(){
                    renderPage(it)
                    showContentState()
                }

                // The error layout stays visible, and its reload button reruns this load with the
                // stored page.
                override fun onError(e: Exception?) {
                    showErrorState()
                }
            })

            // Logged as soon as the load starts, whether it later succeeds or fails. The screen
            // class passed here is always null.
            trackScreenView(null, it.name)
        } ?: showErrorState()
    }

    private fun renderPage(page:Page){
        // A btnLayout of 1 places the buttons side by side, and any other value, including 0,
        // stacks them.
        binding.containerButton.orientation= toOrientation(page.btnLayout)

        for (button in page.buttons){

            val view_aux = Button(context)
            // Each button gets weight 1 and 16 dp right and top margins. 16 dp becomes 16 ×
            // density pixels, truncated, so at density 2.0 each margin is 32 px.
            val par = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            par.rightMargin = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            par.topMargin = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

            view_aux.layoutParams = par

            // The text must be set before bindButtonBehavior, because the event name is derived
            // from it.
            applyButtonStyle(button.style, view_aux)
            view_aux.text = button.text
            bindButtonBehavior(button.behavior, view_aux, button.redirectUrl, page.name)

            binding.containerButton.addView(view_aux)
        }

        animateContentIn()
    }

    private fun showLoading() {
        binding.progressbar.visibility = View.VISIBLE
        binding.layoutError.root.visibility = View.GONE
        binding.imageViewBackground.visibility = View.INVISIBLE
        behaviorAction.setActionEnabled(false)
    }

    private fun showErrorState() {
        binding.progressbar.visibility = View.GONE
        binding.layoutError.root.visibility = View.VISIBLE
        binding.imageViewBackground.visibility = View.INVISIBLE

        behaviorAction.setActionEnabled(false)
    }

    private fun showContentState() {
        binding.progressbar.visibility = View.GONE
        binding.layoutError.root.visibility = View.GONE
        binding.imageViewBackground.visibility = View.VISIBLE

        behaviorAction.setActionEnabled(true)
    }

    /**
     * Fades containerButton from whatever alpha it has to full opacity over 300 ms at a constant
     * rate.
     */
    private fun animateContentIn() {
        binding.containerButton
                .animate()
                .setDuration(300)
                .setInterpolator(LinearInterpolator())
                .alpha(1f)
                .start()
    }

    /**
     * Style codes 1 to 3 each set a text color and a background drawable. Any other code leaves
     * the platform's default button look.
     */
    private fun applyButtonStyle(style:Int, button:Button) {
        when (style) {
            1 -> {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                button.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_button_tutorial)
            }
            2 -> {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                button.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_button_white_border_tutorial)
            }
            3 -> {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_tutorial))
                button.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_button_blue_border_tutorial)
            }
        }
    }

    private fun toOrientation(value:Int): Int {
        return if (value == 1) {
            LinearLayout.HORIZONTAL
        }
        else LinearLayout.VERTICAL
    }

    /**
     * A click listener is attached only for behavior codes 1, 2, 3, 4 and 7, so any other code
     * gives a button that does nothing. Each listener calls the navigator first and then logs both
     * events. eventName is the button text with spaces replaced by underscores, so "Tentar de
     * novo" gives "Tentar_de_novo".
     */
    private fun bindButtonBehavior(button_action: Int, view_aux: Button, url_action: String?, page_name: String) {
        var eventName = view_aux.text.toString().replace(" ", "_")

        when(button_action){
            1 ->{
                view_aux.setOnClickListener {
                    behaviorAction.nextScreen()

                    trackButtonEvent(detailsPageName, eventName)
                    trackButtonAction(view_aux.text.toString(), detailsPageName, page_name)
                }
            }
            2 ->{
                view_aux.setOnClickListener {
                    behaviorAction.onClose()

                    trackButtonEvent(detailsPageName, eventName)
                    trackButtonAction(view_aux.text.toString(), detailsPageName, page_name)
                }
            }
            3 ->{
                view_aux.setOnClickListener {
                    behaviorAction.onRetry()

                    trackButtonEvent(detailsPageName, eventName)
                    trackButtonAction(view_aux.text.toString(), detailsPageName, page_name)
                }
            }
            7 ->{
                view_aux.setOnClickListener {
                    // A null redirect URL is passed on as an empty string.
                    behaviorAction.showError(url_action.orEmpty())

                    trackButtonEvent(detailsPageName, eventName)
                    trackButtonAction(view_aux.text.toString(), detailsPageName, page_name)
                }
            }
            4 ->{
                view_aux.setOnClickListener {

                    behaviorAction.hideLoading()

                    trackButtonEvent(detailsPageName, eventName)
                    trackButtonAction(view_aux.text.toString(), detailsPageName, page_name)
                }
            }
        }
    }

    /**
     * Logs a screen_view event with the page name as label, the given screen class and the
     * session's plan label.
     */
    private fun trackScreenView(screenClass: String?, screenLabel: String) {
        FirebaseTracker(requireContext()).logEvent(
                "screen_view",
                "Nome_Da_Tela",
                screenLabel,
                screenClass,
                CustomerSession.planLabel
        )
    }

    /**
     * The label joins the screen class and the action with an underscore and wraps the action in
     * braces, so "Modem" and "Reiniciar" give "Modem_{Reiniciar}".
     */
    private fun trackButtonEvent(screenClass: String?, eventAction: String){

        FirebaseTracker(requireContext()).logEvent(
                "events_app",
                "Disparos",
                (if (screenClass != null) screenClass + "_" else null) + "{" + eventAction + "}",
                screenClass,
                CustomerSession.planLabel
        )
    }

    /**
     * Sends one GoogleTracker event whose second argument joins the plan label and the details
     * page name. The third argument includes the page name only when it is non-null: plan "Pos",
     * page "Modem" and button "OK" give "Pos-Modem-OK", and without a page they give "Pos-OK". The
     * only caller, bindButtonBehavior, always passes a non-null page name.
     */
    private fun trackButtonAction(clickedButtonLabel: String, detailsPageName: String?, pageName: String?){
        val googleTracker= GoogleTracker(requireContext())

        var user = CustomerSession

        if (pageName != null)
            googleTracker.trackEvent(
                java.lang.String.format("AppExample-{SEGMENT}-Suporte-Tecnico", user.planLabel),
                java.lang.String.format("%s-%s", user.planLabel, detailsPageName),
                java.lang.String.format("%s-%s-%s", user.planLabel, pageName, clickedButtonLabel),
                user.planLabel
            )
        else
            googleTracker.trackEvent(
            java.lang.String.format("AppExample-{SEGMENT}-Suporte-Tecnico", user.planLabel),
            java.lang.String.format("%s-%s", user.planLabel, detailsPageName),
            java.lang.String.format("%s-%s", user.planLabel, clickedButtonLabel),
            user.planLabel
            )
    }

}
