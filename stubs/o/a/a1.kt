// Stand-in for the minified name o.a.a1: kotlinx.coroutines.Dispatchers (b = IO).
package o.a

object a1 {
    @JvmStatic
    fun b(): d0 = d0(kotlinx.coroutines.Dispatchers.IO)
}
