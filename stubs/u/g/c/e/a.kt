// Stand-in for the minified name u.g.c.e.a: Koin 2.1's BeanDefinition constructor (scope definition, type, qualifier,
// definition, kind, secondary types, options, properties, callbacks), building the Koin 2.2 BeanDefinition (real)
// whose definition hands the scope and parameters on.
package u.g.c.e

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.definition.Properties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class a<T>(
    scope: u.g.c.l.c_2,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, DefinitionParameters) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
    val options: Options,
    properties: Any? = null,
    callbacks: Any? = null,
    mask: Int = 0,
    marker: Any? = null
) {
    val real: BeanDefinition<T> = BeanDefinition(
        u.g.c.l.b_koin.rootScope(scope.module),
        primaryType,
        qualifier,
        { parameters -> definition(this, parameters) },
        kind,
        secondaryTypes,
        options,
        Properties()
    )
}
