/*
 * Registers three message screens under the nim/ prefix on the given PathManager: image viewer,
 * message search and team messages.
 */
package app.router.nim;

import router.path.PathManager;

/**
 * desc：nim-imui相关的路由
 */
public final class NimRouter {

    public static final void registerRoutes(PathManager pathManager) {
        pathManager.register("nim/art_image/", com.mj.nim.ArtImageActivity.class);
        pathManager.register("nim/message_search/", com.mj.nim.MessageSearchActivity.class);
        pathManager.register("nim/team_message/", com.mj.nim.TeamMessageActivity.class);
    }


}
