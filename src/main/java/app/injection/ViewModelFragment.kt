package app.injection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment

open class ViewModelFragment : DaggerFragment() {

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
