/*
 * Lets a caller switch a loading state on or off with one Boolean.
 */
package app.velrara.option.view

interface LoadingListener {

    fun setLoading(visibility: Boolean)
}
