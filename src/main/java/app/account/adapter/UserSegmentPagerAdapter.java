/*
 * Supplies pagesNumber tutorial pages for a pager. Each page is a new TutorialPageFragment whose
 * arguments carry the user segment and the page position.
 */
package app.account.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dialog.TutorialPageFragment;

public class UserSegmentPagerAdapter extends FragmentPagerAdapter {

    public int pagesNumber;
    public String userSegment;

    public UserSegmentPagerAdapter(FragmentManager fm, String userSegment, int pagesNumber) {
        super(fm);
        this.pagesNumber = pagesNumber;
        this.userSegment = userSegment;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = new TutorialPageFragment();
        Bundle bundle = new Bundle();

        // Only "pre", "pos", "controleExpress" and "controleFatura" fill the bundle. Any other
        // segment gives the page an empty bundle, and a null segment throws in this switch.
        switch (userSegment) {

            case "pre":
                bundle.putString("segmento", "pre");
                bundle.putInt("pageNumber", position);
                break;

            case "pos":
                bundle.putString("segmento", "pos");
                bundle.putInt("pageNumber", position);
                break;

            case "controleExpress":
                bundle.putString("segmento", "controleExpress");
                bundle.putInt("pageNumber", position);
                break;

            case "controleFatura":
                bundle.putString("segmento", "controleFatura");
                bundle.putInt("pageNumber", position);
                break;
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return pagesNumber;
    }
}
