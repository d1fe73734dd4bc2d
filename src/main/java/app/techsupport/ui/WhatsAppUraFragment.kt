/*
 * Shows a final support page built from a FinalPage read from the "whatsappura" argument. The page
 * fills the header, footer and button text and makes them visible. The page's openWith value
 * drives both the icon and the click: "browser" loads the icon and sends the page URL to the
 * navigator's showError. Any other value, including null, shows no icon and sends a non-null URL
 * to showMessage. Without arguments the views keep their layout state and the button gets no
 * listener.
 */
package app.techsupport.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.techsupport.view.screen.TechSupportNavigator
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.technicalsupport.FinalPage
import g.w.a.t_2

class WhatsAppUraFragment(private val navigator: TechSupportNavigator? = null) : Fragment() {

    /** A fragment the system re-creates gets no navigator, so it uses its host activity. */
    private val behaviorAction by lazy { navigator ?: requireActivity() as TechSupportNavigator }

    private lateinit var header:TextView
    private lateinit var footer:TextView
    private lateinit var buttonText:TextView
    private lateinit var icon:ImageView
    private lateinit var clickButton: RelativeLayout
    /**
     * Must be assigned before bindPage runs, because loadIcon and the click handler read this
     * field rather than a parameter.
     */
    private var page: FinalPage?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_techsupport_whatsapp_ura, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        header =  view.findViewById(R.id.tvHeader)
        footer = view.findViewById(R.id.tvFooter)
        buttonText = view.findViewById(R.id.tvWhatsURA)
        icon = view.findViewById(R.id.ivIcon)
        clickButton = view.findViewById(R.id.rlButton)

        arguments?.let{

            // A missing entry leaves page null. Then nothing is bound, but the click listener is
            // still set, and a click does nothing.
            page = it.getParcelable("whatsappura")
            page?.let { pageContent ->
                bindPage(pageContent)
            }

            clickButton.setOnClickListener{
                performButtonAction()
            }
        }
    }

    private fun bindPage(page:FinalPage){
        header.text = page.header
        header.visibility = View.VISIBLE

        footer.text = page.footer
        footer.visibility = View.VISIBLE

        buttonText.text = page.title
        buttonText.visibility = View.VISIBLE
        clickButton.visibility = View.VISIBLE
        loadIcon()
    }

    private fun loadIcon() {
        page?.let {
            // equals on a nullable string is false for null, so a page without openWith gets no
            // icon.
            if (it.openWith.equals("browser")) {
                icon.visibility = View.VISIBLE
                t_2.h()
                        .l(it.iconButton)
                        .l(R.drawable.icon_whatsapp_translucid)
                        .c(R.drawable.icon_whatsapp_translucid)
                        .f(icon)
            }
        }
    }

    private fun performButtonAction(){
        page?.let {
            if (it.openWith.equals("browser")){
                behaviorAction.showError(it.url)
            }
            else{
                // A null URL makes the click do nothing.
                it.url?.let { url -> behaviorAction.showMessage(url) }
            }
        }
    }

}
