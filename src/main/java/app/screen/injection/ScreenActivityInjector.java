package app.screen.injection;

import app.chatbot.presenter.ChatBotPresenter;

public final class ScreenActivityInjector {

   /**
    * Writes the presenter straight into the fragment field before it is used.
    */
   public static void injectPresenter(ChatFragment2 instance, ChatBotPresenter presenter) {
    instance.chatBotPresenter = presenter;
  }
}
