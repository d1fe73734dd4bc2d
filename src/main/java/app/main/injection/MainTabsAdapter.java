/*
 * Builds the main screen's bottom tabs and serves them to a ViewPager. The constructor reads the
 * "vas-tabbar" module from config and then calls buildTabs once, so the tab list and its index
 * fields are fixed at construction from the ProfileManagerFamily state at that moment. Each entry
 * in tabEntries is a one-entry map from a drawable id to a fragment built up front. getItem,
 * tabIcon and tabTitle all read those entries. The badge methods find tabs through the hosting
 * MainActivity's TabLayout, so the context must be that activity.
 */
package app.main.injection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.module.data.model.config.Module;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.UIUtil;

import app.config.ConfigManager;
import app.content.menu.ContentMenuFragment;
import app.home.HomeFragment2;
import app.myaccount.ui.MyAccountFragment;
import app.myaccounts.invoices.InvoiceList;
import app.profile.MyProfileFragment;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.screen.injection.ChatFragment2;
import hub.home.fragment.HubHomeFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class MainTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be the MainActivity when the badge methods are used, since they cast it.
     */
    public Context context;
    /**
     * Holds only the fragments the pager currently has instantiated, keyed by position; positions
     * not alive give null.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();
    /**
     * Each map holds one entry whose key is the tab icon's drawable id and whose value is that
     * tab's fragment; list order is tab order.
     */
    public List<Map<Integer, Fragment>> tabEntries = new ArrayList<>();
    /**
     * A value of -1 means the tab was not built, and no real position matches it in tabTitle.
     */
    public int accountTabIndex = -1;
    public int profileTabIndex = -1;
    public int chatTabIndex = -1;
    public int storeTabIndex = -1;

    public int getAccountTabIndex() {
        return accountTabIndex;
    }

    public int getProfileTabIndex() {
        return profileTabIndex;
    }

    public int getHomeTabIndex() {
        return 0;
    }

    public int lastTabIndex() {
        // The "more" tab is always added last in buildTabs, so this is its position.
        return tabEntries.size() - 1;
    }

    public Module vasTabbarModule;
    public boolean showChat;
    public ConfigManager configManager;

    /**
     * Unboxes showChat, so a null Boolean throws a NullPointerException. vasTabbarModule is set
     * before buildTabs because hasActiveStoreModule reads it there.
     */
    public MainTabsAdapter(FragmentManager fm, Context context, Boolean showChat) {
        super(fm);
        this.context = context;
        this.showChat = showChat;
        this.configManager = new ConfigManager(this.context);
        this.vasTabbarModule = this.configManager.getConfig().getModuleByName("vas-tabbar");
        buildTabs();
    }

    @Override
    public int getCount() {
        return tabCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reuses a restored fragment or calls getItem; the result is
        // recorded so registeredFragment can reach it.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, createdFragment);
        return createdFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment registeredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance created in buildTabs rather than making a new one.
        return tabFragment(position);
    }

    public View createTabView(int position) {
        //CUSTOM TAB MENU FORMATO FATURA UNIFICADA
        if (ProfileManagerFamily.isFamilyPos()) {
            View view = LayoutInflater.from(this.context).inflate(LayoutRes.custom_tab_menu_familia_fatura, null);
            FamiliaTabHolder holder = new FamiliaTabHolder(view);
            view.setTag(holder);
            holder.icon.setImageDrawable(tabIcon(position));
            holder.label.setText(tabTitle(position));
            return view;
        } else {
            View view = LayoutInflater.from(this.context).inflate(LayoutRes.custom_tab_menu, null);
            TabHolder holder = new TabHolder(view);
            view.setTag(holder);
            holder.icon.setImageDrawable(tabIcon(position));
            return view;
        }
    }

    /**
     * The tab must carry a custom view with a badge_notification view, as createTabView gives. The
     * cast assumes the profile position holds a MyProfileFragment, which buildTabs always puts at
     * index 1.
     */
    public void updateTabBadge(TabLayout.Tab current, int quantity, boolean isNonCompliance) {
        if (current != null) {
            View tabInstance = current.getCustomView();
            TextView badgeNotification = tabInstance.findViewById(ViewIds.badge_notification);

            UIUtil.Companion.enableBadge(badgeNotification, quantity);

            MyProfileFragment fragment = (MyProfileFragment) tabFragment(getProfileTabIndex());

            fragment.updateFamilyTab(quantity, isNonCompliance);
        }
    }

    public void updateMenuBadge(int quantity) {
        TabLayout.Tab current = ((MainActivity) this.context).tabLayout.getTabAt(lastTabIndex());
        if (current != null) {
            View tabInstance = current.getCustomView();
            TextView badgeNotification = tabInstance.findViewById(ViewIds.badge_notification);

            // A count from 1 to 9 shows as the number, for example 12 shows "9+", and zero or a
            // negative count makes no call, leaving the badge as it was.
            if (quantity > 0 && quantity <= 9) {
                UIUtil.Companion.enableBadge(badgeNotification, quantity);
            } else if (quantity > 9) {
                UIUtil.Companion.enableBadge(badgeNotification, "9+");
            }
        }
    }

    public void updateNotificationBadge(InvoiceList invoicesList) {
        if (invoicesList != null) {
            MainActivity activity = (MainActivity) this.context;
            // With no account tab the index is -1, and TabLayout.getTabAt returns null for it, so
            // nothing is shown.
            TabLayout.Tab current = activity.tabLayout.getTabAt(activity.tabsAdapter.accountTabIndex);
            if (current != null) {
                View tabInstance = current.getCustomView();
                TextView badgeNotification = tabInstance.findViewById(ViewIds.badge_notification);

                // With no open invoices the badge is set to 0 rather than skipped.
                if (invoicesList.countOpenInvoices(this.context) > 0) {
                    int invoices = invoicesList.countOpenInvoices(this.context);
                    UIUtil.Companion.enableBadge(badgeNotification, invoices);
                } else {
                    UIUtil.Companion.enableBadge(badgeNotification, 0);
                }
            }
        }
    }

    /**
     * Order sets positions: home 0, profile 1, then account only for a family POS master, then
     * store if the module is active, otherwise chat only when showChat is false, then more. For
     * example a family POS master with the store active gets home 0, profile 1, account 2, store
     * 3, more 4.
     */
    public final void buildTabs() {

        tabEntries.add(createHomeTab());

        profileTabIndex = tabEntries.size();
        tabEntries.add(createProfileTab());

        if ((ProfileManagerFamily.isFamilyPos() && ProfileManagerFamily.isMaster())) {
            accountTabIndex = tabEntries.size();
            tabEntries.add(createAccountTab());
        }

        if (hasActiveStoreModule()) {
            tabEntries.add(createStoreTab());
            // Reading size after the add gives the same position as reading it before, as the
            // other branches do.
            storeTabIndex = tabEntries.size() - 1;
        } else if (!this.showChat) {
            chatTabIndex = tabEntries.size();
            tabEntries.add(createChatTab());
        }

        tabEntries.add(createMoreTab());
    }

    public final boolean hasActiveStoreModule() {
        return this.vasTabbarModule != null && this.vasTabbarModule.isActive();
    }

    public final int tabCount() {
        return tabEntries.size();
    }

    public final Fragment tabFragment(int position) {
        // Reads the entry's single value; an empty map, left by a failed put, makes next throw
        // NoSuchElementException.
        return tabEntries.get(position).entrySet().iterator().next().getValue();
    }

    public final Drawable tabIcon(int position) {
        return AppCompatResources.getDrawable(this.context, tabEntries.get(position).entrySet().iterator().next().getKey());
    }

    public final String tabTitle(int position) {

        // Stays empty when no check matches, for example the profile tab of a user who is neither
        // master nor dependent.
        String title = "";

        if (position == getHomeTabIndex()) {
            title = "Home";
        }

        if (position == getProfileTabIndex()) {
            if (ProfileManagerFamily.isMaster()) {
                title = "Família";
            } else if (ProfileManagerFamily.isDependent()) {
                title = "Perfil";
            }
        }

        if (position == getAccountTabIndex()) {
            title = "Contas";
        }

        if (position == chatTabIndex) {
            title = "Chat";
        }

        if (position == storeTabIndex) {
            title = "Store";
        }

        // Checked last so it overrides any earlier title for the final position.
        if (position == lastTabIndex()) {
            title = "Menu";
        }

        return title;
    }

    /**
     * If the put throws, the exception goes to Timber.e and an empty map is returned. tabFragment
     * and tabIcon then fail on that position.
     */
    public final ArrayMap<Integer, Fragment> createChatTab() {
        Fragment fragment = new ChatFragment2();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();

        try {
            // The family POS icon takes priority; otherwise family users and everyone else get
            // different chat icons.
            if (ProfileManagerFamily.isFamilyPos()) {
                icon.put(DrawableIds.menu_familia_fatura_chat, fragment);
            } else {
                icon.put(ProfileManagerFamily.isFamily() ? DrawableIds.menu_chat_layout_fam : DrawableIds.menu_chat_layout_smb, fragment);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return icon;
    }

    public final ArrayMap<Integer, Fragment> createStoreTab() {
        Fragment fragment = new HubHomeFragment();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();
        icon.put(DrawableIds.ic_store, fragment);
        return icon;
    }

    public final ArrayMap<Integer, Fragment> createMoreTab() {
        Fragment fragment = new ContentMenuFragment();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();
        if (ProfileManagerFamily.isFamilyPos()) {
            icon.put(DrawableIds.menu_familia_fatura_outras_opcoes, fragment);
        } else {
            icon.put(DrawableIds.more_tab_layout_digital, fragment);
        }
        return icon;
    }

    /**
     * Family users get the invoice icon when isInvoice holds and the digital icon otherwise;
     * non-family users get the small-business icon.
     */
    public final ArrayMap<Integer, Fragment> createHomeTab() {
        Fragment fragment = new HomeFragment2();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();

        try {
            if (ProfileManagerFamily.isFamily()) {
                if (ProfileManagerFamily.isInvoice()) {
                    icon.put(DrawableIds.menu_familia_fatura_home, fragment);
                } else {
                    icon.put(DrawableIds.home_tab_layout_digital, fragment);
                }
            } else {
                icon.put(DrawableIds.home_tab_layout_smb, fragment);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return icon;
    }

    public final ArrayMap<Integer, Fragment> createAccountTab() {
        Fragment fragment = new MyAccountFragment();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();

        // When reached from buildTabs the first branch always applies, since buildTabs checks the
        // same condition; if neither branch matches, the map stays empty.
        if (ProfileManagerFamily.isFamilyPos() && ProfileManagerFamily.isMaster()) {
            icon.put(DrawableIds.menu_familia_fatura_conta, fragment);
        } else if (ProfileManagerFamily.isMaster() && ProfileManagerFamily.isFamily()) {
            icon.put(DrawableIds.my_account_tab_layout, fragment);
        }

        return icon;
    }

    /**
     * For family POS the icon follows master or not. Otherwise master family, master SMB and every
     * other user each get their own icon, the last split by family.
     */
    public final ArrayMap<Integer, Fragment> createProfileTab() {
        Fragment fragment = new MyProfileFragment();
        ArrayMap<Integer, Fragment> icon = new ArrayMap<>();

        try {
            if (ProfileManagerFamily.isFamilyPos()) {
                if (ProfileManagerFamily.isMaster()) {
                    icon.put(DrawableIds.menu_familia_fatura_familia, fragment);
                } else {
                    icon.put(DrawableIds.menu_familia_fatura_perfil, fragment);
                }
            } else {
                if (ProfileManagerFamily.isMaster() && ProfileManagerFamily.isFamily()) {
                    icon.put(DrawableIds.profile_master_tab_layout, fragment);
                } else  if (ProfileManagerFamily.isMaster() && ProfileManagerFamily.isSMB()) {
                    icon.put(DrawableIds.profile_smb_master_tab_layout, fragment);
                } else {
                    icon.put(ProfileManagerFamily.isFamily() ? DrawableIds.profile_dependent_tab_layout : DrawableIds.profile_dependent_tab_layout_smb, fragment);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return icon;
    }

    /**
     * Caches the standard tab's icon and badge views, stored as the view's tag.
     */
    public class TabHolder {
        public ImageView icon;
        public TextView badge;
        public TabHolder(View view) {
            this.icon = view.findViewById(ViewIds.img_icon_tab);
            this.badge = view.findViewById(ViewIds.badge_notification);
        }
    }

    /**
     * Same as TabHolder plus the text label used by the family POS layout.
     */
    public class FamiliaTabHolder {
        public ImageView icon;
        public TextView badge;
        public TextView label;

        public FamiliaTabHolder(View view) {
            this.icon = view.findViewById(ViewIds.img_icon_tab);
            this.badge = view.findViewById(ViewIds.badge_notification);
            this.label = view.findViewById(ViewIds.label);
        }
    }
}
