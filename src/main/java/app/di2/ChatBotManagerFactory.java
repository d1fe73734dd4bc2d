package app.di2;

import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotService;

import app.analytics.AnalyticsTracker;
import app.chatbot.presenter.ChatBotPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, yields ChatBotPresenter, and only through the static method. get() always
 * throws.
 */
public final class ChatBotManagerFactory implements Factory<ChatBotPresenter> {
  @Override
  public ChatBotPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static ChatBotPresenter provideChatBotManager(PresenterModule instance,
      ChatBotService chatBotService, AnalyticsTracker dashboardManager) {
    return Preconditions.checkNotNullFromProvides(instance.createChatBotPresenter(chatBotService, dashboardManager));
  }
}
