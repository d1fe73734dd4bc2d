/*
 * Dagger factory for ChatBotService, which takes a TimApiFactory, a Context and an
 * AccessTokenRepository. The providers are only stored at construction, and no value is drawn from
 * them until get() runs, so building the factory creates no dependencies.
 */
package com.lanlevio.module.data.source.remote.api.chatbot;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotService_Factory implements Factory<ChatBotService> {
    private final Provider<TimApiFactory> timApiFactoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public ChatBotService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.contextProvider = contextProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    }

    public static ChatBotService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        return new ChatBotService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
    }

    public static ChatBotService newInstance(TimApiFactory timApiFactory, Context context,
            AccessTokenRepository accessTokenRepository) {
        // Builds a ChatBotService directly from instances that are passed in, skipping the
        // providers, in the constructor's parameter order.
        return new ChatBotService(timApiFactory, context, accessTokenRepository);
    }

    @Override
    public ChatBotService get() {
        // Resolves the providers in the order TimApiFactory, Context, repository on every call,
        // and returns a fresh ChatBotService each time.
        return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
    }
}
