package com.mj.nim.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) with the key shared with the server, Base64 text in and out: the order
 * info carried in a chat message's extension.
 */
object AesUtil {
    private const val KEY = "YOUR_AES_KEY_16B" // 16 bytes: AES-128
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    private fun cipher(mode: Int) = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
    }

    fun encrypt(content: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(content: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP)), Charsets.UTF_8)
}
