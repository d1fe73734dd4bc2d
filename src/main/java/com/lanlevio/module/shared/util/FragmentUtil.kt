/*
 * Runs fragment transactions on an activity's support FragmentManager. Each navigation replaces a
 * container's content and records the step on the back stack under the given tag. Removal pops
 * that stack again.
 */
package com.lanlevio.module.shared.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

open class FragmentUtil {

    /**
     * Both branches push onto the back stack under tag and commit allowing state loss. Only when
     * allowStateLoss is false is the fragment itself registered with tag, so findFragmentByTag can
     * find it.
     */
    fun navigateTo(activity: FragmentActivity, tag: String, instance: Fragment, layout: Int, allowStateLoss: Boolean) {
        val fm: FragmentManager = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        if (!allowStateLoss)
            ft.addToBackStack(tag).replace(layout, instance, tag).commitAllowingStateLoss()
        else
            ft.addToBackStack(tag).replace(layout, instance).commitAllowingStateLoss()
    }

    fun navigateTo(activity: FragmentActivity, tag: String, instance: Fragment, layout: Int) {
        navigateTo(activity, tag, instance, layout, false)
    }

    fun popFragment(activity: FragmentActivity?) {
        if (activity != null && activity.supportFragmentManager != null) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * The removal is committed synchronously before the immediate pop, so the fragment is already
     * gone when the back stack entry is reversed. The pop still runs when no fragment sits in that
     * container.
     */
    fun popFragmentById(fragmentManager: FragmentManager, id: Int) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        val toRemove = fragmentManager.findFragmentById(id)
        if (toRemove != null) {
            fragmentTransaction.remove(toRemove)
        }
        fragmentTransaction.commitNowAllowingStateLoss()
        fragmentManager.popBackStackImmediate()
    }
}
