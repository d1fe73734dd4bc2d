/*
 * Static helpers that drive an activity's support FragmentManager to put fragments into a
 * container view, take them out and pop the back stack. The add methods open a transaction and
 * pass it to commitFragment, which replaces the container's content under the given tag, records
 * the step on the back stack and commits allowing state loss. The push methods replace without a
 * back stack entry and use a plain commit. The pop and remove methods catch any exception and
 * report it to CrashReporter instead of throwing.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources8.AnimRes;
import app.ui.helpers.CrashReporter;

public class FragmentNavigator {

    /**
     * The layout argument is ignored, so every caller gets the activity's support fragment manager
     * whatever container id it passes.
     */
    public static FragmentManager getFragmentManager(int layout, FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static <T extends Fragment> T findOrAddFragment(
            FragmentActivity activity, String tag, T newInstance, int containerViewId) {
        T fragment;
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The cast to T is unchecked and erased, so a fragment of another type found under this
        // tag only fails where the caller uses it as T.
        fragment = (T) fragmentManager.findFragmentByTag(tag);
        // When no fragment has this tag, newInstance is committed and returned at once, even
        // though commitAllowingStateLoss applies the transaction later rather than immediately.
        if (fragment == null) {
            commitFragment(tag, containerViewId, newInstance, fragmentTransaction);
            fragment = newInstance;
        }

        return fragment;
    }

    public static void addFragment(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        commitFragment(tag, containerViewId, fragment, fragmentTransaction);
    }

    public static void addFragmentPopping(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId, int containerViewId2) {
        // The pop request is queued before the new transaction, and popBackStack takes the top
        // entry whatever containerViewId2 is.
        popFragment(activity, containerViewId2);
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        commitFragment(tag, containerViewId, fragment, fragmentTransaction);
    }

    public static void addFragmentWithStoriesId(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId, String storiesId) {
        // setArguments replaces any arguments the fragment already had with a bundle holding only
        // "storiesId".
        Bundle args = new Bundle();
        args.putString("storiesId", storiesId);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        commitFragment(tag, containerViewId, fragment, fragmentTransaction);
    }


    public static void popAllFragments(FragmentActivity activity, int containerViewId) {
        try {
            if (activity != null && activity.getSupportFragmentManager() != null) {
                FragmentManager manager = getFragmentManager(containerViewId, activity);
                // Pop all fragments of the back stack
                for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                    manager.popBackStack();
                }
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public static void popFragment(FragmentActivity activity, int containerViewId) {
        try {
            if (activity != null && activity.getSupportFragmentManager() != null) {
                FragmentManager manager = getFragmentManager(containerViewId, activity);
                manager.popBackStack();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Removes the fragment now, then pops the top back stack entry synchronously, so both are done
     * when the method returns.
     */
    public static void removeFragmentAndPop(FragmentManager fragmentManager, int containerId) {
        try {
            removeFragment(fragmentManager, containerId);
            fragmentManager.popBackStackImmediate();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public static void removeFragment(FragmentManager fragmentManager, int containerId) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentById(containerId);
            fragmentTransaction.remove(fragment);
            // The removal is not put on the back stack and is applied before returning, so
            // removeFragmentAndPop's pop runs after it.
            fragmentTransaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public static <T extends Fragment> void commitFragment(String tag, int containerViewId,
            T newInstance, FragmentTransaction fragmentTransaction) {
        // A null tag makes the String switch throw a NullPointerException. Every branch replaces
        // the container and adds a back stack entry named by the tag; only "ChangeAccountType"
        // skips the fade animations.
        switch (tag) {
            case "StoriesDetailedFragmentModule":
                fragmentTransaction.setCustomAnimations(AnimRes.fadein, AnimRes.fadeout);
                fragmentTransaction.addToBackStack(tag).replace(containerViewId, newInstance, tag).commitAllowingStateLoss();
                break;
            case "ChangeAccountType":
                fragmentTransaction.addToBackStack(tag).replace(containerViewId, newInstance, tag).commitAllowingStateLoss();
                break;
            default:
                fragmentTransaction.setCustomAnimations(AnimRes.fadein, AnimRes.fadeout);
                fragmentTransaction.addToBackStack(tag).replace(containerViewId, newInstance, tag).commitAllowingStateLoss();
                break;
        }
    }


    /**
     * The replacement is not on the back stack, so Back cannot undo it, and commit throws
     * IllegalStateException if the activity has already saved its state.
     */
    public static void pushFragmentRight(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(AnimRes.push_right_in, AnimRes.push_right_out);
        fragmentTransaction.replace(containerViewId, fragment, tag).commit();
    }

    public static void pushFragmentLeft(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getFragmentManager(containerViewId, activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(AnimRes.push_left_in, AnimRes.push_left_out);
        fragmentTransaction.replace(containerViewId, fragment, tag).commit();
    }
}
