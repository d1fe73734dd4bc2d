package app.screen.injection;

import androidx.fragment.app.Fragment;

import app.chatbot.presenter.ChatBotPresenter;

/**
 * Written from its users (ScreenActivityInjector, app.di2.TransactionSubcomponent): the chatbot tab, whose
 * injector hands it the ChatBotPresenter.
 */
public class ChatFragment2 extends Fragment {

    public ChatBotPresenter chatBotPresenter;
}
