// Stand-in for the minified name u.g.c.i.a: Koin's org.koin.core.parameter.DefinitionParameters; holds one.
package u.g.c.i

import org.koin.core.parameter.DefinitionParameters

class a(val parameters: DefinitionParameters) {
    operator fun <T> get(index: Int): T = parameters[index]

    fun size(): Int = parameters.size()
}
