/*
 * Builds file paths under the app's private files and cache directories and creates directories on
 * demand. getOrCreateFile returns a path whose old file, if one existed, is replaced by a new
 * empty file; a file that did not exist is not created.
 */
package com.mj.common.utils

import java.io.File

/**
 * Paths are fixed once from AppContext.application when this file is first used.
 */
private val imgDir = AppContext.application.filesDir.toString() + "/img"
private val fileDir = AppContext.application.filesDir.toString() + "/file"
private val pdfDir = AppContext.application.filesDir.toString() + "/pdf"
private val videoDir = AppContext.application.cacheDir.toString() + "/video"

fun getVideoFile(fileName: String): File {
    return getOrCreateFile(videoDir, fileName)
}

/**
 * mkdirs also creates any missing parent directories.
 */
fun getOrCreateFile(dirName: String, fileName: String): File {
    File(dirName).apply {
        if (!exists()) {
            mkdirs()
        }
    }
    return File(dirName, fileName).apply {
        // An existing file is deleted and recreated empty, so its old content never survives. A
        // missing file is left for the caller to create when writing.
        if (exists()) {
            delete()
            createNewFile()
        }
    }
}

/**
 * dirName names a subfolder of the pdf directory, which is created together with any missing
 * parents.
 */
fun getPdfDir(dirName: String): File {
    return File(pdfDir, dirName).apply {
        if (!exists()) {
            mkdirs()
        }
    }
}
