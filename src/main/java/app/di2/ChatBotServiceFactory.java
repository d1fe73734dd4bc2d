/*
 * Creates ChatBotService instances for Dagger. The three providers (TimApiFactory, Application and
 * AccessTokenRepository) are stored at construction and resolved only when get() runs. The
 * resolved values go through provideChatBotService to ServiceModule.createChatBotService. The
 * ChatBotService it yields is the type that ChatBotManagerFactory.provideChatBotManager takes as a
 * parameter.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBotServiceFactory implements Factory<ChatBotService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no lookups.
   */
  public ChatBotServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ChatBotService get() {
    // Each call resolves all three providers again and makes a new module call. Nothing is held
    // between calls.
    return provideChatBotService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static ChatBotServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new ChatBotServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ChatBotService provideChatBotService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Fails with NullPointerException when the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createChatBotService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
