// Stand-in for the minified name u.g.c.c_2: Koin's KoinComponent (org.koin.core.KoinComponent in Koin 2.1,
// org.koin.core.component.KoinComponent in the Koin 2.2 that the build uses).
package u.g.c

interface c_2 : org.koin.core.component.KoinComponent
