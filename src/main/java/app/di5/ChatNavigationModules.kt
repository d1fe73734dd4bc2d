package app.di5

import app.chat.navigation.ChatNavigatorImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The navigator that the chat view models take, loaded with each of the chat module lists.
 * override lets a later list load it again.
 */
fun ACLoadModules(): Module = module {
    single(override = true) { ChatNavigatorImpl() }
}

/**
 * The same navigator module, under the name the chat session list uses.
 */
internal object AdAnalyticsFactory {
    fun create(): Module = ACLoadModules()
}
