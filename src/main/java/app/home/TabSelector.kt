/*
 * Keeps an ordered list of distinct tabs and a selected tab; assigning selectedTab walks every
 * tab, calling refreshAdditionalLayout on the selected one and showAdditionalLayout on all others.
 * Tabs added later are not refreshed until the next assignment or refreshTabs call.
 */
package app.home

import com.lanlevio.module.home.TabHomeComponent

class TabSelector {

    val tabs: ArrayList<TabHomeComponent> = ArrayList()
    var selectedTab: TabHomeComponent? = null
        set(value) {
            field = value
            refreshTabs()
        }

    fun addTab(name: String, tab: TabHomeComponent) {
        // A tab already in the list, by equals, is skipped, so its name is not changed.
        if (tabs.contains(tab)) {
            return
        }
        tab.setName(name)
        tabs.add(tab)
    }

    fun refreshTabs() {
        for (tab in tabs) {
            if (tab == selectedTab) {
                tab.refreshAdditionalLayout()
            } else {
                tab.showAdditionalLayout()
            }
        }
    }
}
