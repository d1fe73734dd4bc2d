// Stand-in for the minified name u.g.c.l.a: Koin's org.koin.core.scope.Scope (h = get); hands on to a real Scope.
package u.g.c.l

import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class a(val scope: Scope) {
    fun <T : Any> h(clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
        scope.get(clazz, qualifier, parameters)
}
