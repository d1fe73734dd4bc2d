package app.modules.feature.faq;

import com.lanlevio.module.data.model.faq.DataBlock;

import app.faq.model.FaqBlock;

/**
 * What the FAQ presenter's one-section load shows on the custom FaqView: loading state, an error,
 * and the section as an offline DataBlock or an online FaqBlock.
 */
public interface FaqViewContract {

    void showLoading();

    void hideLoading();

    void showError();

    void setView(DataBlock dataBlock);

    void setView(FaqBlock dataBlock);
}
