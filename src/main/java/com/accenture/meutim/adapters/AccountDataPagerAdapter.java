/*
 * Supplies the two pages of the account data screen, personal data at position 0 and address data
 * at 1, and builds their custom tab views. Each tab view carries its ViewHolder as tag, which
 * selectTab and unselectTab read back to recolor the label, so they only work on tabs whose custom
 * view came from createTabView. instantiateItem and destroyItem keep a position-to-fragment map of
 * live pages, which getFragmentAt and removeFragments read.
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
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.fragments.ChangeAccountDataAddressDataFragment;
import com.accenture.meutim.fragments.ChangeAccountDataPersonalDataFragment;
import app.util.AppUtils2;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;

public class AccountDataPagerAdapter extends FragmentPagerAdapter {

    Context context;
    FragmentManager fragmentManager;
    /**
     * Holds only pages between instantiateItem and destroyItem; a position with no live page maps
     * to null.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public AccountDataPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }


    public  View createTabView(final int position) {
        View customView = LayoutInflater.from(context).inflate(R.layout.accounta_data_tab, null);
        ViewHolder viewHolder = new ViewHolder(customView);
        customView.setTag(viewHolder);
        // Tab 0 starts blue and selected, tab 1 starts silver; any other position keeps the
        // layout's own text and color.
        switch (position) {
            case 0:

                viewHolder.textView.setText(context.getResources().getString(R.string.data_title));
                viewHolder.textView.setTextColor(AppUtils2.getColor(context ,R.color.colorBlueIndicator));
                customView.setSelected(true);
                break;
            case 1:

                viewHolder.textView.setText(context.getResources().getString(R.string.address_title));
                viewHolder.textView.setTextColor(AppUtils2.getColor(context ,R.color.silver));
                break;
        }

        return customView;
    }

    public class ViewHolder{

        @Bind(R.id.txtTabName)
        TextView textView;

        public ViewHolder(View view ) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for the
        // position, so each call builds a new page.
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    private Fragment createFragment(int position) {
        Fragment fragment;
        // Any position other than 0 gets the address page, and each new fragment is passed to
        // FragmentHooks.onFragmentStartHook.
        if (position == 0) {
            fragment = new ChangeAccountDataPersonalDataFragment();
            FragmentHooks.onFragmentStartHook(fragment);
        } else {
            fragment = new ChangeAccountDataAddressDataFragment();
            FragmentHooks.onFragmentStartHook(fragment);
        }
        return fragment;
    }

    public void selectTab(TabLayout.Tab tab) {
        ViewHolder viewHolder = (ViewHolder) tab.getCustomView().getTag();
        viewHolder.textView.setTextColor(AppUtils2.getColor(context ,R.color.colorBlueIndicator));
    }

    public void unselectTab(TabLayout.Tab tab) {
        ViewHolder viewHolder = (ViewHolder) tab.getCustomView().getTag();
        viewHolder.textView.setTextColor(AppUtils2.getColor(context ,R.color.silver));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already in the manager or the one from getItem; recording it
        // lets getFragmentAt reach it later.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    /**
     * Removes both pages only when the page at 0 is still in the manager, using two separate
     * commits that tolerate state loss; any exception is swallowed.
     */
    public void removeFragments() {
        try {
            if (fragmentManager.getFragments().indexOf(this.getFragmentAt(0)) != -1) {
                fragmentManager.beginTransaction()
                        .remove(this.getFragmentAt(0)).commitAllowingStateLoss();
                fragmentManager.beginTransaction()
                        .remove(this.getFragmentAt(1)).commitAllowingStateLoss();
            }
        } catch (Exception err){}

    }
}
