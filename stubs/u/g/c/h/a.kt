// Stand-in for the minified name u.g.c.h.a: Koin's org.koin.core.module.Module (b = rootScope, d and e = makeOptions);
// holds a real Module.
package u.g.c.h

import org.koin.core.definition.Options
import org.koin.core.module.Module

class a(val module: Module) {
    fun b(): u.g.c.l.c_2 = u.g.c.l.c_2(module)

    fun d(override: Boolean, createdAtStart: Boolean): Options = module.makeOptions(override, createdAtStart)

    fun e(override: Boolean, createdAtStart: Boolean): Options = d(override, createdAtStart)

    companion object {
        @JvmStatic
        fun e(module: a, override: Boolean, createdAtStart: Boolean, mask: Int, marker: Any?): Options =
            module.d(if (mask and 1 != 0) false else override, if (mask and 2 != 0) false else createdAtStart)
    }
}
