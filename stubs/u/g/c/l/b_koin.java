// Part of the Koin stand-ins (u.g.*): reads the two members of a Koin 2.2 Module that Koin keeps internal to Kotlin
// code (the root scope's qualifier and the definitions set), which Koin 2.1's public API exposed.
package u.g.c.l;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class b_koin {
    private b_koin() {
    }

    public static Qualifier rootScope(Module module) {
        return module.getRootScope();
    }

    public static HashSet<BeanDefinition<?>> definitions(Module module) {
        return module.getDefinitions();
    }
}
