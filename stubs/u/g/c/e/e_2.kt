// Stand-in for the minified name u.g.c.e.e_2: Koin's org.koin.core.definition.Kind.
package u.g.c.e

import org.koin.core.definition.Kind

enum class e_2(val kind: Kind) {
    Single(Kind.Single),
    Factory(Kind.Factory)
}
