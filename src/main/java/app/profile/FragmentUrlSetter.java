/*
 * Assigns the given ProfilePresenter to the fragment's profilePresenter field, with no check.
 */
package app.profile;

public final class FragmentUrlSetter {
    public static void setWebViewUrl(MyProfileFragment fragment, ProfilePresenter profilePresenter) {
        fragment.profilePresenter = profilePresenter;
    }
}
