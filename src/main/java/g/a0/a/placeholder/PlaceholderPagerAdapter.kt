/*
 * Pages a list of layout ids. The page count is the list size, and each page is a
 * PlaceholderFragment built from the id at that position.
 */
package g.a0.a.placeholder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PlaceholderPagerAdapter(private val fragmentManager: FragmentManager, private val views: List<Int>) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return PlaceholderFragment.newInstance(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }
}
