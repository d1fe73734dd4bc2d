/*
 * View contract for the FAQ screen, with loading and error states and an overloaded setView that
 * takes DataBlock or FaqBlock content.
 */
package app.faq2;

import com.accenture.valrobex.model.doubts.DataBlock;

import app.faq.model.FaqBlock;
import app.ui.base3.PresenterProvider;

public interface FaqView extends PresenterProvider {

    void showLoading();

    void hideLoading();

    void setView(DataBlock dataBlock);

    void setView(FaqBlock faqBlock);

    void showError();
}
