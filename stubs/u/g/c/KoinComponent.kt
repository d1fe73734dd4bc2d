// Stand-in for the name u.g.c.KoinComponent (minified package of org.koin.core, where Koin 2.1 kept it):
// Koin 2.2's org.koin.core.component.KoinComponent.
package u.g.c

interface KoinComponent : org.koin.core.component.KoinComponent
