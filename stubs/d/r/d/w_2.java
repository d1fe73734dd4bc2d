// Stand-in for the minified name d.r.d.w_2: androidx.fragment.app.FragmentStatePagerAdapter; subclasses write getItem as a.
package d.r.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class w_2 extends FragmentStatePagerAdapter {
    public w_2(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public abstract Fragment a(int position);

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
