// Stand-in for the minified top-level functions of n.s (kotlin.collections, facade n.s.w_2): X = firstOrNull as the
// extension that Kotlin callers import (import n.s.X).
@file:JvmName("CollectionsXKt")

package n.s

fun <T> Iterable<T>.X(): T? = firstOrNull()
