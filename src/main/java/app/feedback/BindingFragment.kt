/*
 * Inflates the subclass's layout through data binding in onCreateView and keeps the binding for
 * subclasses to use.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Generic class to make fragment constructor simpler.
 * */

abstract class BindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws, as any unset lateinit does.
     */
    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId() : Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

}
