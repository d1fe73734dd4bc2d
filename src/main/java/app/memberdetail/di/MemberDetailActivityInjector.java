/*
 * Stores the supplied NicknamePresenter in the activity's memberDetailPresenter field, with no
 * checks, so a null is stored as given.
 */
package app.memberdetail.di;

import com.lanlevio.module.memberdetail.MemberDetailActivity;

public final class MemberDetailActivityInjector {
    public static void injectPresenter(MemberDetailActivity instance, NicknamePresenter memberDetailPresenter) {
        instance.memberDetailPresenter = memberDetailPresenter;
    }
}
