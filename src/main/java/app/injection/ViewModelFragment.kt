package app.injection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import i.a.f.e_2

open class ViewModelFragment : e_2() {

    /*
        Factory that needs to be instantiated in order to instaciate a model;
    */
    lateinit var viewModelFactory: ViewModelProvider.Factory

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
