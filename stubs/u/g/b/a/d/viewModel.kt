// Stand-in for the minified package u.g.b.a.d: Koin's org.koin.androidx.viewmodel.dsl (a.a = setIsViewModel, taking the
// u.g.c.e.a BeanDefinition stand-in and flagging the real definition that it built).
package u.g.b.a.d

import org.koin.androidx.viewmodel.dsl.setIsViewModel

object a {
    @JvmStatic
    fun a(definition: u.g.c.e.a<*>) = definition.real.setIsViewModel()
}
