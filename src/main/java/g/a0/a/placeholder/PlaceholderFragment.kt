/*
 * A fragment that only inflates the layout resource it was created with, so it can serve as a
 * pager page.
 */
package g.a0.a.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class PlaceholderFragment : Fragment() {

    private val savedViews: MutableMap<Int, View> = mutableMapOf()
    private var layoutId: Int = 0

    private fun setLayoutId(value: Int) {
        this.layoutId = value
    }

    fun clearViews() {
        savedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        /**
         * Sets the layout id directly on the new instance; it is not stored in fragment arguments.
         */
        fun newInstance(layoutId: Int): Fragment {
            val fragment = PlaceholderFragment()
            fragment.setLayoutId(layoutId)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }
}
