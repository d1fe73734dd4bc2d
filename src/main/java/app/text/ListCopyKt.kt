/*
 * Copies any List into a new mutable ArrayList and leaves the source untouched.
 */
package app.text

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>()
    arrayList.addAll(this)
    return arrayList
}
