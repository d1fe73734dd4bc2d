/*
 * Shows one plan slide: once the view is inflated it loads the details' background image, hides
 * the slide button when the details have none, and wires the reload icon to repeat the load. Each
 * load hides the image at once; the load's callback then shows the image on success, or on error
 * keeps it hidden and reveals the reload icon. The details object passed in is kept for the
 * fragment's lifetime and read again on every load.
 */
package plan

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import app.resources.ViewIds
import app.util.DisplayUtils

import br.com.timbrasil.valrobex.R

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import g.w.a.t_2

import plan.model.PlanDetails

class PlanSlideFragment(private val details: PlanDetails) : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plan_screen_slide_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPlanImage(context, details.backgroundResourceUrl, requireView().findViewById(ViewIds.plan_screen_slide_iv))
        if (details.button == null){
            requireView().findViewById<Button>(ViewIds.plan_screen_slide_bt).visibility = View.GONE

        }else{
            // PlanButton carries no data that could be shown
            throw NullPointerException()
        }
        // Tapping reload reruns the same load with the same URL into the same ImageView.
        requireView().findViewById<ImageView>(ViewIds.plan_screen_slide_iv_reload).setOnClickListener {
            onReloadClick(it)
        }

    }

    private fun onReloadClick(it: View) {
        loadPlanImage(context, details.backgroundResourceUrl, requireView().findViewById(ViewIds.plan_screen_slide_iv))
    }

    // The image stays hidden until the load reports success
    fun loadPlanImage(context: Context?, url: String, view: ImageView) {
        // An empty URL starts no request, so the image only gets hidden below and the reload icon
        // stays as it is.
        if (!TextUtils.isEmpty(url)) {
            t_2.h().l(DisplayUtils.replaceResolution(url, context))
                .i(MemoryPolicy.NO_CACHE)
                .j(NetworkPolicy.NO_CACHE)
                .g(view, object : Callback {
                    // The fragment's view may already be gone when the error arrives, hence the
                    // null-checked lookup of the reload icon.
                    override fun onError(e: Exception) {
                        view.visibility = View.GONE
                        if(this@PlanSlideFragment.view?.findViewById<ImageView>(ViewIds.plan_screen_slide_iv_reload) != null) {
                            this@PlanSlideFragment.view?.findViewById<ImageView>(ViewIds.plan_screen_slide_iv_reload)?.visibility = View.VISIBLE
                        }
                    }

                    override fun onSuccess() {
                        view.visibility = View.VISIBLE
                    }
                })
        }
        view.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
