package app.di2;

import app.screen.injection.ChatFragment2;

/**
 * Typed to ChatFragment2; the nested builder must keep the same type argument.
 */
public interface TransactionSubcomponent extends i.a.b<ChatFragment2> {
    interface TransactionSubcomponentBuilder extends i.a.b.a<ChatFragment2> {
    }
}
