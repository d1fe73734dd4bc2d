// Stand-in for the minified name u.g.b.a.e.a.a: Koin's org.koin.androidx.viewmodel.ext.android (b = getViewModel of a
// fragment).
package u.g.b.a.e.a

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

object a {
    @JvmStatic
    fun <T : ViewModel> b(fragment: Fragment, clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
        fragment.getViewModel(qualifier = qualifier, clazz = clazz, parameters = parameters)
}
