/*
 * Presenter that fills a FaqView with the FAQ block for a given type, built locally when offline
 * or picked out of remotely loaded content otherwise. The online path shows loading first; then
 * onFaqLoaded or onFaqError hides it and shows either the block or an error. The chain's result is
 * kept in the inherited disposables. start() runs before the fields are assigned, and this::stop
 * is passed into the loading chain.
 */
package app.faq.presenter3;

import android.content.Context;

import app.faq.controller.FaqController;
import app.faq.model.FaqBlock;
import app.faq.model.FaqContent;
import app.faq2.FaqView;
import app.ui.base3.BasePresenter;
import app.ui.base3.Presenter;
import logging.core.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaqPresenter extends BasePresenter implements Presenter {

    public FaqController faqRepository;
    public FaqView view;

    public FaqPresenter(Context context, FaqView view) {
        start();
        this.faqRepository = new FaqController(context);
        this.view = view;
    }

    /**
     * A null block from findSectionBlock means the type was not found among the loaded sections,
     * so the view gets an error and a line tagged FAQ is logged.
     */
    private void onFaqLoaded(int faqType, FaqContent content) throws Exception {
        view.hideLoading();
        FaqBlock faqBlock = faqRepository.findSectionBlock(faqType, content.getSections());
        if (faqBlock != null) {
            view.setView(faqBlock);
        } else {
            view.showError();
            Logger2.tag("FAQ").error("Erro ao obter lista do Faq");
        }
    }

    private void onFaqError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.showError();
    }

    public void loadFaq(int faqType, boolean isOffline) {
        if (isOffline) {
            view.setView(faqRepository.buildDataBlock(faqType));
        } else {
            view.showLoading();
            l.g.b.b faq = faqRepository.loadContent()
                .K(Schedulers.io())
                .z(AndroidSchedulers.mainThread())
                .e(this::stop)
                .H(content -> onFaqLoaded(faqType, content), throwable -> onFaqError(throwable));
            disposables.add(faq);
        }
    }

    public void submitQuestion(String question) {
        faqRepository.trackQuestion(question);
    }
}
