package foundation.prouter.core.loader

import app.router.order.OrderRouter
import router.path.PathManager

/**
 * The host app's route loader: registers the business pages' routes (the login and IM modules
 * register their own through their providers).
 */
fun registerRoutes(pathManager: PathManager) {
    OrderRouter.registerRoutes(pathManager)
}
