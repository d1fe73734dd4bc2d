package app.valrobex.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens and closes the app's screens as fragments inside a container of the hosting activity.
 * Every screen opened here goes on the back stack under its tag, so the back key returns to the
 * screen below. A null activity (a fragment that is no longer attached) does nothing.
 */
public class FragmentNavigator {

    /**
     * Adds the fragment over the container with a fade.
     */
    public static void addFragment(FragmentActivity activity, String tag, Fragment fragment,
            int containerViewId) {
        add(activity, tag, fragment, containerViewId, android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    public static void addFragmentSlideLeft(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId) {
        add(activity, tag, fragment, containerViewId, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }

    public static void addFragmentSlideRight(FragmentActivity activity, String tag,
            Fragment fragment, int containerViewId) {
        add(activity, tag, fragment, containerViewId, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }

    /**
     * Adds the fragment without an animation.
     */
    public static void showFragment(FragmentActivity activity, String tag, Fragment fragment,
            int containerViewId) {
        add(activity, tag, fragment, containerViewId, 0, 0);
    }

    /**
     * Returns the fragment already registered under tag; otherwise adds newInstance (when given)
     * and returns it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T addOrFindFragment(FragmentActivity activity, String tag,
            T newInstance, int containerViewId) {
        if (activity == null) return null;
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null && newInstance != null) {
            addFragment(activity, tag, newInstance, containerViewId);
            fragment = newInstance;
        }
        return fragment;
    }

    /**
     * Takes the fragment shown in currentViewId away and puts fragment in containerViewId, as one
     * back-stack step.
     */
    public static void replaceFragment(FragmentActivity activity, String tag, Fragment fragment,
            int containerViewId, int currentViewId) {
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(currentViewId);
        if (current != null) transaction.remove(current);
        transaction.add(containerViewId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Puts fragment in containerViewId in place of the fragment shown there. */
    public static void replaceFragment(FragmentActivity activity, String tag, Fragment fragment,
            int containerViewId) {
        replaceFragment(activity, tag, fragment, containerViewId, containerViewId);
    }

    public static void popFragment(FragmentActivity activity, int containerViewId) {
        if (activity == null) return;
        activity.getSupportFragmentManager().popBackStack();
    }

    public static void navigateBack(FragmentActivity activity, int containerViewId) {
        popFragment(activity, containerViewId);
    }

    public static void goBack(FragmentActivity activity, int containerViewId) {
        popFragment(activity, containerViewId);
    }

    /**
     * Pops the screens opened in the container: the first of them on the back stack and all above it.
     */
    public static void popAllFragments(FragmentActivity activity, int containerViewId) {
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            Fragment fragment = manager.findFragmentByTag(manager.getBackStackEntryAt(i).getName());
            if (fragment != null && fragment.getId() == containerViewId) {
                manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
    }

    /**
     * Pops the screens opened after fragment, when fragment stands on the back stack under its tag.
     */
    public static void popBackTo(FragmentActivity activity, Fragment fragment) {
        if (activity == null || fragment == null || fragment.getTag() == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (fragment.getTag().equals(manager.getBackStackEntryAt(i).getName())) {
                manager.popBackStack(fragment.getTag(), 0);
                return;
            }
        }
    }

    /**
     * Removes the fragment shown in the container (or with that id), if any.
     */
    public static void removeFragment(FragmentManager fragmentManager, int containerId) {
        if (fragmentManager == null) return;
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment != null) fragmentManager.beginTransaction().remove(fragment).commit();
    }

    public static void removeFragment(FragmentActivity activity, int containerId) {
        if (activity != null) removeFragment(activity.getSupportFragmentManager(), containerId);
    }

    public static void removeFragmentById(FragmentManager fragmentManager, int id) {
        removeFragment(fragmentManager, id);
    }

    private static void add(FragmentActivity activity, String tag, Fragment fragment,
            int containerViewId, int enter, int exit) {
        if (activity == null) return;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call.
        transaction.setCustomAnimations(enter, exit, enter, exit);
        transaction.add(containerViewId, fragment, tag).addToBackStack(tag).commit();
    }
}
