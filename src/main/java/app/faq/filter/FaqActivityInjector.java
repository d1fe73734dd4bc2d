/*
 * Sets a FaqActivity's presenter field from outside, so an injection setup can supply the
 * FaqPresenter.
 */
package app.faq.filter;

import com.lanlevio.module.faq.secondmenu.view.FaqActivity;

import app.faq.presenter2.FaqPresenter;

public final class FaqActivityInjector {

    public static void injectPresenter(FaqActivity instance, FaqPresenter presenter) {
        instance.faqPresenter = presenter;
    }

}
