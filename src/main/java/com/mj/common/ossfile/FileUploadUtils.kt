/*
 * Uploads local files, bitmaps and byte data to an Alibaba Cloud OSS bucket and returns the URL of
 * each stored object. Every upload goes through uploadToOss, which fetches temporary STS
 * credentials, bucket, endpoint and key prefix from the server, then does a blocking putObject on
 * the IO dispatcher. uploadPicture adds a path-keyed UrlCache lookup in front of that upload.
 * uploadPictureList runs uploads concurrently and returns the URLs in input order.
 */
package com.mj.common.ossfile

import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.jalnedor.service.net.NetManager
import com.mj.common.ossfile.data.OssStsInfoEntity
import com.mj.common.utils.AppContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.AbstractMap
import java.util.UUID

object FileUploadUtils {

    private val tag = "c"

    /**
     * A fresh STS policy is fetched on every call. pathSupplier runs only after that fetch, on the
     * IO thread, and must yield a String path, File, ByteArray or Uri.
     */
    private suspend fun uploadToOss(
        fileName: String,
        isPrivate: Boolean,
        pathSupplier: () -> Any,
    ): String {
        return withContext(Dispatchers.IO) {
            if (AppContext.isDebug) {
                OSSLog.enableLog()
            }
            val api = NetManager.instance.getService(OssStsApi::class.java)
            // A failed Retrofit call still returns a Response, so only a null body or null data is
            // caught here, as an IllegalArgumentException.
            val policy = if (isPrivate.not()) api.getPolicy() else api.getPrivatePolicy()
            val policyBean: OssStsInfoEntity = policy.body()?.data
                ?: throw IllegalArgumentException("sts data OssStsInfoEntity response null")
            // An endpoint that names its own scheme (a local server over plain HTTP) is used as given.
            val endpoint = policyBean.endpoint.let { if (it.contains("://")) it else "https://$it" }
            val bucketName = policyBean.bucketName
            val dirPrefix = policyBean.dirPrefix
            val federationCredentialProvider = StsCredentialProvider(policyBean)
            // The prefix and the name are joined by a hyphen: dirPrefix "img/u1" and fileName
            // "a.jpg" give the key "img/u1-a.jpg".
            val objectKey = "$dirPrefix-$fileName"
            logWithTag("objectKey = $objectKey ", tag)
            val oss = OSSClient(AppContext.application, endpoint, federationCredentialProvider)
            val putRequest = when (val any = pathSupplier()) {
                is String -> PutObjectRequest(bucketName, objectKey, any)
                is File -> PutObjectRequest(bucketName, objectKey, any.absolutePath)
                is ByteArray -> PutObjectRequest(bucketName, objectKey, any)
                is Uri -> PutObjectRequest(bucketName, objectKey, any)
                else -> throw IllegalStateException("只支持byte和file和uri");
            }
            // putObject blocks until the transfer ends, which is why the body runs on
            // Dispatchers.IO; SDK errors propagate out of this call.
            val requestRlt = oss.putObject(putRequest)
            if (requestRlt.statusCode != 200) {
                throw IllegalStateException("图片上传失败:uploadFileWithBitmap")
            }
            // The public URL is the STS answer's urlHead plus the key; without one it is built from
            // the bare endpoint
            val url = policyBean.urlHead.ifEmpty { null }?.plus(objectKey)
            return@withContext (url ?: buildUrl(
                bucketName,
                policyBean.endpoint.substringAfter("://"),
                objectKey,
                !policyBean.endpoint.startsWith("http://")
            )).apply {
                logWithTag("图片上传成功 picUrl=$this", tag)
            }
        }
    }

    /**
     * The cache key is the path alone, so a hit skips all network calls whatever isPrivate is.
     */
    suspend fun uploadPicture(file: File, isPrivate: Boolean): String {
        val filePath: String = file.absolutePath
        val cachedUrl = UrlCache.getCachedUrl(filePath)
        return cachedUrl ?: uploadToOss(file.name, isPrivate) { filePath }.also { newUrl ->
            UrlCache.cacheUrl(filePath, newUrl)
        }
    }

    suspend fun uploadPictureOrUrl(imagePath: String, isPrivate: Boolean): String {
        // Any string starting with "http", https included, is returned unchanged.
        return if (imagePath.startsWith("http")) imagePath
        else uploadPicture(File(imagePath), isPrivate)
    }


    suspend fun uploadPictureList(pictures: List<String>, isPrivate: Boolean = false): ArrayList<String> {
        // The list is pre-filled so that each result can be written at its input index, whatever
        // order the uploads finish in.
        val transformResult = ArrayList<String>(pictures.size).apply {
            repeat(pictures.size) {
                add("")
            }
        }
        // awaitAll rethrows the first failure, so one failed upload fails the whole list.
        startUploadTasks(pictures, isPrivate).awaitAll().forEach {
            if (it == null) return arrayListOf()
            val index = it.key
            val picUrl = it.value
            transformResult[index] = picUrl
        }
        return transformResult
    }


    suspend fun startUploadTasks(
        images: List<String>, isPrivate: Boolean
    ): List<Deferred<Map.Entry<Int, String>>> {
        val deferredMutableList = mutableListOf<Deferred<Map.Entry<Int, String>>>()
        // Each image starts at once in its own MainScope coroutine, and the entry pairs the URL
        // with its index; the caller must await the returned deferreds.
        images.forEachIndexed { index, image ->
            deferredMutableList.add(MainScope().async {
                AbstractMap.SimpleEntry(index, uploadPictureOrUrl(image, isPrivate))
            })
        }
        return deferredMutableList
    }

    suspend fun uploadBitmap(bitmap: Bitmap, isPrivate: Boolean = false): String {
        val objectKey = "${UUID.randomUUID()}-${System.currentTimeMillis()}.jpg"
        return uploadToOss(objectKey, isPrivate) {
            // Full-quality JPEG compression happens here, in memory and on the IO thread, after
            // the policy fetch.
            val outputStream = ByteArrayOutputStream()
            try {
                // A compression error is printed and rethrown, so nothing is uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                outputStream.flush()
            }
            outputStream.toByteArray()
        }
    }

    private class StsCredentialProvider constructor(
        private val stsInfo: OssStsInfoEntity
    ) : OSSFederationCredentialProvider() {
        /**
         * Gives the SDK the fixed credentials from one STS answer; nothing refreshes them.
         */
        override fun getFederationToken(): OSSFederationToken {
            val accessKeyId = stsInfo.accessKeyId
            val accessKeySecret = stsInfo.accessKeySecret
            val securityToken = stsInfo.securityToken
            val expiration = stsInfo.expiration
            return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
        }
    }

    private fun buildUrl(bucket: String, endpoint: String, key: String, https: Boolean = true): String {
        val sb =
            if (https) StringBuilder("https://").append(bucket) else StringBuilder("http://").append(
                bucket
            )
        return sb.append(".").append(endpoint).append("/").append(key).toString()
    }

}
