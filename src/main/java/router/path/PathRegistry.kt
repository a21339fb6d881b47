/*
 * Singleton route table in which register keeps paths and classes one-to-one and throws
 * IllegalArgumentException on any repeat; findClass returns null for an unknown path.
 */
package router.path

/**
 * @description: Path缓存器
 */
object PathRegistry : PathManager {

    private val routes = HashMap<String, Class<*>>()

    override fun register(path: String, clz: Class<*>) {
        // A new path still fails if its class is already mapped, because the value check runs on
        // every entry.
        routes.forEach {
            if (it.key == path) {
                throw java.lang.IllegalArgumentException("DefaultPRouterPathManager:path is repeat:$path")
            }

            if (it.value == clz) {
                throw java.lang.IllegalArgumentException("DefaultPRouterPathManager:class is repeat:$clz")
            }
        }

        routes[path] = clz
    }

    fun findClass(path: String): Class<*>? {
        return routes[path]
    }

}
