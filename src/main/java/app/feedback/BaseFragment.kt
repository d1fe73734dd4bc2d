package app.feedback

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base Fragment class that can be extended by all other child fragments
 */

abstract class BaseFragment(@LayoutRes private val id: Int) : Fragment(id)
