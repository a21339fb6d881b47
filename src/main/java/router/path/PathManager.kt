/*
 * Contract for registering a route path against the class it opens.
 */
package router.path

interface PathManager {
    fun register(path: String, clz: Class<*>)
}
