/*
 * Callbacks the FAQ presenter drives: loading on and off, the found section block, or an error.
 */
package app.faq.view;

import com.lanlevio.module.data.model.faq.DataBlock;

import app.injection.PresenterView;

public interface FaqView extends PresenterView {
    void showLoading();
    void hideLoading();
    void setView(DataBlock dataBlock);
    void showError();
}
