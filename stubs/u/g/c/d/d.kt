// Stand-in for the minified package u.g.c.d: Koin's org.koin.core.context (loadKoinModules and unloadKoinModules, also
// as u.g.c.d.a.a and u.g.c.d.a.d).
package u.g.c.d

import org.koin.core.module.Module

fun loadKoinModules(modules: List<Module>) = org.koin.core.context.loadKoinModules(modules)

fun loadKoinModules(module: Module) = org.koin.core.context.loadKoinModules(module)

fun unloadKoinModules(modules: List<Module>) = org.koin.core.context.unloadKoinModules(modules)

fun unloadKoinModules(module: Module) = org.koin.core.context.unloadKoinModules(module)

object a {
    @JvmStatic
    fun a(modules: List<Module>) = org.koin.core.context.loadKoinModules(modules)

    @JvmStatic
    fun d(modules: List<Module>) = org.koin.core.context.unloadKoinModules(modules)
}
