// Stand-in for the minified name d.r.d.z: androidx.fragment.app.FragmentPagerAdapter; subclasses write getItem as a.
package d.r.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class z extends FragmentPagerAdapter {
    public z(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public abstract Fragment a(int position);

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
