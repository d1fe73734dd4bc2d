// Stand-in for the minified package u.g.d: Koin's org.koin.dsl (u.g.d.b.b = module, taking a declaration that
// receives the u.g.c.h.a module stand-in).
package u.g.d

import org.koin.core.module.Module

object b {
    @JvmStatic
    fun b(createdAtStart: Boolean, override: Boolean, moduleDeclaration: (u.g.c.h.a) -> Unit, mask: Int, marker: Any?): Module =
        org.koin.dsl.module(if (mask and 1 != 0) false else createdAtStart, if (mask and 2 != 0) false else override) {
            moduleDeclaration(u.g.c.h.a(this))
        }
}
