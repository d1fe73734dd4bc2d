/*
 * Builds ordered lists of integer tab ids for a plan screen in three fixed layouts, adding some
 * ids only when a remote-config module is active or the profile is a family one. Each builder
 * returns a new list and overwrites the shared vasMyProfileEnabled field with the current
 * "vas-myprofile" state.
 */
package app.priveria.ui

import android.content.Context
import app.config.ConfigManager
import com.lanlevio.module.shared.profile.ProfileManagerFamily

object PlanTabsHelper {
    
    /**
     * Shared by all three builders and rewritten on each call, so it holds the value from
     * whichever builder ran last.
     */
    private var vasMyProfileEnabled: Boolean = false

    /**
     * Example: with "vas-myprofile" active, "display-other-services" active and a family profile
     * the result is [0, 1, 2, 13, 5, 3, 16, 9]; with neither module active it is [0, 1, 2, 5, 3,
     * 16].
     */
    fun getPlanTabs(context: Context): MutableList<Int> {
        val configList = mutableListOf<Int>()
        vasMyProfileEnabled = isVasMyProfileActive(context)

        //TAB ORDER BELOW
        configList.add(0)
        configList.add(1)
        configList.add(2)

        if (vasMyProfileEnabled) {
            configList.add(13)
        }

        configList.add(5)
        configList.add(3)
        configList.add(16)

        // Both conditions must hold; a family profile alone does not add 9.
        if (isDisplayOtherServicesActive(context) && ProfileManagerFamily.isFamily()) {
            configList.add(9)
        }

        return configList
    }
    
    fun getPlanTabsVariant(context: Context): MutableList<Int> {
        val configVariant = mutableListOf<Int>()
        vasMyProfileEnabled = isVasMyProfileActive(context)

        //TAB ORDER BELOW
        configVariant.add(0)
        configVariant.add(2)

        // When the module is active this check and the next both pass, inserting 6 then 13 right
        // after 2.
        if (vasMyProfileEnabled) {
            configVariant.add(6)
        }

        if (vasMyProfileEnabled) {
            configVariant.add(13)
        }

        configVariant.add(3)
        configVariant.add(15)
        configVariant.add(5)
        configVariant.add(14)
        configVariant.add(16)
        configVariant.add(12)

        if (isDisplayOtherServicesActive(context) && ProfileManagerFamily.isFamily()) {
            configVariant.add(9)
        }

        configVariant.add(10)
        configVariant.add(8)

        return configVariant
    }

    fun getPlanTabsAlternate(context: Context): MutableList<Int> {
        val configVariant = mutableListOf<Int>()
        vasMyProfileEnabled = isVasMyProfileActive(context)

        //TAB ORDER BELOW
        configVariant.add(0)
        configVariant.add(2)

        if (vasMyProfileEnabled) {
            configVariant.add(6)
        }

        if (vasMyProfileEnabled) {
            configVariant.add(13)
        }

        configVariant.add(3)
        configVariant.add(4)
        configVariant.add(5)
        configVariant.add(14)
        configVariant.add(16)
        configVariant.add(12)

        if (isDisplayOtherServicesActive(context) && ProfileManagerFamily.isFamily()) {
            configVariant.add(9)
        }

        configVariant.add(10)

        return configVariant
    }

    /**
     * Scans the whole list without stopping early and returns true if any element equals tabType;
     * an empty list gives false.
     */
    fun containsTab(list: List<Int>, tabType: Int): Boolean {
        var contains = false
        for (activeTabs in list) {
            if (activeTabs == tabType)
                contains = true
        }
        
        return contains
    }

    fun isDisplayOtherServicesActive(context: Context): Boolean {
        val configManager = ConfigManager.getInstance(context)
        val module = configManager.getConfig()?.getModuleByName("display-other-services")
        // A missing config or module makes the comparison with true fail, so the result is false
        // rather than null.
        return module?.isActive() == true
    }

    fun isVasMyProfileActive(context: Context): Boolean {
        val configManager = ConfigManager.getInstance(context)
        val module = configManager.getConfig()?.getModuleByName("vas-myprofile")
        return module?.isActive() == true
    }
}
