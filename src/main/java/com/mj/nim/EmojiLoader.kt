/*
 * Reads the emoji.json asset into one string and parses it with GsonUtils into a list of
 * EmojiBean.
 */
package com.mj.nim

import android.content.Context
import json.GsonUtils
import com.mj.nim.data.EmojiBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object EmojiLoader {

    private fun readEmojiJson(context: Context): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        var bf: BufferedReader? = null
        try {
            bf = BufferedReader(InputStreamReader(assetManager.open("emoji.json")))
            while (true) {
                // Lines are joined without separators; JSON treats line breaks only as whitespace
                // between tokens.
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            // On a read failure the error is printed and whatever text was read so far is
            // returned, possibly empty.
            e.printStackTrace()
        } finally {
            bf?.close()
        }
        return stringBuilder.toString()
    }

    fun loadEmojis(context: Context): List<EmojiBean> {
        return GsonUtils.fromJsonList<EmojiBean>(readEmojiJson(context),
            EmojiBean::class.java)
    }
}
