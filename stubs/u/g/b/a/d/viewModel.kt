// Stand-in for the minified package u.g.b.a.d: Koin's org.koin.androidx.viewmodel.dsl (viewModel, whose definition
// receives the u.g.c.l.a scope stand-in; a.a = setIsViewModel).
package u.g.b.a.d

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel as koinViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: u.g.c.l.a.(u.g.c.i.a) -> T
): BeanDefinition<T> = koinViewModel(qualifier, override) { parameters -> u.g.c.l.a(this).definition(u.g.c.i.a(parameters)) }

object a {
    @JvmStatic
    fun a(definition: u.g.c.e.a<*>) = definition.real.setIsViewModel()
}
