/*
 * Shows a static development screen by inflating its layout; it holds no state, and its
 * onDestroyView only delegates to the superclass.
 */
package app.zalvilio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.timbrasil.valrobex.R

class DevelopmentFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_development, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
