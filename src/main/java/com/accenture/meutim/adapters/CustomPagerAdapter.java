/*
 * Supplies the tab bar of MainActivity's pager: the number of tabs, the fragment behind each
 * position, each tab's icon view and the badge on the second tab. getCount recomputes the tab
 * count from MainActivity's user data on every call and, as a side effect, refreshes customerType
 * and planName, which getTabView, createFragment and updateBadge then read. There are three
 * layouts: five tabs when the user data allows all tabs, four with accounts for customer types
 * containing "pos", and four with history otherwise. instantiateItem and destroyItem keep a map of
 * live fragments that getCachedFragment reads.
 */
package com.accenture.meutim.adapters;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.accenture.meutim.fragments.HomeFragment;
import app.content.menu.ContentMenuFragment;
import com.accenture.meutim.fragments.MyAccountsFragment;
import com.valrobex.feature.myplan.presentation.view.fragment.ProfileFragment;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;

public class CustomPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab positions recorded by createFragment. Each stays 0 until its fragment is created, and a
     * tab missing from the layout keeps 0. Example: in the four-tab non-pos layout accountsIndex
     * is never set, so getAccountsIndex returns 0, the home position.
     */
    private int homeIndex;
    private int accountsIndex;
    private int historyIndex;
    private int profileIndex;
    private int moreIndex;
    MyAccountsDTO accountsData;
    /**
     * Start empty and are overwritten, lower-cased, by resolveTabCount; until getCount has run,
     * updateBadge matches no customer type and does nothing.
     */
    String customerType = "", planName = "";
    FragmentManager fragmentManager;
    Context context;

    /**
     * Live fragments keyed by position, filled in instantiateItem and removed in destroyItem.
     */
    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    public class ViewHolder {
        @Bind(R.id.icon_tab) ImageView img;
        @Bind(R.id.badge_notification) TextView textView;

        public ViewHolder(View item) { ButterKnife.bind(this, item); }
    }

    public CustomPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Recomputed on each call rather than cached, so it follows the current user data and
        // refreshes customerType.
        return resolveTabCount();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position whose fragment the FragmentManager
        // does not already hold.
        return createFragment(position);
    }

    public View getTabView(int position) {

        // Given you have a custom layout in `res/layout/custom_tab.xml` with a TextView and ImageView
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        // The tag lets code that holds the tab view get its holder back.
        ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);

        // The getCount call also refreshes customerType for the branch below. Icon positions
        // follow createFragment's layouts so each icon matches its fragment, and position 0 starts
        // selected.
        if (getCount() == 5) {

            switch (position) {
                case 0:
                    viewHolder.img.setImageResource(R.drawable.home_tab_layout);
                    v.setSelected(true);
                    break;
                case 1:
                    viewHolder.img.setImageResource(R.drawable.contas_tab_layout);
                    break;
                case 2:
                    viewHolder.img.setImageResource(R.drawable.refil_tab_layout);
                    break;
                case 3:
                    viewHolder.img.setImageResource(R.drawable.profile_tab_layout);
                    break;
                case 4:
                    viewHolder.img.setImageResource(R.drawable.more_tab_layout);
                    break;
                default:
                    break;
            }
        }
        else {

            // Four-tab layout for "pos" types: home, accounts, profile, more.
            if (customerType!=null && customerType.contains("pos")) {
                switch (position) {
                    case 0:
                        viewHolder.img.setImageResource(R.drawable.home_tab_layout);
                        v.setSelected(true);
                        break;
                    case 1:
                        viewHolder.img.setImageResource(R.drawable.contas_tab_layout);
                        break;
                    case 2:
                        viewHolder.img.setImageResource(R.drawable.profile_tab_layout);
                        break;
                    case 3:
                        viewHolder.img.setImageResource(R.drawable.more_tab_layout);
                        break;
                    default:
                        break;
                }
            }
            else {

                // Four-tab layout for other types: home, the refil icon for history, profile,
                // more.
                switch (position) {
                    case 0:
                        viewHolder.img.setImageResource(R.drawable.home_tab_layout);
                        v.setSelected(true);
                        break;
                    case 1:
                        viewHolder.img.setImageResource(R.drawable.refil_tab_layout);
                        break;
                    case 2:
                        viewHolder.img.setImageResource(R.drawable.profile_tab_layout);
                        break;
                    case 3:
                        viewHolder.img.setImageResource(R.drawable.more_tab_layout);
                        break;
                    default:
                        break;
                }
            }
        }

        return v;
    }

    public void updateBadge(MyAccountsDTO accountsData) {
        this.accountsData = accountsData;

        // customerType is already lower-case from resolveTabCount. The badge logic runs for types
        // containing "con", types containing "pre" on a plan containing "controle", or types
        // containing "pos"; any other type leaves the badge untouched.
        if (customerType.toLowerCase().contains("con") || (customerType.toLowerCase().contains("pre") &&
                planName.toLowerCase().contains("controle")) || customerType.contains("pos")) {

            if (this.accountsData != null) {
                if ((MainActivity) context != null) {

                    if (((MainActivity) context).getTabLayout() != null) {
                        // Position 1 is the accounts tab in the five-tab and pos layouts.
                        TabLayout.Tab tab = ((MainActivity) context).getTabLayout().getTabAt(1);
                        if (tab != null && tab.getCustomView() != null) {
                            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.badge_notification);
                            tv.setVisibility(View.VISIBLE);

                            String n = Integer.toString(this.accountsData.getBadgeCount());
                            // Example: a badge count of 3 shows "3"; a count of 0 or less hides
                            // the badge again after it was made visible.
                            if (this.accountsData.getBadgeCount() > 0) {
                                tv.setText(n);
                            }
                            else {
                                tv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // Without account data the badge is hidden.
                if ((MainActivity) context != null) {

                    if (((MainActivity) context).getTabLayout() != null) {
                        TabLayout.Tab tab = ((MainActivity) context).getTabLayout().getTabAt(1);
                        if (tab != null && tab.getCustomView() != null) {
                            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.badge_notification);
                            tv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment already held by the FragmentManager when there is
        // one, so the map always receives the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    public Fragment getCachedFragment(int position) {
        return fragments.get(position);
    }

    private int resolveTabCount() {
        int count = 0;

        // With no MainActivity context or no user data the count stays 0, so the pager has no
        // pages.
        if (context != null && context instanceof MainActivity) {
            if ((MainActivity) context != null && ((MainActivity) context).getUserData() != null) {
                customerType = ((MainActivity) context).getUserData().getCustomerType().toLowerCase();
                planName = ((MainActivity) context).getUserData().getPlanName().toLowerCase();

                // Example: hasAllTabs true gives 5 tabs; otherwise 4, whose contents depend on
                // customerType.
                if (((MainActivity) context).getUserData().hasAllTabs()) {
                    count = 5;
                } else {
                    count = 4;
                }
            }
        }
        return count;
    }

    private Fragment createFragment(int position) {
        Fragment fragment;

        // Each case records its tab position in the matching index field before returning its
        // fragment.
        if (getCount() == 5) {
            switch (position) {
                case 0:
                    homeIndex = 0;
                    fragment = new HomeFragment();
                    FragmentHooks.onFragmentStartHook(fragment);
                    return fragment;

                case 1:
                    this.accountsIndex = 1;
                    fragment = new MyAccountsFragment();
                    FragmentHooks.onFragmentStartHook(fragment);
                    return fragment;

                case 2:
                    this.historyIndex = 2;
                    fragment = new FragmentBalanceHistory();
                    FragmentHooks.onFragmentStartHook(fragment);
                    return fragment;

                case 3:
                    this.profileIndex = 3;
                    fragment = new ProfileFragment();
                    FragmentHooks.onFragmentStartHook(fragment);
                    return fragment;

                case 4:
                    this.moreIndex= 4;
                    fragment = new ContentMenuFragment();
                    FragmentHooks.onFragmentStartHook(fragment);
                    return fragment;
            }
        }
        else {
            if (customerType.contains("pos")) {
                switch (position) {
                    case 0:
                        homeIndex = 0;
                        fragment = new HomeFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 1:
                        this.accountsIndex = 1;
                        fragment = new MyAccountsFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 2:
                        this.profileIndex = 2;
                        fragment = new ProfileFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 3:
                        this.moreIndex = 3;
                        fragment = new ContentMenuFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;
                }
            }
            else {

                switch (position) {
                    case 0:
                        homeIndex = 0;
                        fragment = new HomeFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 1:
                        this.historyIndex = 1;
                        fragment = new FragmentBalanceHistory();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 2:
                        this.profileIndex = 2;
                        fragment = new ProfileFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;

                    case 3:
                        this.moreIndex = 3;
                        fragment = new ContentMenuFragment();
                        FragmentHooks.onFragmentStartHook(fragment);
                        return fragment;
                }
            }
        }

        // Positions outside the chosen layout get an empty plain Fragment instead of null.
        fragment = new Fragment();
        FragmentHooks.onFragmentStartHook(fragment);
        return fragment;
    }

    /**
     * Like the getters below, returns the position createFragment recorded, or 0 if none was
     * recorded.
     */
    public int getHomeIndex() {
        return homeIndex;
    }

    public int getAccountsIndex() {
        return accountsIndex;
    }

    public int getHistoryIndex() {
        return historyIndex;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public int getMoreIndex() {
        return moreIndex;
    }
}
