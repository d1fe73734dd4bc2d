/*
 * Screen contract that CommunicationPresenter drives while loading one message.
 */
package app.communication.presenter;

public interface CommunicationView {
    void showLoading();
    void hideLoading();
    void setButtonVisible(Boolean isVisible);
    void showContent();
}
