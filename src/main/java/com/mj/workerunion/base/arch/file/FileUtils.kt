/*
 * Makes sure the cache folders from FileTree exist and creates temp files in the temp folder,
 * creating that folder first if it is missing.
 */
package com.mj.workerunion.base.arch.file

import com.mj.workerunion.navigation.log
import java.io.File

/**
 * 文件管理类
 */
object FileUtils {

    /**
     * 创建临时文件
     */
    fun createTempFile(
        name: String,
        suffix: String
    ): File {
        return File.createTempFile(name, suffix, ensureDir(FileTree.tempDir))
    }

    /**
     * 确保该文件夹存在，如果不存在就创建
     */
    fun ensureDir(filePath: String): File {
        val f = File(filePath)
        if (!f.exists()) f.mkdirs()
        return f
    }

    /**
     * 初始化目录
     */
    fun initDirs() {
        // The first use of FileTree reads AppInitializer.application, so call this only after that
        // is set.
        val fileTree = FileTree
        "MAIN_CACHE = ${fileTree.mainCacheDir}".log("FileUtils")
        ensureDir(fileTree.tempDir)
        ensureDir(fileTree.speechDir)
    }

}
