package com.mj.common.ossfile.data

/**
 * des   :oss sts信息
 */
data class OssStsInfoEntity(
    /**oss上传服务器*/
    val endpoint: String = "",
    /**OSS sts上传账号*/
    val accessKeyId: String = "",
    /**OSS sts上传秘钥*/
    val accessKeySecret: String = "",
    /**上传桶*/
    val bucketName: String = "",
    /**sts上传授权凭证*/
    val securityToken: String = "",
    /**授权过期时间*/
    val expiration: String = "",
    /**上传路径进行拼接上传路径*/
    val dirPrefix: String = "",
    /**上传成功后用于回显访问的url头*/
    val urlHead: String = ""
)
