package com.mj.nim.utils

import com.mj.nim.data.ExtInfoBean
import json.GsonUtils

/**
 * Reads the order info a chat message carries in its extension's `info`: AES-encrypted JSON of
 * [ExtInfoBean] (written by TeamMessageActivity through [AesUtil.encrypt]).
 */
object ExtensionParser {
    /** Null when [info] does not decrypt or parse. */
    fun parseExtInfo(info: String): ExtInfoBean? =
        try {
            GsonUtils.fromJson(AesUtil.decrypt(info), ExtInfoBean::class.java)
        } catch (e: Exception) {
            null
        }
}
