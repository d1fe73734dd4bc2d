// Stand-in for the minified name u.g.c.l.c_2: Koin 2.1's ScopeDefinition of a module's root scope (h = save), which
// adds a definition to the Koin 2.2 module that it belongs to.
package u.g.c.l

import org.koin.core.module.Module

class c_2(val module: Module) {
    fun h(definition: u.g.c.e.a<*>, forceOverride: Boolean = false) {
        val definitions = b_koin.definitions(module)
        if (forceOverride || definition.options.override) {
            definitions.remove(definition.real)
        }
        definitions.add(definition.real)
    }

    companion object {
        @JvmStatic
        fun h(scope: c_2, definition: u.g.c.e.a<*>, forceOverride: Boolean, mask: Int, marker: Any?) =
            scope.h(definition, if (mask and 2 != 0) false else forceOverride)
    }
}
