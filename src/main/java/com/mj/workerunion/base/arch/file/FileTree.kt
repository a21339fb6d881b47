package com.mj.workerunion.base.arch.file

import com.mj.workerunion.base.arch.AppInitializer

@Suppress("unused")
object FileTree {

    private fun resolveCacheDir(): String {
        // Evaluated once when FileTree is first used, so AppInitializer.application must already be set by
        // then.
        return AppInitializer.application.cacheDir.absolutePath
    }

    /**
     * 主缓存目录
     */
    val mainCacheDir: String = resolveCacheDir()

    val tempDir = "$mainCacheDir/temp/"

    /**
     * 语音缓存目录
     */
    val speechDir = "$mainCacheDir/speech/"

}
