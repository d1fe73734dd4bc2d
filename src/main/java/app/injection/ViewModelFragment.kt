package app.injection

import android.os.Bundle
import android.view.View
import d.u.g0
import i.a.f.e_2

open class ViewModelFragment : e_2() {

    /*
        Factory that needs to be instantiated in order to instaciate a model;
    */
    lateinit var viewModelFactory: g0.b

    /**
     * Check this before reading viewModelFactory, since reading it unassigned throws.
     */
    fun hasViewModelFactory() = ::viewModelFactory.isInitialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
